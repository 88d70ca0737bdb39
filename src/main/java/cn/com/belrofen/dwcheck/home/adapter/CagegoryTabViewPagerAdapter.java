/*
 * Serves one fragment per tab from a fragment list, titling each tab with the area name of the
 * PageTypeBean at the same index. The page count comes from the title list, so the fragment list
 * needs at least as many entries.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;

import java.util.List;

public class CagegoryTabViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mViewList;
    private List<PageTypeBean> strings;

    public CagegoryTabViewPagerAdapter(FragmentManager fm, List<Fragment> mViewList, List<PageTypeBean> strings) {
        super(fm);
        this.mViewList = mViewList;
        this.strings = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the titles, not the fragments.
        return strings.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position).getAreaName();
    }
}
