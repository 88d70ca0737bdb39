/*
 * Binds a horizontal goods card for each CommentBean.GoodsBean through BaseQuickAdapter. A null
 * item gets a placeholder name and no click. For any other item, a row click goes to a registered
 * item-click listener, or opens the product detail screen when none is set. Image loading, labels
 * and price text are passed to MedicineViewHolder's static helpers, with pageType choosing how
 * labels are added. A non-empty "priceTips" value from the key-value store replaces the price row
 * with that text.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HorizontalGoodsAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    /**
     * Stays "OTHER" until setPageType is called. Its only use here is as the page type given to
     * MedicineViewHolder.addLabels.
     */
    private String pageType = "OTHER";
    private String mStoryType;

    public HorizontalGoodsAdapter(String storyType) {
        super(R.layout.adapter_horizontal_goods_item_view);
        mStoryType = storyType;
    }


    public void setPageType(String pageType){
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.GoodsBean goodsBean) {
        // A null item gets the placeholder "补货中~" and no click handler. The method returns before
        // any other view is touched.
        if (goodsBean == null) {
            holder.setText(R.id.tv_good_name, "补货中~");
            holder.itemView.setOnClickListener(null);
            return;
        }
        // The listener is looked up at click time. Without one, the goods id is turned into a
        // string and passed with the activity type to ProductDetailsNewActivity.jumpTo.
        holder.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() == null) {
                ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(goodsBean.getGoodsId()), goodsBean.getActivityType(), false);
            } else {
                getOnItemClickListener().onItemClick(this, holder.itemView, holder.getBindingAdapterPosition());
            }
        });
        // With a medicine level, the name becomes "name(level)". A null name gives "(level)".
        if (StringUtils.isEmpty(goodsBean.getMedicineLevel())) {
            if (!StringUtils.isEmpty(goodsBean.getGoodsName())) {
                holder.setText(R.id.tv_good_name, goodsBean.getGoodsName());
            } else {
                holder.setText(R.id.tv_good_name, "");
            }
        } else {
            holder.setText(R.id.tv_good_name, String.format("%s(%s)", goodsBean.getGoodsName() == null ? "" : goodsBean.getGoodsName(), goodsBean.getMedicineLevel()));
        }
        MedicineViewHolder.loadImage((ImageView) holder.getView(R.id.img_goods), goodsBean.getGoodsImage());
        String changePrice = BaseApplication.getKV().decodeString("priceTips", "");
        // A non-empty tip shows tv_tip and hides linearLayout22. An empty one does the reverse, so
        // both views are set on every bind.
        if (!TextUtils.isEmpty(changePrice)) {
            holder.setText(R.id.tv_tip, changePrice);
            holder.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            holder.getView(R.id.linearLayout22).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_tip).setVisibility(View.GONE);
            holder.getView(R.id.linearLayout22).setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_label);
        MedicineViewHolder.addLabels(linearLayout, goodsBean, pageType);
        MedicineViewHolder.setTextPrice(mContext, goodsBean, (TextView) holder.getView(R.id.price_one_tv));
        // A unit of "box" shows as "/box". An empty unit hides the view.
        if (!StringUtils.isEmpty(goodsBean.getPackageUnit())) {
            holder.getView(R.id.mTextView_unit).setVisibility(View.VISIBLE);
            holder.setText(R.id.mTextView_unit, String.format("/%s", goodsBean.getPackageUnit()));
        } else {
            holder.getView(R.id.mTextView_unit).setVisibility(View.GONE);
        }
        ImageView img_return_ac = (ImageView) holder.getView(R.id.img_return_ac);
        // The image loads on every bind, but it stays visible only for items with a true
        // special-promotion flag. A null flag hides it.
        GlideEngine.noCacheImg(img_return_ac,"wyyyt-prod/123321.png");
        if (goodsBean.getHasSpecialPromotion() != null && goodsBean.getHasSpecialPromotion()) {
            holder.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_return_ac).setVisibility(View.GONE);
        }
        // Both values must pass DecimalUtils.compare before the after-discount row shows. A
        // discount of 3.5 reads "立省3.5元".
        if (DecimalUtils.compare(goodsBean.getMaxDiscountPrice()) && DecimalUtils.compare(goodsBean.getMaxPromotionPrice())) {
            holder.getView(R.id.after_discount_ll).setVisibility(View.VISIBLE);
            holder.setText(R.id.after_price_tv, String.format("%s", goodsBean.getMaxPromotionPrice()));
            holder.setText(R.id.after_discount_tv, String.format("立省%s元", goodsBean.getMaxDiscountPrice()));
        } else {
            holder.getView(R.id.after_discount_ll).setVisibility(View.GONE);
        }

    }


}
