/*
 * A SeekBar that shows progress but ignores touch, because onTouchEvent returns false for every
 * event.
 */
package cn.com.belrofen.dwcheck.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 只展示进度的 SeekBar（秒杀已抢比例），不响应拖动。
 */
public class MySeekBar extends AppCompatSeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super is never called, so touch gives no drag, no tap-to-seek and no seek-change
        // callbacks, while setProgress from code still works.
        return false;
    }
}
