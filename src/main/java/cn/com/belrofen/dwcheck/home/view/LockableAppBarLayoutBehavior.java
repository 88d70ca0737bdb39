/*
 * Lets an AppBarLayout inside a CoordinatorLayout be frozen: while it is locked, nested scrolls
 * never start and the bar cannot be dragged. Both constructors install the same drag callback,
 * which reads the shared locked flag. setBarLayoutLocked flips that flag on the behavior attached
 * to a given bar.
 */
package cn.com.belrofen.dwcheck.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class LockableAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Read at every nested-scroll start and drag check, so a change takes effect on the next
     * gesture without reinstalling the callback.
     */
    boolean locked;

    public LockableAppBarLayoutBehavior() {
        // dragCallBack is already assigned here, because field initializers run before the
        // constructor body.
        setDragCallback(dragCallBack);
    }

    public LockableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(dragCallBack);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning false declines the nested scroll, so scrolling the content no longer moves the
        // bar.
        if (locked)
            return false;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private AppBarLayout.Behavior.DragCallback dragCallBack = new AppBarLayout.Behavior.DragCallback() {

        @Override
        public boolean canDrag(AppBarLayout appBarLayout) {
            return !locked;
        }
    };

    public boolean isLocked() {
        return locked;
    }

    public static void setBarLayoutLocked(AppBarLayout appBarLayout, boolean locked) {
        // The bar must sit in a CoordinatorLayout and use this behavior. Otherwise a cast fails,
        // and with no behavior set, behavior is null.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        LockableAppBarLayoutBehavior behavior = (LockableAppBarLayoutBehavior) layoutParams.getBehavior();
        behavior.setLocked(locked);
    }

}
