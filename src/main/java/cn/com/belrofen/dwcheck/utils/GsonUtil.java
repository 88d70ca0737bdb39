package cn.com.belrofen.dwcheck.utils;

import com.google.gson.Gson;

import java.util.Objects;

public class GsonUtil {

    /**
     * 简单地对象转 json 字符串而已
     *
     * @param obj
     * @return
     */
    public static String simpleObjToJson(Object obj) {

        Objects.isNull(obj);

        if (obj == null) {
            return "";
        }

        try {
            // 一般不太可能会抛异常
            return new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 简单的 json 转为 objectcls 对象
     * @param json
     * @param objectCls
     * @param <T>
     * @return
     */
    public static <T> T simpleJsonToObj(String json, Class<T> objectCls) {

        Gson gson = new Gson();

        Objects.isNull(json);
        if (json == null) {
            return null;
        }

        // json 转成对象（若不是本对象则直接抛异常）
        T obj = gson.fromJson(json, objectCls);

        Objects.isNull(obj);
        if (obj == null) {
            return null;
        }

        return obj;
    }
}
