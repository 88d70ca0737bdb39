/*
 * Wraps a RecyclerView in a FrameLayout and adds a pull-down refresh gesture and a load-more
 * trigger at the end of the list. The constructor adds a small ProgressBar at the top centre.
 * onFinishInflate finds the RecyclerView child and hooks a scroll listener that calls onLoad once
 * downward scrolling can go no further. onInterceptTouchEvent takes over a downward drag when the
 * list is at its top, and onTouchEvent fires onRefreshing when the finger lifts far enough down.
 * mRefreshing and mIsOnLoading block both triggers until onComplete clears them, so the caller has
 * to call onComplete after every refresh or load.
 */
package cn.com.belrofen.dw_check.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包着 RecyclerView 的下拉刷新 / 上拉加载布局：列表在顶部时下拉超过阈值触发 onRefreshing，
 * 滚动到底部且允许加载更多时触发 onLoadMore；一次加载结束后调用 onComplete。
 */
public class RecyclerRefreshLayout extends FrameLayout {

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }

    private final ProgressBar mProgress;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private SuperRefreshLayoutListener listener;
    private RecyclerView mRecycleView;
    private boolean mCanLoadMore = true;
    private boolean mIsOnLoading;
    private boolean mRefreshing;
    private float mDownY;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull distance that starts a refresh, 64dp in pixels; at density 3 the finger must
        // travel more than 192px.
        mTriggerDistance = 64 * context.getResources().getDisplayMetrics().density;
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        // The spinner is 36dp square with a top margin of a third of that (12dp); at density 2
        // that is 72px with a 24px margin.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = size / 3;
        addView(mProgress, lp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When there are several RecyclerView children, each one gets a scroll listener, but
        // mRecycleView keeps the last one found; only that one is checked for the at-top test.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                mRecycleView = (RecyclerView) child;
                mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // A positive dy means the list moved down. canScrollVertically(1) false
                        // means the bottom is reached, so load-more fires only on a scroll that
                        // hits the end.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            onLoad();
                        }
                    }
                });
            }
        }
        // The progress bar is added in the constructor, before the inflated children. Bringing it
        // to the front keeps it drawn above the list.
        mProgress.bringToFront();
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.mCanLoadMore = canLoadMore;
    }

    /**
     * Besides showing or hiding the spinner, this flag blocks new pulls and load-more until it is
     * cleared.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mProgress.setVisibility(refreshing ? VISIBLE : GONE);
    }

    /**
     * 进度圈颜色，取第一个颜色
     */
    public void setColorSchemeResources(int... colorResIds) {
        if (colorResIds.length > 0) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResIds[0])));
        }
    }

    /**
     * 加载结束
     */
    public void onComplete() {
        mIsOnLoading = false;
        setRefreshing(false);
    }

    private void onLoad() {
        // Without mIsOnLoading, every further scroll event at the bottom would call onLoadMore
        // again. The flag stays set until onComplete, and nothing happens while no listener is
        // set.
        if (mCanLoadMore && !mIsOnLoading && !mRefreshing && listener != null) {
            mIsOnLoading = true;
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept so that both the intercept test and the release test
                // in onTouchEvent measure from where the finger first touched.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With no RecyclerView found, the layout always counts as being at the top, so any
                // downward drag can start a refresh.
                boolean atTop = mRecycleView == null || !mRecycleView.canScrollVertically(-1);
                if (atTop && !mRefreshing && ev.getY() - mDownY > mTouchSlop) {
                    // Returning true takes the gesture from the list, so the rest of the drag,
                    // including ACTION_UP, goes to onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This is measured only on release. For example, with a 192px threshold, lifting at 200px
        // below mDownY refreshes and lifting at 150px does nothing.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mRefreshing && ev.getY() - mDownY > mTriggerDistance) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefreshing();
            }
            return true;
        }
        // Consuming ACTION_MOVE keeps the event stream coming to this view until the finger lifts.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE || super.onTouchEvent(ev);
    }
}
