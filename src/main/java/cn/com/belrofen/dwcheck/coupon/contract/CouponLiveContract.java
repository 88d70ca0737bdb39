/*
 * Pairs a live room presenter with its view; each presenter call returns nothing and answers
 * through the view method of the same name. Finding ongoing coupons takes a map with Object
 * values, while the room and video lookups take only an int room id.
 */
package cn.com.belrofen.dwcheck.coupon.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;

import java.util.Map;

public class CouponLiveContract {

    public interface Presenter extends BasePresenter<View> {
        // 查看正在进行中的优惠券
        void findLiveOnGoingCoupons(Map<String, Object> params);

        // 查询直播间信息
        void findLiveShowInfo(int liveId);

        // 查询视频 URL
        void findVideoUrl(int liveId);

        // 领取直播间优惠券
        void receiveLiveStudioCoupon(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        // 查看正在进行中的优惠券
        void findLiveOnGoingCoupons(BasePageEntity<CouponEntity> result);

        // 查询直播间信息
        void findLiveShowInfo(LiveBean result);

        // 查询视频 URL
        void findVideoUrl(String result);

        /**
         * Failure counterpart to findVideoUrl; it carries only a message string.
         */
        void findVideoUrlErr(String msg);

        // 领取直播间优惠券
        void receiveLiveStudioCoupon();
    }
}
