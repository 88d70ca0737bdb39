/*
 * Binds each floor record to a card with a title, a "more" label and a nested two-column grid of
 * goods, and colours the card from four drawable sets that rotate with adapter position. convert
 * takes the first BannerBean of the floor's content list as the source of the texts and jump data.
 * It reuses or creates the inner GridLayoutManager and HomeSingleAdapter, then wires the inner
 * callbacks through setupSubListeners. The page type, type list and kill-tab list are fields read
 * when an image is tapped, so values set after binding still apply to later taps. Clicks on the
 * card or on any inner item go to this adapter's own item click listener with the card's position.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AreaTitleAdapter extends BaseQuickAdapter<FloorInfoBean, BaseViewHolder> {
    /**
     * Starts as "HOME", but the constructor always overwrites it with its argument.
     */
    private String mPageType = "HOME";
    /**
     * Passed to JumpBuilder as the type list; the setter swaps the reference rather than filling
     * this list.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Passed to JumpBuilder as the kill types; replaced by reference through setKillTab.
     */
    private ArrayList<String> killTab = new ArrayList<>();
    /**
     * This array and the two below are indexed by the same position modulo 4, so each must keep
     * four entries, with entry k of all three forming one colour set.
     */
    private final int[] subDrawableRes = {
            R.drawable.home_tag_one_sub,
            R.drawable.home_tag_two_sub,
            R.drawable.home_tag_three_sub,
            R.drawable.home_tag_four_sub
    };

    private final int[] itemBgRes = {
            R.drawable.shape_one_item_bg,
            R.drawable.shape_two_item_bg,
            R.drawable.shape_three_item_bg,
            R.drawable.shape_four_item_bg
    };

    private final int[] topBgRes = {
            R.drawable.shape_one_top_item_bg,
            R.drawable.shape_two_top_item_bg,
            R.drawable.shape_three_top_item_bg,
            R.drawable.shape_four_top_item_bg
    };

    public void setmPageType(String mPageType) {
        this.mPageType = mPageType;
    }

    public void setStrings(ArrayList<String> strings) {
        this.strings = strings;
    }

    public void setKillTab(ArrayList<String> killTab) {
        this.killTab = killTab;
    }

    /**
     * The pageType given here replaces the "HOME" default and is what image taps send as the page
     * type unless setmPageType changes it.
     */
    public AreaTitleAdapter(String pageType) {
        super(R.layout.item_home_active_harizentol_grid);
        this.mPageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder holder, FloorInfoBean item) {
        // With no content the holder is left as it is, so a recycled view keeps whatever it showed
        // for its previous floor.
        if (item == null || item.getContentList() == null || item.getContentList().isEmpty()) {
            return;
        }

        List<BannerBean> contentList = item.getContentList();
        // Only the first content entry is read; any others in the list are ignored.
        BannerBean contentChild = contentList.get(0);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView areaTitleView = holder.getView(R.id.mTv_area);
        TextView moreView = holder.getView(R.id.mTv_more);
        ImageView topImageView = holder.getView(R.id.ivTop);

        // The layout manager is null only on the first bind of this view, so the grid setup and
        // touch forwarding are added once per view, not on every rebind.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // Hands touches on the grid to the card's own onTouchEvent and returns its result, so
            // the card still receives presses made over the grid.
            recyclerView.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
        }

        // The cast relies on this RecyclerView only ever holding a HomeSingleAdapter, which the
        // branch below guarantees for views bound here.
        HomeSingleAdapter adapter = (HomeSingleAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new HomeSingleAdapter();
            recyclerView.setAdapter(adapter);
        }

        // The inner grid takes its page type from the content entry, not from mPageType.
        adapter.setPageType(contentChild.getPageType());
        adapter.setNewData(item.getChildList());
        setupSubListeners(adapter, contentChild, holder);


        areaTitleView.setText(contentChild.getContentName());
        moreView.setText(contentChild.getAssistantName());


        // Position 5 gives 5 % 4 = 1, the second set of each array. An unbound holder reports -1,
        // and -1 % 4 is -1 in Java, so it is clamped to 0.
        int index = holder.getBindingAdapterPosition() % 4;
        if (index < 0) index = 0;
        holder.itemView.setBackgroundResource(itemBgRes[index]);
        topImageView.setImageResource(topBgRes[index]);
        moreView.setBackgroundResource(subDrawableRes[index]);

        // The position is read when the click happens rather than at bind time, so it stays
        // correct after items move.
        holder.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, holder.getBindingAdapterPosition());
            }
        });

    }

    /**
     * Called on every bind, it replaces the listeners on the reused inner adapter with ones that
     * capture this bind's content entry and holder.
     */
    private void setupSubListeners(HomeSingleAdapter adapter, BannerBean contentChild, BaseViewHolder holder) {
        adapter.setGoodsAddCartListener(new GoodsAddCartListener() {
            @Override
            public void onClickImgListener(int position) {
                if (ClickDoubleIntercept.isFastClick()) return;
                // The tapped position plays no part, so every image in the grid leads to the same
                // jump, built from the first content entry with storey id -1.
                IMedalService medalService = MedalServicesFactory.getMedalService(contentChild.getPageType());
                JumpToBean jumpToBean = new JumpBuilder()
                        .addContentId(String.valueOf(contentChild.getContentId()))
                        .addAContent(contentChild.getActivityContent())
                        .addAType(contentChild.getActivityType())
                        .addTitle(contentChild.getContentName())
                        .addLinkValue(contentChild.getLinkValue())
                        .addKillTypes(killTab)
                        .addTypes(strings)
                        .addPageType(mPageType)
                        .addStoreyId(-1)
                        .Builder();
                // mContext is the context held by BaseQuickAdapter.
                medalService.showMedal(mContext, jumpToBean);
            }


            // Item clicks are handled by the setOnItemClickListener call below instead of here.
            @Override
            public void onClickItemListener(GoodsBean data, int position, View view, int what) {

            }

            @Override
            public void onClickItemDouListener(CommentBean.GoodsBean data, int position, View view, int what) {

            }
        });

        // Reports the card's itemView and position, not the inner view or index, so the receiver
        // sees a click on any goods item as a click on the whole floor.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, holder.itemView, holder.getBindingAdapterPosition());
            }
        });
    }
}
