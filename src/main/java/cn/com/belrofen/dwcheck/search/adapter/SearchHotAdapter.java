/*
 * Shows each hot-search group as a row with a title, a fixed hot icon and a nested vertical list
 * of goods drawn by SearchHotContentAdapter. For every bind, the group's goods are copied into a
 * new list and padded with blank GoodsBean entries, so that the nested list has at least ten rows.
 * A new inner adapter and layout manager are built each time. Clicks on rows whose goods id is
 * null are ignored, and any other row opens the product detail screen with that row's id and
 * activity type.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.search.bean.SearchHotMainGoods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<SearchHotMainGoods, BaseViewHolder> {
    public SearchHotAdapter() {
        super(R.layout.item_search_hot_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHotMainGoods bean) {
        int position = holder.getAbsoluteAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_hot_content);
        ImageView imLogo = (ImageView) holder.getView(R.id.img_hot_logo);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_hot_title);

        tvTitle.setText(bean.getSearchName());
        imLogo.setVisibility(View.VISIBLE);
        imLogo.setBackgroundResource(R.mipmap.ic_search_hot);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff7b00));
        // A fresh inner adapter per bind means a recycled holder never keeps another group's goods
        // or click listener.
        SearchHotContentAdapter adapter = new SearchHotContentAdapter();
        List<CommentBean.GoodsBean> mList = new ArrayList<>();
        // Copying into mList keeps the padding out of the bean's own list, and addAll throws a
        // NullPointerException if getSearchGoodsVos() is null.
        mList.addAll(bean.getSearchGoodsVos());
        // pad the ranking list with empty entries up to 10 rows
        if (bean.getSearchGoodsVos().size() < 10) {
            // The bound stays fixed because only mList grows, not the bean's list: with 7 goods
            // the loop adds 3 blanks for 10 rows, while with 12 goods the guard skips padding and
            // all 12 rows show.
            for (int j = 0; j < 10 - bean.getSearchGoodsVos().size(); j++) {
                CommentBean.GoodsBean goodsBean = new CommentBean.GoodsBean();
                mList.add(goodsBean);
            }
        }
        adapter.setNewData(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the nested list's row, which indexes mList because mList is the
                // inner adapter's data set; padded blanks stop here when their goods id is null.
                if (mList.get(position).getGoodsId() == null) return;
                ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(mList.get(position).getGoodsId()), mList.get(position).getActivityType(), false);
            }
        });

    }
}
