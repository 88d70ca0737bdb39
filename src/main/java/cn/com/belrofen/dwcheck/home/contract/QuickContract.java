/*
 * Contract for a quick-buy screen: the presenter takes String maps to add goods to the cart, load
 * a group's fast-buy goods or load one group, and the view receives each outcome.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class QuickContract {
    public interface Presenter extends BasePresenter<QuickContract.View> {
        void addCart(Map<String, String> map);
        void queryGroupFastBuy(Map<String, String> map);
        void queryGroupById(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void addCartErr(String msg);
        //查询加入购物车成功
        void resultAddCart(ShoppingCartResultNew result);

        /**
         * Answers queryGroupById with a HomeClassify, while queryGroupFastBuy is answered by
         * resultQueryGroupFastBuy with a QuickGoodsResult.
         */
        void resultQueryGroupById(HomeClassify classify);

        void resultQueryGroupFastBuy(QuickGoodsResult result);

        /**
         * A third cart outcome besides the error message and the ShoppingCartResultNew success.
         */
        void resultOtherResult(OtherResult result);
    }
}
