/*
 * Decides whether a RecyclerView takes over a touch gesture by comparing the finger's travel with
 * the axes its layout manager can scroll. Down events record the tracked pointer and its start
 * point. When not already dragging, a move is intercepted only if travel along a scrollable axis
 * passes the system touch slop and exceeds travel on the other axis. In every other case,
 * RecyclerView's own logic decides.
 */
package cn.com.belrofen.dwcheck.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套滑动更顺的 RecyclerView：只在滑动方向与自身可滚动方向一致时拦截，
 * 横向列表放在纵向列表里时不再误拦纵向滑动。
 */
public class BetterRecyclerView extends RecyclerView {

    private int scrollPointerId = -1;
    private int initialTouchX;
    private int initialTouchY;
    private final int touchSlop;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = e.getPointerId(0);
                // Coordinates are rounded to the nearest pixel by adding 0.5 before truncating.
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger becomes the tracked pointer, and the start point moves to it.
                scrollPointerId = e.getPointerId(actionIndex);
                initialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(scrollPointerId);
                // If the tracked pointer is no longer in the event, for example after it was
                // lifted, the move is not intercepted.
                if (index < 0) {
                    return false;
                }
                final int dx = (int) (e.getX(index) + 0.5f) - initialTouchX;
                final int dy = (int) (e.getY(index) + 0.5f) - initialTouchY;
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    LayoutManager lm = getLayoutManager();
                    if (lm == null) {
                        return false;
                    }
                    boolean startScroll = false;
                    // Example with a horizontal list and a slop of 8: dx=5 and dy=30 fail this
                    // test, and the vertical test is skipped because the list cannot scroll
                    // vertically, so the move is left to the parent.
                    if (lm.canScrollHorizontally() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (lm.canScrollVertically() && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
    }
}
