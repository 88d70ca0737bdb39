/*
 * Binds one invalid (unbuyable) cart goods row. It shows the name, expiry, maker, specification
 * and sale price per package unit with the project's thin/bold price span. It sets an overlay
 * stamp image picked from the goods' stamp type, and loads the goods picture.
 */
package cn.com.belrofen.dwcheck.live.item;

import android.graphics.Rect;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.InvalidGoodsBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;

public class CartInvalidGoodsItem extends TreeItem<InvalidGoodsBean> {

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // A null name shows as empty; otherwise the name is trimmed and all inner spaces are
        // removed.
        holder.getTextView(R.id.name_tv).setText(data.getGoodsName() == null ? "" : data.getGoodsName().trim().replaceAll(" ", ""));
        holder.getTextView(R.id.time_tv).setText(data.getExpireTime() + "".trim());
        holder.getTextView(R.id.company_tv).setText(data.getProductionName() + "".trim());
        holder.getTextView(R.id.mTextView_specifications).setText("规格:" + data.getAttrName());
        // The "¥" and price part is styled by ThinBoldSpan, and "/unit" is appended as plain text.
        holder.getTextView(R.id.price_one_tv).setText(TextUtils.concat(ThinBoldSpan.getDeafultSpanString(holder.itemView.getContext(), "¥" + data.getSalePrice() + "".trim()), "/" + data.getPackageUnit()));
        // The stamp background is cleared first, so an empty or unrecognised stamp type leaves no
        // image rather than one set by an earlier bind of this holder.
        holder.getImageView(R.id.invalid_iv).setBackgroundResource(0);
        // Each of the six recognised stamp type strings maps to its own mipmap; any other value
        // falls through the switch with no stamp.
        if (!TextUtils.isEmpty(data.getStampType())) {
            switch (data.getStampType()) {
                case "LIMIT_BUY":
                    holder.getImageView(R.id.invalid_iv).setBackgroundResource(R.mipmap.purchase_limit);
                    break;
                case "SELL_OUT":
                    holder.getImageView(R.id.invalid_iv).setBackgroundResource(R.mipmap.sold_out);
                    break;
                case "LIMIT_EXPIRE":
                    holder.getImageView(R.id.invalid_iv).setBackgroundResource(R.mipmap.failure);
                    break;
                case "LIMIT_SALE":
                    holder.getImageView(R.id.invalid_iv).setBackgroundResource(R.mipmap.restricted_sales);
                    break;
                case "LIMIT_SCOPE":
                    holder.getImageView(R.id.invalid_iv).setBackgroundResource(R.mipmap.invalid);
                    break;
                case "SALE_DOWN":
                    holder.getImageView(R.id.invalid_iv).setBackgroundResource(R.mipmap.off_shelf);
                    break;
            }
        }
        GlideEngine.defaultImg(holder.getImageView(R.id.img), data.getGoodsImage());
    }


    @Override
    public int getLayoutId() {
        return R.layout.invalid_live_item;
    }


    @Override
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams layoutParams, int position) {
        super.getItemOffsets(outRect, layoutParams, position);
        outRect.top = 1;
    }
}
