/*
 * Contract for a single-item full-reduction screen: the presenter loads the reduce list from a
 * String map and adds goods to the cart, and the view receives the list and the cart outcomes.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;

import java.util.Map;

public class SingleFullReductionContract {
    public interface Presenter extends BasePresenter<SingleFullReductionContract.View> {
        void singleReduceList(Map<String, String> params);
        void addCart(Map<String, String> map);
    }

    public interface View<K> extends BaseView {
        /**
         * Unlike the other cart error callbacks in these contracts, this one carries an int code
         * along with the message.
         */
        void addCartErr(int code,String msg);
        void singleReduceList(SingleActivityBean data);

        void resultAddCart(ShoppingCartResultNew mResultBean);

        void resultOtherResult(OtherResult result);
    }
}
