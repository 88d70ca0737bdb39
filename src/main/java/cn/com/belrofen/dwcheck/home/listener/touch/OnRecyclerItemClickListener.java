/*
 * Turns single taps on RecyclerView items into calls to the abstract onItemClick. Touch events are
 * fed to a GestureDetectorCompat. On a single tap up, its listener finds the child under the tap
 * in the RecyclerView given to the constructor and passes that child's ViewHolder on. Taps over
 * empty space call nothing. Register it on that same RecyclerView, since lookups use the stored
 * reference and not the rv argument.
 */
package cn.com.belrofen.dwcheck.home.listener.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector;
    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    // Feeds every event to the gesture detector without intercepting it
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        mGestureDetector.onTouchEvent(e);

    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                onItemClick(vh);
            }
            // Returning true tells the detector the tap was handled; this value does not change
            // what onInterceptTouchEvent returns, which stays false.
            return true;
        }

    }
}
