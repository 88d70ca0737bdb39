/*
 * Pages the home tabs with a FragmentPagerAdapter, pairing each fragment with the HomeTabBean at
 * the same index in a parallel list. The page title comes from the bean, the page count from the
 * fragment list, and getItem gives each fragment its bean's storey id and type plus the showTab
 * value as arguments. setFragments removes the old fragments from the manager before taking the
 * new list, and because getItemPosition returns POSITION_NONE, the pager rebuilds every page after
 * notifyDataSetChanged.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;

import java.util.List;

public class NewHomeFragmentStatePagerAdapter extends FragmentPagerAdapter {


    /**
     * Indexed together with userColumnList, so userColumnList needs an entry for every fragment
     * position.
     */
    private List<Fragment> fragments;
    /**
     * Only the three- to five-argument constructors set this list, which getPageTitle and getItem
     * read.
     */
    private List<HomeTabBean> userColumnList;
    private final FragmentManager fm;


    /**
     * Passed to each fragment under "shopTypeSwitch"; it stays null unless the five-argument
     * constructor is used.
     */
    private String defaultValue;

    public NewHomeFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public NewHomeFragmentStatePagerAdapter(FragmentManager fm,
                                            List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    public NewHomeFragmentStatePagerAdapter(FragmentManager fm,
                                            List<Fragment> fragments, List<HomeTabBean> userColumnList) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.userColumnList = userColumnList;
    }

    public NewHomeFragmentStatePagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments, List<HomeTabBean> userColumnList) {
        super(fm, behavior);
        this.fm = fm;
        this.fragments = fragments;
        this.userColumnList = userColumnList;
    }


    public NewHomeFragmentStatePagerAdapter(FragmentManager fm, int behavior, String showTab, List<Fragment> fragments, List<HomeTabBean> userColumnList) {
        super(fm, behavior);
        this.fm = fm;
        this.defaultValue = showTab;
        this.fragments = fragments;
        this.userColumnList = userColumnList;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return userColumnList.get(position).getStoreyDesc();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);

        Bundle bundle = new Bundle();
        bundle.putInt("NEWS_CATEGORY_ID", userColumnList.get(position).getStoreyId());
        bundle.putString("NEWS_CATEGORY_TYPE", userColumnList.get(position).getStoreyType());
        bundle.putString("shopTypeSwitch", defaultValue);

        fragment.setArguments(bundle);
        return fragment;
    }

    public void setFragments(List<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            // Running the removal at once takes the old fragments out of the manager before
            // notifyDataSetChanged asks for pages, so instantiateItem does not reattach one of
            // them in place of calling getItem.
            fm.executePendingTransactions();
        }
        // userColumnList is not replaced, so the new fragments must line up with the existing
        // columns index for index.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all pages on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}
