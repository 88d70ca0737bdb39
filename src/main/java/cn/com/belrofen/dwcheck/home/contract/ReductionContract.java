/*
 * Contract for full-reduction and full-gift promotion lists with paging and add-to-cart. Each list
 * has a first-load request, answered with a ReduceGood, and a _more request for later pages,
 * answered with a MoreReduceGood. Cart requests end in addCartErr, resultAddCart or
 * resultOtherResult.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.MoreReduceGood;
import cn.com.belrofen.dwcheck.home.bean.ReduceGood;

import java.util.Map;

public class ReductionContract {
    public interface Presenter extends BasePresenter<ReductionContract.View> {
        void queryFullReduceList(Map<String, String> map);
        /**
         * Its answer arrives through resultQueryFullGiftList on the view.
         */
        void QueryFullGiftList(Map<String, String> map);
        void addCart(Map<String, String> map);
        /**
         * Despite the result prefix, these two are requests the presenter handles, taking String
         * maps; their answers come back through the view methods with the same names.
         */
        void resultQueryFullReduceList_more(Map<String, String> map);
        void resultQueryFullGiftList_more(Map<String, String> map);

    }

    public interface View<K> extends BaseView {
        void addCartErr(String msg);
        //查询满减商品结果
        void resultQueryFullReduceList(ReduceGood promotionBean);
        //查询赠送商品结果
        void resultQueryFullGiftList(ReduceGood promotionBean);
        //查询加入购物车成功
        void resultAddCart(ShoppingCartResultNew result);
        //查询满减商品分页
        void resultQueryFullReduceList_more(MoreReduceGood promotionBean);
        //查询满赠商品分页
        void resultQueryFullGiftList_more(MoreReduceGood promotionBean);

        /**
         * A cart outcome separate from both the error message and the ShoppingCartResultNew
         * success.
         */
        void resultOtherResult(OtherResult result);
    }
}
