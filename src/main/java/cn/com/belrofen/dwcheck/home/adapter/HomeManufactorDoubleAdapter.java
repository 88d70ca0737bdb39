/*
 * Renders one card per brand region. Each card gets a slogan, a background colour that repeats
 * every three rows, a row of product cells inflated into ll_child and padded to three slots, and a
 * background image taken from the region's URL or from a rotating set of defaults. Taps on the
 * right-hand button or on any product report the row position to the OnBrandClickListener. The
 * default-image counter is shared by all binds, so the image a row gets depends on the order in
 * which rows are bound.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.bean.ParentBrandList;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class HomeManufactorDoubleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set directly by setList and returned as the same live list by getList.
     */
    private List<ParentBrandList.DataDTO.GoodsBrandRegionIndexvosDTO> list;
    /**
     * Both arrays have three entries. bgDrawable is indexed by adapter position modulo its length,
     * so it repeats every three rows.
     */
    private int[] bgDrawable = new int[]{R.drawable.bg_cj_p1, R.drawable.bg_cj_p2, R.drawable.bg_cj_p3};
    /**
     * Indexed by selectDefImgPosition, not by the adapter position.
     */
    private int[] bgDefImg = new int[]{R.mipmap.changjia_bg1, R.mipmap.changjia_bg2, R.mipmap.changjia_bg3};
    /**
     * Advances each time a row has no background image and wraps within 0 to 2. For example, the
     * third and fourth such binds show changjia_bg3 and then changjia_bg1, whatever their
     * positions.
     */
    private int selectDefImgPosition;

    public void setList(List<ParentBrandList.DataDTO.GoodsBrandRegionIndexvosDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ParentBrandList.DataDTO.GoodsBrandRegionIndexvosDTO> getList() {
        return list;
    }

    public HomeManufactorDoubleAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manufactor_double, parent, false);
        return new HDViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            HDViewHolder mHolder = (HDViewHolder) holder;
            mHolder.itemView.setMinimumHeight(mHolder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_128));
            // The lambda keeps the position passed to this bind.
            mHolder.rl_right_bt.setOnClickListener(v -> {
                if (onBrandClickListener != null) {
                    onBrandClickListener.onBrandClick(position);
                }
            });
            Context context = mHolder.itemView.getContext();
            // Position 4 gives 4 % 3 = 1, so the row uses bg_cj_p2.
            mHolder.vBg.setBackgroundResource(bgDrawable[position % bgDrawable.length]);
            ParentBrandList.DataDTO.GoodsBrandRegionIndexvosDTO goodsBrandRegionIndexvosDTO = list.get(position);
            // Old cells from a recycled view are cleared only when ll_child has more than one
            // child; a single child is kept.
            if (mHolder.ll_child.getChildCount() > 1) {
                mHolder.ll_child.removeAllViewsInLayout();
            }
            // A null region or one with no goods clears the slogan and background, then returns.
            if (goodsBrandRegionIndexvosDTO == null
                    || goodsBrandRegionIndexvosDTO.goodsList == null
                    || goodsBrandRegionIndexvosDTO.goodsList.isEmpty()
            ) {
                mHolder.tvSlogan.setText(null);
                mHolder.iv_background.setImageDrawable(null);
                return;
            }
            mHolder.tvSlogan.setText(goodsBrandRegionIndexvosDTO.slogan);
            // Each product gets its own inflated cell with width 0 and weight 1, so the cells
            // share the strip equally.
            for (int j = 0; j < goodsBrandRegionIndexvosDTO.goodsList.size(); j++) {
                GoodsBean goodsBean = goodsBrandRegionIndexvosDTO.goodsList.get(j);
                //添加数据

                LinearLayout llView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.include_item_medicine, mHolder.ll_child, false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0,
                        context.getResources().getDimensionPixelOffset(R.dimen.dp_124),
                        1);
                llView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_rec_small));
                MedicineViewHolder medicineViewHolder = new MedicineViewHolder(llView);
                // A product tap reports the row position, not the product index j.
                medicineViewHolder.setOnItemClickListener(o -> {

                    if (onBrandClickListener != null) {
                        onBrandClickListener.onBrandClick(position);
                    }

                });

                medicineViewHolder.setData(goodsBean);
                mHolder.ll_child.addView(medicineViewHolder.itemView, layoutParams);
            }
            if (!goodsBrandRegionIndexvosDTO.goodsList.isEmpty()) {
                // Fewer than three products adds a blank spacer with weight 3 minus the count.
                // With one product the spacer weighs 2, so the single cell still takes a third of
                // the width. Three or more products get no spacer.
                if (goodsBrandRegionIndexvosDTO.goodsList.size() < 3) {
                    int i = 3 - goodsBrandRegionIndexvosDTO.goodsList.size();
                    View view = new View(context);
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                            0,
                            context.getResources().getDimensionPixelOffset(R.dimen.dp_124),
                            i);
                    mHolder.ll_child.addView(view, lp1);
                }
            }
            // An empty URL, or the literal text "null", falls through to the default images.
            if (!StringUtils.isEmpty(goodsBrandRegionIndexvosDTO.backgroundImage) && !"null".equals(goodsBrandRegionIndexvosDTO.backgroundImage)) {

                GlideEngine.defaultImg(mHolder.iv_background, goodsBrandRegionIndexvosDTO.backgroundImage, R.drawable.bg_transparent);

            } else {
                // Wraps the counter before it is used so the index stays within the three-entry
                // array.
                if (selectDefImgPosition > 2)
                    selectDefImgPosition = 0;
                mHolder.iv_background.setImageDrawable(ContextCompat.getDrawable(context, bgDefImg[selectDefImgPosition]));
                selectDefImgPosition++;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class.
     */
    static class HDViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_background)
        ImageFilterView iv_background;
        @BindView(R.id.ll_child)
        LinearLayout ll_child;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;
        @BindView(R.id.rl_right_bt)
        RelativeLayout rl_right_bt;
        @BindView(R.id.vBg)
        View vBg;
        @BindView(R.id.tvGo)
        MaterialButton tvGo;

        public HDViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener serves all rows; while it is null, taps do nothing.
     */
    private OnBrandClickListener onBrandClickListener;

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    public interface OnBrandClickListener {
        void onBrandClick(int position);
    }


}
