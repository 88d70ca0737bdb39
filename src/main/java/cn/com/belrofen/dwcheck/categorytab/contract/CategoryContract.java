/*
 * Declares the paired interfaces for the category tab. The Presenter takes requests, mostly as
 * string parameter maps, and reports each outcome back through a matching View callback. For
 * example, queryGoodsByCategoryId(Map) ends in queryGoodsByCategoryId(HomeClassifyGoods).
 */
package cn.com.belrofen.dwcheck.categorytab.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;

import java.util.List;
import java.util.Map;

public class CategoryContract {

    public interface Presenter extends BasePresenter<View> {
        void queryCategoryList();

        void addCart(Map<String,String> params);

        void queryGoodsByCategoryId(Map<String,String> params);
        void getAppVersion(Map<String,String> params);
        void addReceiveNotify(Map<String,String> params);
    }

    /**
     * The presenter invokes these callbacks when a request completes. addCart may receive null
     * when the response holds no cart data, and addCartErr carries the server message for a
     * rejected add.
     */
    public interface View<K> extends BaseView {
        void queryCategoryList(List<Category> categories);

        void addCart(ShoppingCartResultNew result);

        void queryGoodsByCategoryId(HomeClassifyGoods categoryGoods);
        void resultGetAppVersion(VersionResult result);
        void resultOtherResult(OtherResult data);
        void resultAddReceiveNotify();
        void addCartErr(String message);

    }
}
