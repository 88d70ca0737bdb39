/*
 * A DialogFragment that shows a fixed layout with close and finish buttons. Each button calls an
 * optional PayDialogListener and then dismisses. onStart applies the same centring, background,
 * animation and width as StarDialog each time the dialog starts. The listener lives only in a
 * field, so a recreated instance needs it set again.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class SuspendedDialog extends DialogFragment {

    private PayDialogListener mPayDialogListener;
    private Context mContext;

    /**
     * The no-arg constructor is the one the framework uses when recreating the fragment.
     */
    public SuspendedDialog() {
    }

    public SuspendedDialog(Context context) {
        this.mContext = context;
    }

    public static SuspendedDialog newInstance(Context context) {
        Bundle args = new Bundle();
        SuspendedDialog starDialog = new SuspendedDialog(context);
        // The arguments Bundle is empty, so nothing is restored from it on recreation.
        starDialog.setArguments(args);
        return starDialog;
    }

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        this.mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, which is why styling is applied here and not in
        // onCreateView.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_live_bg_10));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // For example, a 720px-wide display gives a 592px-wide dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // screen width minus a fixed 128px horizontal margin
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.suspended_dialog_layout, container, false);
        TextView close_tv = view.findViewById(R.id.close_tv);
        TextView tv_star_finish = view.findViewById(R.id.tv_star_finish);
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog is dismissed either way.
                if (mPayDialogListener != null) {
                    mPayDialogListener.clickClose();
                }
                dismiss();
            }
        });
        tv_star_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    mPayDialogListener.starFinish();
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
     * Both callbacks run before the dialog dismisses itself.
     */
    public interface PayDialogListener {

        void clickClose();

        void starFinish();
    }
}
