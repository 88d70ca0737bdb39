/*
 * Renders CommentBean.GoodsBean goods cards and can rotate the first three rows on a timer.
 * setList and addList fill the list. onBindViewHolder draws labels, prices, the promotion badge,
 * image, name, usage days and attribute. animal schedules a repeating task on a caller-supplied
 * executor for one zone position. Each tick takes the zone bean's next child and, if it differs
 * from the goods in the target row, swaps it in through replace on the UI thread. futures keeps
 * one task per zone position, so cancel or a new animal call stops the old task. Each tick also
 * checks the static MedicalInsuranceExpendZoneAdapter.isPauseAnimal flag.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.home.listener.OnMedicalInsuranceClickListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MedicalInsuranceExpendItemGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommentBean.GoodsBean> list;

    private OnMedicalInsuranceClickListener listener;
    /**
     * Keyed by the zone position passed to animal, not by row index in this adapter.
     */
    private SparseArray<ScheduledFuture<?>> futures = new SparseArray<>();

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<CommentBean.GoodsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use; null or empty data still triggers a full refresh.
     */
    public void addList(List<CommentBean.GoodsBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (data != null && !data.isEmpty()) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * cancel(true) may interrupt a tick that is already running; the entry stays in futures until
     * animal replaces it.
     */
    public void cancel(int currentPosition) {
        ScheduledFuture future = futures.get(currentPosition, null);
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
    }

    /**
     * bannerList must hold an entry at position, and that entry needs at least 4 children or
     * nothing is scheduled. list must reach every index currentReplacedPos takes, which is 0 to 2
     * after it wraps.
     */
    public void animal(AppCompatActivity activity,ScheduledExecutorService executorService, int position, List<MedicalInsuranceZoneBean> bannerList) {
        if (bannerList == null){
            return;
        }

        final MedicalInsuranceZoneBean bean = bannerList.get(position);
        if (bean == null || bean.getChildList() == null || bean.getChildList().size() < 4) return;

        // Stops any earlier task for this position so that only one timer drives the zone.
        ScheduledFuture<?> future = futures.get(position, null);
        if (future != null) {
            future.cancel(true);
        }
        // Runs first with no delay, then waits 3 seconds after each tick ends before starting the
        // next.
        future = executorService.scheduleWithFixedDelay(() -> {

            // While paused or finishing, the tick returns without moving either cursor, so
            // rotation resumes from the same place; the task itself stays scheduled.
            if (activity.isFinishing() || MedicalInsuranceExpendZoneAdapter.isPauseAnimal){
                Log.e("TAG", "isVisible=" + bean.isVisible());
                return;
            }

            Log.e("TAG", bean.getChildList().size() + "Result Replace>>>>>" + position + "," + bean.getCurrentReplacedPos() + "," + bean.getOccupySpacePosition() + "," + bean.isVisible());
            //需要展示到UI上的
            final CommentBean.GoodsBean childBean = bean.getChildList().get(bean.getOccupySpacePosition());//需要展示到UI上的
            final CommentBean.GoodsBean curr = list.get(bean.getCurrentReplacedPos());//用于判断被替换内容

            // Skips the swap when the same goods is already shown, but both cursors still advance
            // below.
            if (!childBean.getGoodsId().equals(curr.getGoodsId())) {
                // Copied to a final local because the bean's cursor changes below before the UI
                // runnable runs.
                final int replacedPos = bean.getCurrentReplacedPos();
                activity.runOnUiThread(() -> replace(replacedPos, childBean));
            }

            // The target row cycles 0, 1, 2, 0. With 5 children, both cursors starting at 0: ticks
            // put child 0 in row 0, child 1 in row 1, child 2 in row 2, child 3 in row 0, child 4
            // in row 1, then child 0 in row 2.
            if (bean.getCurrentReplacedPos() >= 2) {
                bean.setCurrentReplacedPos(0);
            } else {
                bean.setCurrentReplacedPos(bean.getCurrentReplacedPos() + 1);
            }

            // Wraps the child cursor after the last child, so with 5 children it runs 0 to 4 and
            // then returns to 0.
            if (bean.getOccupySpacePosition() >= bean.getChildList().size() - 1) {
                bean.setOccupySpacePosition(0);
            } else {
                bean.setOccupySpacePosition(bean.getOccupySpacePosition() + 1);
            }
        }, 0L, 3L, TimeUnit.SECONDS);

        futures.put(position, future);
    }

    /**
     * Called on the UI thread from animal; an out-of-range position is ignored, and only that one
     * row is redrawn.
     */
    public void replace(int position, CommentBean.GoodsBean childBean) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (position < list.size()) {
            list.set(position, childBean);
            notifyItemChanged(position);
        }
    }

    public List<CommentBean.GoodsBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_insurance_expend_detail_goods, parent, false);
        return new GoodsViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodsViewHolder h = (GoodsViewHolder) holder;
        h.itemView.getContext();

        CommentBean.GoodsBean bean = list.get(position);

        //标签
        MedicineViewHolder.addLabels(h.llLabel, bean, "UNUSED", true);

        // Both flags must equal 1; a null flag counts as not set. Only then is the label row made
        // visible and the extra label added.
        if (bean.getHasMedicalInsuranceCoverage() != null && 1 == bean.getHasMedicalInsuranceCoverage() && bean.getSupportsChronicDiseaseReimbursement() != null && 1 == bean.getSupportsChronicDiseaseReimbursement()) {
            h.llLabel.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabel(h.llLabel, "慢病报销", MedicineViewHolder.LabelColor.GREEN);

        }
        // Keeps at most two label views. With 4 children it removes index 3 and then index 2;
        // going backwards keeps the remaining indices valid.
        int childCount = h.llLabel.getChildCount();
        if (childCount > 2) {
            for (int i = h.llLabel.getChildCount() - 1; i >= 2; i--) {
                h.llLabel.removeViewAt(i);
            }
        }

        // The listener is read at click time; position is the index captured at bind.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMedicalInsurance(v, position);
            }
        });

        // A non-empty stored "priceTips" value replaces all pricing: the supply price shows the
        // tip, and retail price and margin show "?".
        String infoPriceTips = BaseApplication.getKV().decodeString("priceTips", "");
        if (!TextUtils.isEmpty(infoPriceTips)) {
            h.tvSupplyPrice.setText(infoPriceTips);
            h.tvRetailPrice.setText(String.format("¥%s", "?"));
            h.tvGrossProfit.setText(String.format("%s%%", "?"));
        } else {
            // When both salePriceStr and magicKey are present, the supply price is decrypted with
            // that key. Any exception while decrypting or formatting falls back to the plain
            // salePrice.
            try {
                //加密的数据
                if (!TextUtils.isEmpty((bean.getSalePriceStr())) && !TextUtils.isEmpty(bean.getMagicKey())) {
                    h.tvSupplyPrice.setText(String.format("¥%s", DecimalUtils.formatToNumber(AESUtils.decrypt(bean.getSalePriceStr(), bean.getMagicKey()))));
                } else {//原始数据
                    h.tvSupplyPrice.setText(String.format("¥%s", DecimalUtils.formatToNumber(bean.getSalePrice())));
                }
            } catch (Exception e) {
                h.tvSupplyPrice.setText(String.format("¥%s", DecimalUtils.formatToNumber(bean.getSalePrice())));
            }

            //零售价
            if (bean.getMedicalRetailPrice() == null || 0D == bean.getMedicalRetailPrice()) {
                // A null or zero retail price hides its title and clears the value.
                h.tvRetailPriceT.setVisibility(View.INVISIBLE);
                h.tvRetailPrice.setText("");
            } else {
                h.tvRetailPriceT.setVisibility(View.VISIBLE);
                // Shows the formatted number with a "¥" prefix.
                String retailPrice = String.format("¥%s", bean.getMedicalRetailPrice() == null ? "0.00" : DecimalUtils.formatToNumber(bean.getMedicalRetailPrice()));
                h.tvRetailPrice.setText(bean.getMedicalRetailPrice() == null ? "/" : retailPrice);
            }
            //毛利
            if (bean.getMedicalInsuranceGrossMargin() == null || 0D == bean.getMedicalInsuranceGrossMargin()) {
                // A null or zero margin hides its title and clears the value.
                h.tvGrossProfitT.setVisibility(View.INVISIBLE);
                h.tvGrossProfit.setText("");
            } else {
                h.tvGrossProfitT.setVisibility(View.VISIBLE);
                // The margin is formatted first and then passed as a string to
                // DecimalUtils.percent for display.
                String grossProfit = String.format("%s", DecimalUtils.percent(String.valueOf(bean.getMedicalInsuranceGrossMargin() == null ? "0" : DecimalUtils.formatToNumber(bean.getMedicalInsuranceGrossMargin()))));
                h.tvGrossProfit.setText(bean.getMedicalInsuranceGrossMargin() == null || 0D == bean.getMedicalInsuranceGrossMargin() ? "/" : grossProfit);
            }

        }

        //返红利标签修改
        if (bean.getHasSpecialPromotion() != null && bean.getHasSpecialPromotion()) {
            // The badge shows only when hasSpecialPromotion is true; null or false hides it with
            // GONE, so it takes no space.
            h.img_return_ac.setVisibility(View.VISIBLE);
            GlideEngine.noCacheImg(h.img_return_ac, "wyyyt-prod/123321.png");
        } else {
            h.img_return_ac.setVisibility(View.GONE);
        }


        GlideEngine.defaultImg(h.ivImg, bean.getGoodsImage());
        h.tvGoodName.setText(bean.getGoodsName());

        // Null or 0 days shows the placeholder dash. Otherwise the days and the package unit are
        // filled into the template, e.g. 30 and the bean's unit string give "约30天/" followed by
        // that unit.
        if (bean.getRecommendedUsageDays() == null || bean.getRecommendedUsageDays() == 0) {
            h.tvTakeUnit.setText("服用天数：-");
        } else {
            h.tvTakeUnit.setText(String.format("服用天数：约%s天/%s", bean.getRecommendedUsageDays() != null ? bean.getRecommendedUsageDays() : 0, bean.getPackageUnit()));
        }

        h.tvSpecial.setText(bean.getAttrName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The fields stay package-private so that ButterKnife.bind in the constructor can assign them
     * through the matching _ViewBinding class.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supply_price)
        AppCompatTextView tvSupplyPrice;    //供货价格
        @BindView(R.id.tv_retail_price)
        AppCompatTextView tvRetailPrice;    //零售价
        @BindView(R.id.tv_retail_price_t)
        AppCompatTextView tvRetailPriceT;   //零售价标题
        @BindView(R.id.tv_gross_profit)
        TextView tvGrossProfit; //毛利
        @BindView(R.id.tv_gross_profit_t)
        AppCompatTextView tvGrossProfitT;   //毛利标题
        @BindView(R.id.tv_good_name)
        AppCompatTextView tvGoodName;
        @BindView(R.id.tv_take_unit)
        AppCompatTextView tvTakeUnit;
        @BindView(R.id.tv_special)
        AppCompatTextView tvSpecial;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.iv_img)
        AppCompatImageView ivImg;
        @BindView(R.id.img_return_ac)
        AppCompatImageView img_return_ac;

        GoodsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Read at click time by each bound row, so it can be set before or after binding.
     */
    public void setListener(OnMedicalInsuranceClickListener listener) {
        this.listener = listener;
    }
}
