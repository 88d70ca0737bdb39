/*
 * Keeps a static registry of activities keyed by their class, so at most one instance per class is
 * tracked and a newer one replaces the older. Activities are added and removed one at a time.
 * Other code looks them up by class, and removeAllActivity finishes every tracked one and empties
 * the registry.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * activity管理工具
 */
public class ActivityCollector {
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<Class<?>, Activity>();

    public static void addActivity(Activity activity) {
        // Putting a class that is already present replaces the stored activity but keeps that
        // key's original place in the LinkedHashMap order.
        activities.put(activity.getClass(), activity);
    }

    /**
     * 返回指定的Activity,如果不存在则返回null
     *
     * @param <T>
     * @param clazz class
     * @return activity
     */
    public static <T extends Activity> T getActivity(Class<T> clazz) {
        return (T) activities.get(clazz);
    }

    /**
     * 判断指定的Activity是否存在
     *
     * @param <T>
     * @param clazz class
     * @return true : 存在 ; false : 不存在
     */
    public static <T extends Activity> boolean isActivityExist(Class<T> clazz) {
        Activity activity = getActivity(clazz);
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    public static void removeActivity(Activity activity) {
        // Removal only happens when this exact instance is the one stored, so an older instance of
        // a replaced class cannot evict the newer one.
        if (activities.containsValue(activity)) {
            activities.remove(activity.getClass());
        }
    }

    public static void removeAllActivity() {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
                if (!entry.getValue().isFinishing()) {
                    entry.getValue().finish();
                }
            }
        }
        activities.clear();
    }
}
