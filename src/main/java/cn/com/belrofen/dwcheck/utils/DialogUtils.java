/*
 * Provides two kinds of dialog. A static permission explanation dialog is held in a static field,
 * one at a time. A per-instance loading dialog is built lazily and then reused. The static
 * createDialog(Context) builds the loading dialog body for both this class and
 * DialogProgressUtils.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.com.belrofen.dwcheck.view.dialog.PmUsedDialg;

/**
 * 加载框与权限说明框
 */
public class DialogUtils {

    /**
     * 当前显示的权限说明框，dismiss() 关闭它
     */
    private static PmUsedDialg pmUsedDialg;

    /**
     * Used only to build the loading dialog the first time it is shown.
     */
    private final Context context;
    private Dialog customLoadingDialog;

    public DialogUtils(Context context) {
        this.context = context;
    }

    /**
     * 创建加载框（透明背景上的圆形进度），不显示
     */
    public static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Requested before setContentView, because Dialog requires window features to be set
        // before its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout layout = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 keeps the screen behind the spinner from darkening.
            window.setDimAmount(0f);
        }
        return dialog;
    }

    /**
     * 显示权限用途说明框
     *
     * @param bgType      背景样式，见 PmUsedDialg.bgType
     * @param featureType 权限类型：0 相机，1 相册，3 相册相机，4 文件读写，5 通知
     */
    public static void createDialog(Context context, int bgType, int featureType, PmUsedDialg.ConfirmL confirmL) {
        // Any earlier explanation dialog is closed first, so a second call replaces it instead of
        // stacking on top.
        dismiss();
        pmUsedDialg = new PmUsedDialg(context)
                .bgType(bgType)
                .FeatureType(featureType)
                .setOnclik(confirmL);
        pmUsedDialg.show();
    }

    public static void dismiss() {
        if (pmUsedDialg != null) {
            if (pmUsedDialg.isShowing()) {
                pmUsedDialg.dismiss();
            }
            // Cleared even when the dialog is already hidden, so the next call starts from an
            // empty slot.
            pmUsedDialg = null;
        }
    }

    public void showCustomLoadingDialog() {
        // Built once and reused, so repeated show calls never stack spinners.
        if (customLoadingDialog == null) {
            customLoadingDialog = createDialog(context);
        }
        if (!customLoadingDialog.isShowing()) {
            customLoadingDialog.show();
        }
    }

    public void dismissCustomLoadingDialog() {
        if (customLoadingDialog != null && customLoadingDialog.isShowing()) {
            customLoadingDialog.dismiss();
        }
    }
}
