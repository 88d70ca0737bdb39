/*
 * Defines the calls between the product detail screen and its presenter. The Presenter side issues
 * requests, mostly with string-keyed parameter maps, and the View side receives each outcome
 * through a callback of the same or a related name. Several requests also have an error callback
 * ending in Err; most of these take a message string, but getVideoPushTypeErr takes nothing. The
 * presenter is bound to the raw View type through BasePresenter.
 */
package cn.com.belrofen.dwcheck.productdetail.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.bean.vo.AddCartResult;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDetailV2Bean;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;

import java.util.List;
import java.util.Map;

public class ProductDetailContract {
    public interface View<K> extends BaseView {
        //商品详情
        void resultDetailInfo(GoodsDetailV2Bean goodsDetailBean);

        //商品详情
        void pkGoodsDetailsById(GoodsDetailV2Bean goodsDetailBean);
        //加减收藏
        void resultAddOrReduceFavorite(CollectingBean collectingBean);

        //查询店铺信息
        void resultQueryShopList(List<AccountResult> list);

        //添加订阅
        void resultSubscribePromotion();

        //退订活动
        void resultUnsubscribePromotion();

        /**
         * Takes no arguments, so it can only signal that addReceiveNotify finished.
         */
        void resultAddReceiveNotify();

        //加入购物车
        void addCart(ShoppingCartResultNew addCartResult);

        /**
         * Failure path for addCart, receiving a message instead of the ShoppingCartResultNew that
         * the success callback gets.
         */
        void addCartErr(String msg);

        //规格
        void inputCart(AddCartResult addCartResult);

        //加减购物车
        void reduceCart(AddCartResult addCartResult);

        /**
         * Receives an OtherResult from the cart bean package; no Presenter method in this contract
         * shares its name.
         */
        void resultOtherResult(OtherResult otherResult);

        /**
         * Receives a CommentBean, the same type the recommendation list callback gets, for the
         * findGoodsByPackageId request.
         */
        void findGoodsByPackageId(CommentBean goodsBeanList);

        //查询推荐商品列表
        void resultQueryRecommendList(CommentBean goodsBeanList);

        /**
         * Receives a single string; the matching request, qrCode, takes a parameter map.
         */
        void qrCode(String url);

        //联系客服
        void findAffairsByShopId(List<AffairsBean> affairsByShopId);
        //直播
        void findLiveShowInfo(LiveBean liveBean);
        /**
         * Error counterpart of findLiveShowInfo, taking a message string.
         */
        void findLiveShowInfoErr(String msg);

        void findVideoUrl(String videoPath);
        void findVideoUrlErr(String msg);

        /**
         * The success callback carries no data; only the error variant below carries a message.
         */
        void oneStopShopping();
        void oneStopShoppingErr(String msg);

        void collectPush(String success);

        /**
         * The push type arrives as an untyped Object, so callers must cast it; its error variant
         * takes no argument, unlike the other error callbacks here.
         */
        void getVideoPushType(Object pushType);
        void getVideoPushTypeErr();

        //领取优惠券
        void resultFindByGoodsIdGroupByReceive(GoodCouponBean goodsBeans);

        //秒杀购买记录
        void findSeckillUserInfo(List<RecordBean> resultQueryRecommendList);

        //判断证照是否过期
        void isExpireLicense(Boolean data);
    }
    public interface Presenter extends BasePresenter<View> {
        //商品详情
        void pkGoodsDetailsById(Map<String, String> params);

        //加减收藏
        void addOrReduceFavorite(Map<String, String> params);

        void findShopListAndForCart();

        //添加订阅
        void subscribePromotion(Map<String, String> params);

        //退订活动
        void unsubscribePromotion(Map<String, String> params);

        void addReceiveNotify(Map<String, String> params);

        //加入购物车
        void addCart(Map<String, String> params);

        //规格
        void inputCart(Map<String, String> params);

        //加减购物车
        void reduceCart(Map<String, String> params);

        //查询推荐商品列表
        void queryRecommendList(Map<String, String> params);

        void findGoodsByPackageId(Map<String, String> params);

        //商品详情
        void queryGoodsDetailsById(Map<String, String> params);

        //生成二维码
        void qrCode(Map<String, String> params);
        //联系客服
        void findAffairsByShopId();
        //直播
        void findLiveShowInfo(int id);
        /**
         * Takes an integer id, like findLiveShowInfo, rather than a parameter map; results come
         * back through findVideoUrl or findVideoUrlErr.
         */
        void findVideoUrl(int id);

        /**
         * This request, getVideoPushType and oneStopShopping take Object-valued maps, so their
         * values need not be strings.
         */
        void collectPush(Map<String, Object> params);

        void getVideoPushType(Map<String, Object> params);

        void oneStopShopping(Map<String, Object> params);

        //领取优惠券
        void findByGoodsIdGroupByReceive(Map<String, String> params);

        //秒杀购买记录
        void findSeckillUserInfo(Map<String, String> params);


        //判断证照是否过期
        void isExpireLicense();
    }
}
