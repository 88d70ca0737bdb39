/*
 * Turns an HTTP response whose JSON body is an object into a BaseResponse<T>, then delivers it
 * through a whole-response hook and a typed data hook. parseNetworkResponse first maps the whole
 * body with Gson. It then rereads the field named by contentTitle ("data" unless the constructor
 * sets another key) and replaces data with a value converted to T, where T is taken from the
 * subclass's declared type argument. onResponse runs onBaseResponse and then onCall, and onError
 * forwards to onErr. Subclasses must implement onCall and may override the other two hooks.
 */
package com.platform.comm.okhttp.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.platform.comm.okhttp.bean.BaseResponse;
import com.platform.comm.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

public abstract class OnHttpResultCall<T> extends Callback<BaseResponse<T>> {


    /**
     * Name of the JSON field whose value is converted to T, "data" by default.
     */
    private String contentTitle = "data";

    public OnHttpResultCall(String dataOBjKey) {
        this.contentTitle = dataOBjKey;
    }

    public OnHttpResultCall() {
    }


    /**
     * One Gson per callback, used both for the whole body and for the nested data value.
     */
    private Gson gson = new Gson();

    @Override
    public BaseResponse<T> parseNetworkResponse(Response response, int id) throws Exception {
        String string = null;
        BaseResponse<T> listRootResponse = null;
        try {
            string = response.body().string();
            // An empty body yields null without parsing. onResponse then passes null to
            // onBaseResponse, and the getData call that follows throws, which is printed.
            if (TextUtils.isEmpty(string)) return null;
            JsonParser parser = new JsonParser();
            JsonElement el = parser.parse(string);
            Type type = new TypeToken<BaseResponse<T>>() {
            }.getType();
            listRootResponse = gson.fromJson(el, type);
            // getAsJsonObject throws IllegalStateException when the body is an array or a
            // primitive. That exception is not one of those caught below, so it leaves the method.
            JsonObject obj = el.getAsJsonObject();

            // T is read from the generic superclass, so the callback must be a direct subclass
            // written with a concrete class, such as new OnHttpResultCall<Integer>(){...}.
            // Otherwise the ParameterizedType or Class cast throws.
            Object o = getClass().getGenericSuperclass();
            ParameterizedType ptype = (ParameterizedType) o;
            Type sType = ptype.getActualTypeArguments()[0];//获取泛型参数
            if (obj != null && obj.has(contentTitle) && !obj.isJsonNull()) {
                JsonElement data = obj.get(contentTitle);
                if (!data.isJsonNull()) {
                    // Primitives are converted by matching T's class name. For example, T = Long
                    // with "data": 42 gives Long 42, while a T that matches none of the listed
                    // classes gets the raw JsonElement.
                    if (data.isJsonPrimitive()) {  //基本类型
                        //这里进行类型转换
                        if (Integer.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) Integer.valueOf(data.getAsInt()));
                        } else if (Float.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) Float.valueOf(data.getAsFloat()));
                        } else if (Double.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) Double.valueOf(data.getAsDouble()));
                        } else if (Long.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) Long.valueOf(data.getAsLong()));
                        } else if (BigDecimal.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) data.getAsBigDecimal());
                        } else if (Byte.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) Byte.valueOf(data.getAsByte()));
                        } else if (Boolean.class.getName().equals(((Class) sType).getName())) {

                            listRootResponse.setData((T) Boolean.valueOf(data.getAsBoolean()));

                        } else if (String.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) data.toString());

                        } else {
                            listRootResponse.setData((T) data);
                        }
                    } else {
                        //是 String 类型，就Json 字符串类型进行传递
                        if (String.class.getName().equals(((Class) sType).getName())) {
                            listRootResponse.setData((T) data.getAsJsonObject().toString());
                        } else {
                            listRootResponse.setData(gson.fromJson(data, sType));
                        }

                    }
                } else {
                    // A JSON null under the key is stored as the JsonNull element itself.
                    listRootResponse.setData((T) data);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return listRootResponse;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onErr(e, id);
    }


    @Override
    public void onResponse(BaseResponse<T> pages, int id) {
        try {
            //执行外部接口
            onBaseResponse(pages, id);
            // onBaseResponse runs first and sees the whole response, then onCall gets only the
            // data. An exception from either is printed and not passed to onErr.
            onCall(pages.getData(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onBaseResponse(BaseResponse<T> results, int id) {

    }


    public abstract void onCall(T obj, int id);

    /**
     * Optional hook for failures reported through onError. The Call argument is not passed on.
     */
    public void onErr(Exception e, int id) {

    }

}
