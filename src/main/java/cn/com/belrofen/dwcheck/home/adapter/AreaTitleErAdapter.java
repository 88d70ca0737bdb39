/*
 * Binds each floor record to a card with a title, a bottom subtitle, an icon and a four-column
 * grid that shows at most four goods. Its background and icon rotate through three pairs by
 * adapter position. convert reads the first BannerBean of the floor's content list for texts, text
 * colours and jump data, reuses or creates the inner grid and HomeSingleAdapter, and installs a
 * fresh image-tap listener through setupSubListener on each bind. A tap builds a JumpToBean from
 * that entry and from the page type, type list and kill-tab fields as they are at tap time. It
 * then hands that bean to the medal service chosen by the entry's page type.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.graphics.Color;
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

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AreaTitleErAdapter extends BaseQuickAdapter<FloorInfoBean, BaseViewHolder> {
    private String mPageType = "HOME";
    private ArrayList<String> strings = new ArrayList<>();
    private ArrayList<String> killTab = new ArrayList<>();

    /**
     * bgRes and iconRes are both indexed by position modulo 3, so they must stay three long, with
     * entry k of each forming one pair.
     */
    private final int[] bgRes = {
            R.drawable.shape_r_bg,
            R.drawable.shape_l_bg,
            R.drawable.shape_z_bg
    };

    private final int[] iconRes = {
            R.drawable.ico_go_bg_san,
            R.drawable.ico_go_bg_si,
            R.drawable.ico_go_bg_wu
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
     * The page type sent on image taps stays "HOME" until setmPageType is called.
     */
    public AreaTitleErAdapter() {
        super(R.layout.item_home_area_er_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, FloorInfoBean item) {
        // An empty floor leaves a recycled holder showing its previous content.
        if (item == null || item.getContentList() == null || item.getContentList().isEmpty()) {
            return;
        }

        List<BannerBean> contentList = item.getContentList();
        BannerBean contentChild = contentList.get(0);

        TextView titleView = holder.getView(R.id.tv_title);
        TextView bottomTitleView = holder.getView(R.id.tv_bottom_title);
        ImageView iconView = holder.getView(R.id.img_ap);
        RecyclerView contentRecycler = holder.getView(R.id.rv_area_content);

        // Only a fresh view has no layout manager, so the grid setup and touch forwarding to the
        // card happen once per view.
        if (contentRecycler.getLayoutManager() == null) {
            contentRecycler.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
            contentRecycler.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
        }


        HomeSingleAdapter adapter = (HomeSingleAdapter) contentRecycler.getAdapter();
        if (adapter == null) {
            // "ACTIVITY_FOUR" applies only at creation, because the page type is reset from the
            // floor record just below on every bind.
            adapter = new HomeSingleAdapter("ACTIVITY_FOUR");
            contentRecycler.setAdapter(adapter);
        }
        setupSubListener(adapter, contentChild);

        // The grid uses the floor's page type, while image taps pick the medal service by the
        // content entry's page type.
        adapter.setPageType(item.getPageType());
        if (item.getChildList() != null) {
            // Seven goods show the first four, and two goods show both. subList is a view backed
            // by the floor's own list, not a copy.
            adapter.setNewData(item.getChildList().subList(0, Math.min(item.getChildList().size(), 4)));
        } else {
            // A null child list clears the grid instead of leaving the previous floor's goods in a
            // reused view.
            adapter.setNewData(new ArrayList<>());
        }


        titleView.setText(contentChild.getContentName());
        bottomTitleView.setText(contentChild.getAssistantName());

        // Missing or unparsable colours fall back to black.
        titleView.setTextColor(parseColor(contentChild.getRgb(), "#000000"));
        bottomTitleView.setTextColor(parseColor(contentChild.getAssistantRgb(), "#000000"));

        // Position 4 gives 4 % 3 = 1, which selects shape_l_bg with ico_go_bg_si. An unbound
        // holder's -1 gives -1 in Java and is clamped to 0.
        int index = holder.getBindingAdapterPosition() % 3;
        if (index < 0) index = 0;
        holder.itemView.setBackgroundResource(bgRes[index]);
        iconView.setImageResource(iconRes[index]);

    }

    /**
     * Each call replaces the inner adapter's listener with one bound to the current content entry.
     */
    private void setupSubListener(HomeSingleAdapter adapter, BannerBean contentChild) {
        adapter.setGoodsAddCartListener(new GoodsAddCartListener() {
            @Override
            public void onClickImgListener(int position) {
                if (ClickDoubleIntercept.isFastClick()) return;
                // The tapped position is not used, so every image in the grid opens the same jump
                // built from the first content entry.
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
                        .Builder();
                // mContext comes from BaseQuickAdapter.
                medalService.showMedal(mContext, jumpToBean);
            }


            @Override
            public void onClickItemListener(GoodsBean data, int position, View view, int what) {

            }

            @Override
            public void onClickItemDouListener(CommentBean.GoodsBean data, int position, View view, int what) {

            }
        });
    }

    /**
     * A null or empty colorStr uses the default. A malformed one makes Color.parseColor throw
     * IllegalArgumentException, which is caught so the default is parsed instead. The default
     * itself is parsed outside any guard in the catch, so it must be a valid colour string.
     */
    private int parseColor(String colorStr, String defaultColorStr) {
        try {
            return Color.parseColor(StringUtils.isEmpty(colorStr) ? defaultColorStr : colorStr);
        } catch (Exception e) {
            return Color.parseColor(defaultColorStr);
        }
    }
}
