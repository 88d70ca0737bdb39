// Stand-in for TreeRecyclerView's SwipeLayout: a row whose content drags left to show a menu on the right.
package com.baozi.treerecyclerview.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Moves the content sideways with translationX and keeps the menu just past its right edge, so the
 * menu slides in with it. A drag is clamped between minus the menu width and zero. On release the
 * row opens only if dragged past half the menu width, with no animation: for a 200px menu, that
 * means beyond -100px. onOpen runs only when a closed row opens, and Right is the only DragEdge.
 */
public class SwipeLayout extends FrameLayout {
    public enum DragEdge { Right }

    private View mContent, mMenu;
    private boolean mSwipeEnabled = true, mOpen;
    private float mDownX, mDownY, mStartTx;
    private boolean mDragging;
    private final int mSlop;
    private Runnable mOnOpen;

    public SwipeLayout(Context context) { this(context, null); }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Puts the menu at the right edge, under the content (used by SwipeWrapper). */
    public void setViews(View content, View menu, Runnable onOpen) {
        removeAllViews();
        mContent = content;
        mMenu = menu;
        mOnOpen = onOpen;
        addView(menu, new LayoutParams(menu.getLayoutParams().width, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, content.getLayoutParams().height));
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
        if (!swipeEnabled) close();
    }

    public void close() { settle(false); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mContent != null) moveTo(mContent.getTranslationX());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!mSwipeEnabled || mContent == null) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mStartTx = mContent.getTranslationX();
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - mDownX;
            if (Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                mDragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSwipeEnabled || mContent == null) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(e);
                mDownX = e.getX();
                mStartTx = mContent.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(e.getX() - mDownX) > mSlop) mDragging = true;
                if (mDragging) moveTo(Math.max(-mMenu.getWidth(), Math.min(0, mStartTx + e.getX() - mDownX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return super.onTouchEvent(e);
                mDragging = false;
                settle(mContent.getTranslationX() < -mMenu.getWidth() / 2f);
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void settle(boolean open) {
        if (mContent == null) return;
        moveTo(open ? -mMenu.getWidth() : 0);
        boolean opened = open && !mOpen;
        mOpen = open;
        if (opened && mOnOpen != null) mOnOpen.run();
    }

    private void moveTo(float tx) {
        mContent.setTranslationX(tx);
        mMenu.setTranslationX(mMenu.getWidth() + tx);
    }
}
