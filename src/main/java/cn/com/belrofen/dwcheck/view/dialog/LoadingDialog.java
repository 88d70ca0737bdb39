package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.com.belrofen.dwcheck.utils.DialogUtils;

/**
 * One loading dialog shared by the whole process through a static instance.
 */
public class LoadingDialog {

    private Dialog customDialog;
    private Context context;

    private static LoadingDialog instance;

    /**
     * Later calls with the same context return the existing dialog; a different context gets a
     * new dialog built for it. setInstance can also replace it.
     */
    public static LoadingDialog getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    public LoadingDialog(Context context) {
        this.context = context;
        this.customDialog = DialogUtils.createDialog(context);
    }

    public void show(){
        // Skips show when already visible, so repeated calls do not stack dialogs.
        if (customDialog != null && !customDialog.isShowing()){
            customDialog.show();
        }
    }

    public void hide(){
        if (customDialog != null){
            customDialog.dismiss();
        }
    }

    public static void setInstance(LoadingDialog instance) {
        LoadingDialog.instance = instance;
    }
}
