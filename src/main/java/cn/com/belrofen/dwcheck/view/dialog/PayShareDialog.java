/*
 * Shows a bottom-sheet style DialogFragment that offers a share to WeChat or a copied link. The
 * window sits at the bottom, spans the full screen width and uses a window animation style, and a
 * close icon dismisses it. Each of the two share options dismisses the dialog and then calls wx or
 * link on the listener, but only when a listener is set.
 */
package cn.com.belrofen.dwcheck.view.dialog;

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
 * 找人代付的分享弹窗：分享到微信或复制链接。
 **/
public class PayShareDialog extends DialogFragment {
    private PayShareDialogListener mPayShareDialogListener;

    public static PayShareDialog newInstance() {
        Bundle args = new Bundle();
        PayShareDialog dialog = new PayShareDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setPayShareDialogListener(PayShareDialogListener mPayShareDialogListener) {
        this.mPayShareDialogListener = mPayShareDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Gravity is set through the window attributes, while setLayout below makes the width the
        // full screen width and the height fit the content.
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_radius5_f8f8f8));
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dialogWindow.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_share_view, container, false);
        TextView wx_tv = view.findViewById(R.id.wx_tv);
        TextView link_tv = view.findViewById(R.id.link_tv);
        ImageView delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(v -> dismiss());
        wx_tv.setOnClickListener(v -> {
            // Unlike the close icon, this tap does nothing when no listener is set, and the dialog
            // stays open.
            if (mPayShareDialogListener != null) {
                // Dismiss is requested before the listener is called, in the same order as the
                // link option below.
                dismiss();
                mPayShareDialogListener.wx();
            }
        });
        link_tv.setOnClickListener(v -> {
            if (mPayShareDialogListener != null) {
                dismiss();
                mPayShareDialogListener.link();
            }
        });
        return view;
    }

    public interface PayShareDialogListener {
        void wx();

        void link();
    }
}
