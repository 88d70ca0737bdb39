/*
 * Presenter and view pair for a full-reduction goods page: the goods list, cart add, arrival
 * notices, and a reduction promotion list that needs no parameters.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;

import java.util.Map;

public class MoreFullReductionContract {
    public interface Presenter extends BasePresenter<View> {
        void moreReduceList(Map<String, String> params);

        void addCart(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);

        /**
         * Takes no arguments; its result arrives through reducePromotionList as a
         * ReducePromotionList, the same type the gift contracts use.
         */
        void reducePromotionList();
    }

    public interface View<K> extends BaseView {
        void moreReduceList(CommentBean res);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        /**
         * Unlike MoreFullGiftContract, a cart failure here carries a numeric status along with the
         * message.
         */
        void addCartErr(int status, String msg);

        void resultOtherResult(OtherResult res);

        void resultAddReceiveNotify();

        void reducePromotionList(ReducePromotionList res);
    }
}
