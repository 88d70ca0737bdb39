/*
 * Defines the discount screen's view and presenter pair. The presenter takes request maps for
 * adding to cart, registering an arrival notice and looking up breakage by goods ids. Each outcome
 * comes back through the matching view callback, and addCartErr carries the message of a rejected
 * add.
 */
package cn.com.belrofen.dwcheck.discount.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class DiscountContract {
    public interface View<K> extends BaseView {

        void resultAddCart(ShoppingCartResultNew data);

        void resultOtherResult(OtherResult data);

        void resultAddReceiveNotify();

        void findBreakageByGoodsIds(CommentBean.PageInfo data);

        void addCartErr(String msg);


    }

    public interface Presenter extends BasePresenter<View> {

        void addCart(Map<String, String> map);

        void addReceiveNotify(Map<String, String> map);

        void findBreakageByGoodsIds(Map<String, Object> map);


    }
}
