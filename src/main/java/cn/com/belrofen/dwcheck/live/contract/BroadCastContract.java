/*
 * Declares the contract for the live broadcast room: a Presenter whose requests take a liveShowId,
 * another id or a parameter Map, and a View whose callbacks share those names and take the result
 * types. The requests cover goods lists, draws and prizes, IM user ids and tokens, entering and
 * leaving the room, likes, follows, comments, shares, red packets and coupons. Some requests also
 * have an Err-suffixed View callback, often carrying a message. Others have only a success
 * callback, so the interface gives them no typed failure path.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveAnalyzeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.bean.LivePvUvBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;

import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class BroadCastContract {

    public interface View<K> extends BaseView {

        /**
         * The pinned goods arrive as a plain List, while findLiveGoods and
         * findGoodsWithoutTopGoods receive a paged CommentBean.PageInfo. The matching Err callback
         * takes no message.
         */
        void findTopGoodsByLiveShowId(List<CommentBean.GoodsBean> goodsBeanList);
        void findTopGoodsByLiveShowIdErr();

        void findLiveGoods(CommentBean.PageInfo pageInfo);

        void findDrawRule(String rule);

        void findDrawWinningInfoById(USDrawPrizeBean drawPrizeBean);

        void getLiveShowHosts(List<AnchorInfoBean> anchorList);

        void findLiveShowInfo(LiveBean liveBean);
        void findLiveShowInfoErr(String msg);

        void findLiveShowInfoSinge(LiveBean liveBean);

        /**
         * The IM user id arrives as a String, and the Presenter's getImUserId needs both the user
         * id and the int liveShowId to ask for it.
         */
        void getImUserId(String ImUserId);
        void getImUserIdErr();

        void getVideoPushType(Object obj);
        void getVideoPushTypeErr();

        /**
         * watchHost and cancelWatchHost hand back an int id, while their Presenter versions take
         * the user id as a String plus the liveShowId, so a caller comparing ids must convert
         * between the two types.
         */
        void watchHost(int userId);

        void cancelWatchHost(int imUserId);

        void liveAddGoodsSendMsg(String msg);

        void clickProduct();
        void clickProductErr();

        /**
         * Receives the LiveBean together with a DPSAuthTokenGotCallback, the same type that the
         * Presenter's userToken takes as its last argument. userTokenErr names its String token
         * rather than msg.
         */
        void userToken(LiveBean liveBean,DPSAuthTokenGotCallback tokenGotCallback);
        void userTokenErr(String token);

        void enterTheStudio();
        void enterTheStudioErr(String msg);

        void leaveTheStudio();
        void leaveTheStudioErr(String msg);

        void findDrawStatusNum(DrawCountBean countBean);

        void findDrawPrizeInfo(List<DrawPrizeBean> drawPrizeBeanList);

        void luckDraw(DrawPrizeBean drawPrizeBean);

        void ackExchangeDrawGoods();

        void findBulletChatData(List<LiveIMBean> data);

        void findAddCartGoodsData(List<LiveIMBean> data);
        void findGoodsByLiveGoodsId(CommentBean.GoodsBean goodsBean);
        void findGoodsByLiveGoodsIdErr();

        void findGoodsWithoutTopGoods(CommentBean.PageInfo pageInfo);
        void findGoodsWithoutTopGoodsErr();

        /**
         * Unlike the other Err callbacks in this View, addCartErr carries an int code besides the
         * message, so the View can branch on the code. addLiveCart itself receives no data.
         */
        void addCartErr(int code,String msg);
        void addLiveCart();

        /**
         * Pairs with queryCartCount, which takes no arguments, and delivers the count as an int.
         */
        void resultQueryCartCount(int number);

        void findVideoUrl(String url);
        void findVideoUrlErr(String msg);

        void findLiveShowAnalyze(LiveAnalyzeBean analyzeBean);
        void findLiveShowAnalyzeErr(String msg);

        void findOnlineNumber(LivePvUvBean pvUvBean);
        void findOnlineErr(String msg);
        /**
         * Delivers a single LiveBean, even though the Presenter's findOnlineUser pages with page
         * and limit given as Strings.
         */
        void findOnlineUser(LiveBean liveBeans);

        /**
         * Winning records arrive as a BasePageEntity of USDrawPrizeBean, and findWinningShopTips
         * below uses the same page wrapper around Strings.
         */
        void findWinningShopList(BasePageEntity<USDrawPrizeBean> pageList);

        void updateDrawWinningInfoById();

        void findDrawCount(int count);

        void userLikers(String msg);
        void userLikersErr(String msg);
        void userNoLikers(String msg);
        void userNoLikersErr(String msg);

        void findWinningShopTips(BasePageEntity<String> tips);

        void userAttention(String msg);
        void userNoAttention(String msg);
        void userNoAttentionErr(String msg);

        void findUserChatStatus(LiveBean liveBean);
        void findUserChatStatusErr(String msg);
        void saveComment(String msg);
        void saveCommentErr(String msg);

        void saveShare(String msg);
        void saveShareErr(String msg);
        /**
         * The Presenter's findShareQrCode takes a String content and the View receives a String
         * url, with no Err variant.
         */
        void findShareQrCode(String url);

        void openRedPacket(String msg);
        void openRedPacketErr(String msg);

        void findRecommendGoodsByLiveShowId(List<CommentBean.GoodsBean> recommendList);
        void findRecommendGoodsByLiveShowIdErr();

        void findPopupImageByLiveShowId(LiveBean liveBean);
        void findPopupImageByLiveShowIdErr(String msg);

        void findOssUrl(List<String> urlList);
        void findOssUrlErr(String msg);

        /**
         * resultReceiveCoupon and resultFailCoupon are the two outcomes of receiveCoupon and carry
         * no data, while findLiveStudioCouponByLiveId delivers a List of CouponBean.
         */
        void resultReceiveCoupon();
        void resultFailCoupon();
        void findLiveStudioCouponByLiveId(List<CouponBean> couponBeanList);
        void findLiveStudioCouponByLiveIdErr();

    }

    public interface Presenter extends BasePresenter<BroadCastContract.View> {

        void findTopGoodsByLiveShowId(final int liveShowId);

        /**
         * findGoodsWithoutTopGoods and findLiveGoods take the same liveShowId, page, limit and
         * String categoryId, and both answer with a CommentBean.PageInfo.
         */
        void findGoodsWithoutTopGoods(final int liveShowId,final int page,final int limit,final String categoryId);

        void findLiveGoods(final int liveShowId, final int page, final int limit, final String categoryId);

        void findDrawRule();

        void findDrawWinningInfoById(final int liveDrawWinningInfoId);

        /**
         * 直播间主播列表（主播+主持人）
         * @param liveShowId
         */
        void getLiveShowHosts(final String liveShowId);

        void findLiveShowInfo(final int liveShowId);

        void findLiveShowInfoSinge(final int liveShowId);

        void getImUserId(final String userId,final int liveShowId);

        void getVideoPushType( final Map<String , Object> params);

        void watchHost(final String userId, final int liveShowId);

        void cancelWatchHost(final String userId, final int liveShowId);

        void liveAddGoodsSendMsg(final Map<String , Object> params);

        void clickProduct(final Map<String , Object> params);

        void userToken(final String sessionToken,final String userId,final int showId, DPSAuthTokenGotCallback tokenGotCallback);

        void enterTheStudio( final Map<String , Object> params);

        void leaveTheStudio( final Map<String , Object> params);

        void findDrawStatusNum(final int liveShowId);

        void findDrawPrizeInfo(final int liveShowId);

        /**
         * luckDraw answers with a DrawPrizeBean. ackExchangeDrawGoods is keyed by a drawPrizeId
         * rather than the liveShowId and answers with an empty callback.
         */
        void luckDraw(final int liveShowId);

        void ackExchangeDrawGoods(final int drawPrizeId);

        void findBulletChatData(final int liveShowId);

        void findAddCartGoodsData(final int liveShowId);

        void findGoodsByLiveGoodsId(final int liveGoodsId);

        void addLiveCart(final Map<String , String> params);

        void queryCartCount();

        void findLiveShowAnalyze(final int liveShowId);

        void findOnlineNumber(final Map<String , Object> params);

        void findOnlineUser(final String userId,final int liveShowId,final String page,final String limit);

        void findWinningShopList(final Map<String , Object> params);

        void updateDrawWinningInfoById(final Map<String , Object> params);

        void findDrawCount(final int liveShowId);

        /**
         * This is the only Presenter method here that returns something: the RxJava Disposable of
         * its request, which the caller can dispose to stop it. The paired userNoLikers returns
         * void.
         */
        Disposable userLikers(final Map<String , Object> params);
        void userNoLikers(final Map<String , Object> params);

        void findWinningShopTips(final Map<String , Object> params);

        void userAttention(final Map<String , Object> params);
        void userNoAttention(final Map<String , Object> params);

        void findUserChatStatus(final String userId,final int liveShowId);
        void saveComment(final int liveShowId,final String content);

        void saveShare(final int liveShowId);
        void findShareQrCode(final String content);

        void openRedPacket(final int id);

        void findOssUrl(final int id);

        void findVideoUrl(final int liveShowId);

        void findRecommendGoodsByLiveShowId(final int liveShowId,final int page,final int limit,final String categoryId);

        /**
         * Besides the liveShowId, this request takes a String orderCode, and its result arrives as
         * a LiveBean.
         */
        void findPopupImageByLiveShowId(final int liveShowId,final String orderCode);

        void receiveCoupon(final Map<String , String> params);
        /**
         * Pages coupons with an int page and limit, unlike findOnlineUser, which passes them as
         * Strings.
         */
        void findLiveStudioCouponByLiveId(final int liveShowId,final int page,final int limit);

    }


}
