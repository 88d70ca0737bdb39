/*
 * Shows the success notice in the DialogTheme style; its confirm button both dismisses the notice
 * and finishes the page that opened it.
 */
package cn.com.belrofen.dwcheck.invoice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.belrofen.R;

/**
 * 发票申请提交成功的提示框；点“我知道了”关闭提示框和开票页面。
 */
public class InvoiceDialog extends Dialog {

    /**
     * Kept only so the confirm handler can finish the hosting page.
     */
    private Context context;

    public InvoiceDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice);
        // An outside tap cannot close the notice while leaving the page open.
        setCanceledOnTouchOutside(false);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // Any other kind of context gets only the dismiss.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}
