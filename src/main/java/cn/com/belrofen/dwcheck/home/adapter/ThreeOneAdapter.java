/*
 * Renders each floor item as a card with a title and subtitle taken from the first banner, plus a
 * nested three-column grid. The grid's first cell is the banner's main image and the next cells
 * are up to two non-image goods from the floor's child list. A click on the first cell goes to
 * handleImageClick, which either posts a tab-switch event or builds a JumpToBean from the
 * constructor fields and hands it to a medal service. A click on any other cell opens product
 * details. The nested grid's layout manager, spacing and adapter are created on the first bind and
 * then reused when the view is recycled.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.listener.bean.GoToTabBean;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.recycle.DynamicGridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThreeOneAdapter extends BaseQuickAdapter<FloorInfoBean, BaseViewHolder> {

    /**
     * Subtitle backgrounds, picked by the bound position modulo 4, so the four styles repeat down
     * the list.
     */
    private final int[] titleBgRes = {R.drawable.shape_medicine_1_bg,
            R.drawable.shape_cold_chain_sub_bg,
            R.drawable.shape_instrument_sub_bg,
            R.drawable.shape_medicine_sub_bg
    };

    /**
     * The constructor fields are never used to draw the card; they are only copied into the
     * JumpToBean built when the top image is clicked.
     */
    private String contentShopType;

    private int storeyId;

    private String storeyType;

    private List<String> tabType;

    private List<String> killtabType;


    public ThreeOneAdapter(int storeyId, String storeyType, List<String> tabType, List<String> killtabType, String contentShopType) {
        super(R.layout.item_three_one_view);
        this.storeyId = storeyId;
        this.storeyType = storeyType;
        this.tabType = tabType;
        this.killtabType = killtabType;
        this.contentShopType = contentShopType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FloorInfoBean bean) {
        // The first banner drives the titles, the top image and the click target, so an item with
        // no content is left unbound.
        if (bean == null || bean.getContentList() == null || bean.getContentList().isEmpty()) {
            return;
        }
        List<BannerBean> bansList = bean.getContentList();
        BannerBean info = bansList.get(0);

        TextView mTitle = baseViewHolder.getView(R.id.tv_title);
        TextView mTitleSmall = baseViewHolder.getView(R.id.tv_title_small);

        // A null flag counts as "show"; only an explicit false hides both the title and the
        // subtitle.
        if (info.getContentNameShow() == null || info.getContentNameShow()) {
            mTitle.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(info.getAssistantName())) {
                mTitleSmall.setVisibility(View.GONE);
            } else {
                mTitleSmall.setVisibility(View.VISIBLE);
                mTitleSmall.setText(info.getAssistantName());
            }
        } else {
            mTitle.setVisibility(View.GONE);
            mTitleSmall.setVisibility(View.GONE);
        }

        RecyclerView rvView = baseViewHolder.getView(R.id.recycle_view_there);

        //设置Manager
        if (rvView.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            rvView.setLayoutManager(layoutManager);
        }
        //添加空白间距
        if (rvView.getItemDecorationCount() == 0) {
            // Item views are recycled, so the spacing is added only on the first bind; otherwise
            // the gaps would grow with each rebind.
            rvView.addItemDecoration(new DynamicGridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 3)));
        }

        //构建数据
        List<CommentBean.GoodsBean> dataList = new ArrayList<>();
        // Position 0 is always this synthetic image cell, which is why the click listener treats
        // position 0 as the banner image.
        CommentBean.GoodsBean titleBean = new CommentBean.GoodsBean();
        titleBean.setItemType(CommentBean.GoodsBean.IMG);//是TITLE的
        titleBean.setmImgUrl(info.getContentMainMobileImage());
        dataList.add(titleBean);
        if (bean.getChildList() != null && !bean.getChildList().isEmpty()) {
            // IMG-typed children are skipped and the loop stops after two goods. For example,
            // children [IMG, A, B, C] give [title, A, B], so the grid holds at most three cells.
            int j = 0;
            for (CommentBean.GoodsBean itemBean : bean.getChildList()) {
                if (itemBean.getItemType() == CommentBean.GoodsBean.IMG) continue;
                dataList.add(itemBean);
                j++;
                if (j >= 2) break;
            }
        }

        // The click listener is attached only once, so it reads the banner from this tag at click
        // time and acts on whichever banner is bound now, not the one from the first bind.
        rvView.setTag(R.id.recycle_view_there, info);
        ThreeItmeAdapter adapter = (ThreeItmeAdapter) rvView.getAdapter();
        if (adapter == null) {
            adapter = new ThreeItmeAdapter(dataList);
            adapter.setmType(3);
            rvView.setAdapter(adapter);

            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // Rapid repeated taps are dropped.
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                List<CommentBean.GoodsBean> dataList1 = baseQuickAdapter.getData();
                // Guards against a click position outside the current data.
                if (position >= dataList1.size()) return;
                if (position == 0) {//顶部 点击
                    handleImageClick((BannerBean) rvView.getTag(R.id.recycle_view_there));
                } else {//数字2位 点击 跳转商品详情
                    CommentBean.GoodsBean gdBeanNew = dataList1.get(position);
                    // Goods without an id do nothing on click.
                    if (gdBeanNew.getGoodsId() != null) {
                        ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(gdBeanNew.getGoodsId()), null, false);
                    }
                }
            });
        } else {
            // On rebind, only the data is swapped; the existing listener stays.
            adapter.setmType(3);
            adapter.setNewData(dataList);
        }

        mTitle.setText(info.getContentName());

        // Without a bound position this returns -1, and -1 % 4 stays -1, so it is clamped to 0.
        // Position 6 gives 2, which selects shape_instrument_sub_bg.
        int position = baseViewHolder.getBindingAdapterPosition() % 4;
        if (position < 0) {
            position = 0;
        }
        mTitleSmall.setBackgroundResource(titleBgRes[position]);
    }


    /**
     * 上半部图片的点击处理
     */
    private void handleImageClick(BannerBean bean) {

        // A non-empty jump storey type switches tabs through an EventBus event and skips the medal
        // service entirely.
        if (!TextUtils.isEmpty(bean.getImageJumpStoreyType())) {
            EventBus.getDefault().post(new GoToTabBean(bean.getImageJumpStoreyType()));
        } else {
            // The service is chosen by the banner's page type. The content shop type is passed
            // only when storeyType is "HOME"; other floors send an empty string.
            IMedalService medalService = MedalServicesFactory.getMedalService(bean.getPageType());

            //use Builder
            JumpToBean jumpBean = new JumpBuilder()
                    .addContentId(String.valueOf(bean.getContentId()))
                    .addAContent(bean.getActivityContent())
                    .addAType(bean.getActivityType())
                    .addTitle(bean.getContentName())
                    .addLinkValue(bean.getLinkValue())
                    .addTypes(tabType)
                    .addKillTypes(killtabType)
                    .addPageType(storeyType)
                    .addStoreyId(storeyId)
                    .addContentShopType(storeyType.equals("HOME") ? contentShopType : "") //首页的才会传
                    .Builder();

            // The medal service receives the context and the assembled jump data and handles the
            // navigation.
            medalService.showMedal(mContext, jumpBean);
        }
    }


}
