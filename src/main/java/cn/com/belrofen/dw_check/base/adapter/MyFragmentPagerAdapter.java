/*
 * State-saving pager adapter over a caller-supplied fragment list. Titles come from either a List
 * or an array, depending on the constructor. A non-empty title list sets the page count; otherwise
 * the array does, and with neither the count is zero. getItem and getPageTitle use the same
 * position for the fragment and its title.
 */
package cn.com.belrofen.dw_check.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> title;
    private String []titleString;
    private FragmentManager fragmentManager;
    private FragmentTransaction mCurTransaction;
    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> title) {
        super(fm);
        this.fragmentManager = fm;
        this.fragmentList = fragmentList;
        this.title = title;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] title) {
        super(fm);
        this.fragmentManager = fm;
        this.fragmentList = fragmentList;
        this.titleString = title;
    }

    @Override
    public int getCount() {
        // An empty title list falls through to the array check, so it is treated the same as no
        // list.
        if (title != null && title.size()>0) {
            return title.size();
        }
        if (titleString != null && titleString.length>0) {
            return titleString.length;
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (title != null && title.size()>0) {
            return title.get(position); //显示title
        }
        // This is reached only when the title list is null or empty.
        if (titleString.length>0) {
            return titleString[position]; //显示title
        }
        // An empty array yields an empty title rather than an index error.
        return "";
    }
}
