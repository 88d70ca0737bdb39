/*
 * Presenter and view pair for an exchange-goods list: querying the list, adding to the cart and
 * registering an arrival notice, each with a string map.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class ExchangeContract {
    public interface Presenter extends BasePresenter<View> {
        void queryExchangeList(Map<String, String> params);

        void addCart(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void resultQueryExchangeList(CommentBean res);
        
        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        /**
         * Carries a numeric status next to the message, unlike GiftExchangeContract, whose
         * addCartErr has only the message.
         */
        void addCartErr(int status, String msg);

        void resultOtherResult(OtherResult res);

        void resultAddReceiveNotify();
    }
}
