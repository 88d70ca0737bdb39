/*
 * Binds home-page floor entries into two card layouts, each holding a nested RecyclerView of at
 * most two goods. convert takes the floor's first content entry for the shared header (background
 * image, title, more text) and then hands off by item type to a high-margin card or a colored grid
 * card. Both card types reuse the nested adapter across binds, pad the goods list with null
 * placeholders, and forward inner item clicks to this adapter's own listener using the outer
 * position. Grid cards also send image clicks through handleJump, which combines the content entry
 * with the page type, kill tabs and type strings set on this adapter.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.ResUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FloorMultiTypeAdapter extends BaseMultiItemQuickAdapter<FloorInfoBean, BaseViewHolder> {

    /**
     * Page type put into every jump built by handleJump. It stays "HOME" until setmPageType is
     * called.
     */
    private String mPageType = "HOME";

    /**
     * Type strings put into jumps. The list starts empty, and setStrings replaces the reference
     * itself.
     */
    private ArrayList<String> strings = new ArrayList<>();

    /**
     * Kill tabs put into jumps. The list starts empty, and setKillTab replaces the reference
     * itself.
     */
    private ArrayList<String> killTab = new ArrayList<>();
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
     * Type 0 is the high-margin card and type 1 is the grid card. Both layouts are read through
     * the img_bg, mTv_area, mTv_more, ivTop and recyclerView ids, while iv_more is null-checked
     * and may be absent.
     */
    public FloorMultiTypeAdapter(List<FloorInfoBean> data) {
        super(data);
        addItemType(0, R.layout.layout_high_margin_item_view);
        addItemType(1, R.layout.item_home_active_harizentol_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorInfoBean item) {
        // Floors without content return before anything is bound, so a recycled view keeps
        // whatever the previous floor bound into it.
        if (item == null || item.getContentList() == null || item.getContentList().isEmpty()) return;

        // Only the first content entry drives the header, the style and the jump data; any further
        // entries are not read here.
        BannerBean contentChild = item.getContentList().get(0);
        ImageView imgBg = helper.getView(R.id.img_bg);

        if (!TextUtils.isEmpty(contentChild.getMobileBackgroundImage())) {
            GlideEngine.bannerLoad(contentChild.getMobileBackgroundImage(), imgBg, 8, 0);
        } else {
            // Clearing the drawable stops a recycled card from showing the previous floor's
            // background.
            imgBg.setImageDrawable(null);
        }

        // A null contentNameShow counts as false. A hidden title becomes INVISIBLE rather than
        // GONE, so the header keeps its height.
        if (contentChild.getContentNameShow() != null && contentChild.getContentNameShow()) {
            helper.setText(R.id.mTv_area, contentChild.getContentName());
            helper.getView(R.id.mTv_area).setVisibility(View.VISIBLE);
            // Without an assistant name the more-text is hidden, but the iv_more arrow is still
            // shown.
            if (TextUtils.isEmpty(contentChild.getAssistantName())) {
                helper.getView(R.id.mTv_more).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.mTv_more).setVisibility(View.VISIBLE);
                helper.setText(R.id.mTv_more, contentChild.getAssistantName());
            }
            if (helper.getView(R.id.iv_more) != null) {
                helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.mTv_area).setVisibility(View.INVISIBLE);
            helper.getView(R.id.mTv_more).setVisibility(View.INVISIBLE);
            if (helper.getView(R.id.iv_more) != null) {
                helper.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
            }
        }

        switch (helper.getItemViewType()) {
            case 0:
                handleHighMarginType(helper, item, contentChild);
                break;
            case 1:
                handleGridType(helper, item, contentChild);
                break;
            default:
                break;
        }
    }

    private void handleHighMarginType(BaseViewHolder helper, FloorInfoBean item, BannerBean contentChild) {
        // The adapter position picks the theme: the first floor gets one arrow, background shape
        // and text color, and every other floor gets the second set. The card's background shape
        // is applied only when the content has no background image; otherwise the background is
        // cleared with 0.
        int position = helper.getBindingAdapterPosition();
        TextView mTvMore = helper.getView(R.id.mTv_more);
        ImageView ivTop = helper.getView(R.id.ivTop);
        boolean isBgEmpty = TextUtils.isEmpty(contentChild.getMobileBackgroundImage());

        if (position == 0) {
            ivTop.setBackgroundResource(R.mipmap.img_gm_right);
            helper.itemView.setBackgroundResource(isBgEmpty ? R.drawable.shape_gm_big_bg : 0);
            mTvMore.setTextColor(ResUtils.getColor(R.color.wy_8D67FD));
        } else {
            ivTop.setBackgroundResource(R.mipmap.img_rx_right);
            helper.itemView.setBackgroundResource(isBgEmpty ? R.drawable.shape_rx_big_bg : 0);
            mTvMore.setTextColor(ResUtils.getColor(R.color.wy_FD4544));
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The layout manager and touch forwarding are installed only on the first bind, as
        // setupNestedRecyclerView explains.
        setupNestedRecyclerView(recyclerView, helper, new LinearLayoutManager(mContext));

        // The cast expects the nested list to hold only a HorizontalGoodsAdapter. The adapter is
        // created on the first bind and then reused, so only its page type and data change from
        // floor to floor.
        HorizontalGoodsAdapter adapter = (HorizontalGoodsAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new HorizontalGoodsAdapter("ACTIVITY_FOUR");
            recyclerView.setAdapter(adapter);
        }
        adapter.setPageType(contentChild.getPageType());

        // Take a styled floor (non-empty mobileStyleCode) with one goods: a null is appended to
        // the floor's own child list, giving size 2 and two cells. On later binds the size is
        // already 2, so nothing more is added. subList caps the display at two items, and a floor
        // with no goods shows two null placeholders.
        if (item.getChildList() != null && !item.getChildList().isEmpty()) {
            if (!TextUtils.isEmpty(item.getContentList().get(0).getMobileStyleCode()) && item.getChildList().size() < 2) {
                item.getChildList().add(null);
            }
            adapter.setNewData(item.getChildList().subList(0, Math.min(item.getChildList().size(), 2)));
        } else {
            List<CommentBean.GoodsBean> goodsList = new ArrayList<>();
            goodsList.add(null);
            goodsList.add(null);
            adapter.setNewData(goodsList);
        }

        // Clicking any inner goods reports the outer floor's current position, not the inner
        // index, to this adapter's listener. The inner listener is replaced on each bind.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, helper.itemView, helper.getBindingAdapterPosition());
            }
        });
    }


    private void handleGridType(BaseViewHolder helper, FloorInfoBean item, BannerBean contentChild) {
        // Colors are chosen before the nested list is filled; the position rules are in
        // applyGridStyle.
        applyGridStyle(helper, item);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        setupNestedRecyclerView(recyclerView, helper, new GridLayoutManager(mContext, 2));

        HomeSingleAdapter adapter = (HomeSingleAdapter) recyclerView.getAdapter();
        // The inner adapter is created once; its listener is set again on every bind.
        if (adapter == null) {
            adapter = new HomeSingleAdapter();
            recyclerView.setAdapter(adapter);
        }
        // The anonymous listener captures this bind's contentChild, so image clicks jump with the
        // current floor's content. Only image clicks act, and only after ClickDoubleIntercept has
        // let the click through.
        adapter.setGoodsAddCartListener(new GoodsAddCartListener() {
            @Override
            public void onClickImgListener(int position) {
                if (ClickDoubleIntercept.isFastClick()) return;
                FloorMultiTypeAdapter.this.handleJump(contentChild);
            }
            @Override
            public void onClickItemListener(GoodsBean goodsBean, int position, View view, int amount) {
            }
            @Override
            public void onClickItemDouListener(CommentBean.GoodsBean goodsBean, int position, View view, int amount) {

            }

        });
        adapter.setPageType(contentChild.getPageType());

        // 设置数据
        if (item.getChildList() != null && !item.getChildList().isEmpty()) {
            // Same null padding and two-item cap as the high-margin card.
            if (!TextUtils.isEmpty(item.getContentList().get(0).getMobileStyleCode()) && item.getChildList().size() < 2) {
                item.getChildList().add(null);
            }
            adapter.setNewData(item.getChildList().subList(0, Math.min(item.getChildList().size(), 2)));
        } else {
            List<CommentBean.GoodsBean> goodsList = new ArrayList<>();
            goodsList.add(null);
            goodsList.add(null);
            adapter.setNewData(goodsList);
        }

        // 设置点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, helper.itemView, helper.getBindingAdapterPosition());
            }
        });

        // Taps on the card outside the nested list report the card itself. Touches inside the
        // nested list reach the card through the listener installed by setupNestedRecyclerView.
        helper.itemView.setOnClickListener(view -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, view, helper.getBindingAdapterPosition());
            }
        });
    }


    /**
     * Setup runs only while the list has no layout manager, so the layoutManager argument built on
     * later binds is discarded. The touch listener passes each event to the card's onTouchEvent
     * and returns that result, which lets the card react to presses made inside the nested list.
     */
    private void setupNestedRecyclerView(RecyclerView recyclerView, BaseViewHolder helper, RecyclerView.LayoutManager layoutManager) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
        }
    }

    /**
     * 应用 Grid 类型布局的样式
     */
    private void applyGridStyle(BaseViewHolder helper, FloorInfoBean item) {
        int position = helper.getBindingAdapterPosition();
        BannerBean contentChild1 = item.getContentList().get(0);
        String backFlag = contentChild1.getColorFlag();
        // isHasTitleBg is true when there is no background image. Only then does ivTop get the top
        // shape; otherwise its background is cleared.
        boolean isHasTitleBg = TextUtils.isEmpty(contentChild1.getMobileBackgroundImage());
        boolean isTwoItem = !TextUtils.isEmpty(backFlag);

        // 默认样式
        int topBgResId = R.drawable.shape_two_top_item_bg;
        int bgResId = R.drawable.shape_two_item_bg;
        int tagBgResId = R.drawable.home_tag_two_sub;

        // With an empty colorFlag, position mod 4 picks the set: 0 the "one" shapes, 1 the default
        // "two", 2 "three" and 3 "four". Position 6 gives 2, so the "three" set. With a non-empty
        // colorFlag, even positions get "one" and odd positions keep "two".
        if (!isTwoItem) {
            if ("B".equals(backFlag)) {
                if (position % 2 == 0) {
                    topBgResId = R.drawable.shape_three_top_item_bg;
                    bgResId = R.drawable.shape_three_item_bg;
                    tagBgResId = R.drawable.home_tag_three_sub;
                } else {
                    topBgResId = R.drawable.shape_four_top_item_bg;
                    bgResId = R.drawable.shape_four_item_bg;
                    tagBgResId = R.drawable.home_tag_four_sub;
                }
            } else {
                switch (position % 4) {
                    case 1:
                        break;
                    case 2:
                        topBgResId = R.drawable.shape_three_top_item_bg;
                        bgResId = R.drawable.shape_three_item_bg;
                        tagBgResId = R.drawable.home_tag_three_sub;
                        break;
                    case 3:
                        topBgResId = R.drawable.shape_four_top_item_bg;
                        bgResId = R.drawable.shape_four_item_bg;
                        tagBgResId = R.drawable.home_tag_four_sub;
                        break;
                    default:
                        topBgResId = R.drawable.shape_one_top_item_bg;
                        bgResId = R.drawable.shape_one_item_bg;
                        tagBgResId = R.drawable.home_tag_one_sub;
                        break;
                }
            }
        } else if (position % 2 == 0) {
            topBgResId = R.drawable.shape_one_top_item_bg;
            bgResId = R.drawable.shape_one_item_bg;
            tagBgResId = R.drawable.home_tag_one_sub;
        }

        // The card, top and more-tag backgrounds are all set on every bind, so a recycled card
        // never keeps the previous floor's colors.
        helper.itemView.setBackgroundResource(bgResId);
        helper.getView(R.id.ivTop).setBackgroundResource(isHasTitleBg ? topBgResId : 0);
        helper.getView(R.id.mTv_more).setBackgroundResource(tagBgResId);
    }

    private void handleJump(BannerBean bannerBean) {
        // The service is picked by the content's page type, while the jump's own page type comes
        // from this adapter's mPageType. The storey id is always -1 here, and the kill tabs and
        // type strings are whatever the setters last supplied.
        IMedalService services = MedalServicesFactory.getMedalService(bannerBean.getPageType());
        JumpToBean jumpBean = new JumpBuilder()
                .addContentId(String.valueOf(bannerBean.getContentId()))
                .addAContent(bannerBean.getActivityContent())
                .addAType(bannerBean.getActivityType())
                .addTitle(bannerBean.getContentName())
                .addLinkValue(bannerBean.getLinkValue())
                .addKillTypes(killTab)
                .addTypes(strings)
                .addPageType(mPageType)
                .addStoreyId(-1)
                .Builder();
        services.showMedal(mContext, jumpBean);
    }
}
