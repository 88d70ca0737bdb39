/*
 * Shows a popup that fills the screen space below its anchor, and holds static helpers that guess
 * whether a navigation bar is present and read the theme's action bar height. showAsDropDown
 * measures the anchor on screen, asks checkDeviceHasNavigationBar2 about hardware keys, sets the
 * height and then shows the popup.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public class MyPopupWindow extends PopupWindow {
    public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect localRect = new Rect();
        anchor.getGlobalVisibleRect(localRect);
        View contentView1 = getContentView();
        Context context = contentView1.getContext();
        // The content view must belong to an Activity, otherwise this cast throws
        // ClassCastException.
        Activity activity = (Activity) context;
        boolean b = checkDeviceHasNavigationBar2(activity);
        if (b) { //判断虚拟按键显示是隐藏，如果是显示就需要除以2
            // The whole space below the anchor is halved. With heightPixels 2000 and bottom 400 this
            // gives 800, against 1600 on the no-navigation-bar path.
            setHeight((anchor.getResources().getDisplayMetrics().heightPixels - localRect.bottom) / 2);
        } else {
            // Distance in pixels from the anchor's bottom edge to the bottom of the display.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - localRect.bottom);
        }
        // Zero offsets place the popup directly below the anchor's bottom-left corner.
        super.showAsDropDown(anchor,0,0);
    }

    /**
     * 另一种判断虚拟键盘存不存在方法
     *
     * 本质方法没差别
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {

        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // The framework bool serves as the default; getIdentifier returns 0 when it is absent,
        // which leaves false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties is not public API, so it is reached through reflection, and since
            // get is static, the receiver passed to invoke is ignored. A value of "1" forces false
            // and "0" forces true, while any other value or a failed lookup keeps the resource
            // answer.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            String no = "1";
            String pa = "0";
            if (no.equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if (pa.equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * 获取当前actionbar高度
     */
    public static int getActionBarHeight(Activity context) {
        int actionBarSize = 0;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // Converts the theme dimension to pixels; for example, 56dp at density 3 becomes 168.
            // A theme without actionBarSize gives 0.
            actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, context
                    .getResources().getDisplayMetrics());
        }
        return actionBarSize;
    }

    /**
     * 检测是否有虚拟按键
     */
    public static boolean checkDeviceHasNavigationBar2(Activity context) {
        boolean hasNavigationBar = false;
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A navigation bar is assumed only when the device has neither a permanent menu key nor a
        // back key.
        if (!hasMenuKey && !hasBackKey) {
            //表示可以
            hasNavigationBar = true;
        } else {
            // 无导航栏
            hasNavigationBar = false;
        }
        return hasNavigationBar;
    }
}
