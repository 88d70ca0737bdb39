/*
 * Declares a parameterless shop-info query and a View callback taking one ShopInfoBean;
 * MemberContract and MineContract declare the same pair of signatures.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

public class BaseMessageContract {

    public interface Presenter extends BasePresenter<BaseMessageContract.View> {
        void queryShopInfo();
    }

    public interface View<K> extends BaseView {
        void resultQueryShopInfo(ShopInfoBean shopInfoBean);
    }
}
