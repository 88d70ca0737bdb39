/*
 * Shows a centered delete confirmation as a DialogFragment with a cancel text and a confirm text.
 * Either button first dismisses the dialog and then, if a listener was set, calls clickClose for
 * cancel or pay for confirm. Without a listener the buttons only dismiss. The listener is a plain
 * field that the caller sets after newInstance.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

/**
 * 删除确认弹窗：确定回调 pay()，取消回调 clickClose()，两者都会关闭弹窗。
 **/
public class DeleteDialog extends DialogFragment {
    private PayDialogListener mPayDialogListener;

    public static DeleteDialog newInstance() {
        Bundle args = new Bundle();
        DeleteDialog dialog = new DeleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        this.mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, so they are applied again each time the fragment
        // starts.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_radius5_f8f8f8));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is four fifths of the screen width in pixels, using integer division; for
        // example, 1080 px gives 864 px. The height follows the content.
        dialogWindow.setLayout(metrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_view, container, false);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (mPayDialogListener != null) {
                mPayDialogListener.clickClose();
            }
        });
        tv_sure.setOnClickListener(v -> {
            dismiss();
            if (mPayDialogListener != null) {
                mPayDialogListener.pay();
            }
        });
        return view;
    }

    public interface PayDialogListener {
        void pay();

        void clickClose();
    }
}
