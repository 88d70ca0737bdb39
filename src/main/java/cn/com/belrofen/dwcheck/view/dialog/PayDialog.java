/*
 * Shows a centered payment prompt as a DialogFragment whose message comes from the fragment
 * arguments and whose close and pay buttons report to a PayDialogListener. newInstance stores the
 * text in the arguments. onCreateView inflates the layout, wires both buttons and colors the
 * countdown part of the message red through getSpannableString. onStart then centers the window,
 * gives it a rounded background and an animation, and sizes it to the screen width.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

public class PayDialog extends DialogFragment {

    private PayDialogListener mPayDialogListener;
    /**
     * These are the marker texts around the countdown: getSpannableString colors whatever lies
     * between the end of COUNT_DOWN_PREFIX and the start of COUNT_DOWN_SUFFIX.
     */
    private static final String COUNT_DOWN_PREFIX = "您的订单在";
    private static final String COUNT_DOWN_SUFFIX = "内未支付将被取消";

    public interface PayDialogListener {
        void clickClose();

        void pay();
    }


    /**
     * The content travels in the arguments bundle under the key "string", which onCreateView reads
     * back under the same key.
     */
    public static PayDialog newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("string",content);
        PayDialog fragment = new PayDialog();
        fragment.setArguments(args);
        return fragment;
    }


    public void setPayDialogListener(PayDialogListener payDialogListener) {
        this.mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog has been created, so getDialog() has a window to configure
        // here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER; // 居中
        window.setAttributes(lp);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.bg_radius12_ffffff)); // 白色圆角背景

        // 设置窗口进入和退出动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 设置 Dialog 的宽度为屏幕宽度减去 150 像素
        int screenWidth = displayMetrics.widthPixels;
        // The width is the screen width in pixels minus a fixed 150 px, so a 1080 px screen gives
        // a 930 px dialog, and the height wraps the content.
        int dialogWidth = screenWidth - 150;

        // 设置 Dialog 的宽度
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pay_layout,container,false);
        TextView tv_one = (TextView)rootView.findViewById(R.id.one_tv);
        TextView close_tv = (TextView)rootView.findViewById(R.id.close_tv);
        TextView pay_tv = (TextView)rootView.findViewById(R.id.pay_tv);
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button only notifies the listener and does not dismiss, so the
                // listener decides whether the dialog closes; without a listener the tap does
                // nothing.
                if(mPayDialogListener!=null){
                    mPayDialogListener.clickClose();
                }
            }
        });
        pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPayDialogListener!=null){
                    mPayDialogListener.pay();
                }
                // Pay dismisses after the listener's pay() has run, and dismisses even when no
                // listener is set.
                dismiss();
            }
        });

        String content = getArguments().getString("string");
        // Null or empty content leaves the layout's own text in place.
        if(!TextUtils.isEmpty(content)){
            tv_one.setText(getSpannableString(content));
            // LinkMovementMethod lets the ClickableSpan receive touches in the TextView; since the
            // span's click does nothing, the span mainly serves to recolor text.
            tv_one.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return rootView;
    }

    /**
     * 将倒计时文字标红
     */
    private SpannableString getSpannableString(String content) {
        SpannableString spannableString = new SpannableString(content);
        // updateDrawState paints the spanned text red and turns off the underline a ClickableSpan
        // would otherwise draw.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                ds.setUnderlineText(false);
            }
        };
        // indexOf takes the first match of each marker. For example, with "您的订单在15:00内未支付将被取消" the
        // prefix is found at 0 and moved to 5 after adding its length. The suffix is at 10, so
        // "15:00" in [5,10) turns red.
        int startIndex = content.indexOf(COUNT_DOWN_PREFIX);
        int endIndex = content.indexOf(COUNT_DOWN_SUFFIX);
        if (startIndex >= 0 && endIndex >= 0) {
            startIndex += COUNT_DOWN_PREFIX.length();
            // The text comes back unstyled when a marker is missing, when the suffix starts before
            // the prefix ends, or when nothing lies between them.
            if (startIndex >= endIndex) return spannableString;
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the base dialog unchanged, because all window setup happens in onStart.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }
}
