/*
 * Shrinks and slides ViewPager pages according to how far each page's centre sits from the pager's
 * centre. The centred page stays full size, and its neighbours are scaled down and pulled inward.
 */
package cn.com.belrofen.dwcheck.home.view;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.belrofen.dw_check.BaseApplication;

public class MyPageTransformer implements ViewPager.PageTransformer{

    /**
     * Horizontal shift in pixels at an offsetRate of 1, computed once from 180 dp.
     */
    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public MyPageTransformer() {
        maxTranslateOffsetX = dp2px(BaseApplication.getInstance(), 180);
    }

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            // The pager is taken from the first transformed page's parent and reused on every
            // later call.
            viewPager = (ViewPager) page.getParent();
        }

        int leftInScreen = page.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // For a 1000 px pager with a page centre 500 px right of the middle: offsetRate =
        // 500*0.38/1000 = 0.19, scale = 0.81, and translationX = -0.19*max, which moves the page
        // left, toward the centre.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        if (scaleFactor > 0) {//缩放
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            //调整X偏移
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
    }

    private int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 180 dp at
        // density 3 gives 540.
        return (int) (dipValue * scale + 0.5f);
    }

}
