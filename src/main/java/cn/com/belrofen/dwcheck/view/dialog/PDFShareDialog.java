/*
 * Shows a bottom share sheet as a DialogFragment with two share choices, each routed to a
 * PayShareDialogListener. onCreateView inflates the layout and wires the buttons. onStart, which
 * runs once the dialog window exists, anchors the window to the bottom, sets the rounded
 * background and slide animation, and stretches the window to the full screen width. Each share
 * button closes the sheet and then calls wx or link, but only when a listener is set; without one,
 * the tap does nothing. The delete icon just closes the sheet.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

/**
 * 分享弹窗
 **/
public class PDFShareDialog extends DialogFragment {
    /**
     * Not kept in the arguments, so a fragment the system recreates has no listener, and share
     * taps are ignored until one is set again.
     */
    private PayShareDialogListener mPayShareDialogListener;
    public static PDFShareDialog newInstance() {
        Bundle args = new Bundle();
        PDFShareDialog dialog = new PDFShareDialog();
        // An empty arguments bundle is attached; no values pass through it.
        dialog.setArguments(args);
        return dialog;
    }


    public void setPayShareDialogListener(PayShareDialogListener mPayShareDialogListener) {
        this.mPayShareDialogListener = mPayShareDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        //此处可以对dialog的属性进行设置
        Window dialogWindow = getDialog().getWindow();
        // getDialog is available here because onStart runs after onCreateDialog has built the
        // dialog.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
        //设置背景和自定义动画
        dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_radius5_f8f8f8));
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics metrics = new DisplayMetrics();
        //获取屏幕宽度，弹窗铺满宽度
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is the default display's width in pixels, for example 1080 on a
        // 1080-pixel-wide screen; the height wraps the content.
        getDialog().getWindow().setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //可以在这里进行控件的初始化和事件的处理
        View view = inflater.inflate(R.layout.pdf_share_view, container, false);
        TextView wx_tv = view.findViewById(R.id.wx_tv);
        TextView link_tv = view.findViewById(R.id.link_tv);
        ImageView delete=view.findViewById(R.id.delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wx_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap neither closes the sheet nor calls anything; with one,
                // the sheet is dismissed before wx runs.
                if(mPayShareDialogListener!=null){
                    dismiss();
                    mPayShareDialogListener.wx();
                }
            }
        });

        link_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mPayShareDialogListener!=null){
                    dismiss();
                    mPayShareDialogListener.link();
                }
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving its view. State loss is allowed because
        // the view is also destroyed after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface PayShareDialogListener {
        void wx();
        void link();
    }
}
