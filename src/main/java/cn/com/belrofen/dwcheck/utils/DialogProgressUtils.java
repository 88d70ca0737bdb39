/*
 * Keeps at most one loading dialog per instance. A new request first closes the previous dialog,
 * then builds a fresh one through DialogUtils.createDialog and makes it non-cancelable. Showing it
 * is left to the caller.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * 页面加载框：showCustomLoadingDialog(activity) 创建并返回（由调用方 show）
 */
public class DialogProgressUtils {

    private Dialog loadingDialog;

    public DialogProgressUtils(Context context) {
    }

    public Dialog showCustomLoadingDialog(Activity activity) {
        dismissCustomLoadingDialog();
        loadingDialog = DialogUtils.createDialog(activity);
        // Non-cancelable, so the back key cannot close it; only dismissCustomLoadingDialog does.
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }

    public boolean isCustomLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void dismissCustomLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
