/*
 * Reports once whether a view is more than half visible. The constructor registers a global layout
 * listener. After the first layout pass, that listener measures the view's local visible
 * rectangle, calls onViewVisible or onViewHide with the stored position, and then unregisters
 * itself. Later scrolling triggers no new report unless checkChildExposeStatus is called again.
 */
package cn.com.belrofen.dwcheck.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewVisibleListener {

    private Rect mViewVisible = new Rect();
    private int position;

    private View mView;

    private setVisibleListener setVisibleListener;

    public ViewVisibleListener(int position, View mView, ViewVisibleListener.setVisibleListener setVisibleListener) {
        this.position = position;
        this.mView = mView;
        this.setVisibleListener = setVisibleListener;

        final ViewTreeObserver treeObserver = mView.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkChildExposeStatus();
                // Removing the listener after the first callback limits each instance to a single
                // report.
                mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // 可见高度超过一半视为可见
    void checkChildExposeStatus() {
        if(mView == null)return;
        if(setVisibleListener != null){
            if(mView.getLocalVisibleRect(mViewVisible)){
                // Example: a 200 px tall view counts as visible only with more than 100 px
                // showing. Exactly half showing is reported as hidden.
                if(mViewVisible.height() > mView.getHeight()/2 && mViewVisible.top < mView.getBottom()){
                    setVisibleListener.onViewVisible(position);
                }else{
                    setVisibleListener.onViewHide(position);
                }
            }else{
                // getLocalVisibleRect returned false, meaning no part of the view is on screen.
                setVisibleListener.onViewHide(position);
            }
        }
    }

    public interface setVisibleListener{
       void onViewVisible(int position);
       void onViewHide(int position);

    }


}
