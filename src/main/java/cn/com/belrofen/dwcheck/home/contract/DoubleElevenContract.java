/*
 * Presenter and view pair for a promotion page that lists a group's goods and adds them to the
 * cart.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class DoubleElevenContract {
    public interface Presenter extends BasePresenter<View> {
        void addCart(Map<String, String> params);

        /**
         * Takes an Object-valued map, while addCart takes String values.
         */
        void groupGoodsList(Map<String, Object> params);

    }

    public interface View<K> extends BaseView {
        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);
        void groupGoodsList(CommentBean bean);

        /**
         * Passes a numeric status with the message, so the view can react to the kind of failure
         * and not only show text.
         */
        void addCartErr(int status, String msg);
    }
}
