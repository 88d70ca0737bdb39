/*
 * A VerifyCodeView that hides the digits: every filled box shows a dot, and the EditText gets a
 * numeric password input type.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 6 位支付密码输入：同 VerifyCodeView，方格里显示圆点。
 */
public class VerifyPasswordView extends VerifyCodeView {

    public VerifyPasswordView(Context context) {
        this(context, null);
    }

    public VerifyPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the base constructor returns, replacing its plain numeric input type.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected String showChar(char c) {
        // The character is ignored; the real digits are still read through getEditContent.
        return "●";
    }
}
