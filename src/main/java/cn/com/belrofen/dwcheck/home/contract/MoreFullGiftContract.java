/*
 * Presenter and view pair for a full-gift goods page: the goods list, cart add, arrival notices,
 * and a gift promotion list that needs no parameters.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;

import java.util.Map;

public class MoreFullGiftContract {
    public interface Presenter extends BasePresenter<View> {
        void moreGiftList(Map<String, String> params);

        void addCart(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);

        /**
         * Takes no arguments and answers through giftPromotionList with a ReducePromotionList.
         */
        void giftPromotionList();
    }

    public interface View<K> extends BaseView {
        void moreGiftList(CommentBean res);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        /**
         * A cart failure carries only a message.
         */
        void addCartErr(String msg);

        void resultOtherResult(OtherResult res);

        void resultAddReceiveNotify();

        void giftPromotionList(ReducePromotionList res);
    }
}
