/*
 * Feeds a banner with CommentBean.GoodsBean items in two layouts chosen by each item's
 * getViewType: 1 gives a single ad image, and any other value gives a goods card with price, name,
 * total and image. onBindView stores each bound holder in mVHMap under its position, which callers
 * read through getVHMap. Taps on a card's cl_add_shopping and constraintLayout4 go to the
 * onViewClickListener given at construction.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.text.DecimalFormat;
import java.util.List;

public class MultipleTypesAdapter
        extends BannerAdapter<CommentBean.GoodsBean, RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Keyed by the position passed to onBindView. SparseArray.append replaces an existing key, so
     * each position maps to its most recently bound holder, and nothing here removes entries.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray();
    private onViewClickListener viewClick;

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return this.mVHMap;
    }

    public MultipleTypesAdapter(Context context, List<CommentBean.GoodsBean> datas, onViewClickListener listener) {
        super(datas);
        this.context = context;
        this.viewClick = listener;
    }

    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Must agree with onBindView: 1 picks the ad layout, and any other value, including 0,
        // picks the goods card, matching its default branch.
        if (viewType == 1) {
            holder = new ImageHolder(BannerUtils.getView(parent, R.layout.item_live_banner_online_img));
        } else {
            holder = new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_bottom_live_goods));
        }
        return holder;
    }

    /**
     * The layout is taken from the data item that BannerAdapter.getRealData returns for this
     * position, not from the position itself.
     */
    public int getItemViewType(int position) {
        return getRealData(position).getViewType();
    }

    public  void onBindView(RecyclerView.ViewHolder holder, CommentBean.GoodsBean data, final int position, int size) {
        boolean hasPrice;
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, holder);
                GlideEngine.defaultImg(imageHolder.mImgAD, data.getPopupImage());
                break;
            default:
                ImageTitleHolder imgHolder = (ImageTitleHolder) holder;
                mVHMap.append(position, holder);
                Log.e("getTotal", "getTotal: " + data.getTotal());
                // A null hasPrice counts as false. When true, the price view gets
                // TextViewUtils.formatWayString at size 13; otherwise salePrice is turned into a
                // string and formatted at the same size.
                hasPrice = data.getHasPrice() != null && data.getHasPrice();
                DecimalFormat price = new DecimalFormat("0.00");
                ColorStateList textColorFulColor = ColorStateList.valueOf(-62193);
                if (hasPrice) {
                    imgHolder.tv_b_price.setText(TextViewUtils.formatWayString(this.context, 13));
                } else {
                    imgHolder.tv_b_price.setText(TextViewUtils.formatPriceString(this.context, String.valueOf(data.getSalePrice()),
                            13));
                }
                imgHolder.mTvAllNum.setText(data.getTotal()+"");
                imgHolder.tv_b_title.setText(data.getGoodsName());
                GlideEngine.loadRadius(imgHolder.mImgGoods, data.getGoodsImage(),3);
                // Both listeners are reattached on every bind and pass no position or item to the
                // callback; with a null viewClick, taps do nothing.
                imgHolder.cl_add_shopping.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(viewClick != null){
                            viewClick.addShopping();
                        }
                    }
                });
                imgHolder.constraintLayout4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(viewClick != null){
                            viewClick.showAllGoods();
                        }
                    }
                });
        }
    }

    /**
     * Argument-free callbacks; which one fires depends only on the view tapped, cl_add_shopping or
     * constraintLayout4.
     */
    public interface onViewClickListener {
        void addShopping();

        void showAllGoods();
    }

    /**
     * Looks up the goods-card views once per holder, so onBindView sets them without repeated
     * findViewById calls.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder{
        TextView mTvAllNum;
        TextView tv_b_title;
        TextView tv_b_price;
        TextView tv_b_old_price;
        ImageView mImgGoods;
        ImageView img_b_add_shop;
        ConstraintLayout constraintLayout4;
        ConstraintLayout cl_add_shopping;

        public ImageTitleHolder(View itemView) {
            super(itemView);
            this.mTvAllNum = (TextView)itemView.findViewById(R.id.tv_b_all_num);
            this.tv_b_title = (TextView)itemView.findViewById(R.id.tv_b_title);
            this.tv_b_price = (TextView)itemView.findViewById(R.id.tv_b_price);
            this.tv_b_old_price = (TextView)itemView.findViewById(R.id.tv_b_old_price);
            this.mImgGoods = (ImageView)itemView.findViewById(R.id.img_b_goods);
            this.img_b_add_shop = (ImageView)itemView.findViewById(R.id.img_b_add_shop);
            this.constraintLayout4 = (ConstraintLayout)itemView.findViewById(R.id.constraintLayout4);
            this.cl_add_shopping = (ConstraintLayout)itemView.findViewById(R.id.cl_add_shopping);
        }
    }

    public class ImageHolder
            extends RecyclerView.ViewHolder {
        ImageView mImgAD;

        public ImageHolder(View view) {
            super(view);
            this.mImgAD = view.findViewById(R.id.img_ad);
        }
    }

}
