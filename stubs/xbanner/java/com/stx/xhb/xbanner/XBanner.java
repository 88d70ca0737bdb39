// Stand-in for XBanner: a ViewPager of ImageViews whose pictures the caller's XBannerAdapter loads.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

/**
 * Each page is one ImageView per model, filled in by the adapter; this pager never turns pages by
 * itself and never wraps from the last page to the first, unlike XBanner, which by default plays
 * its pages automatically in a loop.
 */
public class XBanner extends FrameLayout {
    private final ViewPager mPager;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) { this(context, null); }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return mData.size(); }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(iv);
                if (mAdapter != null) mAdapter.loadBanner(XBanner.this, mData.get(position), iv, position);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) { container.removeView((View) o); }

            @Override public int getItemPosition(@NonNull Object o) { return POSITION_NONE; }
        });
    }

    /** tips: per-page captions (not shown). */
    public void setData(List<?> models, List<String> tips) {
        mData.clear();
        if (models != null) mData.addAll(models);
        mPager.getAdapter().notifyDataSetChanged();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
        mPager.getAdapter().notifyDataSetChanged();
    }
}
