// Stand-in for the shop's server (test/dev use only): a tiny JSON-object builder.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** J.o("k1", v1, "k2", v2, ...) builds an ordered map; Gson leaves null values out. */
final class J {
    private J() { }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
