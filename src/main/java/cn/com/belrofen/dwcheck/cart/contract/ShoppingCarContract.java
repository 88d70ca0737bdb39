/*
 * Declares the view callbacks and presenter requests for the shopping cart page: quantity changes,
 * querying, removal, selection, checkout confirmation, receipt checks, package lookup and app
 * version checks. Every presenter request passes its parameters as a map and pairs by name with a
 * view callback, for example getAppVersion with resultGetAppVersion. Unlike the other contracts
 * here, this view also declares showProgress and hideProgress itself.
 */
package cn.com.belrofen.dwcheck.cart.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;

import java.util.Map;

public class ShoppingCarContract {

    /**
     * 视图层
     */
    public interface View<K> extends BaseView {
        void resultReduceCart(ShoppingCartResultNew cartResult);//减数量
        void resultAddCart(ShoppingCartResultNew cartResult);//加数量
        void resultAddCartForVerify();
        void addCartErr(String msg);
        void resultConfirmOrder(ConfirmOrderBean confirmOrderBean);//结算去确认
        void resultQueryMyCart(ShoppingCartResultNew cartResult);//查询购物车商品列表
        void resultInputCart(ShoppingCartResultNew cartResult);//编辑购物车加货
        void resultRemoveCart(ShoppingCartResultNew cartResult);//删除购物车商品信息
        void resultCheckedCart(ShoppingCartResultNew cartResult);//根据商品id进行选购
        void orderReceiptCheck(CheckBean checkBean, ConfirmOrderBean confirmOrderBean);//立刻结算不开票检测是否需要进行修改
        void resultGetAppVersion(VersionResult versionResult);//版本检测更新
        void resultCheckedAllCart(ShoppingCartResultNew cartResult);// 全部商品根据S仓进行选购(new)
        void onSpecialCheckStations();
        void resultOtherResult(OtherResult otherResult);
        void hideProgress();
        void showProgress();
        void findGoodsByPackageId(CommentBean productBeans);

    }

    /**
     * 数据层对应的presenter
     */
    public interface Presenter extends BasePresenter<View> {
        void reduceCart(Map<String,String> map);//减库存
        void addCart(Map<String,String> map);//加库存
        void addCartForVerify(Map<String, String> queryParams);
        void confirmOrder(Map<String,Object> map);//结算去确认
        void queryMyCart(Map<String,String> map );//查询购物车商品详情
        void removeCart(Map<String,Object> map);//删除购物车商品
        /**
         * Selection by item takes an Object-valued map, while checkedAllCart takes a String-valued
         * one.
         */
        void checkedCart(Map<String,Object> map);//根据商品id进行选购
        void inputCart(Map<String, String> queryParams);//编辑购物车加货
        /**
         * Takes a ConfirmOrderBean beside the parameter map. The view's orderReceiptCheck receives
         * a ConfirmOrderBean together with the CheckBean result.
         */
        void orderReceiptCheck(Map<String, String> queryParams,ConfirmOrderBean confirmOrderBean);//立刻结算不开票检测是否需要进行修改
        void getAppVersion(Map<String, String> queryParams);//后台版本检测更新
        void checkedAllCart(Map<String, String> queryParams);// 全部商品根据S仓进行选购(new)
        void findGoodsByPackageId(Map<String, String> queryParams);//查找套装信息

    }


}
