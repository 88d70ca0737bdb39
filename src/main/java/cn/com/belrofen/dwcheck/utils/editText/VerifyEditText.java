/*
 * Code-input view built on VerifyCodeView that turns the base completion callback into a single
 * complete(String) call carrying the entered text.
 */
package cn.com.belrofen.dwcheck.utils.editText;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.belrofen.dwcheck.view.VerifyCodeView;

/**
 * 6 位短信验证码输入，输满后把验证码回调给 InputCompleteListener.complete。
 */
public class VerifyEditText extends VerifyCodeView {

    public interface InputCompleteListener {
        void complete(String str);
    }

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addInputCompleteListener(final InputCompleteListener listener) {
        // Wraps the caller's listener; getEditContent is read when completion fires, not when the
        // listener is added.
        setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                listener.complete(getEditContent());
            }

            // Invalid content is ignored and never reaches the caller's listener.
            @Override
            public void invalidContent() {
            }
        });
    }
}
