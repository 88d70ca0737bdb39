/*
 * Contract for a single-item full-gift screen: the presenter loads the gift goods list from a
 * String map and adds goods to the cart, and the view receives the list and the cart outcomes.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;

import java.util.Map;

public class SingleFullGiftContract {

    public interface Presenter extends BasePresenter<SingleFullGiftContract.View> {
        void addCart(Map<String, String> map);
        void singleGiftList(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void addCartErr(String msg);

        /**
         * Receives a SingleActivityBean, the same type SingleFullReductionContract uses for its
         * reduce list.
         */
        void singleGiftList(SingleActivityBean data);

        void resultAddCart(ShoppingCartResultNew mResultBean);

        void resultOtherResult(OtherResult result);
    }
}
