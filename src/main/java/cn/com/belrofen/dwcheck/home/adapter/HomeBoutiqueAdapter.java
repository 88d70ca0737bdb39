/*
 * Binds home-page floor records, one per row, with the header taken from the first content entry's
 * title and subtitle in their configured colors, above a nested two-column list of at most two
 * child items. The nested HomeNoCartAdapter is created once per holder and reused on later binds.
 * The child count toggles empty-state placeholders. The row's position picks the background, the
 * corner images and the divider lines: even positions get one background and odd positions the
 * other, and rows near the end of the data drop some lines.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 精品专区
 */
public class HomeBoutiqueAdapter extends BaseQuickAdapter<FloorInfoBean, HomeBoutiqueAdapter.HomeSingleViewHolder> {

    public HomeBoutiqueAdapter(CompositeDisposable mCompositeDisposable) {
        super(R.layout.adapter_home_boutique_item_view);
    }

    @Override
    protected void convert(HomeSingleViewHolder holder, FloorInfoBean item) {
        // A null floor returns before any view is touched. A floor with no content still binds,
        // with a blank title and subtitle.
        if (item == null) {
            return;
        }

        // A new two-span GridLayoutManager replaces the previous one on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        holder.recycle_view_zone.setLayoutManager(gridLayoutManager);

        // Only the first content entry supplies the header; a null or empty content list leaves
        // bannerBean null, which gives blank text and black colors.
        BannerBean bannerBean = item.getContentList() == null || item.getContentList().isEmpty() ? null : item.getContentList().get(0);
        holder.type_name.setText(bannerBean == null ? "" : bannerBean.getContentName());
        holder.type_name.setTextColor(parseColor(bannerBean == null ? null : bannerBean.getRgb(), "#000000"));

        holder.type_des.setText(bannerBean == null || StringUtils.isEmpty(bannerBean.getAssistantName())?"":bannerBean.getAssistantName());
        holder.type_des.setTextColor(parseColor(bannerBean == null ? null : bannerBean.getAssistantRgb(), "#000000"));

        // Reuses the nested adapter kept on a recycled holder, so only the first bind of a holder
        // creates one.
        HomeNoCartAdapter homeNoCartAdapter = (HomeNoCartAdapter) holder.recycle_view_zone.getAdapter();
        if (homeNoCartAdapter == null) {
            homeNoCartAdapter = new HomeNoCartAdapter();
            holder.recycle_view_zone.setAdapter(homeNoCartAdapter);
        }

        handleEmptyState(holder, item, homeNoCartAdapter);
        updateLayoutBorders(holder, holder.getBindingAdapterPosition());
    }

    /**
     * With no children the nested list is cleared and all three placeholders show. With one child
     * the ll_data_empty placeholder becomes INVISIBLE, so it still takes up space, and the other
     * two show. With two or more children only the main placeholder is hidden, and the two inner
     * ones keep their last state.
     */
    private void handleEmptyState(HomeSingleViewHolder holder, FloorInfoBean item, HomeNoCartAdapter adapter) {
        LinearLayout llDataMainEmpty = holder.getView(R.id.ll_data_main_empty);
        LinearLayout llDataEmpty = holder.getView(R.id.ll_data_empty);
        LinearLayout llDataEmpty1 = holder.getView(R.id.ll_data_empty1);

        if (item.getChildList() == null || item.getChildList().isEmpty()) {
            adapter.setNewData(null);
            llDataEmpty.setVisibility(View.VISIBLE);
            llDataEmpty1.setVisibility(View.VISIBLE);
            llDataMainEmpty.setVisibility(View.VISIBLE);
        } else {
            // For five children subList(0, 2) passes the first two; the sublist is a view backed
            // by the child list.
            adapter.setNewData(item.getChildList().subList(0, Math.min(item.getChildList().size(), 2)));
            if (item.getChildList().size() > 1) {
                llDataMainEmpty.setVisibility(View.GONE);
            } else {
                llDataEmpty.setVisibility(View.INVISIBLE);
                llDataEmpty1.setVisibility(View.VISIBLE);
                llDataMainEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With six items: position 0 gets the even background, the left image and only the top-right
     * line; position 2 gets line_view and the top line; position 4 (at least 6 - 2) gets the top
     * and bottom-right lines. Position 1 gets the right image and no lines, and position 3 shows
     * only line_view_top_r. Position 0 is tested before the end check, so it keeps its first-row
     * layout even with one or two items.
     */
    private void updateLayoutBorders(HomeSingleViewHolder holder, int bindingAdapterPosition) {
        int itemCount = getData().size();
        // A holder with no binding position (-1) gives -1 % 2 == -1 in Java, so it takes the odd
        // branch.
        boolean hasItemMarginTop = bindingAdapterPosition % 2 == 0;

        holder.ll_top_prent.setBackgroundResource(hasItemMarginTop?
                R.drawable.shape_boutique_jishu_bg:R.drawable.shape_boutique_shuang_bg);

        holder.img_left.setVisibility(bindingAdapterPosition == 0 ? View.VISIBLE : View.GONE);
        holder.img_right.setVisibility(bindingAdapterPosition == 1 ? View.VISIBLE : View.GONE);

        if (hasItemMarginTop) {
            if (bindingAdapterPosition == 0) {
                setLinesVisibility(holder, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
            } else if (bindingAdapterPosition >= itemCount - 2) {
                setLinesVisibility(holder, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
            } else {
                setLinesVisibility(holder, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
            }
        } else {
            setLinesVisibility(holder, View.GONE, View.GONE, View.GONE, View.GONE, bindingAdapterPosition > 1 ? View.VISIBLE : View.GONE);
            holder.line_view_top_r.setVisibility(bindingAdapterPosition > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The five arguments map in order to line_view, line_view_top, line_view_top_right,
     * line_view_bottom_right and line_view_top_r.
     */
    private void setLinesVisibility(HomeSingleViewHolder holder, int lineViewVisibility, int lineTopVisibility, int lineTopRightVisibility, int lineBottomRightVisibility, int lineTopRVisibility) {
        holder.line_view.setVisibility(lineViewVisibility);
        holder.line_view_top.setVisibility(lineTopVisibility);
        holder.line_view_top_right.setVisibility(lineTopRightVisibility);
        holder.line_view_bottom_right.setVisibility(lineBottomRightVisibility);
        holder.line_view_top_r.setVisibility(lineTopRVisibility);
    }

    /**
     * An empty color uses the default. A string Color.parseColor rejects, such as "red1", throws
     * and falls back to the default, while "#FF0000" is used as given.
     */
    private int parseColor(String color, String defaultColor) {
        try {
            return Color.parseColor(StringUtils.isEmpty(color) ? defaultColor : color);
        } catch (Exception e) {
            return Color.parseColor(defaultColor);
        }
    }

    /**
     * Looks up each child view once in the constructor so that convert can reach them through
     * fields.
     */
    static class HomeSingleViewHolder extends BaseViewHolder {
        private RelativeLayout ll_top_prent ;
        private TextView type_name;
        private TextView type_des;
        private RecyclerView recycle_view_zone;
        private View line_view;
        private View line_view_top;
        private View line_view_top_right;
        private View line_view_bottom_right;
        private View line_view_top_r;
        private View img_left;
        private View img_right;

        public HomeSingleViewHolder(View view) {
            super(view);
            this.ll_top_prent = view.findViewById(R.id.ll_top_prent);
            this.type_name = view.findViewById(R.id.type_name);
            this.type_des = view.findViewById(R.id.type_des);
            this.recycle_view_zone = view.findViewById(R.id.recycle_view_zone);
            this.line_view = view.findViewById(R.id.line_view);
            this.line_view_top = view.findViewById(R.id.line_view_top);
            this.line_view_top_right = view.findViewById(R.id.line_view_top_right);
            this.line_view_bottom_right = view.findViewById(R.id.line_view_bottom_right);
            this.line_view_top_r = view.findViewById(R.id.line_view_top_r);
            this.img_left = view.findViewById(R.id.img_left);
            this.img_right = view.findViewById(R.id.img_right);
        }
    }
}
