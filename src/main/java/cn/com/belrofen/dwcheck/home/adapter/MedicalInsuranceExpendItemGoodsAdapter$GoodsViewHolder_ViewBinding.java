/*
 * Wires the eleven view fields of a GoodsViewHolder to the views of one inflated goods row, and
 * releases them again. ButterKnife.bind, called from the holder's constructor, reaches this class.
 * The constructor looks up each id in source and casts it to the field's type. unbind clears the
 * same fields and may be called only once per binding.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MedicalInsuranceExpendItemGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound; null means unbind has already run.
     */
    private MedicalInsuranceExpendItemGoodsAdapter.GoodsViewHolder target;

    @UiThread
    public MedicalInsuranceExpendItemGoodsAdapter$GoodsViewHolder_ViewBinding(MedicalInsuranceExpendItemGoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or has another
        // view type, and the quoted field name appears in that error message.
        target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", AppCompatTextView.class);
        target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", AppCompatTextView.class);
        target.tvRetailPriceT = Utils.findRequiredViewAsType(source, R.id.tv_retail_price_t, "field 'tvRetailPriceT'", AppCompatTextView.class);
        // This is the one field bound as a plain TextView, matching its declaration in
        // GoodsViewHolder.
        target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", TextView.class);
        target.tvGrossProfitT = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_t, "field 'tvGrossProfitT'", AppCompatTextView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", AppCompatTextView.class);
        target.tvTakeUnit = Utils.findRequiredViewAsType(source, R.id.tv_take_unit, "field 'tvTakeUnit'", AppCompatTextView.class);
        target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", AppCompatTextView.class);
        target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
        target.img_return_ac = Utils.findRequiredViewAsType(source, R.id.img_return_ac, "field 'img_return_ac'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalInsuranceExpendItemGoodsAdapter.GoodsViewHolder target = this.target;
        // A second unbind on the same binding throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first marks the binding as cleared before the views are released.
        this.target = null;

        // Setting each view field to null lets the row's views be collected while the holder
        // object itself is still referenced.
        target.tvSupplyPrice = null;
        target.tvRetailPrice = null;
        target.tvRetailPriceT = null;
        target.tvGrossProfit = null;
        target.tvGrossProfitT = null;
        target.tvGoodName = null;
        target.tvTakeUnit = null;
        target.tvSpecial = null;
        target.llLabel = null;
        target.ivImg = null;
        target.img_return_ac = null;
    }
}
