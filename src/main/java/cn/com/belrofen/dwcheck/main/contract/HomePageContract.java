/*
 * Pairs a View interface of callbacks with a Presenter interface of requests for the home page.
 * Presenter methods start work, and results come back through View methods of matching name, such
 * as getAppVersionNew(String) answered by getAppVersionNew(VersionNewResult) and
 * findAffairsByShopId() by findAffairsByShopId(List).
 */
package cn.com.belrofen.dwcheck.main.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.InfoModeBean;
import cn.com.belrofen.dwcheck.mine.bean.OrderStatusBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import java.util.List;

public class HomePageContract {

    public interface View<K> extends BaseView {
        void mobilemainSuccee(HomeDataBean homeBean);

        void mobilemainFailed();

        void getAppVersionNew(VersionNewResult updataVersionBean);

        void resultQueryOrderStatusSum(OrderStatusBean orderStatusBean);
        void resultQueryShopInfo(ShopInfoBean infoBean);
        void mobileMainShow(Boolean showPrice);
        void findAffairsByShopId(List<AffairsBean> affairs);
        void findShopInfo(InfoModeBean infoModeBean);
    }

    /**
     * Binds to the raw View type, so the View's type parameter K is never fixed; no View method
     * uses K.
     */
    public interface Presenter extends BasePresenter<View> {
        void mobileMain();
        void queryOrderStatusSum();
        void getAppVersionNew(String appName);
        void queryShopInfo();
        void mobileMainShow();
        void findAffairsByShopId();
        void findShopInfo();
        void saveUmeng();
    }
}
