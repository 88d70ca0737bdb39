/*
 * Supplies ViewPager2 pages in one of two modes, chosen by the constructor used. Pages come either
 * from a ready list of fragments or from a title array, in which case each page is a new
 * AllOrderFragment given its title and index. A null titleType selects the list mode for both page
 * creation and page count.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.belrofen.dwcheck.order.fragment.AllOrderFragment;

import java.util.List;

public class MyNewOrderPagerAdapter extends FragmentStateAdapter {
    List<Fragment> fragments;
    String[] titleType;

    public MyNewOrderPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }
    public MyNewOrderPagerAdapter(@NonNull FragmentActivity fragmentActivity, String[] titleType) {
        super(fragmentActivity);
        this.titleType = titleType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With titles, a fresh fragment is built for each position the pager requests.
        if (titleType == null)
        return fragments.get(position);
        else
            return AllOrderFragment.newInstance(titleType[position],position);
    }

    @Override
    public int getItemCount() {
        // The count uses the same null test as createFragment, so both always follow the same
        // mode.
        return titleType == null?fragments.size():titleType.length;
    }
}
