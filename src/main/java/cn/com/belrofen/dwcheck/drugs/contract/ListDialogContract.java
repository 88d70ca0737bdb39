/*
 * Pairs a presenter that searches goods by name and adds goods to the cart with a view that
 * receives the search results, a successful cart result, an alternative OtherResult, or an error
 * message string.
 */
package cn.com.belrofen.dwcheck.drugs.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.Map;

public class ListDialogContract {

    public interface Presenter extends BasePresenter<View> {

        void queryGoodsName(Map<String, String> packageQueryParam);

        void addCart(Map<String, String> packageQueryParam);

    }

    public interface View<K> extends BaseView {
        void resultqueryGoodsName(HomeClassifyGoods goodsBean);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        void resultOtherResult(OtherResult otherResult);

        void addCartErr(String msg);
    }

}
