/*
 * Renders balance-detail goods rows through BaseQuickAdapter, using the same balancegood_item
 * layout as BalanceGoodListAdapter but with more per-item rules. For each item, convert sets the
 * text fields and shows or hides parts based on goods type. The quantity text comes from the page
 * type set by setPageType, and the badges come from the activity type. Because the adapter reuses
 * holders, every visibility and listener is set on every bind, so nothing from a previous item
 * carries over.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BalanceGoodsAdapter extends BaseQuickAdapter<BalanceDetailBean.GoodsList, BaseViewHolder> {

    private Context context;
    /**
     * Same three page types as BalanceGoodListAdapter. An unknown value leaves the quantity text
     * as the recycled row last had it, and a null value fails at the equals call.
     */
    private String mPageType = "TYPE_ONE";//TYPE_ONE:余额明细里的商品；TYPE_TWO:余额明细里的退款商品；TYPE_THREE:余额明细里的退货退款商品

    public BalanceGoodsAdapter(Context context) {
        // The layout id is given to BaseQuickAdapter, which inflates one row per item and passes
        // it to convert.
        super(R.layout.balancegood_item);
        this.context = context;
    }

    public void setPageType(String pageType){
        this.mPageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BalanceDetailBean.GoodsList goodsList) {
        GlideEngine.defaultImg((ImageView) baseViewHolder.getView(R.id.img), goodsList.getGoodsImage());
        MedicineViewHolder.addLabels((LinearLayout) baseViewHolder.getView(R.id.ll_label), goodsList);
        baseViewHolder.setText(R.id.name_tv, goodsList.getGoodsName());
        // goodsType must not be null, since equals is called on it directly. Exchange gifts hide
        // the expiry, producer and spec lines and get no click action; the listener is cleared so
        // a recycled row cannot open a previous item's page.
        if(goodsList.getGoodsType().equals("EXCHANGE_GIFT")) {
            baseViewHolder.getView(R.id.time_tv).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.company_tv).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_specification).setVisibility(View.GONE);
            baseViewHolder.itemView.setOnClickListener(null);
        }else {
            // Restores what the gift branch may have hidden on a reused holder.
            baseViewHolder.getView(R.id.time_tv).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.company_tv).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_specification).setVisibility(View.VISIBLE);
            baseViewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsList.getGoodsId());
                // Unlike BalanceGoodListAdapter, this passes the item's own activity type to the
                // detail screen.
                intent.putExtra("activityType", goodsList.getActivityType());
                context.startActivity(intent);
            });
        }
        // Texts are set even for exchange gifts, where the views are hidden, so the values are
        // ready if the holder later shows a normal item.
        baseViewHolder.setText(R.id.tv_specification, String.format("规格:%s", goodsList.getAttrName()));
        baseViewHolder.setText(R.id.time_tv, goodsList.getExpireTime());
        baseViewHolder.setText(R.id.company_tv, goodsList.getProductionName());
        baseViewHolder.setText(R.id.price_one_tv, "¥" + goodsList.getBuyPrice());
        // Example: packageUnit "box" gives "/box" after the price, so a price of 12 reads
        // "¥12/box". A null or empty unit gives an empty string.
        baseViewHolder.setText(R.id.price_two_tv, !StringUtils.isEmpty(goodsList.getPackageUnit()) ? "/" + goodsList.getPackageUnit() : "");
        if (mPageType.equals("TYPE_ONE")) {
            baseViewHolder.setText(R.id.mTextView_num, String.format("x%s", goodsList.getBuyNum()));
            ((TextView) baseViewHolder.getView(R.id.mTextView_num)).setTextColor(context.getColor(R.color.wy_subTitle));
        } else if (mPageType.equals("TYPE_TWO")) {
            baseViewHolder.setText(R.id.mTextView_num, String.format("退款 x%s", goodsList.getBuyNum()));
            ((TextView) baseViewHolder.getView(R.id.mTextView_num)).setTextColor(context.getColor(R.color.wy_price_txt));
        } else if (mPageType.equals("TYPE_THREE")) {
            baseViewHolder.setText(R.id.mTextView_num, String.format("退货退款 x%s", goodsList.getBuyNum()));
            ((TextView) baseViewHolder.getView(R.id.mTextView_num)).setTextColor(context.getColor(R.color.wy_price_txt));
        }

        // Every badge is hidden first; the branches below only turn on the ones that apply. So an
        // empty or unmatched activity type shows no badges at all.
        baseViewHolder.getView(R.id.tv_nearly).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.discount_label).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.mTextView_special).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.xg_tv).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.mTextView_type).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.mTextView_gift).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.tj_tv).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.mTextView_coupon).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsList.getActivityType())) {
            // For NORMAL items, several badges can be visible together. For example, a
            // BARGAIN_GOODS item with limit tips and coupons shows tj_tv, xg_tv and
            // mTextView_coupon.
            if (goodsList.getActivityType().equals("NORMAL")) {
                if("BARGAIN_GOODS".equals(goodsList.getGoodsType())){
                    baseViewHolder.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(goodsList.getLimitTips())) {
                    baseViewHolder.getView(R.id.xg_tv).setVisibility(View.VISIBLE);
                }else {
                    baseViewHolder.getView(R.id.xg_tv).setVisibility(View.GONE);
                }
                // getIsSpecial returns a Boolean that may be null; null counts as not special.
                if (goodsList.getIsSpecial() != null && goodsList.getIsSpecial()){
                    baseViewHolder.getView(R.id.mTextView_special).setVisibility(View.VISIBLE);
                }else {
                    baseViewHolder.getView(R.id.mTextView_special).setVisibility(View.GONE);
                }
                // Both exchange goods and exchange gifts get the exchange badge, but only gifts
                // lose their click action above.
                if ("EXCHANGE_GOODS".equals(goodsList.getGoodsType()) || "EXCHANGE_GIFT".equals(goodsList.getGoodsType())) {
                    baseViewHolder.getView(R.id.mTextView_exchange).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
                }
                if ( goodsList.getCouponList() != null && goodsList.getCouponList().size() > 0) {
                    baseViewHolder.getView(R.id.mTextView_coupon).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.mTextView_coupon).setVisibility(View.GONE);
                }
            } else if (goodsList.getActivityType().equals("EXPIRED_DISCOUNT")) {
                baseViewHolder.getView(R.id.tv_nearly).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.discount_label).setVisibility(View.GONE);
            } else if (goodsList.getActivityType().equals("THREE_DISCOUNT")) {
                // Each discount type writes its own label text into discount_label: 3折, 5折 or 8折
                // for the three, five and eight discount types.
                baseViewHolder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.discount_label, "3折");
            } else if (goodsList.getActivityType().equals("FIVE_DISCOUNT")) {
                baseViewHolder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.discount_label, "5折");
            } else if (goodsList.getActivityType().equals("EIGHT_DISCOUNT")) {
                baseViewHolder.getView(R.id.discount_label).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.discount_label, "8折");
            }
        }

    }

}
