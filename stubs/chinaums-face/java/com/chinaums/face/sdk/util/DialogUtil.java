// Stand-in for the ChinaUMS face SDK's dialogs: plain AlertDialogs and a progress dialog.
package com.chinaums.face.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogUtil {
    public static void showDoubleBtnDialog2(Activity activity, String title, String message, String confirm, String cancel,
                                            boolean cancelable, NormalDialogCallBack callBack) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(confirm, (d, w) -> callBack.onConfirm())
                .setNegativeButton(cancel, (d, w) -> callBack.onCancle());
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        b.show();
    }

    public static void showSingleButtonNoTitleDialog(Activity activity, String message, String button, boolean cancelable,
                                                     BaseDialogCallBack callBack) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(button, (d, w) -> callBack.onConfirm()).show();
    }

    /** A spinner with a message. */
    public static class DialogProgressView extends Dialog {
        public final Context context;
        private final String message;

        public DialogProgressView(Context context, String message, boolean cancelable, int style) {
            super(context);
            this.context = context;
            this.message = message;
            setCancelable(cancelable);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(getContext());
            int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            root.addView(new ProgressBar(getContext()));
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setPadding(pad, 0, 0, 0);
            root.addView(text);
            setContentView(root);
        }
    }
}
