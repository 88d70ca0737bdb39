/*
 * Shows a success dialog with two buttons: one only dismisses it, and the other dismisses it and
 * also finishes DrugsActivity through the application instance. onCreate sets the layout before
 * looking up views, and attaches the click listeners last, so the order of the init calls matters.
 */
package cn.com.belrofen.dwcheck.drugs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;

public class SuccessDialog extends Dialog {
    private Context context;
    private TextView mTextView_close,mTextView_my;

    public SuccessDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initService();
        // The layout must be in place before initView calls findViewById, or both text fields stay
        // null and initData throws when it attaches listeners.
        setContentView(R.layout.dialog_success);

        initView();
        initEvent();
        initData();
    }

    private void initService() {
    }

    private void initView() {
        mTextView_close=findViewById(R.id.mTextView_close);
        mTextView_my=findViewById(R.id.mTextView_my);
    }

    private void initEvent() {

    }

    private void initData() {
        mTextView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTextView_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Finishing is requested by class through BaseApplication rather than through the
                // context passed to the constructor.
                BaseApplication.getInstance().finishActivity(DrugsActivity.class);
            }
        });

    }
}
