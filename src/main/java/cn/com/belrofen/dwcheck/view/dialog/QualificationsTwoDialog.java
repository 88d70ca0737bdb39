/*
 * Shows a centred DialogFragment with a close label and a pay label, using the same window setup
 * in onStart as the other centred dialogs. Close just dismisses. Pay first calls the
 * PayDialogListener's pay, if one is set, and then dismisses.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

public class QualificationsTwoDialog extends DialogFragment {
    /**
     * Set through setPayDialogListener and read by the pay label.
     */
    private PayDialogListener mPayDialogListener;


    /**
     * The Bundle holds no entries; it exists so that getArguments returns a non-null value.
     */
    public static QualificationsTwoDialog newInstance() {
        Bundle bundle = new Bundle();
        QualificationsTwoDialog fragment = new QualificationsTwoDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ten));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width minus 128 pixels, so a screen 720 wide gives 592. The height
        // wraps the layout.
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //返回的View就是我们DialogFragment的布局文件
        View view = inflater.inflate(R.layout.qualifications_dialog_two, container, false);
        TextView oneTv = view.findViewById(R.id.one_tv);
        TextView closeTv = view.findViewById(R.id.close_tv);
        TextView payTv = view.findViewById(R.id.pay_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close needs no listener and never calls it.
                dismiss();

            }
        });
        payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPayDialogListener should be called before this button is tapped; without a
                // listener the tap only dismisses. pay() runs before dismiss().
                if (mPayDialogListener != null) {
                    mPayDialogListener.pay();
                }
                dismiss();

            }
        });


        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //返回的Dialog就是我们DialogFragment中的Dialog，在没有特殊需求的时候，可以直接调用父类的实现
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    /**
     * Implemented by the caller; the pay label of this dialog calls pay.
     */
    public interface PayDialogListener {
        void pay();

        void clickClose();
    }
}
