/*
 * Base pager adapter in which subclasses build each page in setView; the adapter adds that page to
 * the pager and uses the view itself as the page key.
 */
package cn.com.belrofen.dwcheck.home.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of a banner: one page per data item, each page built by setView.
 */
public abstract class BannerPagerAdapter extends PagerAdapter {

    private List data = new ArrayList();

    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List getData() {
        return data;
    }

    /**
     * Builds the page of position i.
     */
    public abstract View setView(int i);

    @Override
    public int getCount() {
        // A null list passed to setData counts as zero pages.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = setView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so it is removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // setData also refreshes pages already shown.
        return POSITION_NONE;
    }
}
