/*
 * Supplies ViewPager2 pages. Each page is a ShowPrizeFragment built from its position, and the
 * page count equals the size of the list passed in. The list's strings are never read, only
 * counted.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.belrofen.dwcheck.mine.fragment.ShowPrizeFragment;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStateAdapter {

   /**
    * Only its size is used, and that size sets the page count.
    */
   private List<String> colors;

    public TabAdapter(@NonNull FragmentActivity fragmentActivity, @Nullable List<String> data) {
        super(fragmentActivity);
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
        if (data == null) {
            colors = new ArrayList<>();
        } else {
            colors = data;
        }

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page gets only its index. Any data tied to that index has to be resolved by the
        // fragment.
        return ShowPrizeFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
