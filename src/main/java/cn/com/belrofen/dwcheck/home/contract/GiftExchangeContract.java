/*
 * Same requests and callbacks as ExchangeContract, except that a cart failure reaches the view as
 * a message alone, with no status code.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class GiftExchangeContract {
    public interface Presenter extends BasePresenter<View> {
        void queryExchangeList(Map<String, String> params);

        void addCart(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void resultQueryExchangeList(CommentBean res);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        void addCartErr(String msg);

        /**
         * Delivered on a separate callback from resultAddCart and carries an OtherResult.
         */
        void resultOtherResult(OtherResult res);

        /**
         * No payload; it only signals that the notice request completed.
         */
        void resultAddReceiveNotify();
    }
}
