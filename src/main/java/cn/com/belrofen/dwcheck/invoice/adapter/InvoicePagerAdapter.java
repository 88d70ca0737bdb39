/*
 * Supplies a fixed list of fragments to a ViewPager, one page per fragment. Each page title is
 * taken from the title list at the same index. Both lists are kept as passed, so mTitles needs at
 * least as many entries as there are fragments.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoicePagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    private final ArrayList<String> mTitles;

    public InvoicePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> mTitles) {
        super(fm);
        this.fragments = fragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        if (fragments.size() == 0) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
