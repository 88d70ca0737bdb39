/*
 * Subclasses implement onStateChanged; onOffsetChanged is final, so a subclass cannot change how
 * offsets are classified. The state starts as IDLE, so offsets between the two ends fire nothing
 * until an end is reached.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 把 AppBarLayout 的偏移换成展开 / 折叠 / 中间三种状态，只在状态变化时回调 onStateChanged。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // An offset of 0 means fully expanded. An absolute offset at or beyond getTotalScrollRange
        // means collapsed; for example, range 300 with offset -300 is COLLAPSED, while -150 is
        // IDLE.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
