/*
 * Declares the add-to-cart contract for the live room: addCart takes a String-to-Object body, and
 * the View gets either a LiveCartPrentBean or addCartErr with an int code and a message.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;

import java.util.Map;

public class LiveAddCartContract {

    public interface View<K> extends BaseView {

        void resultAddCart(LiveCartPrentBean result);
        void addCartErr(int code,String msg);

    }

    public interface Presenter extends BasePresenter<LiveAddCartContract.View> {

        void addCart(final Map<String , Object> body);
    }

}
