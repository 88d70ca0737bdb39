/*
 * Contract for a today-special screen: the presenter loads categories and bargain goods, adds
 * goods to the cart and takes arrival notices, and the view gets one callback per outcome, with a
 * separate error callback for bargain goods.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;

import java.util.List;
import java.util.Map;

public class TodaySpecialContract {

    public interface Presenter extends BasePresenter<TodaySpecialContract.View> {
        void addReceiveNotify(Map<String, String> map);
        void queryBargainGoodsById(Map<String, Object> map);
        /**
         * Takes no parameters; the categories arrive as a List of Category in queryCategoryList.
         */
        void queryCategoryList();
        /**
         * The int position is part of the request, and resultAddCart carries a position as well,
         * so a cart result can be matched to a list row.
         */
        void addCart(Map<String, String> map, int position);
    }

    public interface View<K> extends BaseView {
        void addCartErr(String msg);
        void resultAddReceiveNotify();
        void resultQueryBargainGoodsById(CommentBean data);
        /**
         * Takes no arguments, so the view is told only that the bargain goods query failed.
         */
        void resultQueryBargainGoodsByIdErr();
        void resultAddCart(ShoppingCartResultNew result, int position);
        void queryCategoryList(List<Category> categoryList);

        void resultOtherResult(OtherResult result);
    }

}
