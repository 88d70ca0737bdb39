/*
 * Pages a list of tags through a youth Banner, with up to three label/content pairs on each page.
 * groupTags splits a flat tag list into page lists for the constructor, and onBindView fills a
 * page's three fixed slots. Unused slots are hidden with INVISIBLE.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.TagItem;

import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerTagAdapter extends com.youth.banner.adapter.BannerAdapter<List<TagItem>, BannerTagAdapter.PageHolder> {

    public BannerTagAdapter(List<List<TagItem>> datas) {
        super(datas);
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_banner_tag_page);
        return new PageHolder(view);
    }

    @Override
    public void onBindView(PageHolder holder, List<TagItem> data, int position, int size) {
        // The three id arrays run in parallel, so slot i uses the i-th entry of each. Any tags
        // past the third on a page are not shown.
        int[] labelIds = {R.id.tv_tag_label_1, R.id.tv_tag_label_2, R.id.tv_tag_label_3};
        int[] contentIds = {R.id.tv_tag_content_1, R.id.tv_tag_content_2, R.id.tv_tag_content_3};
        int[] layoutIds = {R.id.ll_tag_1, R.id.ll_tag_2, R.id.ll_tag_3};
        for (int i = 0; i < 3; i++) {
            TextView tvLabel = holder.itemView.findViewById(labelIds[i]);
            TextView tvContent = holder.itemView.findViewById(contentIds[i]);
            LinearLayout tags = holder.itemView.findViewById(layoutIds[i]);
            // A page with two tags fills slots 0 and 1 and hides slot 2.
            if (i < data.size()) {
                TagItem item = data.get(i);
                tvLabel.setText(item.label);
                tvContent.setText(item.content);
                tvLabel.setVisibility(View.VISIBLE);
                tags.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the empty slots' space, so a short last page
                // keeps the same layout as full ones.
                tvLabel.setVisibility(View.INVISIBLE);
                tags.setVisibility(View.INVISIBLE);
                tvContent.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds no view references, so the slots are looked up with findViewById on every bind.
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Seven tags with pageSize 3 give pages of 3, 3 and 1 tags (indexes 0–2, 3–5 and 6). An empty
     * list gives no pages.
     */
    public static List<List<TagItem>> groupTags(List<TagItem> tags, int pageSize) {
        List<List<TagItem>> pages = new ArrayList<>();
        for (int i = 0; i < tags.size(); i += pageSize) {
            int end = Math.min(i + pageSize, tags.size());
            // Each page is copied into its own list, so later changes to tags do not reach pages
            // already built.
            pages.add(new ArrayList<>(tags.subList(i, end)));
        }
        return pages;
    }
}
