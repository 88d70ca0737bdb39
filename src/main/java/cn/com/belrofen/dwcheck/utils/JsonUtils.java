/*
 * Gson conversions that share one Gson instance: turning an object into a field map, and
 * rebuilding a list of maps as typed objects that are passed to a setter found by reflection.
 */
package cn.com.belrofen.dwcheck.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson 转换工具
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * 对象转 Map（字段名为键）
     */
    public static Map<String, Object> Obj2Map(Object obj) {
        // Round-trips through JSON, so nested objects become maps and numbers become Double: an
        // int 3 reads back as 3.0.
        return GSON.fromJson(GSON.toJson(obj), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * 把 Gson 解析成 Map 列表的字段（声明为 Object / 其他类型的 List）转换为 clazz 元素的 List，
     * 再用名为 setterName 的单参数 setter 写回 target。value 为 null 时不处理。
     */
    public static <T> void performTransformWithEvaluation(Object target, String setterName, Object value, Class<T> clazz) {
        if (target == null || value == null) {
            return;
        }
        List<T> result = new ArrayList<>();
        // A value that is not a List yields an empty list, which is still passed to the setter.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                result.add(GSON.fromJson(GSON.toJson(item), clazz));
            }
        }
        // getMethods covers public methods, including inherited ones. The first one-argument
        // method with that name is used, and nothing happens when none exists.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                try {
                    method.invoke(target, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
