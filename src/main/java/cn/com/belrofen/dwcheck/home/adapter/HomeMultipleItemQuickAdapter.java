/*
 * Adapter for the home page floors. The constructor links each numeric item type to a layout, and
 * several types share seckill_home_viewpage or item_home_active_harizentol. convert acts only on
 * floors whose storey type is "BANNER"; rows of other types keep their inflated layout untouched.
 * Banner data arrives separately through setBannerData, and the banner row records its position
 * when it is bound, so later data refreshes only that row. The banner branch needs mContext to be
 * a LifecycleOwner.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.HomeFloorMultiItem;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.oftenBuy.activity.OftenBuyActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<HomeFloorMultiItem, BaseViewHolder> {

    /**
     * The banner view from the most recent banner bind.
     */
    private Banner banner;
    /**
     * Kept even when it arrives before the banner row exists, so the first bind can use it.
     */
    private FloorInfoBean mBannerBean;
    /**
     * -1 means the banner row has not been bound yet.
     */
    private int mBannerPos = -1;

    public HomeMultipleItemQuickAdapter(List<HomeFloorMultiItem> data) {
        super(data);
        // 把类型和布局文件关联
        addItemType(3, R.layout.seckill_home_viewpage);
        addItemType(4, R.layout.item_home_active_daily_specials_view);
        addItemType(5, R.layout.item_home_active_manufacturer_view);
        addItemType(18, R.layout.item_home_god_coupon_zone);
        addItemType(15, R.layout.item_home_active_boutique_view);
        addItemType(16, R.layout.item_home_zhuanqu);
        addItemType(17, R.layout.item_home_zhuanqu_four);
        addItemType(6, R.layout.seckill_home_viewpage);
        addItemType(7, R.layout.seckill_home_viewpage);
        addItemType(8, R.layout.item_home_active_trade_in);
        addItemType(13, R.layout.item_home_active_brand_zone);
        addItemType(9, R.layout.item_home_active_harizentol);
        addItemType(10, R.layout.item_home_active_harizentol);
        addItemType(11, R.layout.item_home_active_harizentol);
        addItemType(0, R.layout.home_banner_view);
        addItemType(2, R.layout.seckill_home_viewpage);
        addItemType(12, R.layout.seckill_home_viewpage);
        addItemType(1, R.layout.seckill_home_viewpage);
    }

    /**
     * Until the banner row has been bound once its position is unknown, so data passed earlier is
     * kept for that first bind.
     */
    public void setBannerData(FloorInfoBean bannerBean) {
        mBannerBean = bannerBean;
        if (mBannerPos == -1) {
            return;
        }
        notifyItemChanged(mBannerPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFloorMultiItem item) {
        if (item.getStoreyType().equals("BANNER")) {
            banner = helper.getView(R.id.banner_view);
            // Saved on every bind so that setBannerData can call notifyItemChanged on just this
            // row.
            mBannerPos = helper.getBindingAdapterPosition();
            // Nothing to show yet; a later setBannerData rebinds this row once its position is
            // known.
            if (mBannerBean == null) {
                return;
            }
            // storeyShow false hides the banner. With true but no content, the banner keeps
            // whatever visibility it had.
            if (mBannerBean.getStoreyShow()) {
                //如果集合无数据则直接跳过不执行代码
                if (mBannerBean.getContentList() == null || mBannerBean.getContentList().isEmpty()) {
                    return;
                }
                banner.setVisibility(View.VISIBLE);
                //如果Banner可见 且有数据 则添加数据到Banner
                banner.setAdapter(new BannerImageAdapter<BannerBean>(mBannerBean.getContentList()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        GlideEngine.loadRadius(holder.imageView, data.getChildMobileImage(), 16);
                    }
                }).addBannerLifecycleObserver((LifecycleOwner) mContext)//添加生命周期观察者
                        .setIndicator(new RectangleIndicator(mContext));

                banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
                    @Override
                    public void OnBannerClick(BannerBean bannerBean, int position) {
                        //通过position/bannerBean参数判断用户当前点击了哪一个Banner
                        bannerBean = mBannerBean.getContentList().get(position);
                        if (bannerBean != null) {
                            // Taps that come too soon after the previous one are ignored.
                            if (ClickDoubleIntercept.isFastClick()) {
                                return;
                            }
                            // The page type picks the target: MULTIPLE_PURCHASE opens
                            // OftenBuyActivity, BRAND_ZONE opens the brand zone, and any other
                            // type goes to MedalServicesFactory.
                            if("MULTIPLE_PURCHASE".equals(bannerBean.getPageType())){
                                Intent intent = new Intent(mContext, OftenBuyActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP brings back an OftenBuyActivity already
                                // in the task and closes the activities above it, instead of
                                // stacking a new one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mContext.startActivity(intent);
                            }else if("BRAND_ZONE".equals(bannerBean.getPageType())){
                                // Passes the page type and content name, with -1 in place of a
                                // brand ID.
                                BrandZoneActivity.jumpTo(mContext,bannerBean.getPageType(),bannerBean.getContentName(), -1);
                            }else {//MedalServicesFactory  根据楼层页面类型，创建服务（实现某一功能）
                                MedalServicesFactory.getMedalService(bannerBean.getPageType());
                            }
                        }
                    }
                });
            } else {
                banner.setVisibility(View.GONE);
            }
        }
    }
}
