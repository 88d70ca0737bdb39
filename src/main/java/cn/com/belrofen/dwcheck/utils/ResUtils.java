/*
 * Static shortcuts for reading strings, string arrays, colors and drawables from the application's
 * resources. Every lookup goes through getContext, which returns the instance held by
 * BaseApplication, so that instance must exist before any call.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.com.belrofen.dw_check.BaseApplication;

public class ResUtils {

    public static Context getContext() {
        // Resources come from the application context, not an activity, so activity themes are not
        // applied.
        return BaseApplication.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static String[] getStrings(@ArrayRes int id) {
        return getResources().getStringArray(id);
    }

    public static int getColor(@ColorRes int id) {
        // Uses the theme-less getColor(int) of Resources.
        return getResources().getColor(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        // Passes a null theme, so theme attributes in the drawable are not resolved.
        return getResources().getDrawable(id, null);
    }

    public static Drawable getCompatDrawable(@DrawableRes int id) {
        // ContextCompat picks the right lookup for the running API level, using the application
        // context.
        return ContextCompat.getDrawable(getContext(), id);
    }
}
