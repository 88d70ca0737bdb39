/*
 * LinearLayoutManager whose smooth scroll uses its own LinearSmoothScroller with a fixed speed.
 * When setting that scroller up throws, it falls back to the default smooth scroll.
 */
package cn.com.belrofen.dwcheck.home.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScollLinearLayoutManager extends LinearLayoutManager {

    /**
     * calculateSpeedPerPixel divides this by density, so each dp of travel takes 25 ms; at density
     * 2, one pixel takes 12.5 ms. Larger values scroll more slowly.
     */
    private float MILLISECONDS_PER_INCH = 25f;

    public ScollLinearLayoutManager(Context context) {
        super(context);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        try {
            // Positions outside 0 to itemCount-1 start no scroll at all. A null adapter throws
            // here and ends in the catch below.
            if (position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Direction is taken from the enclosing manager, so the vector follows its
                        // orientation and layout direction.
                        return ScollLinearLayoutManager.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return MILLISECONDS_PER_INCH / displayMetrics.density;
                    }

                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            // Any exception while building or starting the custom scroller falls back to the stock
            // smooth scroll for the same position.
            super.smoothScrollToPosition(recyclerView, state, position);
        }
    }
}
