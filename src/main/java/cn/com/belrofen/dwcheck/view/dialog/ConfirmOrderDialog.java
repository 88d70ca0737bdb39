/*
 * Centered fragment dialog asking the user to confirm an order, with close and pay buttons.
 * newInstance gives it an empty argument bundle, onCreateView inflates the layout and wires the
 * buttons, and onStart styles the window once the dialog exists. Unlike the call dialog, neither
 * button dismisses anything: each only forwards to the ConfirmOrderListener, so the listener is
 * responsible for closing the dialog.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.ActionBar;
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

public class ConfirmOrderDialog extends DialogFragment {
    /**
     * Held only in this field, so after the system recreates the fragment it is null and both
     * buttons do nothing.
     */
    private ConfirmOrderListener mConfirmOrderListener;

    public ConfirmOrderDialog() {

    }

    public static ConfirmOrderDialog newInstance() {
        Bundle args = new Bundle();
        ConfirmOrderDialog dialog = new ConfirmOrderDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setConfirmOrderListener(ConfirmOrderListener confirmOrderListener) {
        mConfirmOrderListener = confirmOrderListener;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart, when the dialog and its window exist; gravity, background and
        // enter/exit animation are set before the size.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ten));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width minus 128 px, e.g. 720 px wide gives 592 px, with the height wrapping the
        // content.
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ActionBar.LayoutParams.WRAP_CONTENT);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_order_layout, container, false);
        TextView oneTv = (TextView) view.findViewById(R.id.one_tv);
        TextView closeTv = (TextView) view.findViewById(R.id.close_tv);
        TextView payTv = (TextView) view.findViewById(R.id.pay_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmOrderListener != null) {
                    mConfirmOrderListener.clickClose();
                }
            }
        });
        payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmOrderListener != null) {
                    mConfirmOrderListener.pay();
                }
            }
        });
        oneTv.setText(getArguments().getString("string"));
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Callbacks for the close and pay buttons; implementations must dismiss the dialog themselves
     * when it should close.
     */
    public interface ConfirmOrderListener {
        void clickClose();

        void pay();
    }
}
