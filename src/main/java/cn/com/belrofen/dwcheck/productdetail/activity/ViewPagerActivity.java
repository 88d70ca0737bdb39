/*
 * Shows a list of image URLs full screen, one zoomable page per image, with a "current/total"
 * counter. The URLs come from the launching intent's "imgesUrl" extra. An anonymous PagerAdapter
 * builds one PhotoView per page and loads it through GlideEngine. A page-change listener keeps the
 * counter in step with the visible page. Tapping any image closes the activity.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.view.photoview.PhotoView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.ViewPagerFixed;

import java.util.List;

public class ViewPagerActivity extends AppCompatActivity {

    private ViewPagerFixed mPager;
    private List<String> imgesUrl;
    private TextView number_of_pictures;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.BLACK);

        mPager = findViewById(R.id.viewPager);
        number_of_pictures = findViewById(R.id.number_of_pictures);
        // The extra must be a serializable List<String>, and the cast is unchecked; if the extra
        // is absent the list is null and getCount reports 0 pages.
        imgesUrl = (List<String>) getIntent().getSerializableExtra("imgesUrl");
        // Converts 15 density-independent units to pixels for the gap between pages, e.g. density
        // 3.0 gives a 45-pixel margin.
        int margin = (int) (getResources().getDisplayMetrics().density * 15);
        mPager.setPageMargin(margin);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgesUrl != null ? imgesUrl.size() : 0;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is built for each position and returned as the page key;
                // isViewFromObject matches by identity, and destroyItem removes that same view.
                PhotoView photoView = new PhotoView(ViewPagerActivity.this);
                photoView.isEnabled();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideEngine.defaultImg(photoView, imgesUrl.get(position));
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(photoView);
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        // The pager opens on the first page, so the counter starts at 1; with no images it reads
        // "1/0".
        number_of_pictures.setText("1/"+(imgesUrl != null ? imgesUrl.size() : 0));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third of five pages shows "3/5".
                number_of_pictures.setText((position+1)+"/"+imgesUrl.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
