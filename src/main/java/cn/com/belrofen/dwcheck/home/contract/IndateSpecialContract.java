/*
 * Presenter and view pair for a goods list fetched by queryGoodsTimeNear, adding to the cart and
 * registering arrival notices, each with a string map.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class IndateSpecialContract {
    public interface Presenter extends BasePresenter<View> {
        void queryGoodsTimeNear(Map<String, String> params);

        void addCart(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void resultQueryGoodsTimeNear(CommentBean res);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        /**
         * A cart failure reaches the view as a message only, without a status code.
         */
        void addCartErr(String msg);

        void resultOtherResult(OtherResult res);

        void resultAddReceiveNotify();
    }
}
