/*
 * Lays the page out as exactly three rows, and each row's position doubles as its view type: a
 * banner carousel, a vertical list of zones and a three-column grid of recommended goods. Each
 * setter stores its data and rebinds only its own row. The zone adapter is kept in a field so that
 * later updates can reach it, while the goods adapter is read back from its RecyclerView at bind
 * time.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceBannerBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of the medical-insurance zone: row 0 the banners, row 1 the activity zones, row 2 the
 * recommended goods (three columns, paged).
 */
public class MedicalInsuranceExpendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These double as row positions, so notifyItemChanged(TYPE_ZONE) rebinds row 1, and changing
     * the values reorders the page.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_ZONE = 1;
    private static final int TYPE_RECOMMEND = 2;

    /** The floor the zone was opened from. */
    private final int storeyId;
    private List<MedicalInsuranceBannerBean> bannerList;
    private List<MedicalInsuranceZoneBean> zoneList;
    /**
     * Owned here and filled with addAll, so later adds or removes on a caller's list do not show
     * up.
     */
    private final List<CommentBean.GoodsBean> recommendList = new ArrayList<>();
    /**
     * Null until the zone row's holder is created; refreshZone and the binding of row 1 both go
     * through it.
     */
    private MedicalInsuranceExpendZoneAdapter zoneAdapter;

    public MedicalInsuranceExpendAdapter(int storeyId) {
        this.storeyId = storeyId;
    }

    public int getStoreyId() {
        return storeyId;
    }

    public void setBannerList(List<MedicalInsuranceBannerBean> list) {
        bannerList = list;
        notifyItemChanged(TYPE_BANNER);
    }

    public void setZoneList(List<MedicalInsuranceZoneBean> list) {
        zoneList = list;
        notifyItemChanged(TYPE_ZONE);
    }

    /**
     * Restarts the zones' rotation from their first goods.
     */
    public void refreshZone() {
        // This does nothing before the zone row exists or before zones arrive; binding row 1 later
        // applies the list.
        if (zoneAdapter != null && zoneList != null) {
            zoneAdapter.setList(zoneList);
        }
    }

    public void setRecommendList(List<CommentBean.GoodsBean> list) {
        recommendList.clear();
        // With null, the list ends up empty but the row is still rebound and shows no goods.
        addRecommendList(list);
    }

    public void addRecommendList(List<CommentBean.GoodsBean> list) {
        if (list != null) {
            // Appends a page; for example, 12 goods already held plus 12 new ones leave 24 in the
            // grid.
            recommendList.addAll(list);
        }
        notifyItemChanged(TYPE_RECOMMEND);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // There are always three rows, even with no data; empty banner and zone rows are hidden at
        // bind time.
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_BANNER) {
            return new BannerHolder(inflater.inflate(R.layout.item_medical_insurance_expend_banner, parent, false));
        }
        // Zones and recommendations share one list layout and differ only in their layout manager
        // and adapter.
        ListHolder holder = new ListHolder(inflater.inflate(R.layout.item_medical_insurance_expend_list, parent, false));
        if (viewType == TYPE_ZONE) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            zoneAdapter = new MedicalInsuranceExpendZoneAdapter(parent.getContext());
            holder.recyclerView.setAdapter(zoneAdapter);
        } else {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
            MedicalInsuranceExpendItemGoodsAdapter goodsAdapter = new MedicalInsuranceExpendItemGoodsAdapter();
            // Looks up the goods in the goods adapter's own list at the tapped position, and opens
            // details only when that goods has an id.
            goodsAdapter.setListener((v, pos) -> {
                CommentBean.GoodsBean goodsBean = goodsAdapter.getList().get(pos);
                if (goodsBean.getGoodsId() != null) {
                    ProductDetailsNewActivity.goDetailAction(v, String.valueOf(goodsBean.getGoodsId()));
                }
            });
            holder.recyclerView.setAdapter(goodsAdapter);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == TYPE_BANNER) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            List<String> images = new ArrayList<>();
            if (bannerList != null) {
                for (MedicalInsuranceBannerBean bean : bannerList) {
                    images.add(bean.getImageUrl());
                }
            }
            // Only the Banner view hides when there are no images; the row itself keeps its place.
            bannerHolder.banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            // A fresh image adapter and indicator are set on every bind, so each setBannerList
            // rebuilds all pages.
            bannerHolder.banner.setAdapter(new BannerImageAdapter<String>(images) {
                @Override
                public void onBindView(BannerImageHolder imageHolder, String data, int pos, int size) {
                    GlideEngine.defaultImg((ImageView) imageHolder.itemView, data);
                }
            }).setIndicator(new CircleIndicator(holder.itemView.getContext()));
        } else if (position == TYPE_ZONE) {
            boolean empty = zoneList == null || zoneList.isEmpty();
            // Hides the zone row when there are no zones; the nested adapter then keeps its
            // previous list.
            holder.itemView.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                zoneAdapter.setList(zoneList);
            }
        } else {
            ((MedicalInsuranceExpendItemGoodsAdapter) ((ListHolder) holder).recyclerView.getAdapter()).setList(recommendList);
        }
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        Banner banner;

        BannerHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    static class ListHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        ListHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
