/*
 * Presenter and view pair for a group page: requests by group id for the group and for its goods,
 * adding to the cart, and an arrival notice, each taking a string map.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class ClinicContract {
    public interface Presenter extends BasePresenter<View> {
        void queryGroupById(Map<String, String> params);

        void queryGroupGoodsById(Map<String, String> params);

        void addCart(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void resultQueryGroupById(HomeClassify res);

        void resultQueryGroupGoodsById(CommentBean res);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        /**
         * Separate from resultAddCart, and it carries an OtherResult instead of the cart bean.
         */
        void resultOtherResult(OtherResult res);

        /**
         * No payload; the view learns only that the notice request finished.
         */
        void resultAddReceiveNotify();

        void addCartErr(String msg);
    }
}
