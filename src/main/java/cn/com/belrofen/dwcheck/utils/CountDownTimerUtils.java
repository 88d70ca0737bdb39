/*
 * Counts down on a resend-code TextView: each tick makes the view unclickable and shows the whole
 * seconds left with the resend suffix, and the finish restores the request label and clickability.
 */
package cn.com.belrofen.dwcheck.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * <p>
 * Description ：验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView; // 就是布局中的获取验证码TextView

    public CountDownTimerUtils(TextView mTextView, long millInFuture,
                               long countDownInterval) {
        super(millInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程
        mTextView.setClickable(false);
        // Integer division truncates, so 59,900 ms shows as 59.
        mTextView.setText(String.format("%ss后重发", (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
