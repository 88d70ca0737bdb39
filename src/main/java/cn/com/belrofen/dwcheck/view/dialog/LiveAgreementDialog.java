/*
 * Agreement prompt shown as a centred dialog fragment that reports the user's choice through a
 * PayDialogListener. Each time the dialog starts, onStart sets the window's background, animation
 * and a width of the screen width minus 128 pixels. onCreateView binds four clickable views. The
 * agreement text calls liveAgreement and leaves the dialog open, the agreement row and the close
 * text both call clickClose and dismiss, and the go text calls go and dismisses. A listener call
 * is skipped when no listener is set, but the dismissals still happen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

public class LiveAgreementDialog extends DialogFragment {

    /**
     * Takes no values, so the arguments Bundle stays empty.
     */
    public static LiveAgreementDialog newInstance() {
        Bundle args = new Bundle();
        LiveAgreementDialog fragment = new LiveAgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Held in a plain field, so it must be set after construction and is not part of the fragment
     * arguments.
     */
    private PayDialogListener mPayDialogListener;

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        this.mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        //对话框宽度为屏幕宽度减128，高度 WRAP_CONTENT 表示自适应大小
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_live_bg_10));
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The 128 is in raw pixels, not dp, so the side margins look narrower on denser screens.
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_dialog_layout, container, false);
        TextView closeTv = view.findViewById(R.id.close_tv);
        LinearLayout agreementLayout = view.findViewById(R.id.ll_xieyi);
        TextView agreementTv = view.findViewById(R.id.tv_agreement);
        TextView goTv = view.findViewById(R.id.tv_go);
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only handler that does not dismiss, so the dialog stays on screen
                // after liveAgreement returns.
                if (mPayDialogListener != null) {
                    mPayDialogListener.liveAgreement();
                }

            }
        });
        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    // Tapping the agreement row counts as closing, the same as the close text.
                    mPayDialogListener.clickClose();
                }
                dismiss();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    mPayDialogListener.clickClose();
                }
                dismiss();
            }
        });
        goTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    mPayDialogListener.go();
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Each method maps to one view: go to the go text, liveAgreement to the agreement text, and
     * clickClose to both the close text and the agreement row.
     */
    public interface PayDialogListener {
        void go();

        void liveAgreement();

        void clickClose();
    }


}
