package cn.com.belrofen.dwcheck.utils;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class NewCountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     *
     * @param textView 传入的TextView
     * @param millisInFuture 总的时间
     * @param countDownInterval 间隔时间
     */
    public NewCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程
        // The view stays unclickable while counting; onFinish is what re-enables it.
        mTextView.setClickable(false);//防止重复点击

        //设置样式
        String time = String.format("%ss后重新获取", millisUntilFinished / 1000);
        mTextView.setText(time);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        // Only characters 0 and 1 get colored, so below 10 seconds "9s" is colored rather than
        // just the digits.
        ForegroundColorSpan span = new ForegroundColorSpan(0xFF17B970);
        /*
         * setSpan(what, start, end, flags)
         *      what : ForegroundColorSpan 为单独设置颜色，来区分不同的字体
         *      start : 起始位置
         *      end : 结束位置
         *      flags : Spanned.SPAN_INCLUSIVE_EXCLUSIVE  从起始位置，到 结束位置的前一个位置
         */
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {//计时完毕时触发
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }
}
