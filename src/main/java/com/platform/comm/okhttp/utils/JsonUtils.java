/*
 * Converts objects to and from JSON text with Gson, and converts between objects, field maps and
 * org.json strings by reflection. Every toJson overload leads to the six-argument toJson. That
 * method configures a fresh GsonBuilder and passes it to the three-argument toJson, which does the
 * serializing. The short overloads pass excludesFieldsWithoutExpose as true, so only @Expose
 * fields appear. The fromJson methods build a default Gson on each call and return null for blank
 * input or a failed parse. The shared JGson is only handed out by getGson; none of the conversions
 * here use it.
 */
package com.platform.comm.okhttp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Proxy;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * json介绍
 */
public class JsonUtils {
    /** 共享的Gson对象 */
    private static Gson JGson = new Gson();
    /** 空的json串 */
    public static final String EMPTY_JSON = "{}";
    /** 空的json数组 */
    public static final String EMPTY_JSON_ARRAY = "[]";
    /** 默认版本1.0 */
    public static final double SINCE_VERSION_10 = 1.0d;
    public static final double UNTIL_VERSION_10 = 1.0d;
    /** 默认版本1.1 */
    public static final double SINCE_VERSION_11 = 1.1d;
    public static final double UNTIL_VERSION_11 = 1.1d;
    /** 默认版本1.2 */
    public static final double SINCE_VERSION_12 = 1.2d;
    public static final double UNTIL_VERSION_12 = 1.2d;
    /** 默认的时间格式 */
    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss SSS";

    /**
     * Returns the single static Gson built with default settings, shared by every caller.
     */
    public static Gson getGson() {
        return JGson;
    }

    /**
     * 根据参数生成特定的Json串
     * 
     * @param object
     *            将会被转化为json格式的对象
     * @param modifiers
     *            不为null时直接返回空的json串
     * @param serializeNulls
     *            是否序列化值为null的属性
     * @param version
     *            版本号
     * @param datePattern
     *            日期格式化字符串
     * @param excludesFieldsWithoutExpose
     *            排除未设置Expose的字段
     * @return String
     */
    public static String toJson(Object object, Proxy.Type modifiers, boolean serializeNulls, Double version,
                                String datePattern, boolean excludesFieldsWithoutExpose) {

        // A null object returns before any builder is made, so the result is {} even when
        // serializeNulls is set.
        if (object == null) {
            return EMPTY_JSON;
        }

        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (version != null) {
            // Gson then drops fields whose @Since value is above version, or whose @Until value is
            // at or below it; with version 1.1, both @Since(1.2) and @Until(1.1) fields are left
            // out.
            builder.setVersion(version);
        }

        // A null, empty or whitespace-only pattern falls back to DEFAULT_DATE_PATTERN, so Date
        // fields are always written with an explicit format.
        datePattern = isBlank(datePattern) ? DEFAULT_DATE_PATTERN : datePattern;
        // 序列化或反序列化Date类型的日期问题，指定日期格式化规则
        builder.setDateFormat(datePattern);

        if (excludesFieldsWithoutExpose) {
            // With this on, a class that has no @Expose fields serializes to {}.
            builder.excludeFieldsWithoutExposeAnnotation();
        }

        return toJson(object, modifiers, builder);
    }

    /**
     * 根据参数生成特定的Json串
     * 
     * @param object
     *            将会被转化为json格式的对象
     * @param modifiers
     *            不为null时直接返回空的json串
     * @param builder
     *            GsonBuilder 若传null，则使用默认的new Gson()
     * @return String
     */
    public static String toJson(Object object, Proxy.Type modifiers, GsonBuilder builder) {
        String json = EMPTY_JSON;

        if (object == null)
            return json;

        // A null builder falls back to a default Gson, so no version, date or @Expose settings
        // apply in that case.
        Gson doGson = (builder == null) ? new Gson() : builder.create();
        if (modifiers == null) {
            try {
                json = doGson.toJson(object);
            } catch (Exception e) {
                // On failure, sequence-like inputs (collections, iterators, enumerations, arrays)
                // get [] and everything else gets {}, so callers receive valid JSON rather than an
                // Exception.
                json = (object instanceof Collection || object instanceof Iterator || object instanceof Enumeration
                        || object.getClass().isArray()) ? EMPTY_JSON_ARRAY : EMPTY_JSON;
            }
        }

        return json;
    }

    private static boolean isBlank(String str) {
        return (str == null || "".equals(str.trim()));
    }

    /**
     * 将json字符串构造为某种类型的Object
     * 
     * @param json
     * @param type
     * @param datePattern 未被使用
     * @return 解析失败时返回null
     */
    public static <T> T fromJson(String json, TypeToken<T> type, String datePattern) {
        Gson doGson;
        // Blank means null, empty or only whitespace; all three return null without parsing.
        if (isBlank(json)) {
            return null;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        isBlank(datePattern);

        doGson = gsonBuilder.create();
        try {
            // type.getType() carries the full generic type, so a TypeToken<List<Foo>> yields Foo
            // elements rather than Gson's default maps.
            return doGson.fromJson(json, type.getType());
        } catch (Exception e) {
            // Parse errors are printed and reach the caller only as null, the same value that
            // blank input gives.
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return fromJson(json, type, null);
    }

    public static String toJson(Object object) {
        return toJson(object, null, false, null, null, true);
    }

    public static String toJson(Object object, String datePattern) {
        return toJson(object, null, false, null, datePattern, true);
    }

    public static String toJson(Object object, Double version) {
        return toJson(object, null, false, version, null, true);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, clazz, null);
    }

    public static String toJson(Object object, boolean excludesFieldsWithoutExpose) {
        return toJson(object, null, false, null, null, excludesFieldsWithoutExpose);
    }

    public static String toJson(Object object, Double version, boolean excludesFieldsWithoutExpose) {
        return toJson(object, null, false, version, null, excludesFieldsWithoutExpose);
    }

    public static String toJson(Object object, Proxy.Type modifiers) {
        return toJson(object, modifiers, false, null, null, true);
    }

    public static String toJson(Object object, Proxy.Type modifiers, Double version) {
        return toJson(object, modifiers, false, version, null, true);
    }

    public static String toJson(Object object, Proxy.Type modifiers, boolean excludesFieldsWithoutExpose) {
        return toJson(object, modifiers, false, null, null, excludesFieldsWithoutExpose);
    }

    public static String toJson(Object object, Proxy.Type modifiers, Double version,
                                boolean excludesFieldsWithoutExpose) {
        return toJson(object, modifiers, false, version, null, excludesFieldsWithoutExpose);
    }

    /**
     * 将json字符串构造为某种类型的Object
     * 
     * @param json
     * @param clazz
     * @param datePattern 未被使用
     * @return 解析失败时返回null
     */
    public static <T> T fromJson(String json, Class<T> clazz, String datePattern) {
        Gson doGson;
        if (isBlank(json)) {
            return null;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        isBlank(datePattern);

        doGson = gsonBuilder.create();
        // Unlike the TypeToken variant, a parse failure here is swallowed without printing; the
        // caller sees null either way.
        try {
            return doGson.fromJson(json, clazz);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Creates an instance through beanClass's no-argument constructor and copies map values into
     * its own declared fields by name; inherited fields are not touched.
     */
    public static Object mapToObject(Map<String, Object> map, Class<?> beanClass) throws Exception {
        if (map == null)
            return null;

        Object obj = beanClass.newInstance();

        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            int mod = field.getModifiers();
            // Static and final fields are skipped, so constants and final state keep their values.
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue;
            }

            field.setAccessible(true);
            // A key missing from the map sets the field to null; for a primitive field, or a value
            // of the wrong type, Field.set throws IllegalArgumentException, which propagates to
            // the caller.
            field.set(obj, map.get(field.getName()));
        }

        return obj;
    }

    public static String mapToJsonObjectString(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }

    public static String mapToJsonString(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /**
     * Any exception, including one from objectToMap, leaves the result as the empty string rather
     * than {}.
     */
    public static String objectToJson(Object ob) {
        String jsonData = "";
        try {
            Map<String, Object> map = objectToMap(ob);
            JSONObject json = new JSONObject(map);
            jsonData = json.toString();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return jsonData;
    }

    public static Map<String, Object> objectToMap(Object obj) throws Exception {
        if (obj == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<String, Object>();

        // Unlike mapToObject, static and final fields are included too, keyed by field name;
        // superclass fields are not.
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            map.put(field.getName(), field.get(obj));
        }

        return map;
    }

    /**
     * 将对象的字段转为HashMap
     * 
     * @param t
     * @return
     */
    public static <T> Map<String, T> toMap(T t) {
        if (t == null) {
            return null;
        }

        Map<String, T> map = new HashMap<String, T>();
        try {
            Class<?> clazz = t.getClass();
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                // The cast to T is unchecked, so a value of another type is only detected when the
                // caller reads it as T.
                map.put(field.getName(), (T) field.get(t));
            }
        } catch (IllegalAccessException e) {
            // An access failure stops the loop and returns whatever fields were copied so far.
            e.printStackTrace();
        }
        return map;
    }
}
