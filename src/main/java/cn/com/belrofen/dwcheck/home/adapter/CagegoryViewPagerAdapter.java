/*
 * Pages through views that already exist. instantiateItem adds the view at a position to the
 * container and returns that same view as the page key, isViewFromObject matches by identity, and
 * destroyItem removes the view again. Each view must have no other parent when it is added.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CagegoryViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public CagegoryViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    public List<View> getmViewList() {
        return mViewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
