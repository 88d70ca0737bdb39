/*
 * Declares the view callbacks and presenter requests for a cart screen: querying, adding,
 * reducing, editing, removing and selecting items, checkout confirmation, receipt checks, account
 * period info and product lists. Requests take parameter maps, some String-valued and some
 * Object-valued, and most pair by name with a view callback. Several of those callbacks receive an
 * updated ShoppingCartResultNew.
 */
package cn.com.belrofen.dwcheck.cart.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;

import java.util.Map;

public class CartGroupContract {

    /**
     * 视图层
     */
    public interface View<K> extends BaseView {
        void resultReduceCart(ShoppingCartResultNew cartResult);//减数量

        void resultAddCart(ShoppingCartResultNew cartResult);//加数量

        void resultAddCartForVerify();

        void resultOtherResult(OtherResult otherResult);

        void addCartErr(String msg);

        void resultConfirmOrder(ConfirmOrderBean confirmOrderBean);//结算去确认

        void resultQueryMyCart(ShoppingCartResultNew cartResult);//查询购物车商品列表

        void resultInputCart(ShoppingCartResultNew cartResult);//编辑购物车加货

        void resultRemoveCart(ShoppingCartResultNew cartResult);//删除购物车商品信息

        void resultCheckedCart(ShoppingCartResultNew cartResult);//根据商品id进行选购

        /**
         * Receives both the check result and a ConfirmOrderBean. This matches the presenter
         * request, which takes a ConfirmOrderBean alongside its parameters.
         */
        void orderReceiptCheck(CheckBean checkBean, ConfirmOrderBean confirmOrderBean);//立刻结算不开票检测是否需要进行修改

        void checkBatch(ShoppingCartResultNew cartResult);

        void onSpecialCheckStations();

        void resultCheckedAllCart(ShoppingCartResultNew cartResult);// 全部商品根据S仓进行选购(new)

        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);

        /**
         * Error counterpart of resultCheckedAllCart. It takes no arguments, so the view gets no
         * detail about the failure.
         */
        void resultCheckedAllCartErr();

        void resultHotProductList(CommentBean commentBean);

        void resultHotProductListErr();

        //查询
        void findGoodsByPackageId(CommentBean productBeans);

    }

    /**
     * 数据层对应的presenter
     */
    public interface Presenter extends BasePresenter<CartGroupContract.View> {

        void reduceCart(Map<String, String> map);//减库存

        void addCart(Map<String, String> map);//加库存

        void addCartForVerify(Map<String, String> queryParams);

        void confirmOrder(Map<String, Object> map);//结算去确认

        void queryMyCart(Map<String, String> map);//查询购物车商品详情

        void removeCart(Map<String, Object> map);//删除购物车商品

        void checkedCart(Map<String, Object> map);//根据商品id进行选购

        void inputCart(Map<String, String> queryParams);//编辑购物车加货

        /**
         * The ConfirmOrderBean is passed beside the query parameters rather than inside the map.
         */
        void orderReceiptCheck(Map<String, String> queryParams, ConfirmOrderBean confirmOrderBean);//立刻结算不开票检测是否需要进行修改

        void checkBatch(Map<String, Object> params);

        void checkedAllCart(Map<String, String> queryParams);// 全部商品根据S仓进行选购(new)

        void infoIncAccountPeriod(Map<String, String> queryParams);

        /**
         * No view method shares this name. The view's product list callbacks are
         * resultHotProductList and resultHotProductListErr.
         */
        void findMainProductList(Map<String, Object> map);//首页最热门商品📦

        void findGoodsByPackageId(Map<String, String> queryParams);





    }


}
