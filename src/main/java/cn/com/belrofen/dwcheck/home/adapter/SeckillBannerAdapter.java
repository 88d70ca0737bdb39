/*
 * Feeds banner pages that each hold a nested RecyclerView. Each page's data item is itself a
 * RecyclerView.Adapter, which is installed on that page's list. mViewList is the same list passed
 * to the superclass, and binding reads the page adapter from it by position.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SeckillBannerAdapter extends BannerAdapter<RecyclerView.Adapter, SeckillBannerAdapter.HolderTop> {


    private Context context;
    private LotteryClickListener customClickListener;
    private List<RecyclerView.Adapter> mViewList;

    public SeckillBannerAdapter(Context context, List<RecyclerView.Adapter> mDatas) {
        super(mDatas);
        this.context = context;
        this.mViewList = mDatas;
    }

    public void setCustomClickListener(LotteryClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public HolderTop onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_factory, parent, false);
        return new HolderTop(view);
    }

    @Override
    public void onBindView(HolderTop holder, RecyclerView.Adapter data, int position, int size) {
        // A new LinearLayoutManager is set on every bind, which gives a vertical list by default.
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        // The page adapter is taken from mViewList by position rather than from the data argument.
        RecyclerView.Adapter adapter = mViewList.get(position);
        holder.rv.setAdapter(adapter);

    }

    /**
     * Holds the nested list found by the rv id in item_factory.
     */
    public class HolderTop extends RecyclerView.ViewHolder {
        RecyclerView rv;

        public HolderTop(View view) {
            super(view);
            rv = view.findViewById(R.id.rv);
        }

    }



}
