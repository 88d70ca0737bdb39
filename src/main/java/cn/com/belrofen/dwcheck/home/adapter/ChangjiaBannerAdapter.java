/*
 * Feeds a banner whose pages each hold one vertical RecyclerView, and each page shows one of the
 * RecyclerView adapters passed in. The same list goes to the banner base class and is kept in
 * mViewList. onBindView then picks the adapter for a page from mViewList by the position it
 * receives rather than from its data argument. The click listener is only stored by its setter.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import java.util.List;

public class ChangjiaBannerAdapter extends BannerAdapter<RecyclerView.Adapter, ChangjiaBannerAdapter.HolderTop> {
    private Context context;
    private LotteryClickListener customClickListener;
    private List<RecyclerView.Adapter> mViewList;

    public ChangjiaBannerAdapter(Context context, List<RecyclerView.Adapter> mViewList) {
        super(mViewList);
        this.context = context;
        this.mViewList = mViewList;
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
        // A new vertical layout manager is set on every bind, replacing the one from the page this
        // holder last showed.
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is looked up by position in the stored list and is shared by reference, not
        // copied.
        holder.rv.setAdapter(mViewList.get(position));
    }

    public class HolderTop extends RecyclerView.ViewHolder {
        RecyclerView rv;

        public HolderTop(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
        }
    }

}
