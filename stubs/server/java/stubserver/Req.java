// Stand-in for the shop's server (test/dev use only): one parsed HTTP request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters, form fields and the fields of a JSON object body, merged into one lookup.
 * The customer module sends GET query params or a POST form (a non-Map body goes as a JSON string);
 * the main stack sends query maps or a JSON body.
 */
final class Req {
    final String method;
    final String path;
    final Headers headers;
    final Map<String, String> params = new LinkedHashMap<>();
    /** The body when it is a JSON object, else an empty object. */
    final JsonObject json;
    /** The body as received (UTF-8), e.g. a multipart upload. */
    final String body;
    /** Filled by a route pattern (e.g. the id at the end of ORDER_REGION/<id>). */
    String pathArg;

    Req(String method, String path, String rawQuery, Headers headers, String body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body == null ? "" : body;
        parseForm(rawQuery, params);
        JsonObject j = new JsonObject();
        String b = body == null ? "" : body.trim();
        if (b.startsWith("{")) {
            try {
                j = JsonParser.parseString(b).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all; fall through with an empty object
            }
            for (Map.Entry<String, JsonElement> e : j.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive()) params.putIfAbsent(e.getKey(), v.getAsString());
            }
        } else if (!b.isEmpty() && !String.valueOf(headers.getFirst("Content-Type")).startsWith("multipart/")) {
            parseForm(b, params);
        }
        this.json = j;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A parameter, trimmed; null when absent or blank (also "null", which the app sends for missing extras). */
    String p(String key) {
        String v = params.get(key);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    String p(String key, String def) {
        String v = p(key);
        return v == null ? def : v;
    }

    String need(String key, String what) throws ApiError {
        String v = p(key);
        if (v == null) throw new ApiError(ApiError.C_FAIL, what + "不能为空");
        return v;
    }

    Integer intOrNull(String key) throws ApiError {
        String v = p(key);
        if (v == null) return null;
        try {
            return Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.C_FAIL, "参数格式错误: " + key);
        }
    }

    int i(String key, int def) throws ApiError {
        Integer v = intOrNull(key);
        return v == null ? def : v;
    }

    String header(String name) {
        String v = headers.getFirst(name);
        return v == null || v.isBlank() ? null : v.trim();
    }
}
