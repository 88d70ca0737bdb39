/*
 * Shows brand logos as a RecyclerView list backed by one mutable list field. The list is replaced
 * with setHomeEntrances or changed in place by the add, clear and remove methods, each of which
 * tells the adapter what changed. Binding loads a row's logo URL through GlideEngine, or a
 * placeholder when there is no URL, and a tap opens the brand zone for that row's brand ID. A null
 * list counts as zero rows, so the adapter works before any data arrives.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class HomeManufactorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setHomeEntrances stores the caller's list itself, so later add, addAll and clear calls
     * change that same list object.
     */
    private List<BrandModeBean> homeEntrances;
    public void setHomeEntrances(List<BrandModeBean> homeEntrances) {
        this.homeEntrances = homeEntrances;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use, so items can be added before setHomeEntrances is ever called.
     */
    public void add(BrandModeBean floorInfoBean) {
        if (homeEntrances == null) {
            homeEntrances = new ArrayList<>();
        }
        homeEntrances.add(floorInfoBean);
        notifyDataSetChanged();
    }

    public void addAll(List<BrandModeBean> floorInfoBeans) {
        if (homeEntrances == null) {
            homeEntrances = new ArrayList<>();
        }
        homeEntrances.addAll(floorInfoBeans);
        notifyDataSetChanged();
    }

    /**
     * Empties the list but keeps the same object, and refreshes the view even when the list is
     * null.
     */
    public void clear() {
        if (homeEntrances != null) {
            homeEntrances.clear();
        }
        notifyDataSetChanged();
    }

   /**
    * Removes the item at the given position and animates only that row. A null or empty list
    * returns quietly; any other out-of-range position makes List.remove throw.
    */
   public void removeFirst(int position){
        if (homeEntrances==null||homeEntrances.isEmpty()){
            return;
        }
        homeEntrances.remove(position);
        notifyItemRemoved(position);
    };

    /**
     * Appends only when the list already has items, and a null or empty list drops the item. After
     * appending to four items the size is five, so position 4 is reported as inserted.
     */
    public void addLast(BrandModeBean floorInfoBean){
        if (homeEntrances==null||homeEntrances.isEmpty()){
            return;
        }
        homeEntrances.add(floorInfoBean);
        notifyItemInserted(homeEntrances.size()-1);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BrandModeBean> getHomeEntrances() {
        return homeEntrances;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mf_ac_item_view_large, parent, false);
        SeckillHomeViewHolder rpb=new SeckillHomeViewHolder(view);
        return rpb;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Gets the context but does nothing with it.
        holder.itemView.getContext();
        SeckillHomeViewHolder mViewHolder=((SeckillHomeViewHolder) holder);
        BrandModeBean floorInfoBean =homeEntrances.get(position);
        // A null or empty logo URL shows the no_iv placeholder, so a recycled view never keeps an
        // earlier row's logo.
        if (!TextUtils.isEmpty(floorInfoBean.getLogoPc())) {
            GlideEngine.defaultImgAP(mViewHolder.img_ac, floorInfoBean.getLogoPc());
        } else {
            mViewHolder.img_ac.setImageResource(R.mipmap.no_iv);
        }
        // Each bind sets a new listener over the old one, so a recycled view always opens the
        // brand it was bound to last.
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null brand ID, or one whose text is empty, makes the tap do nothing.
                if (floorInfoBean.getBrandId()==null|| TextUtils.isEmpty(floorInfoBean.getBrandId().toString())){
                    return;
                }
                BrandZoneActivity.jumpTo(v.getContext(),null,null,floorInfoBean.getBrandId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return homeEntrances == null ? 0 : homeEntrances.size();
    }

    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {

        ImageView img_ac;

        public SeckillHomeViewHolder(View itemView) {
            super(itemView);
            // The image view is found once per holder and reused on every bind.
            img_ac=(ImageView) itemView.findViewById(R.id.img_ac);
        }
    }

    private OnHomeManufactorClickListener brandZoneClickListener;

    public void setBrandZoneClickListener(OnHomeManufactorClickListener brandZoneClickListener) {
        this.brandZoneClickListener = brandZoneClickListener;
    }

    public interface OnHomeManufactorClickListener {
        void onClickItemListener(int position);
    }
}
