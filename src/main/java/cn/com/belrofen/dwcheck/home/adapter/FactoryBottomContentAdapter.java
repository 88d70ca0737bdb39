/*
 * Binds a list of GoodsBean entries into one of two row layouts, chosen by each entry's item type:
 * an image-only row or a full goods row. For goods rows, convert fills the picture, name, price or
 * tip text, labels and badges in a fixed order. Later visibility steps override earlier ones, so
 * the live-show check decides last whether the promotion badges stay visible. A price-tips string,
 * read from the app's key-value store on every bind, decides whether prices are shown at all.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FactoryBottomContentAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {

    public FactoryBottomContentAdapter(List<GoodsBean> data) {
        super(data);
        // Image rows only need the round_img view, while goods rows need every view id used in the
        // ITEM branch of convert.
        addItemType(GoodsBean.IMG, R.layout.item_factory_img_view);
        addItemType(GoodsBean.ITEM, R.layout.item_factory_bottom_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        switch (helper.getItemViewType()) {
            case GoodsBean.IMG:
                try {
                    GlideEngine.defaultImgAP((ImageView) helper.getView(R.id.round_img), item.getmImgUrl());
                } catch (Exception e) {
                }
                break;
            case GoodsBean.ITEM:
                // The tip is read again each time a row binds, so a change in the store appears on
                // the next bind. An empty value, which is also the default, means prices are
                // displayed.
                String ys_tip = BaseApplication.getKV().decodeString("priceTips", "");
                boolean hasPrice = item.getHasPrice() != null ? item.getHasPrice() : false;
                // An entry whose ERP code starts with "PACKAGE" and has no goods image gets a
                // fixed fallback picture, loaded without cache. Every other entry loads its own
                // goods image, even when that image string is empty.
                if (!StringUtils.isEmpty(item.getErpCode()) && item.getErpCode().startsWith("PACKAGE")) {
                    if (StringUtils.isEmpty(item.getGoodsImage())) {
                        GlideEngine.noCacheImg((ImageView) helper.getView(R.id.img_iv), "web/default/group_01.jpg");
                    } else {
                        GlideEngine.defaultImg((ImageView) helper.getView(R.id.img_iv), item.getGoodsImage());
                    }
                } else {
                    GlideEngine.defaultImg((ImageView) helper.getView(R.id.img_iv), item.getGoodsImage());
                }
                // This badge image is loaded on every goods row, but whether it is visible is
                // decided further down by the special-promotion and live-show checks.
                GlideEngine.noCacheImg((ImageView) helper.getView(R.id.img_return_ac), "wyyyt-prod/123321.png");
                // With a secondary name the title reads "name(secondary)", so "Aspirin" and "100
                // tablets" give "Aspirin(100 tablets)". Without one the title is the goods name
                // alone, or empty text when that is empty too.
                if (StringUtils.isEmpty(item.getSecondaryName())){
                    if (!StringUtils.isEmpty(item.getGoodsName())){
                        // 药品名称（第一行）
                        ((TextView) helper.getView(R.id.product_name)).setText(item.getGoodsName());
                    } else {
                        ((TextView) helper.getView(R.id.product_name)).setText("");
                    }
                }else {
                    ((TextView) helper.getView(R.id.product_name)).setText(
                            String.format("%s(%s)",item.getGoodsName(),item.getSecondaryName()));
                }
                // With an empty tip, the tip view is hidden and the price block is shown. With a
                // non-empty tip, the else branch makes the price block INVISIBLE, so it keeps its
                // space in the layout, and shows the tip text in its place.
                if (TextUtils.isEmpty(ys_tip)) {
                    helper.getView(R.id.tip_tv).setVisibility(View.GONE);
                    helper.getView(R.id.is_show_rl).setVisibility(View.VISIBLE);
                    MedicineViewHolder.setTextPrice(mContext, item, (TextView) helper.getView(R.id.price_one_tv));
                    // The after-discount row needs both the max discount price and the max
                    // promotion price to pass DecimalUtils.compare. The promotion price is shown
                    // as is, and the discount is shown through "立省%s元".
                    if (DecimalUtils.compare(item.getMaxDiscountPrice()) &&
                            DecimalUtils.compare(item.getMaxPromotionPrice())) {
                        helper.getView(R.id.after_discount_ll).setVisibility(View.VISIBLE);
                        helper.setText(R.id.after_price_tv,
                                String.format("%s", item.getMaxPromotionPrice()));
                        helper.setText(R.id.after_discount_tv,
                                String.format("立省%s元", item.getMaxDiscountPrice()));
                    } else {
                        helper.getView(R.id.after_discount_ll).setVisibility(View.GONE);
                    }
                    // The unit suffix is first set from the package unit alone, for example
                    // "/box". The sale-price check below may then hide or reset it.
                    if (!StringUtils.isEmpty(item.getPackageUnit())){
                        ((TextView)(helper.getView(R.id.mTextView_unit))).setVisibility(View.VISIBLE);
                        ((TextView)(helper.getView(R.id.mTextView_unit))).setText(
                                "/"+item.getPackageUnit());
                    }else {
                        ((TextView)(helper.getView(R.id.mTextView_unit))).setVisibility(View.GONE);
                    }
                    // A zero sale price leaves the suffix as set above. Otherwise the length of
                    // the price's string form decides: 12345.6 becomes "12345.6", seven
                    // characters, so the suffix is hidden. 99.5 becomes "99.5" and keeps "/unit"
                    // when a package unit exists.
                    if (item.getSalePrice() != 0d) {
                        if (String.valueOf(item.getSalePrice()).length() >= 7) {
                            ((TextView)(helper.getView(R.id.mTextView_unit))).setVisibility(View.GONE);
                        } else if (!StringUtils.isEmpty(item.getPackageUnit())) {
                            ((TextView)(helper.getView(R.id.mTextView_unit))).setVisibility(View.VISIBLE);
                            ((TextView)(helper.getView(R.id.mTextView_unit))).setText(String.format("/%s",
                                    item.getPackageUnit()));
                        }
                    }
                } else {
                    helper.getView(R.id.is_show_rl).setVisibility(View.INVISIBLE);
                    ((TextView) helper.getView(R.id.tip_tv)).setText(ys_tip);
                    ((TextView) helper.getView(R.id.tip_tv)).setVisibility(View.VISIBLE);
                }
                // Labels are rebuilt for every goods row with the "OTHER" type, whether or not
                // prices are shown.
                MedicineViewHolder.addLabels((LinearLayout) helper.getView(R.id.ll_label), item, "OTHER");
                // A special promotion shows the badge loaded above and hides the seckill tag.
                // Otherwise the seckill tag needs a non-empty promotion price and a first label
                // whose type is non-empty and contained in the text "SECKILL".
                if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
                    helper.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
                    helper.getView(R.id.kill_tag).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
                    if (item.getLabelList() != null && !item.getLabelList().isEmpty() && !TextUtils.isEmpty(((LabelV2) item.getLabelList().get(0)).getLabelType())
                            && "SECKILL".contains(((LabelV2) item.getLabelList().get(0)).getLabelType())
                            && !TextUtils.isEmpty(item.getPromotionPrice())) {
                        helper.getView(R.id.kill_tag).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.kill_tag).setVisibility(View.GONE);
                    }
                }

                // 直播类型
                if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {
                    ((ImageView) helper.getView(R.id.img_live_type)).setImageResource(R.mipmap.ic_live);

                    helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);

                    // Live-show goods hide both badges set by the promotion check above, so this
                    // block has to stay after that check.
                    helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
                    helper.getView(R.id.kill_tag).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
                }
                break;
            // Other item types get no binding.
            default:


                break;
        }
    }
}
