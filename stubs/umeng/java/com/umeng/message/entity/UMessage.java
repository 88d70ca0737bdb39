// Stand-in for UMeng push's UMessage: a message read from its JSON (display_type, body{title,text,ticker}, extra{}).
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    private final JSONObject raw;
    private final Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) {
        raw = json;
        display_type = json.optString("display_type", null);
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        title = body.optString("title", null);
        text = body.optString("text", null);
        ticker = body.optString("ticker", null);
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) for (Iterator<String> it = ex.keys(); it.hasNext(); ) {
            String k = it.next();
            extra.put(k, ex.optString(k));
        }
    }

    public Map<String, String> getExtra() { return extra; }

    public JSONObject getRaw() { return raw; }
}
