/*
 * Declares, as a presenter/view pair, the requests a catalog screen makes and the callbacks that
 * receive their results: a shop-type switch, affairs, a dated popup image, license expiry, storey
 * tabs, a product search name list and coupons. Only the switch and the storey config have a
 * separate error callback on the view.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;
import cn.com.belrofen.dwcheck.home.bean.PopupImageBean;
import cn.com.belrofen.dwcheck.home.bean.SwitchBean;

import java.util.List;
import java.util.Map;

public class CatalogContract {
    public interface Presenter extends BasePresenter<View> {
        void displayShopTypeSwitchButton(Map<String, Object> map);

        void findAffairsByShopId();

        void queryPopupImageByDate(Map<String, String> params);

        /**
         * Takes no arguments, so whatever it checks must come from state the presenter already
         * holds.
         */
        void isExpireLicense();

        void getStoreyConfig(Map<String, Object> map);

        void findMainProductSearchNameList(Map<String, String> params);

        void couponList(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void displayShopTypeSwitchButton(SwitchBean switchBean);

        void displayShopTypeSwitchButtonErr();

        void findAffairsByShopId(List<AffairsBean> affairs);

        void queryPopupImageByDate(PopupImageBean mPopupImageBean);

        /**
         * A boxed Boolean, so an implementation may receive null as well as true or false.
         */
        void isExpireLicense(Boolean isExpire);

        void getStoreyConfig(List<HomeTabBean> res);

        void getStoreyConfigErr();

        void findMainProductSearchNameList(List<String> v);

        void resultCouponList(ReceiveCouponResult bean);
    }
}
