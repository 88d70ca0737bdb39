/*
 * Shows one page of brand entries. Each row holds a nested three-column grid whose first cell is
 * the brand's main image, followed by its goods. The row position plus mIndex * mPageSize gives
 * the entry index, and getItemCount returns the size of that page. Each holder's inner
 * FactoryBottomContentAdapter gets new data and a new click listener on every bind. Any cell click
 * reports the brand and its absolute index.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.listener.BrandZoneBottomClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部主适配器
 */
public class HomeFactoryBottomMainAdapter extends RecyclerView.Adapter<HomeFactoryBottomMainAdapter.SeckillHomeViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<BrandModeBean> mDatas;
    /**
     * mIndex is the zero-based page number. mPageSize caps both the rows per page and the cells
     * per inner grid.
     */
    private int mIndex, mPageSize;
    private BrandZoneBottomClickListener brandZoneClickListener;

    public HomeFactoryBottomMainAdapter(Context context, List<BrandModeBean> datas, int index, int pageSize) {
        this.mDatas = datas;
        this.mIndex = index;
        this.mPageSize = pageSize;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setBrandZoneClickListener(BrandZoneBottomClickListener brandZoneClickListener) {
        this.brandZoneClickListener = brandZoneClickListener;
    }

    @NonNull
    @Override
    public SeckillHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_factory_bottom, parent, false);
        return new SeckillHomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeckillHomeViewHolder holder, int position) {
        // Converts the row position to an entry index: page 2 with page size 4 at position 1 gives
        // 9.
        int dataIndex = position + mIndex * mPageSize;
        if (dataIndex >= mDatas.size()) return;

        BrandModeBean bean = mDatas.get(dataIndex);
        List goodsList = new ArrayList<>();
        // 首项为品牌主图
        goodsList.add(GoodsBean.create(GoodsBean.IMG, bean.getLogoMainMobile()));
        if (bean.getBrandGoodsList() != null) {
            goodsList.addAll(bean.getBrandGoodsList());
        }

        FactoryBottomContentAdapter contentAdapter = (FactoryBottomContentAdapter) holder.mRv.getAdapter();
        // The inner adapter is created once per holder, so rebinding a recycled holder only swaps
        // its data and its click listener.
        if (contentAdapter == null) {
            contentAdapter = new FactoryBottomContentAdapter(new ArrayList<>());
            holder.mRv.setAdapter(contentAdapter);
        }
        // The listener is replaced on every bind so the lambda captures this row's bean and
        // dataIndex. The clicked cell's position is ignored, so every cell reports the whole
        // brand.
        contentAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if (brandZoneClickListener != null) {
                brandZoneClickListener.onClickItemListener(bean, dataIndex);
            }
        });
        // Caps the grid at mPageSize cells including the image. With page size 4 and a brand of 5
        // goods, the image and the first 3 goods are shown.
        contentAdapter.setNewData(goodsList.subList(0, Math.min(mPageSize, goodsList.size())));
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        int totalItems = mDatas.size();
        // With 10 entries and page size 4, page 2 starts at 8 and holds min(4, 2) = 2 rows. Page 3
        // would start at 12, past the end, so it holds none.
        int rawStartIndex = mIndex * mPageSize;
        if (rawStartIndex >= totalItems) {
            return 0;
        }
        return Math.min(mPageSize, totalItems - rawStartIndex);
    }

    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView mRv;

        public SeckillHomeViewHolder(View itemView) {
            super(itemView);
            mRv = itemView.findViewById(R.id.rv_factory);
            // The layout manager is set only when the inflated RecyclerView has none, giving a
            // 3-column grid with nested scrolling turned off.
            if (mRv.getLayoutManager() == null) {
                mRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                mRv.setNestedScrollingEnabled(false);
                mRv.setFocusableInTouchMode(false);
                mRv.requestFocus();
            }
        }
    }
}
