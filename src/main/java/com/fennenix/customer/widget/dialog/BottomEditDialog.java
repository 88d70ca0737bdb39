/*
 * Shows a bottom sheet with a text field, a live character counter and confirm/cancel buttons, and
 * passes the entered text to onDialogClick on confirm. The constructor inflates the layout and
 * wires every listener once. setOnDialogClick stores the callback, and show() displays the sheet
 * and reshapes its window.
 */
package com.fennenix.customer.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fennenix.customer.R;
import com.fennenix.customer.databinding.DialogEditBottomBinding;
import com.platform.comm.util.JToast;

public class BottomEditDialog {

    private Context context;
    private MaterialDialog dialog;
    private DialogEditBottomBinding mBind;
    public onDialogClick onDialogClick;
    private String title;

    public BottomEditDialog(Context context) {
        this.context = context;
        this.mBind = DialogEditBottomBinding.bind(View.inflate(context, R.layout.dialog_edit_bottom , null));
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // Being cancelable lets the back key dismiss the sheet without a callback, as the close
        // and cancel buttons do.
        dialog.cancelable(true).setContentView(mBind.getRoot());


        mBind.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // show the typed length of the reason as "n/120"
        mBind.tvApplyReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length after each change, so typing "abc" shows 3/120; the
                // 120 is only part of the displayed text.
                mBind.tvApplyCount.setText(String.format("%s/120", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mBind.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks length only, so a reason of just spaces passes and is
                // delivered as typed; an empty field shows a short toast and keeps the dialog
                // open.
                if(TextUtils.isEmpty(mBind.tvApplyReason.getText().toString())){
                    JToast.showShort(context, "请输入");
                    return;
                }
                onDialogClick.onConfirm(mBind.tvApplyReason.getText().toString());
                // The dialog is dismissed only after the callback returns.
                dialog.dismiss();
            }
        });

    }


    public BottomEditDialog show() {

        // This uses the same window setup as BottomDialog, applied after show(): bottom gravity,
        // zero decor padding, full width, content height and a transparent background.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        return this;
    }


    public BottomEditDialog setOnDialogClick(onDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
        return this;
    }

    public interface onDialogClick {
        void onConfirm(String text);
    }


}
