/*
 * A SwitchCompat whose toggle does nothing, so a click leaves the checked state as it is and
 * callers set it with setChecked.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 点击不自动切换的开关：点击只触发 OnClickListener，由页面请求成功后再 setChecked。
 */
public class NotClickableSwitch extends SwitchCompat {

    public NotClickableSwitch(Context context) {
        super(context);
    }

    public NotClickableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotClickableSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A click still runs any OnClickListener; only the state flip is skipped.
     */
    @Override
    public void toggle() {
        // 点击不切换，状态由 setChecked 设置
    }
}
