/*
 * Declares the contract for the live room's goods panel. It covers paged goods listings by
 * liveShowId and categoryId, recommended goods, add-to-cart and arrival-notify requests, the cart
 * count, group lookups and the add-goods message. Listings answer with a CommentBean.PageInfo and
 * recommendations with a List of GoodsBean. addCart answers with a ShoppingCartResultNew rather
 * than the LiveCartPrentBean that the other live cart contracts use.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.List;
import java.util.Map;

public class LiveClinicContract {

    public interface View<K> extends BaseView {

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);
        void addCartErr(String msg);
        void liveAddGoodsSendMsg(String msg);
        void findLiveGoods(CommentBean.PageInfo list);
        void findGoodsWithoutTopGoods(CommentBean.PageInfo list);
        void findGoodsWithoutTopGoodsErr();
        void resultQueryCartCount(int number);

        void resultOtherResult(OtherResult otherResult);
        void resultAddReceiveNotify();

        /**
         * queryGroupById answers with a HomeClassify, and queryGroupGoodsById with a whole
         * CommentBean rather than a PageInfo.
         */
        void resultQueryGroupById(HomeClassify classify);
        void resultQueryGroupGoodsById(CommentBean commentBean);

        void findRecommendGoodsByLiveShowId(List<CommentBean.GoodsBean> goodsBeanList);
        void findRecommendGoodsByLiveShowIdErr();

    }

    public interface Presenter extends BasePresenter<LiveClinicContract.View> {

        /**
         * addCart and addReceiveNotify take String-to-String bodies, unlike
         * LiveAddCartContract.addCart, whose body maps to Object.
         */
        void addCart(final Map<String , String> body);
        void addReceiveNotify(final Map<String , String> body);
        void findGoodsWithoutTopGoods(final int liveShowId,final int page,final int limit,final String categoryId);
        void findLiveGoods(final int liveShowId,final int page,final int limit,final String categoryId);
        void queryCartCount();

        void queryGroupById(final Map<String , String> params);
        void queryGroupGoodsById(final Map<String , String> params);

        void findRecommendGoodsByLiveShowId(final int liveShowId,final int page,final int limit,final String categoryId);

        void liveAddGoodsSendMsg(final Map<String , Object> params);

    }

}
