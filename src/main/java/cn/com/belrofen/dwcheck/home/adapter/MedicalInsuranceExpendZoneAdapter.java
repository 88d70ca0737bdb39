/*
 * Shows a list of zones as cards, each with a title, a coloured background, up to three goods in a
 * three-column grid and a "more" button. setList stamps each zone's display state, redraws the
 * list and calls startAnimal. startAnimal replaces any running executor and, after three seconds,
 * sends the "replace" payload to every row. The payload bind hands the current executor to each
 * row's goods adapter, and the "replace_close" payload cancels that row instead. A lifecycle
 * observer on the activity sets the static pause flag on stop, clears it on start and shuts the
 * executor down on destroy.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendSearchActivity;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.home.listener.OnMedicalInsuranceClickListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;

import com.platform.comm.widget.GridSpacingItemDecoration;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MedicalInsuranceExpendZoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list passed to setList itself, not a copy, so the fields setList writes are on the
     * caller's objects.
     */
    private List<MedicalInsuranceZoneBean> list;
    private static final String REFRESH_REPLACE = "replace";
    private static final String REFRESH_REPLACE_CLOSE = "replace_close";
    /**
     * Static, so this one flag is shared by every adapter instance and changed by whichever
     * observer fires.
     */
    public static volatile boolean isPauseAnimal = false;
    private Context context;

    /**
     * Current carousel executor; startAnimal replaces it on each call with a non-zero size, and
     * replace binds pass it to the goods adapters.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Ensures the lifecycle observer is registered at most once per adapter.
     */
    private boolean observerAdded;

    public MedicalInsuranceExpendZoneAdapter(Context context) {
        this.context = context;
    }

    /**
     * The context given to the constructor must be an AppCompatActivity, since the startAnimal
     * call casts it. A null or empty list skips the stamping, and startAnimal then returns at
     * once.
     */
    public void setList(List<MedicalInsuranceZoneBean> list) {
        this.list = list;
        if (this.list != null && !this.list.isEmpty()) {
            int bgIndex = 0;
            for (int i = 0; i < this.list.size(); i++) {
                MedicalInsuranceZoneBean medicalInsuranceZoneBean = this.list.get(i);
                medicalInsuranceZoneBean.setOccupySpacePosition(3);
                medicalInsuranceZoneBean.setCurrentReplacedPos(0);
                // Only the first two zones are set visible here; the others keep whatever visible
                // value they already had.
                if (i == 0 || i == 1) {
                    medicalInsuranceZoneBean.setVisible(true);
                }
                // bgIndex advances before it is stored, so zones get 1, 2, 0, 1, 2, 0 in turn:
                // zone 0 gets 1 (purple) and zone 2 gets 0 (blue sky).
                if (bgIndex == 0) {
                    bgIndex = 1;
                } else if (bgIndex == 1) {
                    bgIndex = 2;
                } else if (bgIndex == 2) {
                    bgIndex = 0;
                }
                medicalInsuranceZoneBean.setBgIndex(bgIndex);
            }
        }
        notifyDataSetChanged();
        startAnimal(((AppCompatActivity) context),list != null ? list.size() : 0);
    }

    /**
     * A size of 0 returns before the old executor is touched, so it keeps running. Otherwise the
     * old executor is stopped and its rows are told to cancel, then a new pool is made with one
     * thread per zone; size 4 gives four threads.
     */
    public void startAnimal(AppCompatActivity activity, int size) {
        if (size == 0) {
            return;
        }
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            notifyItemRangeChanged(0, size, REFRESH_REPLACE_CLOSE);
        }
        scheduledExecutorService = Executors.newScheduledThreadPool(size);
        // Only the first call adds an observer. onDestroy reads the field when it runs, so it stops
        // whichever executor is current at that moment.
        if (!observerAdded) {
            observerAdded = true;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                scheduledExecutorService.shutdownNow();
                // Removing itself means onDestroy runs only once, while observerAdded stays true,
                // so a later startAnimal on this adapter registers no new observer.
                activity.getLifecycle().removeObserver(this);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
                isPauseAnimal = false;
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                isPauseAnimal = true;
            }
        });
        }
        // shutdownNow interrupts this sleep, and the round then ends without posting the replace
        // payload.
        ScheduledExecutorService executor = scheduledExecutorService;
        executor.submit(() -> {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // The notify has to run on the main thread, and the isShutdown check drops the payload
            // if a newer startAnimal or onDestroy stopped this executor during that hop.
            activity.runOnUiThread(() -> {
                if (!executor.isShutdown()) {
                    notifyItemRangeChanged(0, size, REFRESH_REPLACE);
                }
            });
        });
    }


    /**
     * Marks the zones in [position, position + range) visible and all others hidden, then sends
     * the replace payload to that range. For example, position 2 and range 2 show only zones 2 and
     * 3. A null or empty list does nothing.
     */
    public void refreshItemDataByPositionRange(int position, int range) {
        if (list == null || list.isEmpty()) return;
        for (int i = 0; i < list.size(); i++) {
            MedicalInsuranceZoneBean zoneBean = list.get(i);
            if (i >= position && i < position + range) {
                zoneBean.setVisible(true);
            } else {
                zoneBean.setVisible(false);
            }
        }
        notifyItemRangeChanged(position, range, REFRESH_REPLACE);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_insurance_expend_child_zone,parent,false);
        return new ZoneViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZoneViewHolder zoneViewHolder = (ZoneViewHolder) holder;
        Context context = holder.itemView.getContext();
        // The goods listener is set again on every bind, so at click time it reads the child list
        // of the zone this recycled holder now shows.
        zoneViewHolder.itemGoodsAdapter.setListener((v, pos) -> {
            if (listener != null) {
                listener.onMedicalInsurance(v,pos);
            }
            // pos indexes the goods adapter's own list, which holds at most three items. A null
            // goodsId only skips navigation, because the outer listener has already been told.
            CommentBean.GoodsBean goodsBean = zoneViewHolder.itemGoodsAdapter.getList().get(pos);
            if (goodsBean.getGoodsId() != null){
                ProductDetailsNewActivity.goDetailAction(v,String.valueOf(goodsBean.getGoodsId()));
            }
        });

        MedicalInsuranceZoneBean medicalInsuranceZoneBean = list.get(position);
        // The lambda captures this bind's zone and position, so a recycled holder opens the zone
        // it currently shows.
        zoneViewHolder.ll_more.setOnClickListener(v -> {
            MedicalInsuranceExpendSearchActivity.jumpTo(v,medicalInsuranceZoneBean.getActivityTitle(),String.valueOf(medicalInsuranceZoneBean.getActivityId()),2);
            if (listener != null) {
                listener.more(v,position);
            }
        });
        // Any bgIndex other than 0, 1 or 2 leaves the holder's earlier background in place.
        if (medicalInsuranceZoneBean.getBgIndex() == 0 ) {
            zoneViewHolder.parent.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_zone_blue_sky));
        } else if (medicalInsuranceZoneBean.getBgIndex() == 1) {
            zoneViewHolder.parent.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_zone_purple));
        } else if (medicalInsuranceZoneBean.getBgIndex() == 2) {
            zoneViewHolder.parent.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_zone_orange));
        }
        zoneViewHolder.tvName.setText(medicalInsuranceZoneBean.getActivityTitle());
        if (medicalInsuranceZoneBean != null) {
            // Shows at most three goods, and subList is a view of the zone's child list, not a
            // copy.
            if (medicalInsuranceZoneBean.getChildList().size() > 3) {
                zoneViewHolder.itemGoodsAdapter.setList(medicalInsuranceZoneBean.getChildList().subList(0, 3));
            } else {
                zoneViewHolder.itemGoodsAdapter.setList(medicalInsuranceZoneBean.getChildList());
            }
        }
    }

    /**
     * Payload rebind: starts the carousel animation of the item or cancels it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base method runs the full bind first, so payloads are applied to freshly bound
        // views, and an empty payload list ends as a plain full bind.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads == null || payloads.isEmpty()) return;
        // Every payload is handled in order, since RecyclerView may deliver several merged into
        // one list.
        for (Object payload : payloads) {
        if (REFRESH_REPLACE.equals(payload)) {
            ZoneViewHolder zoneViewHolder = (ZoneViewHolder) holder;
            // Passes the executor field as it is at bind time, so the row schedules on whichever
            // executor startAnimal made last.
            zoneViewHolder.itemGoodsAdapter.animal((AppCompatActivity) (zoneViewHolder.itemView.getContext()),this.scheduledExecutorService,position,list);
        } else if (REFRESH_REPLACE_CLOSE.equals(payload)) {
            ((ZoneViewHolder) holder).itemGoodsAdapter.cancel(position);
        }
        }
    }

    private static void goDetailAction(View v, CommentBean.GoodsBean bean) {
        Intent intent = new Intent(v.getContext(), ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", "" + bean.getGoodsId());
        intent.putExtra("activityType", "NORMAL");
        v.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching setList's null case.
        return list == null ? 0 : list.size();
    }


    /**
     * Holds one zone card; its grid and goods adapter are created once per holder and reused
     * across binds.
     */
    static class ZoneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.parent)
        FrameLayout parent;
        MedicalInsuranceExpendItemGoodsAdapter itemGoodsAdapter;
        GridLayoutManager manage;
        @BindView(R.id.ll_more)
        FrameLayout ll_more;

        ZoneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The three columns match the three-item cap applied in onBindViewHolder.
            manage = new GridLayoutManager(itemView.getContext(),3);
            recyclerView.setLayoutManager(manage);
            int spacing = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(itemView.getContext(),3,spacing,false));
            itemGoodsAdapter = new MedicalInsuranceExpendItemGoodsAdapter();
            recyclerView.setAdapter(itemGoodsAdapter);
        }

    }


    /**
     * Optional; while it is null, clicks still navigate but report nothing.
     */
    private OnMedicalInsuranceClickListener listener;

    public void setListener(OnMedicalInsuranceClickListener listener) {
        this.listener = listener;
    }
}
