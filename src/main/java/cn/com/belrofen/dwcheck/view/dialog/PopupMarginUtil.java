/*
 * Makes a dialog window span the full width with no decor padding and places it at the given
 * gravity, such as Gravity.BOTTOM.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗贴边：去掉窗口边距并铺满宽度，停靠在 gravity 指定的位置。
 */
public class PopupMarginUtil {

    public static void winMargin(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }
}
