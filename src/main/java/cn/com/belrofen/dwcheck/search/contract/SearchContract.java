/*
 * Declares the search screen's presenter requests and the view callbacks that answer them. Most
 * presenter methods have a matching View method that receives the result, such as
 * queryGoodsListForEdit with resultQueryGoodsListForEdit, or findHotGoods with resultFindHotGoods.
 * addCart can end in either resultAddCart or addCartErr.
 */
package cn.com.belrofen.dwcheck.search.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.bean.SearchTypeBean;

import java.util.List;
import java.util.Map;

public class SearchContract {

    public interface View<K> extends BaseView {
        void findMainProductList(CommentBean mainProductBean);

        /**
         * Receives the SearchGoodsV2 from the edit query. The item-data query answers through its
         * own callback below, so the two results stay apart.
         */
        void resultQueryGoodsListForEdit(SearchGoodsV2 bean);

        void resultQueryGoodsListForItemData(SearchGoodsV2 bean);

        void resultFindHotGoods(List<HotGoodsBean> bean);

        void searchClassify(List<SearchTypeBean> bean);

        /**
         * Receives the plain string list produced by queryGoodsListForAotu.
         */
        void resultQueryGoodsListForAotu(List<String> bean);

        void resultAddReceiveNotify();

        /**
         * bean may be null when the add-to-cart response carries no cart data.
         */
        void resultAddCart(ShoppingCartResultNew bean);

        /**
         * Called for one specific API error code on add-to-cart, in place of the shared error
         * handling; mess is that error's message.
         */
        void addCartErr(String mess);

        void resultOtherResult(OtherResult bean);
    }

    public interface Presenter extends BasePresenter<View> {
        void findMainProductList(Map<String, Object> map);

        void queryGoodsListForEdit(Map<String, String> map);

        void queryGoodsListForItemData(Map<String, String> map);

        void findHotGoods();//热门

        void searchClassify(Map<String, Object> map);

        void queryGoodsListForAotu(Map<String, String> map);

        void addReceiveNotify(Map<String, String> map);

        void addCart(Map<String, String> map);
    }


}
