/*
 * Declares the presenter and view pair for the screen shown after payment. The presenter requests
 * the payment result, recommendations, the lottery for an order, a draw-popup flag and a receive
 * notification, and can add goods to the cart. PaySuccessPresenter answers each request through
 * the matching view method.
 */
package cn.com.belrofen.dwcheck.pay.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.PaySuccessResult;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.LotteryByOrder;

import java.util.Map;

public class PaySuccessContract {

    public interface View<K> extends BaseView {
        void resultPaySuccess(PaySuccessResult paySuccessResult);

        /**
         * May be called with null when the cart payload is empty.
         */
        void resultAddCart(ShoppingCartResultNew shoppingCartResult);

        void resultQueryIndexRecommendList(CommentBean commentBean);

        void resultAddReceiveNotify();

        void resultOtherResult(OtherResult otherResult);

        void getLotteryByOrder(LotteryByOrder lotteryByOrder);

        /**
         * Gets the message of an addCart ApiException with code 1042, which replaces the default
         * error handling.
         */
        void addCartErr(String err);

        void findDrawPopupResult(Boolean isYes);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * 支付成功接口
         * @param params
         */
        void paySuccess(Map<String, String> params);


        void queryIndexRecommendList(Map<String, String> params);

        /**
         * 往购物车中添加商品
         */
        void addCart(Map<String, String> params);

        /**
         * 查询抽奖
         */
        void getLotteryByOrder(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);

        void findDrawPopup(Map<String, String> params);
    }
}
