/*
 * Centered confirmation dialog that shows a single message and offers close and call actions.
 * newInstance puts the message into the fragment arguments, onCreateView reads it back into one_tv
 * and wires the two buttons, and onStart, which runs once the dialog exists, styles and sizes its
 * window. Each button first notifies the registered CallDialogListener, if there is one, and then
 * dismisses the dialog.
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

public class CallDialog extends DialogFragment {
    /**
     * Kept only in this field, not in the arguments, so a fragment recreated by the system starts
     * with no listener and the buttons then only dismiss.
     */
    private CallDialogListener mPayDialogListener;

    public CallDialog() {

    }

    /**
     * The message is stored under the "string" key, which onCreateView reads; keeping it in the
     * arguments lets the text survive fragment recreation.
     */
    public static CallDialog newInstance(String Str) {
        Bundle args = new Bundle();
        args.putString("string", Str);
        CallDialog dialog = new CallDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setPayDialogListener(CallDialogListener payDialogListener) {
        mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ten));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width less 128 px, e.g. 1080 px gives 952 px, leaving 64 px on each
        // side of the centered window; height follows the content.
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ActionBar.LayoutParams.WRAP_CONTENT);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.call_layout, container, false);
        TextView oneTv = (TextView) view.findViewById(R.id.one_tv);
        TextView closeTv = (TextView) view.findViewById(R.id.close_tv);
        TextView callTv = (TextView) view.findViewById(R.id.call_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    mPayDialogListener.clickClose();
                }
                // Dismissal is requested after the callback, so the listener runs while the dialog
                // is still showing.
                dismiss();
            }
        });
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    mPayDialogListener.call();
                }
                dismiss();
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
     * Callbacks for the two buttons; implementations need not dismiss the dialog, since both
     * buttons already do so.
     */
    public interface CallDialogListener {
        void clickClose();

        void call();
    }
}
