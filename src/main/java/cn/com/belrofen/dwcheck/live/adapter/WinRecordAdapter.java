/*
 * Gives a ViewPager2 one WinRecordFragment per list entry. Only the list's size is used, and each
 * page gets its position as the argument.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.belrofen.dwcheck.live.fragment.WinRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class WinRecordAdapter extends FragmentStateAdapter {
    private List<String> colors;
    public WinRecordAdapter(@NonNull FragmentActivity fragmentActivity,List<String> colors) {
        super(fragmentActivity);
        // A null list becomes an empty one, so getItemCount returns 0 pages instead of failing.
        if(colors == null){
            this.colors = new ArrayList<>();
        }else{
            this.colors = colors;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The fragment is built from the page index alone, not from the list entry at that index.
        return WinRecordFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }
}
