/*
 * Turns a Retrofit response body into the target type, but first checks the body's "code" field
 * and throws ApiException for a fixed set of codes. The body is parsed once into a JSON tree; if
 * no listed code matches, the same tree goes to the type adapter, so the stream is not read twice.
 * Any other failure is rewrapped as code 2000.
 */
package cn.com.belrofen.dw_check.model.network.interceptor;

import cn.com.belrofen.dw_check.exception.ApiException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    
    private final Gson mGson;
    private final TypeAdapter<T> adapter;
    
    public MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.adapter = adapter;
    }

    /**
     * Returns defaultValue when the key is absent, JSON null or not readable as an int. A numeric
     * string such as "12" reads as 12, while "abc" or an object gives the default.
     */
    private int getIntSafe(com.google.gson.JsonObject json, String key, int defaultValue) {
        if (!json.has(key) || json.get(key).isJsonNull()) {
            return defaultValue;
        }
        try {
            return json.get(key).getAsInt();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private String getStringSafe(com.google.gson.JsonObject json, String key, String defaultValue) {
        if (!json.has(key) || json.get(key).isJsonNull()) {
            return defaultValue;
        }
        // Throws if the value is an object or array; convert catches that and reports code 2000.
        return json.get(key).getAsString();
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try (Reader reader = value.charStream()) {
            JsonElement jsonTree = JsonParser.parseReader(reader);
            
            if (jsonTree.isJsonObject()) {
                JsonObject jsonObject = jsonTree.getAsJsonObject();
                // With no code field, code is -1, which matches no branch, so the body is adapted
                // normally.
                int code = getIntSafe(jsonObject, "code", -1);
                String message = getStringSafe(jsonObject, "message", "");
                // Codes 401, 10001 and 5321 use fixed messages; the others pass on the server's
                // message, which is "" when absent (for 1042 the order whose receipt is missing).
                if (code == 401) {
                    throw new ApiException(401, "未登录");
                }else if(code == 8888){
                    throw new ApiException(8888, message);
                }else if(code == 10001){
                    throw new ApiException(10001, "密码已修改");
                }else if(code == 1042){
                    throw new ApiException(1042, message);
                }else if(code == 5321){
                    throw new ApiException(5321, "重新登陆");
                }else if(code == 1054){
                    throw new ApiException(1054, message);
                }else if(code == 1088){
                    throw new ApiException(1088, message);
                }else if(code == 1099){
                    throw new ApiException(1099, message);
                }else if(code == 10018){
                    throw new ApiException(10018, message);
                }else if(code == 10000){
                    String data ="";
                    if (jsonObject.has("data")) {
                        JsonElement dataElement = jsonObject.get("data");
                        // The data element is kept as JSON text, e.g. "data":{"k":1} becomes
                        // {"k":1}. A missing data field leaves "", and JSON null becomes "null".
                        data = dataElement.toString();
                    }
                    throw new ApiException(10000, "图文验证码", data);
                }

                return adapter.fromJsonTree(jsonTree);
            } else {
                // A top-level array or primitive is rejected before adapting.
                throw new ApiException(2000, "返回数据格式非法");
            }
        } catch (ApiException e) {
            // Rethrown as is, so the codes above are not rewrapped as 2000.
            throw e;
        } catch (Exception e) {
            // Malformed JSON and adapter errors land here. The try-with-resources closes the
            // reader on every path.
            throw new ApiException(2000, "解析异常: " + e.getMessage());
        }
    }
}
