/*
 * Defines the presenter and view pair for a coupon goods screen: the presenter takes request
 * parameters as string maps and returns nothing, and results come back through the view's
 * callbacks.
 */
package cn.com.belrofen.dwcheck.coupon.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import java.util.Map;

public class ActiveGoodsActivityContract {

    public interface Presenter extends BasePresenter<View> {
        // 加入购物车
        void addCart(Map<String, String> params);

        // 活动优惠券商品列表
        void couponGoodsList(Map<String, String> params);

        // 到货通知
        void addReceiveNotify(Map<String, String> params);

    }

    /**
     * Adding to the cart answers with resultAddCart or with addCartErr and a message;
     * resultOtherResult has no presenter method of that name in this contract.
     */
    public interface View<K> extends BaseView {

        // 加入购物车返回
        void resultAddCart(ShoppingCartResultNew result);
        // 加入购物车失败,重新请求
        void addCartErr(String msg);

        // 活动优惠券商品列表返回
        void resultCouponGoodsList(SearchGoodsV2 result);

        // 获取加购数量接口返回
        void resultOtherResult(OtherResult result);

        // 到货通知返回
        void resultAddReceiveNotify();
    }
}
