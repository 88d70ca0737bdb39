/*
 * Linear layout manager whose smooth scroll brings the target item to the middle of the list, not
 * just into view. smoothScrollToPosition hands each request to a new CenterSmoothScroller, which
 * computes the centring offset and a speed from the static MILLISECONDS_PER_INCH. Every
 * constructor stores the application context in a static field that the speed setters read. So a
 * manager must be built before either setter is called.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    /**
     * Static, so it is shared by every instance. setSpeedSlow and setSpeedFast overwrite it for
     * all lists at once.
     */
    private static float MILLISECONDS_PER_INCH = 0.9f;

    public CenterLayoutManager(Context context) {
        super(context);
        CenterLayoutManager.contxt=context.getApplicationContext();
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        CenterLayoutManager.contxt=context.getApplicationContext();
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        CenterLayoutManager.contxt=context.getApplicationContext();
    }
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state ,int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }



    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        // 让目标项居中
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Moves the view's midpoint onto the box's midpoint. For example, box 0..1000 and view
            // 1200..1400 give 500 - 1300 = -800. snapPreference plays no part.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            //调慢速度
            setSpeedSlow();
            // setSpeedSlow first sets the field to density*0.30, so dividing by density yields
            // 0.30 ms per pixel on any screen. Any earlier setSpeedFast value is replaced for this
            // scroll.
            return MILLISECONDS_PER_INCH / displayMetrics.density;
        }
    }
    /**
     * Holds the application context, so no Activity is kept in this static field. It is null until
     * the first constructor runs.
     */
    private static Context contxt;
    public static void setSpeedSlow() {
         MILLISECONDS_PER_INCH  = contxt.getResources().getDisplayMetrics().density *0.30f;
    }

    public void setSpeedFast() {
        // Gives 0.03 ms per pixel after division by density. The effect lasts only until the next
        // speed calculation, which calls setSpeedSlow.
        MILLISECONDS_PER_INCH  = contxt.getResources().getDisplayMetrics().density *0.03f;
    }
}
