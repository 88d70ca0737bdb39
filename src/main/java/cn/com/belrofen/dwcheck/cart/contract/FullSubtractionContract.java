/*
 * Declares a small view and presenter pair that requests a SingleActivityBean and adds goods to
 * the cart, with each request taking a String-valued map.
 */
package cn.com.belrofen.dwcheck.cart.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;

import java.util.Map;

public class FullSubtractionContract {

    /**
     * 视图层
     */
    public interface View<K> extends BaseView {

        void singleReduceList(SingleActivityBean singleListBeans);

        /**
         * Takes no result, unlike the cart page contracts, whose add callbacks receive an updated
         * ShoppingCartResultNew.
         */
        void resultAddCart();//加数量

        void resultInputCart(ShoppingCartResultNew cartResult);//编辑购物车加货

        void addCartErr(String msg);

    }

    /**
     * 数据层对应的presenter
     */
    public interface Presenter extends BasePresenter<FullSubtractionContract.View> {

        void singleReduceList(Map<String, String> map);

        void addCart(Map<String, String> map);//加库存

    }


}
