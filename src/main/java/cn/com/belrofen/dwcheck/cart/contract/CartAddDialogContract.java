/*
 * Pairs a view callback interface with a presenter interface for adding to and editing cart
 * quantities, and binds the presenter to this View through BasePresenter. Each presenter request
 * takes its parameters as a map and pairs by name with a view callback, such as addCart with
 * resultAddCart.
 */
package cn.com.belrofen.dwcheck.cart.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.List;
import java.util.Map;

public class CartAddDialogContract {

    /**
     * 视图层
     */
    public interface View<K> extends BaseView {
        void resultReduceCart();//减数量

        void resultAddCart();//加数量

        void resultAddCartForVerify();

        /**
         * Unlike the cart page contracts, whose error callbacks pass only a message, this one also
         * carries a numeric code.
         */
        void addCartErr(int code,String msg);

        void resultInputCart(ShoppingCartResultNew cartResult);//编辑购物车加货

        void activitySpec(List<GoodsSpecBean> goodsSpecBeanList);//商品规格

        void resultOtherResult(OtherResult otherResult);

    }

    /**
     * 数据层对应的presenter
     */
    public interface Presenter extends BasePresenter<CartAddDialogContract.View> {

        void reduceCart(Map<String, String> map);//减库存

        void addCart(Map<String, String> map);//加库存

        void addCartForVerify(Map<String, String> queryParams);

        void inputCart(Map<String, String> queryParams);//编辑购物车加货

        /**
         * Takes an Object-valued map, unlike the String-valued maps of the other requests here.
         * Its view counterpart receives a list of GoodsSpecBean.
         */
        void activitySpec(Map<String,Object> params);



    }


}
