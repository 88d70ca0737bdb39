/*
 * The presenter's three requests each take a parameter map, and each has a matching view callback;
 * adding to the cart can end in addCartErr, resultAddCart or resultOtherResult.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

/**
 * Presenter and view pair for adding goods to the cart, loading store recommendations and taking
 * arrival notices.
 */
public class NewMedicalContract {
    public interface Presenter extends BasePresenter<NewMedicalContract.View> {
        void addCart(Map<String, String> map);
        /**
         * Unlike the String-valued maps of the other two requests, this one takes Object values,
         * and its answer arrives as a CommentBean in storeRecommendList.
         */
        void storeRecommendList(Map<String, Object> map);

        void addReceiveNotify(Map<String, String> map);
    }

    public interface View<K> extends BaseView {
        void addCartErr(String msg);
        void resultAddCart(ShoppingCartResultNew result);

        void storeRecommendList(CommentBean data);

        void resultOtherResult(OtherResult result);

        /**
         * Takes no data, so the view only learns that the notice request finished.
         */
        void resultAddReceiveNotify();
    }

}
