/*
 * Tracks which RecyclerView adapter positions have been shown at more than half their height and
 * reports each one once until a list update clears the record. A one-shot global layout listener
 * checks the first screen, and a scroll listener checks again whenever scrolling goes idle.
 * checkChildExposeStatus scans attached children and feeds visible ones to checkExposure, which
 * stores new positions and notifies onExposure, then ends the round with onExposureAll. The
 * callback can be detached with removeExposureListener; positions are still recorded without it,
 * and allList exposes the accumulated record.
 */
package cn.com.belrofen.dwcheck.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RVItemExposureListener {
    /**
     * Positions already reported; contains() on this list keeps duplicates out until the clear in
     * checkChildExposeStatus.
     */
    private List<Integer> mExposureList = new ArrayList<>();// 上一次的曝光数据集合
    private boolean mScrolled = false;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * When false, scroll callbacks and checkChildExposeStatus return at once and nothing is
     * recorded.
     */
    boolean isEnableExposure = true;//是否开启曝光检查
    /**
     * While true, the next layout that has children runs one check and sets this false;
     * isCheckChild(true) re-arms it.
     */
    private boolean mCheckChildViewExposure = true;//避免RecyclerView的第一个屏幕不回调
    private Rect mViewVisible = new Rect();
    public RecyclerView mRecyclerView;
    public IOnExposureListener mExposureListener;
    /**
     * Together with firstUpd this decides whether the next round empties the record; both are
     * reset only at the end of a round with a listener attached.
     */
    private boolean isUpdList = false; //列表是否更新
    private boolean firstUpd = true; //第一次更新列表


    public void setUpdList(boolean updList) {
        isUpdList = updList;
    }

    public void isCheckChild(boolean check) {
        mCheckChildViewExposure = check;
    }


    public RVItemExposureListener(final RecyclerView rv, IOnExposureListener exposureListener) {
        mRecyclerView = rv;
        mExposureListener = exposureListener;

        //使用ViewTreeObserver设置View第一次绘制完成之后立即回调接口
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Returning on an empty layout keeps the one-shot flag for the first
                        // layout that actually shows items.
                        if (rv == null || rv.getChildCount() == 0) {
                            return;
                        }
                        if (mCheckChildViewExposure) {
                            checkChildExposeStatus();
                            mCheckChildViewExposure = false;
                        }
                    }
                });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved before the enable check so the state is accurate even while checks are
                // paused.
                mScrollState = newState;

                //如果当前检测已在暂停状态，则不再进行任何处理
                if (!isEnableExposure) {
                    return;
                }

                // Only the transition to IDLE triggers a round, so a fling yields one check when
                // it stops.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检测所有孩子节点的显示状态，并获取显示状态改变了的节点
                    checkChildExposeStatus();
                    Log.e("TAG", "onScrollStateChanged: " );
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isEnableExposure) {
                    return;
                }
                if (mScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Math.abs(dy);
                }
            }
        });
    }

    /**
     * Afterwards rounds still record positions but send no callbacks, and isUpdList and firstUpd
     * are no longer reset.
     */
    public void removeExposureListener() {
        mExposureListener = null;
    }


    void checkChildExposeStatus() {
        if (!isEnableExposure) {
            return;
        }

        if (null == mRecyclerView) return;

        final int childCount = mRecyclerView.getChildCount();
        if (childCount == 0) {
            return;
        }

        //当RelyclerView中的列表更新时，需要清除上一次的曝光缓存集合
        if (isUpdList && !firstUpd) {
            mExposureList.clear();
        }

        // A child counts when some part is visible and its visible height exceeds half its height,
        // e.g. a 300px child needs at least 151 visible pixels.
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }

            //去掉一半可能就看不见了，子view顶头等于底则看不见了
            if (child.getLocalVisibleRect(mViewVisible)
                    && mViewVisible.height() > child.getHeight() / 2
                    && mViewVisible.top < mRecyclerView.getBottom()) {
                //回调接口
                checkExposure(child);
            }
        }
        // The flag reset sits inside this branch, so with no listener a pending clear repeats on
        // each round.
        if (mExposureListener != null) {
            mExposureListener.onExposureAll();//本轮曝光检查完成后回调
            isUpdList = false;
            firstUpd = false;
        }
    }

    private boolean checkExposure(
            View view) {
        int position = mRecyclerView.getChildAdapterPosition(view);

        Log.e("checkExposure", "firstUpd: " + firstUpd);
        Log.e("checkExposure", "isUpdList: " + isUpdList);

        // Negative positions belong to views with no bound adapter position and are ignored; the
        // position is stored even when no listener is set.
        if (position >= 0 && !mExposureList.contains(position)) {
            mExposureList.add(position);
            if (mExposureListener != null)
                mExposureListener.onExposure(position);
            return true;
        }

        return false;
    }

    /**
     * 获取所有曝光的数据
     */
    public List<Integer> allList() {
        // The internal list itself is returned, so callers and this class see each other's
        // changes.
        return mExposureList;
    }

    /**
     * onExposure is called per newly stored position, onExposureAll once after each finished
     * round.
     */
    public interface IOnExposureListener {
        void onExposure(int position);

        void onExposureAll();
    }
}
