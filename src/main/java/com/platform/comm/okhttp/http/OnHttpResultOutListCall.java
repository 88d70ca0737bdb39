/*
 * Parses a JSON response whose data list (getData()) holds the items into BaseRespList<T>,
 * converting each element to T and storing the result with setList. The body is first mapped with
 * Gson into BaseRespList. The data entries are then taken as JsonElements and mapped one by one to
 * the class given by the subclass's type argument. onResponse hands only the converted list to
 * onCall, and onError forwards to onErr.
 */
package com.platform.comm.okhttp.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.platform.comm.okhttp.bean.BaseRespList;
import com.platform.comm.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 客户端 从data 字段处理返回值
 */
public abstract class OnHttpResultOutListCall<T> extends Callback<BaseRespList<T>> {

    private String contentTitle = "data";

    public OnHttpResultOutListCall(String dataObjKey) {
        this.contentTitle = dataObjKey;
    }

    public OnHttpResultOutListCall() {
    }

    private Gson gson = new Gson();

    @Override
    public BaseRespList<T> parseNetworkResponse(Response response, int id) throws Exception {
        String string = null;
        BaseRespList<T> baseRespList = null;
        try {
            string = response.body().string();
            JsonParser parser = new JsonParser();
            JsonElement el = parser.parse(string);
            Type type = new TypeToken<BaseRespList<T>>() {
            }.getType();
            baseRespList = gson.fromJson(el, type);
            Object o = getClass().getGenericSuperclass();
            List<T> _payloadList = new ArrayList<T>();
            ParameterizedType ptype = (ParameterizedType) o;
            // This is read before data is checked, so T must be a plain class from a direct
            // subclass even when the response is empty.
            Class sType = (Class) ptype.getActualTypeArguments()[0];//获取泛型参数
            /** 处理当前业务**/
            if (baseRespList != null) {
                // A null or empty data list still ends with an empty, non-null list from setList.
                if (baseRespList.getData() != null && !baseRespList.getData().isEmpty()) {
                    // The cast expects the entries to be JsonElement values. For example, a data
                    // array of three objects gives three T.
                    for (JsonElement _array : (List<JsonElement>) baseRespList.getData()) {
                        _payloadList.add((T) gson.fromJson(_array, sType));
                    }
                }
                baseRespList.setList(_payloadList);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after printing so the failure propagates to the caller.
            throw e;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw e;
        }

        return baseRespList;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onErr(e, id);
    }


    @Override
    public void onResponse(BaseRespList<T> pages, int id) {
        try {
            // A null result throws here. The exception is printed
            // and onCall is not run.
            onCall(pages.getList(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public abstract void onCall(List<T> results, int id);

    public void onErr(Exception e, int id) {

    }

}
