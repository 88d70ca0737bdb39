/*
 * Feeds a ViewPager2 one PDFPreFragment page per string in url, creating each page's fragment on
 * demand through PDFPreFragment.getInstance with the string at that position. The page count
 * follows url's size, and a null list gives no pages.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.belrofen.dwcheck.invoice.fragment.PDFPreFragment;

import java.util.List;

public class PdfPagerAdapter extends FragmentStateAdapter {

    List<String> url;
    List<PDFPreFragment> fragments;

    public PdfPagerAdapter(FragmentActivity activity, List<String> url, List<PDFPreFragment> f) {
        super(activity);
        this.url = url;
        fragments = f;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return PDFPreFragment.getInstance(url.get(position));
    }


    @Override
    public int getItemCount() {
        return url == null ? 0 : url.size();
    }
}
