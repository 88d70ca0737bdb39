/*
 * Parses a paged JSON response into BaseResponseList<T>, taking the element list from a nested
 * object: the body's contentTitle field (default "data"), then its listTitle array (default
 * "rows"). The whole body is first mapped with Gson. Each array element is then converted to T,
 * the class read from the subclass's type argument, and stored as rows. When no such array is
 * found, rows is set to an empty list. Parse failures are printed and rethrown. onResponse passes
 * only getRows() to onCall, and onError forwards to onErr.
 */
package com.platform.comm.okhttp.http;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.platform.comm.okhttp.bean.BaseResponseList;
import com.platform.comm.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public abstract class OnHttpResultListCall<T> extends Callback<BaseResponseList<T>> {

    private String listTitle = "rows";
    private String contentTitle = "data";

    /**
     * @param listTitle 列表属性
     */
    public OnHttpResultListCall(String listTitle) {
        // Only the list key changes, and the content key stays "data".
        this.listTitle = listTitle;
    }

    /**
     * @param contentTitle 内容属性
     * @param listTitle    列表属性
     */
    public OnHttpResultListCall(String contentTitle, String listTitle) {
        // The content key comes first, so ("result", "items") reads body.result.items.
        this.listTitle = listTitle;
        this.contentTitle = contentTitle;
    }

    public OnHttpResultListCall() {

    }

    private Gson gson = new Gson();

    @Override
    public BaseResponseList<T> parseNetworkResponse(Response response, int id) throws Exception {
        String string = null;
        BaseResponseList<T> listRootResponse = null;
        try {
            string = response.body().string();
            JsonParser parser = new JsonParser();
            JsonElement el = parser.parse(string);
            Type type = new TypeToken<BaseResponseList<T>>() {
            }.getType();
            listRootResponse = gson.fromJson(el, type);
            JsonObject obj = el.getAsJsonObject();

            if (obj.has(contentTitle) && !obj.isJsonNull()) {
                JsonElement conObj = obj.get(contentTitle);
                if (!conObj.isJsonNull()) {

                    if (conObj.isJsonPrimitive()) {  //基本类型
                        // A primitive under the content key is stored as data, and rows later ends
                        // up as an empty list.
                        listRootResponse.setData(conObj);
                    } else {
                        JsonObject o = conObj.getAsJsonObject();
                        Object o1 = getClass().getGenericSuperclass();
                        ParameterizedType ptype = (ParameterizedType) o1;
                        // T must be a plain class given by a direct subclass, or these casts
                        // throw.
                        Class sType = (Class) ptype.getActualTypeArguments()[0];//获取泛型参数
                        //判断集合关键字
                        if (o.has(listTitle) && !o.get(listTitle).isJsonNull()) {
                            // getAsJsonArray throws ClassCastException if the value under
                            // listTitle is not an array, and this method does not catch it.
                            JsonArray jsonArray = o.getAsJsonArray(listTitle);
                            if (!jsonArray.isJsonNull() || jsonArray.size() > 0) {
                                List<T> _payloadList = new ArrayList<T>();
                                for (JsonElement _array : jsonArray) {
                                    // Each element is mapped by Gson to T. For example,
                                    // {"data":{"rows":[{...},{...}]}} gives a list of two T.
                                    _payloadList.add((T) gson.fromJson(_array, sType));
                                }
                                listRootResponse.setRows(_payloadList);
                                // Returns early so that the empty-list default below does not
                                // replace the parsed rows.
                                return listRootResponse;
                            }
                        }
                    }


                } else {
                    listRootResponse.setData(conObj);

                }
            }
            //未解析到列表时返回空列表
            listRootResponse.setRows(new ArrayList<T>());

        } catch (IOException e) {
            e.printStackTrace();
            // Printed and then rethrown, so the failure reaches the caller of parseNetworkResponse
            // instead of producing a null result.
            throw e;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw e;
        }

        return listRootResponse;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onErr(e, id);
    }


    @Override
    public void onResponse(BaseResponseList<T> pages, int id) {
        try {
            // Only rows reach onCall, and the other fields of the response are not passed on. An
            // exception inside onCall is printed, not sent to onErr.
            onCall(pages.getRows(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public abstract void onCall(List<T> results, int id);

    public void onErr(Exception e, int id) {

    }

}
