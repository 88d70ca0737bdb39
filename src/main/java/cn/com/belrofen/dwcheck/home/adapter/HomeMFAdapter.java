/*
 * Shows a list of brand logos, each one clickable and reported to a BrandZoneClickListener. The
 * adapter keeps the caller's list by reference. setList redraws everything, while removeFirst and
 * addLast change that same list and send notices for single positions. Each item's logo is loaded
 * when it has one. A click reports the brand and its current position, and only when a listener is
 * set.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.home.listener.BrandZoneClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

public class HomeMFAdapter extends RecyclerView.Adapter<HomeMFAdapter.SeckillHomeViewHolder> {
    /**
     * The same list object the caller passed in and getList returns, so outside changes to it also
     * need a notify call.
     */
    private List<BrandModeBean> list;
    private BrandZoneClickListener brandZoneClickListener;

    public void setList(List<BrandModeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<BrandModeBean> getList() {
        return list;
    }

    public void setBrandZoneClickListener(BrandZoneClickListener brandZoneClickListener) {
        this.brandZoneClickListener = brandZoneClickListener;
    }

    /**
     * Removes the element at the given index, not always index 0. A null or empty list is ignored.
     * An index outside the list throws from List.remove.
     */
    public void removeFirst(int index) {
        if (list == null || list.isEmpty()) return;

        list.remove(index);
        notifyItemRemoved(index);
    }

    public void addLast(BrandModeBean brand) {
        // Does nothing when the list is null or empty, so it cannot add the first element. After
        // the add, a list of 5 notifies an insert at position 4.
        if (list == null || list.isEmpty()) return;
        list.add(brand);
        notifyItemInserted(list.size() - 1);
    }


    @Override
    public SeckillHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeckillHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mf_ac_item_view_large_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(SeckillHomeViewHolder holder, int position) {
        holder.itemView.getContext();
        final BrandModeBean item = list.get(position);
        // With an empty logo URL no image is loaded, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(item.getLogoMobile())){
            GlideEngine.defaultImg(holder.img_ac, item.getLogoMobile());
        }

        holder.img_ac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                // The position is read at click time, so it is still correct after items are
                // removed or inserted. NO_POSITION, a holder that is no longer bound, is ignored.
                if (brandZoneClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    // Reports the holder's current adapter position at click time.
                    brandZoneClickListener.onClickItemListener(item, currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_ac;

        public SeckillHomeViewHolder(View view) {
            super(view);
            img_ac = (ImageView) view.findViewById(R.id.img_ac);
        }
    }

}
