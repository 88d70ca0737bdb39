/*
 * Contract for the main screen: each Presenter request has a View callback that receives its
 * result. For example, queryCartCount is answered by resultQueryCartCount(int), verifyShowPrice by
 * resultVerifyShowPrice, and getAppVersion(Map) by resultGetAppVersion.
 */
package cn.com.belrofen.dwcheck.main.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.ShowPriceTipsBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import java.util.Map;

public class MainNewContract {

    public interface View<K> extends BaseView {
        void mobilemainSuccee(HomeDataBean homeBean);
        void getAppVersionNew(VersionNewResult updataVersionBean);
        void resultQueryShopInfo(ShopInfoBean infoBean);
        void resultQueryCartCount(int count);
        void resultGetAppVersion(VersionResult versionResult);
        void resultVerifyShowPrice(ShowPriceTipsBean bean);
    }

    /**
     * Like the home-page contract, this binds to the raw View, leaving K unused.
     */
    public interface Presenter extends BasePresenter<View> {
        void mobileMain();
        void getAppVersionNew(String appName);
        void queryShopInfo();
        void queryCartCount();
        void getAppVersion(Map<String, String> params);
        void verifyShowPrice();
    }
}
