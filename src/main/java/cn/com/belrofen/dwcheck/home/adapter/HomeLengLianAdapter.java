/*
 * Fills one floor card with a nested grid of child items, a background image or drawable, and a
 * title with a subtitle. The first entry of the floor's content list supplies the mobile style
 * code, which sets how many columns and rows the grid has and which colors and backgrounds the
 * card uses. The child list is cut to columns × rows before it is handed to the nested
 * HomeSingleAdapter. The nested adapter and the spacing decoration are created once per holder and
 * reused when the holder is bound again. updateUIStyle must run before the title block, because
 * the title block relies on which subtitle view it left visible.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.recycle.DynamicGridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;

public class HomeLengLianAdapter extends BaseQuickAdapter<FloorInfoBean, HomeLengLianAdapter.HomeSingleViewHolder> {

    public HomeLengLianAdapter() {
        super(R.layout.item_home_lenglian_detail);
    }

    @Override
    protected void convert(HomeSingleViewHolder holder, FloorInfoBean item) {
        // If the floor is null or has no content, the method returns without touching the views,
        // so a recycled card keeps what it showed before.
        if (item == null || item.getContentList() == null || item.getContentList().isEmpty()) return;

        // 设置RecyclerView布局管理器
        holder.rv_lenglian.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration is added only once. Adding it on every rebind would stack the spacing.
        addItemDecorationIfNeeded(holder);

        BannerBean bannerBean = item.getContentList().get(0);
        String styleCode = bannerBean.getMobileStyleCode();

        if (!TextUtils.isEmpty(styleCode)) {
            int spanCount = 3;
            int rowCount = 1;
            // Sizes by code: MODULE_04_MB_01 gives 3×2 (6 items), MODULE_04_MB_02 gives 4×2 (8),
            // MODULE_03_MB_02 gives 4×1 (4), and MODULE_03_MB_01 or any other code gives 3×1 (3).
            switch (styleCode) {
                case "MODULE_04_MB_01":
                    rowCount = 2;
                    break;
                case "MODULE_04_MB_02":
                    spanCount = 4;
                    rowCount = 2;
                    break;
                // This case has no break. It falls into the next labels, which only break, so the
                // values stay 4 and 1.
                case "MODULE_03_MB_02":
                    spanCount = 4;
                    rowCount = 1;
                case "MODULE_03_MB_01":
                default:
                    break;
            }
            // The grid is set before the styling, and the styling runs before the title block that
            // reads its subtitle visibility.
            updateNestedRecyclerView(holder, item, spanCount, rowCount);
            updateUIStyle(holder, bannerBean, styleCode);
        } else {
            // An empty style code is treated like an unknown code: 3 × 1 and the default styling.
            updateNestedRecyclerView(holder, item, 3, 1);
            updateUIStyle(holder, bannerBean, "");
        }

        // 设置背景图片
        if (!TextUtils.isEmpty(bannerBean.getMobileBackgroundImage())){
            GlideEngine.bannerLoad(bannerBean.getMobileBackgroundImage(),holder.img_bg, 8, 0);
        } else {
            // Clearing the image stops a recycled card from showing the previous floor's
            // background.
            holder.img_bg.setImageDrawable(null);
        }

        // 设置标题
        boolean showTitle = bannerBean.getContentNameShow() != null && bannerBean.getContentNameShow();
        holder.ll_title.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
        if (showTitle) {
            holder.tv_title.setText(bannerBean.getContentName());

            String subText = bannerBean.getAssistantName();
            if (TextUtils.isEmpty(subText)) {
                holder.tv_sub.setVisibility(View.GONE);
                holder.tv_sub1.setVisibility(View.GONE);
            } else {
                // updateUIStyle has left exactly one of tv_sub and tv_sub1 visible, so these
                // checks put the assistant name only in the view that the style chose.
                if (holder.tv_sub.getVisibility() == View.VISIBLE) {
                    holder.tv_sub.setVisibility(View.VISIBLE);
                    holder.tv_sub.setText(bannerBean.getAssistantName());
                }

                if (holder.tv_sub1.getVisibility() == View.VISIBLE){
                    holder.tv_sub1.setVisibility(View.VISIBLE);
                    holder.tv_sub1.setText(bannerBean.getAssistantName());
                }
            }
        }
    }

    /**
     * Takes the first spanCount × rowCount children. For example, 10 children with 4×2 give
     * subList(0, 8), and 5 children give all 5. If the child list is null, no new data is set and
     * the nested adapter keeps what it had.
     */
    private void updateNestedRecyclerView(HomeSingleViewHolder holder, FloorInfoBean item, int spanCount, int rowCount) {
        GridLayoutManager layoutManager = (GridLayoutManager) holder.rv_lenglian.getLayoutManager();
        // A null manager is skipped, and the span count is only set when it differs from the
        // requested one.
        if (layoutManager != null && layoutManager.getSpanCount() != spanCount) {
            layoutManager.setSpanCount(spanCount);
        }

        HomeSingleAdapter adapter = (HomeSingleAdapter) holder.rv_lenglian.getAdapter();
        if (adapter == null) {
            // Created only when the nested list has no adapter yet, so rebinding the holder reuses
            // it.
            adapter = new HomeSingleAdapter("SINGLE_COLOR");
            holder.rv_lenglian.setAdapter(adapter);
        }

        if (item.getChildList() != null) {
            // subList is a view backed by the floor's own child list and is not a copy.
            adapter.setNewData(item.getChildList().subList(0, Math.min(item.getChildList().size(), spanCount * rowCount)));
        }
    }

    private void addItemDecorationIfNeeded(HomeSingleViewHolder holder) {
        if (holder.rv_lenglian.getItemDecorationCount() == 0) {
            // The 3 dp spacing is converted to pixels with the current context.
            holder.rv_lenglian.addItemDecoration(new DynamicGridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 3)));
        }
    }

    /**
     * Codes starting with "MODULE_03" get the dark title and "more" text, a white tv_sub with a
     * badge background, and tv_sub1 hidden. Any other code, "" included, gets the c2480ff title,
     * white "more" text and arrow, and tv_sub1 shown instead of tv_sub. In both branches a
     * background image clears the container's background resource so the image shows through.
     */
    private void updateUIStyle(HomeSingleViewHolder holder, BannerBean bannerBean, String styleCode) {
        boolean hasImage = !TextUtils.isEmpty(bannerBean.getMobileBackgroundImage());

        if (styleCode.startsWith("MODULE_03")) {
            holder.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.c_111111));
            holder.tv_sub.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tv_more.setTextColor(ContextCompat.getColor(mContext, R.color.c_111111));
            holder.tv_more.setIconResource(R.drawable.sv_right_arrow);

            if (hasImage){
                // 有背景图片时不设置背景，显示图片
                holder.ll_lenglian.setBackgroundResource(0);
            } else {
                // With no image, a colorFlag of "B" picks shape_control_pin_bg. An empty flag or
                // any other value picks the default bordered drawable.
                if (TextUtils.isEmpty(bannerBean.getColorFlag())) {
                    holder.ll_lenglian.setBackgroundResource(R.drawable.bg_radius8_in_f3eaff_out_dfc7ff);
                } else {
                    holder.ll_lenglian.setBackgroundResource("B".equals(bannerBean.getColorFlag()) ? R.drawable.shape_control_pin_bg : R.drawable.bg_radius8_in_f3eaff_out_dfc7ff);
                }
            }

            if (!TextUtils.isEmpty(bannerBean.getColorFlag())) {
                // The subtitle badge follows the same rule: "B" picks ic_mode3_sub2, and anything
                // else, empty included, picks ic_mode3_sub1.
                holder.tv_sub.setBackgroundResource("B".equals(bannerBean.getColorFlag()) ? R.drawable.ic_mode3_sub2 : R.drawable.ic_mode3_sub1);
            } else {
                holder.tv_sub.setBackgroundResource(R.drawable.ic_mode3_sub1);
            }

            holder.tv_sub.setVisibility(View.VISIBLE);
            holder.tv_sub1.setVisibility(View.GONE);
        } else {
            holder.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.c2480ff));
            holder.tv_sub.setVisibility(View.GONE);
            holder.tv_sub1.setVisibility(View.VISIBLE);

            // 有背景图片时不设置背景，显示图片
            if (hasImage) {
                holder.ll_lenglian.setBackgroundResource(0);
            } else {
                holder.ll_lenglian.setBackgroundResource(R.drawable.ic_mode4_bg);
            }

            holder.tv_more.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tv_more.setIconResource(R.drawable.sv_right_arrow_white);
        }
    }

    /**
     * Views are looked up by id once per created holder. The nested RecyclerView keeps its adapter
     * and decoration across binds.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private TextView tv_title;
        private TextView tv_sub;
        private TextView tv_sub1;
        private RecyclerView rv_lenglian;
        private ConstraintLayout ll_lenglian;
        private ImageView img_bg;
        private LinearLayout ll_title;
        private MaterialButton tv_more;


        public HomeSingleViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_sub = (TextView) view.findViewById(R.id.tv_sub);
            tv_sub1 = (TextView) view.findViewById(R.id.tv_sub1);
            rv_lenglian = (RecyclerView) view.findViewById(R.id.rv_lenglian);
            ll_lenglian = view.findViewById(R.id.ll_lenglian);
            img_bg = view.findViewById(R.id.img_bg);
            ll_title = view.findViewById(R.id.ll_title);
            tv_more = view.findViewById(R.id.tv_more);
        }
    }
}
