/*
 * Shows each TagItem as one row, with its label as a title and its content as the text below. It
 * uses the adapter4 BaseQuickAdapter, which builds holders from item_pk_baopin_youshi and binds
 * items by position.
 */
package cn.com.belrofen.dwcheck.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.TagItem;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class PkBaoPinAdapter extends BaseQuickAdapter<TagItem, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pk_baopin_youshi, parent, false);
        return new QuickViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TagItem item) {
        // Null items are not bound, so a recycled holder keeps the text of the item it showed
        // before.
        if (item != null) {
            holder.setText(R.id.tv_title, item.label);
            holder.setText(R.id.tv_tag_content, item.content);
        }
    }
}
