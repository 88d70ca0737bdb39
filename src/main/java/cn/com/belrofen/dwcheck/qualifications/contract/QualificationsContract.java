/*
 * Pairs a view that takes a ShopInfoBean through resultQueryShopInfo with a presenter exposing the
 * single request queryShopInfo, both built on the base view and presenter types.
 */
package cn.com.belrofen.dwcheck.qualifications.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

public class QualificationsContract {
    public interface View<K> extends BaseView {
        void resultQueryShopInfo(ShopInfoBean shopInfoBean);
    }

    public interface Presenter extends BasePresenter<QualificationsContract.View> {
        void queryShopInfo();
    }

}
