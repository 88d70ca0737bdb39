/*
 * Feeds a list of drug-find records into a RecyclerView, one row per record. setData and addData
 * change the backing list and trigger a full refresh. RecyclerView then asks for a view type,
 * which is always the content type, and inflates a row whose holder is bound through ButterKnife.
 * onBindViewHolder copies the record's text into that holder and shows or hides the remark, reply,
 * time, image and find-number sections depending on which fields are empty.
 */
package cn.com.belrofen.dwcheck.drugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.drugs.bean.DrugsList;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class SearchDrugsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int ITEM_CONTENT = 1;
    private final static int ITEM_FOOT = 2;
    private Context context;
    private List<DrugsList.goodsList.DrugsInfo> mData = new ArrayList<>();
    private LayoutInflater mLayoutInflater = null;
    private int mFoot = 1;

    public SearchDrugsAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, so later addData calls append into that same list object; a
     * null list gives a count of zero.
     */
    public void setData(List<DrugsList.goodsList.DrugsInfo> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<DrugsList.goodsList.DrugsInfo> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Only the content type is inflated; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_CONTENT:
                View view = mLayoutInflater.inflate(R.layout.item_drugs_list, parent, false);
                return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewholder = (ViewHolder) holder;
            viewholder.tv_goodsname.setText(mData.get(position).getGoodsName());
            viewholder.tv_findnum.setText(mData.get(position).getFindNum());
            viewholder.tv_producaiotn.setText(mData.get(position).getProductionName());
            viewholder.tv_attrname.setText(mData.get(position).getAttrName());
            viewholder.tv_time.setText(mData.get(position).getArrivalTime());
            // An empty remark is replaced by a fixed notice that staff are still searching for the
            // drug and asking the user to wait.
            if(!TextUtils.isEmpty(mData.get(position).getRemark())){
                viewholder.tv_remark.setText(mData.get(position).getRemark());
            }else {
                viewholder.tv_remark.setText("工作人员，正在努力找药中，请您耐心等待。");
            }
            // A non-empty reply replaces whatever remark text was just set with a reply label, and
            // the reply itself goes into its own view. Otherwise the reply view is blanked, so a
            // recycled row does not keep the previous record's reply.
            if (!TextUtils.isEmpty(mData.get(position).getReplyMessage())) {
                viewholder.tv_remark.setText("回复：");
                viewholder.tv_replyMessage.setText(mData.get(position).getReplyMessage());
            } else {
                viewholder.tv_replyMessage.setText("");
            }
            // The arrival-time row is hidden when the time is empty.
            if(TextUtils.isEmpty(mData.get(position).getArrivalTime())){
                viewholder.mLinearLayout_time.setVisibility(View.GONE);
            }else {
                viewholder.mLinearLayout_time.setVisibility(View.VISIBLE);
            }
            // Holders are reused, so the image strip is emptied before one new ImageView is added
            // per image; without removeAllViews a recycled row would also show the previous
            // record's pictures. For example, a list of three images gives three views, each fixed
            // at 120 pixels wide with wrap-content height.
            if (mData.get(position).getGoodsImageList() != null && mData.get(position).getGoodsImageList().size() > 0) {
                viewholder.ll_img.setVisibility(View.VISIBLE);
                viewholder.ll_img.removeAllViews();
                for (DrugsList.goodsList.ImageInfo res : mData.get(position).getGoodsImageList()) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.width = 120;
                    imageView.setLayoutParams(param);
                    GlideEngine.defaultImg(imageView, res.getGoodsImage());
                    viewholder.ll_img.addView(imageView);
                }
            } else {
                viewholder.ll_img.setVisibility(View.GONE);
            }

            // The find-number section shows only when the find number is non-empty.
            if(TextUtils.isEmpty(mData.get(position).getFindNum())){
                viewholder.mLinearLayout_01.setVisibility(View.GONE);
            }else {
                viewholder.mLinearLayout_01.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * This always returns ITEM_CONTENT, so onCreateViewHolder always takes the content case.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_CONTENT;
    }

    /**
     * Holds one drug row's views. ButterKnife.bind fills the annotated fields from the inflated
     * row, so each id must exist in the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goodsname)
        TextView tv_goodsname;
        @BindView(R.id.tv_findnum)
        TextView tv_findnum;
        @BindView(R.id.tv_producaiotn)
        TextView tv_producaiotn;
        @BindView(R.id.tv_attrname)
        TextView tv_attrname;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tv_replyMessage)
        TextView tv_replyMessage;
        @BindView(R.id.ll_img)
        LinearLayout ll_img;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.mLinearLayout_time)
        LinearLayout mLinearLayout_time;
        @BindView(R.id.mLinearLayout_01)
        LinearLayout mLinearLayout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a single header TextView, bound the same way from its item view.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_tv)
        TextView header_tv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
