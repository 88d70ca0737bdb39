/*
 * Pager adapter over a caller-supplied fragment list with one title per page. The page count comes
 * from the title list, and each position indexes both lists. The two lists must therefore match in
 * length and order.
 */
package cn.com.belrofen.dw_check.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class MyChildFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> title;
    private FragmentManager fragmentManager;
    private FragmentTransaction mCurTransaction;
    /**
     * getCount reads title, and only the three-argument constructor sets it.
     */
    public MyChildFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyChildFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> title) {
        super(fm);
        this.fragmentManager = fm;
        this.fragmentList = fragmentList;
        this.title = title;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The caller's fragment instance is returned as it is; no fragment is created here.
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position); //显示title
    }
}
