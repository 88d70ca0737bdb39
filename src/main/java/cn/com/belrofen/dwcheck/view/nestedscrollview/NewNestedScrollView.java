/*
 * Reports scroll offsets and a three-state scroll phase to the registered listeners, in the order
 * they were added. Touch events record whether a finger is down. Each scroll change sets
 * TOUCH_SCROLL while a finger is down and FLING otherwise. Once the finger lifts, a delayed check
 * re-posts itself until the offset stops changing, then sets IDLE. Listeners hear a phase only
 * when it changes.
 */
package cn.com.belrofen.dwcheck.view.nestedscrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带滚动状态回调的 NestedScrollView：手指拖动为 TOUCH_SCROLL，松手后惯性滚动为 FLING，停止后为 IDLE。
 */
public class NewNestedScrollView extends NestedScrollView {

    public enum ScrollState {
        IDLE, TOUCH_SCROLL, FLING
    }

    public interface AddScrollChangeListener {
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollState(ScrollState newState);
    }

    /**
     * Delay in milliseconds between idle checks; IDLE is reported after one full interval with no
     * vertical change.
     */
    private static final long IDLE_CHECK_DELAY = 50;

    private final List<AddScrollChangeListener> listeners = new ArrayList<>();
    private ScrollState scrollState = ScrollState.IDLE;
    private boolean touching;
    private int lastCheckY;

    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // A new touch began before the check ran, so the phase is left to the touch handling.
            if (touching) {
                return;
            }
            // Example: a fling last moved the view to Y=800. If getScrollY() is still 800 when the
            // check runs 50 ms later, the phase becomes IDLE; otherwise the new Y is stored and
            // the check runs again.
            if (getScrollY() == lastCheckY) {
                setScrollState(ScrollState.IDLE);
            } else {
                lastCheckY = getScrollY();
                postDelayed(this, IDLE_CHECK_DELAY);
            }
        }
    };

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        listeners.add(listener);
    }

    private void setScrollState(ScrollState state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (AddScrollChangeListener l : listeners) {
            l.onScrollState(state);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                lastCheckY = getScrollY();
                // Removing any pending check before posting keeps only one check queued.
                removeCallbacks(idleCheck);
                postDelayed(idleCheck, IDLE_CHECK_DELAY);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // While no finger is down, every scroll step restarts the 50 ms wait, so IDLE comes only
        // after the motion has ended.
        setScrollState(touching ? ScrollState.TOUCH_SCROLL : ScrollState.FLING);
        if (!touching) {
            lastCheckY = t;
            removeCallbacks(idleCheck);
            postDelayed(idleCheck, IDLE_CHECK_DELAY);
        }
        for (AddScrollChangeListener listener : listeners) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
    }
}
