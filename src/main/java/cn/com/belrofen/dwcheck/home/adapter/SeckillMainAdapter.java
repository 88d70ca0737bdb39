/*
 * Splits a goods list into pages of rows, where each row holds a nested grid of up to mPageSize
 * goods rendered by SeckillErHomeAdapter. mIndex selects the page and mMaxLine caps the rows on
 * it. Each bind cuts its slice of the shared list with subList and creates a new child adapter
 * every time.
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
import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.util.List;

public class SeckillMainAdapter extends RecyclerView.Adapter<SeckillMainAdapter.SeckillHomeViewHolder> {
    private Context mContext;
    private List<CommentBean.GoodsBean> mDatas;
    private final LayoutInflater mLayoutInflater;
    private int mIndex = 0;
    private int mPageSize;
    private int mMaxLine;
    private BottomClickListener brandZoneClickListener;


    public void setBottomClickListener(BottomClickListener brandZoneClickListener) {
        this.brandZoneClickListener = brandZoneClickListener;
    }

    public SeckillMainAdapter(Context context, List<CommentBean.GoodsBean> datas, int index, int pageSize, int maxLine) {
        this.mContext = context;
        this.mPageSize = pageSize;
        this.mMaxLine = maxLine;
        this.mDatas = datas;
        this.mIndex = index;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SeckillHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeckillHomeViewHolder(mLayoutInflater.inflate(R.layout.item_factory_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillHomeViewHolder holder, int position) {
        holder.mRv.setNestedScrollingEnabled(false);
        // Start of this row's slice in the shared list, e.g. mIndex 0 and pageSize 4 at position 1
        // give index 1.
        int index = position + mIndex * mPageSize;
        List<CommentBean.GoodsBean> spuItemDetailsBeans;
        // Takes a full mPageSize slice when more items follow it, else runs to the end of the
        // list: with 10 items, index 0 and pageSize 4 give subList(0,4), and with 3 items they
        // give subList(0,3). The slice is a view backed by mDatas.
        if (mDatas.size() - (index + mPageSize) > 0) {
            spuItemDetailsBeans = mDatas.subList(index, index + mPageSize);
        } else {
            spuItemDetailsBeans = mDatas.subList(index, mDatas.size());
        }
        SeckillErHomeAdapter homeAdapter = new SeckillErHomeAdapter(mContext, spuItemDetailsBeans);
        // The grid has mPageSize columns, so the slice lays out in one grid row.
        holder.mRv.setLayoutManager(new GridLayoutManager(mContext, mPageSize));
        holder.mRv.setAdapter(homeAdapter);
    }

    @Override
    public int getItemCount() {
        // The row count is the items left after earlier pages, capped at mMaxLine; e.g. 5 items,
        // mMaxLine 2 and mIndex 2 give 5 <= 6, so 5 - 4 = 1 row.
        if (mDatas.size() <= (mIndex + 1) * mMaxLine) {
            return mDatas.size() - mIndex * mMaxLine;
        } else {
            return mMaxLine;
        }
    }

    @Override
    public long getItemId(int position) {
        // The long cast comes before the multiply, so the id is computed in long arithmetic. Ids
        // continue across pages, e.g. page 1 with mMaxLine 2 starts at 2.
        return position + (long) mIndex * mMaxLine;
    }

    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRv;

        public SeckillHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            mRv = itemView.findViewById(R.id.rv_factory);
        }
    }

    public interface BottomClickListener {
        void onClickItemListener();
    }
}
