/*
 * Declares the contract for the live cart add dialog, which has two requests. addCartForVerify
 * takes String-valued params, and its callback resultAddCartForVerify carries no data. inputCart
 * takes an Object-valued body and answers with a LiveCartPrentBean.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;

import java.util.Map;

public class LiveCartAddDialogContract {

    public interface View<K> extends BaseView {

        void resultOtherResult(OtherResult result);

        void resultAddCartForVerify();

        void resultInputCart(LiveCartPrentBean result);

        /**
         * The failure callback carries an int code as well as the message.
         */
        void addCartErr(int code,String msg);

    }

    public interface Presenter extends BasePresenter<LiveCartAddDialogContract.View> {

        void addCartForVerify(final Map<String , String> params);
        void inputCart(final Map<String , Object> body);

    }

}
