/*
 * Static helpers that give RecyclerViews a common setup: both setReuse overloads turn on the
 * layout manager's auto-measure, fixed size and disabled nested scrolling, with the linear variant
 * also enabling the smooth scrollbar.
 */
package cn.com.belrofen.dwcheck.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gcssloop.widget.PagerGridLayoutManager;

public class RecyclerViewUtil {
    public static void setReuse(RecyclerView rv, LinearLayoutManager lm) {
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
    }

    public static void setReuse(RecyclerView rv, PagerGridLayoutManager lm) {
        lm.setAutoMeasureEnabled(true);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
    }


    public static void setReuseConfig(RecyclerView rv) {
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen item views cached before they go to the pool, and a fresh
        // pool replaces any shared one.
        rv.setItemViewCacheSize(200);
        rv.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }
}
