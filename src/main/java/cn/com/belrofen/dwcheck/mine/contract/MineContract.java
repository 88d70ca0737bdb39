/*
 * Declares eleven Presenter requests and eleven View callbacks covering index data, order status
 * counts, coupon count, app version, whitelist membership, account period info, shop info, licence
 * expiry, affairs, a repayment H5 address and loan info. Only getAppVersion and
 * infoIncAccountPeriod take parameters, both String-to-String maps; the rest take none and return
 * void.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.MineResult;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.coupon.bean.MineCouponNumBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.mine.bean.OrderStatusBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import java.util.List;
import java.util.Map;

public class MineContract {
    public interface Presenter extends BasePresenter<View> {
        void queryMyIndex();

        void queryOrderStatusSum();

        void myCouponNum();

        /**
         * 获取版本升级
         *
         * @param params
         */
        void getAppVersion(Map<String, String> params);

        /**
         * 查询是否在白名单
         */
        void inWhiteList();

        /**
         * Shares its name with a View callback: this version sends a String map, while the View
         * version receives an InfoIncAccountPeriodBean.
         */
        void infoIncAccountPeriod(Map<String, String> params);

        /**
         * 查询商家信息
         */
        void queryShopInfo();

        /**
         * 查询营业执照是否过期
         */
        void isExpireLicense();

        /**
         * 查询自己的待办事项
         */
        void findAffairsByShopId();

        /**
         * H5地址
         */
        void findRepaymentH5();


        void loanInfo();
    }

    public interface View<K> extends BaseView {
        void resultQueryMyIndex(MineResult mineResult);

        /**
         * The OrderStatusBean counts are Integer and may be null, so check them before unboxing.
         */
        void resultQueryOrderStatusSum(OrderStatusBean orderStatusSum);

        void resultMyCouponNum(MineCouponNumBean couponNum);

        void resultGetAppVersion(VersionResult versionResult);

        /**
         * Boolean rather than boolean, so a null result can arrive and has to be checked before
         * unboxing; isExpireLicense below works the same way.
         */
        void resultInWhiteList(Boolean result);

        void infoIncAccountPeriod(InfoIncAccountPeriodBean result);

        void resultQueryShopInfo(ShopInfoBean shopInfoBean);

        void isExpireLicense(Boolean result);

        void findAffairsByShopId(List<AffairsBean> data);

        void resultFindRepaymentH5(String data);

        void resultLoanInfo(PandaNoteBean pandaNoteBean);
    }
}
