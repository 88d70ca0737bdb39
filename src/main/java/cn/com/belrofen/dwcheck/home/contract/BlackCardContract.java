/*
 * Couples a presenter that sends string-keyed request maps for a goods list and for adding to the
 * cart with a view that receives the goods beans, the cart result, or an error message when adding
 * fails.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.List;
import java.util.Map;

public class BlackCardContract {
    public interface Presenter extends BasePresenter<View> {
        void queryList(Map<String, String> params);
        void addCart(Map<String, String> params);
    }

    public interface View<K>  extends BaseView {
        void resultSuccess(List<CommentBean.GoodsBean> res);

        void resultAddCart(ShoppingCartResultNew res);

        void addCartErr(String msg);
    }
}
