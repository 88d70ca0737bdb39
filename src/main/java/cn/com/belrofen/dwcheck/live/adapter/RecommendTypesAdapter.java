/*
 * Fills a banner with goods items, each bound to the item_recommend_right layout as a price text
 * and a rounded image. The banner library builds holders in onCreateHolder and hands each goods
 * item to onBindView, which chooses the price text. getItemViewType reads the type from the item
 * itself, but every type gets the same holder.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendTypesAdapter extends BannerAdapter<CommentBean.GoodsBean, RecyclerView.ViewHolder> {
    private Context context;
    public RecommendTypesAdapter(Context context,List<CommentBean.GoodsBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageTitleHolder holder = new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_recommend_right));
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item is reached through getRealData rather than the raw position; onCreateHolder
        // ignores the returned type.
        return getRealData(position).getViewType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CommentBean.GoodsBean data, int position, int size) {
        ImageTitleHolder imageTitleHolder = (ImageTitleHolder)holder;
        // Always prints two decimals, so 12.5 becomes 12.50 and 8 becomes 8.00.
        DecimalFormat df = new DecimalFormat("0.00");
        // The flag is a nullable Boolean; checking for null first makes a missing flag count as
        // false instead of failing on unboxing.
        boolean hasPrice = data.getHasPrice() != null && data.getHasPrice();
        if(hasPrice){
            imageTitleHolder.tv_recommend_price.setText("?");
        }else {
            // isEmpty runs first, so null or empty text never reaches parseDouble. Text "0" falls
            // back to salePrice, "12.5" shows 12.50, and non-numeric text makes parseDouble throw.
            if(StringUtils.isEmpty(data.getPromotionPrice()) || Double.parseDouble(data.getPromotionPrice()) == 0){
                imageTitleHolder.tv_recommend_price.setText(df.format(data.getSalePrice()));
            }else {
                imageTitleHolder.tv_recommend_price.setText(df.format(Double.parseDouble(data.getPromotionPrice())));
            }
        }
        GlideEngine.loadRadius(imageTitleHolder.img_recommend,data.getGoodsImage(),2);
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        TextView tv_recommend_price;
        ImageView img_recommend;
        public ImageTitleHolder(@NonNull View view) {
            super(view);
            tv_recommend_price = view.findViewById(R.id.tv_recommend_price);
            img_recommend = view.findViewById(R.id.img_recommend);
        }
    }
}
