/*
 * A centred dialog at 85% of the screen width for entering an SMS verification code. onCreateView
 * builds a white, rounded view, ignores taps outside it, and starts a 60-second countdown. The
 * countdown keeps the retry text unclickable and updates its label each second. A completed code
 * goes to the CompleteListener, and then the timer stops and the dialog closes. Retry only asks
 * the listener for a new code, and the caller restarts the countdown through setCodeRegain.
 * clearTimer stops the ticks from updating the views after the dialog closes.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.mine.listener.CompleteListener;
import cn.com.belrofen.dwcheck.utils.editText.VerifyEditText;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class VerifyBaseDialog extends BaseDialog<VerifyBaseDialog> {

    private Context context;
    private TextView tv_phone, tv_retry, tv_cancel;
    private VerifyEditText ve_code;

    /**
     * This holds the running countdown. setCodeRegain replaces it, and clearTimer sets it to null.
     */
    private MyCountDownTimer myCountDownTimer;

    public VerifyBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public VerifyBaseDialog(Context context, boolean restoreInstance) {
        super(context, restoreInstance);
        this.context = context;
    }

    private CompleteListener completeListener;

    public void setCustomClickListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_verify_item_view, null);
        // The corners are rounded with a 5dp radius converted to pixels.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));

        tv_phone = inflate.findViewById(R.id.tv_phone);
        ve_code = inflate.findViewById(R.id.ve_code);
        tv_retry = inflate.findViewById(R.id.tv_retry);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);

        setCanceledOnTouchOutside(false);

        // The countdown runs for 60,000 ms in total and ticks every 1,000 ms.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1 * 1000);
        myCountDownTimer.start();

        return inflate;
    }

    /**
     * Call this after onCreateView, since tv_phone is assigned there. A null phone leaves the text
     * as it is.
     */
    public void setData(String phone) {
        if (phone != null) {
            tv_phone.setText(String.format("短信已发送至手机 %s", phone));
        }
    }

    /**
     * This starts a fresh 60-second countdown and replaces the field's timer.
     */
    public void setCodeRegain() {
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1 * 1000);
        myCountDownTimer.start();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tv_retry.setClickable(false);
            // Integer division truncates, so a tick at l = 59400 shows 59.
            tv_retry.setText(l / 1000 + "秒后重发");
            tv_retry.setTextColor(Color.parseColor("#AAAAAA"));
        }

        @Override
        public void onFinish() {
            tv_retry.setText("重新发送");
            tv_retry.setTextColor(Color.parseColor("#17B970"));
            // Retry becomes clickable again only when the countdown finishes.
            tv_retry.setClickable(true);
        }
    }

    /**
     * This masks the middle four digits of an 11-digit string, so "12345678901" becomes
     * "123****8901". Other lengths, an empty string and 11-character strings that are not all
     * digits come back unchanged. A null argument throws NullPointerException.
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile.isEmpty() || (mobile.length() != 11)) {
            return mobile;
        }
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Override
    public void setUiBeforShow() {

        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearTimer();
                    dismiss();
                }
            });
        }

        if (ve_code != null) {
            ve_code.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
                @Override
                public void complete(String str) {
                    // Without a listener the completed code is ignored and the dialog stays open.
                    if (completeListener != null) {
                        completeListener.onComplete(str);
                        clearTimer();
                        dismiss();
                    }
                }
            });
        }

        if (tv_retry != null) {
            tv_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry does not restart the countdown; the caller does that with
                    // setCodeRegain after requesting a code.
                    if (completeListener != null) {
                        completeListener.onCodeRegain();
                    }
                }
            });
        }

    }


    /**
     * Setting the field to null makes any further call do nothing.
     */
    public void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }


}
