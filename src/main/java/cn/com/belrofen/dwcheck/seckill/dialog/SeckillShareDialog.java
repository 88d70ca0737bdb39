/*
 * Bottom sheet dialog fragment that offers two share targets. The host creates it with
 * newInstance, registers a PayShareDialogListener, then shows it. Each share button closes the
 * sheet before handing the choice to the listener. Window placement and size are applied in
 * onStart, and the buttons are wired in onCreateView.
 */
package cn.com.belrofen.dwcheck.seckill.dialog;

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
 * 秒杀专区的分享弹窗：分享给微信好友或朋友圈。
 **/
public class SeckillShareDialog extends DialogFragment {
    /**
     * May stay null; then both share buttons do nothing and the sheet stays open, while the close
     * icon still dismisses it.
     */
    private PayShareDialogListener mPayShareDialogListener;

    public static SeckillShareDialog newInstance() {
        Bundle args = new Bundle();
        SeckillShareDialog dialog = new SeckillShareDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setPayShareDialogListener(PayShareDialogListener mPayShareDialogListener) {
        this.mPayShareDialogListener = mPayShareDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here rather than in onCreateView because the dialog window
        // exists and is attached by onStart; gravity BOTTOM pins the sheet to the bottom of the
        // screen.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_radius5_f8f8f8));
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        // Width is the full display width in pixels and height wraps the layout, so the sheet
        // spans edge to edge.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dialogWindow.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.seckill_share_view, container, false);
        TextView wx_tv = view.findViewById(R.id.wx_tv);
        TextView circle_tv = view.findViewById(R.id.wechat_circle_tv);
        ImageView delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(v -> dismiss());
        wx_tv.setOnClickListener(v -> {
            if (mPayShareDialogListener != null) {
                // Dismiss runs first, so the sheet is already closing when the listener starts the
                // share.
                dismiss();
                mPayShareDialogListener.wx();
            }
        });
        circle_tv.setOnClickListener(v -> {
            if (mPayShareDialogListener != null) {
                dismiss();
                mPayShareDialogListener.weChatCircleFriends();
            }
        });
        return view;
    }

    public interface PayShareDialogListener {
        void wx();

        void weChatCircleFriends();
    }
}
