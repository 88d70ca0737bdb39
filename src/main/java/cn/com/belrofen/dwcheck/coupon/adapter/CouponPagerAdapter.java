/*
 * Supplies ViewPager2 pages. The page count is the size of the list passed in, and a null list
 * gives zero pages. Each page is a new CouponRedeFragment built with two empty strings, whatever
 * its index.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.belrofen.dwcheck.coupon.fragment.CouponRedeFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentStateAdapter {

    private List<String> colors;

    public CouponPagerAdapter(FragmentActivity fragmentActivity,
                               List<String> colors) {
        super(fragmentActivity);
        if (colors == null) {
            this.colors = new ArrayList<>();
        } else {
            // The caller's list is kept, not copied, so getItemCount reads its current size on
            // each call.
            this.colors = colors;
        }
    }

    @Override
    public Fragment createFragment(int index) {
        return CouponRedeFragment.newInstance("", "");
    }


    @Override
    public int getItemCount() {
        return colors.size();
    }
}
