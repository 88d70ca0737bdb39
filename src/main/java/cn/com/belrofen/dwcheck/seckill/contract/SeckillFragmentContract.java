/*
 * Links the flash-sale fragment's presenter calls to the view callbacks that report their results.
 * The calls cover listing items, subscribing, unsubscribing, loading promotions and adding to the
 * cart. Request data goes in as maps, and each call has a matching success callback on the view.
 * Listing and adding to the cart also have error callbacks.
 */
package cn.com.belrofen.dwcheck.seckill.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;

import java.util.Map;

public class SeckillFragmentContract {

    public interface View<K> extends BaseView {

        /**
         * The int type passes along the caller's request kind, matching the type argument of
         * addCart.
         */
        void resultInputCart(ShoppingCartResultNew shoppingCartResultNew,int type);

        void resultSeckillList(CommentBean bean);

        void resultSeckillListErr();

        void resultSeckillPromotionList(SeckillAcitvityBean seckillAcitvityBean);

        void resultSubscribePromotion();

        void resultUnsubscribePromotion();

        /**
         * Reports the request id that failed together with a message. resultAddCart receives the
         * same id on success.
         */
        void addCartErr(int request_id,String msg);

        void resultAddCart(int request_id);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * The listing call takes Object values, while the subscription and cart calls take String
         * values.
         */
        void seckillList(Map<String, Object> maps);

        void subscribePromotion(Map<String, String> maps);

        void unsubscribePromotion(Map<String, String> maps);

        void seckillPromotionList();

        void addCart(Map<String, String> maps,int type);

    }


}
