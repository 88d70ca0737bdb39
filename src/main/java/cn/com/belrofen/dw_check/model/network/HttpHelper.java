/*
 * Declares, as one Java interface, the network operations that the app's screens call. They cover
 * goods and search, carts, orders and payment, refunds, invoices, coupons, bank cards, live rooms
 * and login. Each operation returns an RxJava 2 Flowable whose items are ApiResponse wrappers
 * around a typed payload, so callers chain results with Rx operators instead of getting values
 * back directly. Arguments come as flat key-value maps, single ids, id lists, request beans, a
 * prebuilt string or a File, and an implementing class decides how each becomes a request. The
 * interface holds no state and sets no call order of its own.
 */
package cn.com.belrofen.dw_check.model.network;

import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.RecordActivityBean;
import cn.com.belrofen.dw_check.bean.upload.UploadCallbacks;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.bean.vo.AddressResult;
import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;
import cn.com.belrofen.dw_check.bean.vo.AgreementResult;
import cn.com.belrofen.dw_check.bean.vo.BalanceResult;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.CommentZoneBean;
import cn.com.belrofen.dw_check.bean.vo.CommunityResp;
import cn.com.belrofen.dw_check.bean.vo.CustomerResp;
import cn.com.belrofen.dw_check.bean.vo.ForgetItemBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dw_check.bean.vo.MineResult;
import cn.com.belrofen.dw_check.bean.vo.OnuResp;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.bean.vo.PageInfo;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dw_check.bean.vo.PaySuccessResult;
import cn.com.belrofen.dw_check.bean.vo.PortResp;
import cn.com.belrofen.dw_check.bean.vo.PosResp;
import cn.com.belrofen.dw_check.bean.vo.QualificationsPaper;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dw_check.bean.vo.RegisterBean;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundBean;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;
import cn.com.belrofen.dwcheck.after.bean.RefundProgressBean;
import cn.com.belrofen.dwcheck.after.bean.RefundReasonBean;
import cn.com.belrofen.dwcheck.after.bean.RefundRequestBean;
import cn.com.belrofen.dwcheck.after.bean.RefundShouhouBean;
import cn.com.belrofen.dwcheck.bank.bean.BankCarSmsBean;
import cn.com.belrofen.dwcheck.bank.bean.BankInfoBean;
import cn.com.belrofen.dwcheck.bank.bean.BankSigningBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;
import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.brandzone.bean.NewBrandModeBean;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodsSpecBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;
import cn.com.belrofen.dwcheck.charge.bean.Balance;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.bean.SpecialWalletBean;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.MineCouponNumBean;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.drugs.bean.DrugsList;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.favorite.bean.FavoriteBean;
import cn.com.belrofen.dwcheck.feature.bean.QRCodeBean;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptInfoBean;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptListBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.BrandZoneGoodBean;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGroupBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;
import cn.com.belrofen.dwcheck.home.bean.HomeCategoryBean;
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.home.bean.LotteryByOrder;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceBannerBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneExpendBean;
import cn.com.belrofen.dwcheck.home.bean.MoreReduceGood;
import cn.com.belrofen.dwcheck.home.bean.ParentBrandList;
import cn.com.belrofen.dwcheck.home.bean.PopupImageBean;
import cn.com.belrofen.dwcheck.home.bean.ReduceGood;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.bean.SinglePolicyBean;
import cn.com.belrofen.dwcheck.home.bean.SwitchBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceAmountBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataOderBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceListBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOrderDetailBean;
import cn.com.belrofen.dwcheck.invoice.bean.OrderBean;
import cn.com.belrofen.dwcheck.invoice.bean.QueryInvoiceByIdBean;
import cn.com.belrofen.dwcheck.invoice.bean.ShopRankBean;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveAnalyzeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveCheckCouponBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfigBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfirmOrderBean;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.bean.LiveListBean;
import cn.com.belrofen.dwcheck.live.bean.LivePvUvBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.InfoModeBean;
import cn.com.belrofen.dwcheck.main.bean.PayBean;
import cn.com.belrofen.dwcheck.main.bean.ShowPriceTipsBean;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentBean;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentShopListBean;
import cn.com.belrofen.dwcheck.mine.bean.DBean;
import cn.com.belrofen.dwcheck.mine.bean.MIntroduceBean;
import cn.com.belrofen.dwcheck.mine.bean.MemberTaskBean;
import cn.com.belrofen.dwcheck.mine.bean.OrderStatusBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.bean.ShowPrizeBean;
import cn.com.belrofen.dwcheck.newTrial.bean.NewTrialMapBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.bean.OrderInfoDetailBean;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;
import cn.com.belrofen.dwcheck.order.fragment.bean.EmptyBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageConfigBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;
import cn.com.belrofen.dwcheck.pay.bean.HbTagingBean;
import cn.com.belrofen.dwcheck.pay.bean.NoteStatsBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDetailV2Bean;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.register.bean.LicenseVo;
import cn.com.belrofen.dwcheck.register.bean.childBean;
import cn.com.belrofen.dwcheck.repayment.bean.AccountInfoBean;
import cn.com.belrofen.dwcheck.repayment.bean.AccountsBean;
import cn.com.belrofen.dwcheck.repayment.bean.BestOfferBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOderDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;
import cn.com.belrofen.dwcheck.search.bean.AttrNameProductionBean;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.bean.SearchTypeBean;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * Methods follow case-sensitive alphabetical order, with capitalised names first, so overloads and
 * related calls sit next to each other. Every method's result has the shape
 * Flowable<ApiResponse<T>>. T ranges from Object, String, Boolean and Integer up to
 * screen-specific beans, so the declared T is the only compile-time promise about what a
 * subscriber receives.
 */
public interface HttpHelper {

    /**
     * HYBActivity and HYBDoctor take no arguments and declare a String payload, so whatever comes
     * back reaches the caller as text inside ApiResponse, with no bean mapping.
     */
    Flowable<ApiResponse<String>> HYBActivity();

    Flowable<ApiResponse<String>> HYBDoctor();

    /**
     * An Object payload gives the caller no compile-time shape. Code reading the result has to
     * check its runtime type before casting, and the Map<String, Object> argument lets values of
     * mixed types share one map.
     */
    Flowable<ApiResponse<Object>> LiveAddOrder(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<LiveBean>>> LiveList();

    /**
     * Yields a list of ShopInfoBean, the same type that queryShopInfo yields singly, so list rows
     * and the single-shop view can share rendering code.
     */
    Flowable<ApiResponse<List<ShopInfoBean>>> SchoolList(Map<String, String> paramsMap);

    /**
     * acceptOrder, cancelOrder and onceAgainOrder all take Map<String, String> and declare
     * EmptyBean as their payload type.
     */
    Flowable<ApiResponse<EmptyBean>> acceptOrder(Map<String, String> paramsMap);

    /**
     * Takes a bare int id rather than a map. Callers holding the id as a String must parse it
     * first, and a failed parse throws before any Flowable exists.
     */
    Flowable<ApiResponse<Object>> ackExchangeDrawGoods(int drawId);

    Flowable<ApiResponse<List<GoodsSpecBean>>> activitySpec(Map<String, Object> paramsMap);

    /**
     * addBankCard, createFaceRecognitionUrl and signBankCard all declare SignedBankBean. Each
     * takes its map under the name params rather than paramsMap.
     */
    Flowable<ApiResponse<SignedBankBean>> addBankCard(Map<String, Object> params);

    /**
     * Most ordinary-cart calls (addCart, checkedAllCart, checkedCart, checkBatch, inputCart,
     * reduceCart, removeCart, queryMyCart, oneStopShopping) return ShoppingCartResultNew. A screen
     * can therefore redraw the cart from any of their results. addCart, checkedAllCart, inputCart,
     * reduceCart and queryMyCart take Map<String, String>. The other four take Map<String,
     * Object>, so numeric values must be turned into strings only for the first group.
     */
    Flowable<ApiResponse<ShoppingCartResultNew>> addCart(Map<String, String> paramsMap);

    /**
     * Unlike addCart, this declares an Object payload, so it gives no cart snapshot of the
     * declared type.
     */
    Flowable<ApiResponse<Object>> addCartForVerify(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> addGoodsFind(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> addInvoice(Map<String, String> paramsMap);

    /**
     * addLiveCart takes Map<String, String> and declares ShoppingCartResultNew. The next method,
     * addLivesCart, differs by one letter but takes Map<String, Object> and declares
     * LiveCartPrentBean, so mixing up the two changes both the argument type and the result type.
     */
    Flowable<ApiResponse<ShoppingCartResultNew>> addLiveCart(Map<String, String> paramsMap);

    /**
     * The live-room cart calls addLivesCart, checkAllLiveCart, checkedLiveCart, inputLiveCart,
     * reduceLiveCart, removeLiveCart and queryLiveMyCart all declare LiveCartPrentBean. Of these,
     * only reduceLiveCart and queryLiveMyCart take Map<String, String>.
     */
    Flowable<ApiResponse<LiveCartPrentBean>> addLivesCart(Map<String, Object> paramsMap);

    /**
     * Declares CollectingBean, the same payload as reduceAllFavorite, though that method takes
     * lists of long ids instead of string values.
     */
    Flowable<ApiResponse<CollectingBean>> addOrReduceFavorite(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> addOrder(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> addReceiveNotify(Map<String, String> paramsMap);

    /**
     * Takes a single registerId string and declares RegisterBean. It has no map for extra fields.
     */
    Flowable<ApiResponse<RegisterBean>> addShop(String registerId);

    Flowable<ApiResponse<String>> agentCode(Map<String, Object> paramsMap);

    Flowable<ApiResponse<AgentBean>> agentCodeLogin(Map<String, Object> paramsMap);

    /**
     * Same DealerOderPrentBean payload as futureBackMoneyList, but with only startTime.
     * futureBackMoneyList also takes a status string ahead of startTime.
     */
    Flowable<ApiResponse<DealerOderPrentBean>> allfutureBackMoneyList(String startTime);

    Flowable<ApiResponse<Object>> applyOpenMall(Map<String, Object> paramsMap);

    /**
     * applyRefund is overloaded on RefundRequestBean and on Map<String, Object>, and Java picks
     * the overload from the argument's static type. A bare null argument matches neither more
     * specifically and fails to compile, so a null must be cast to one of the two types.
     * updateRefund has only the bean form.
     */
    Flowable<ApiResponse<RefundShouhouBean>> applyRefund(RefundRequestBean requestBean);

    Flowable<ApiResponse<RefundShouhouBean>> applyRefund(Map<String, Object> paramsMap);

    Flowable<ApiResponse<CommentBean>> areaHotSaleList(Map<String, String> paramsMap);

    Flowable<ApiResponse<BalanceDataBean>> balance();

    Flowable<ApiResponse<CommentBean>> bargainStoreList(@QueryMap Map<String, Object> paramsMap);

    /**
     * businessLoginCustomerAccount, changeShopLogin, login and loginForTrust all declare the
     * LoginBean imported from the login package. queryLoginCheckedShop declares a different class
     * with the same simple name, so the two cannot be assigned to each other.
     */
    Flowable<ApiResponse<LoginBean>> businessLoginCustomerAccount(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> cancelLogin(Map<String, Object> paramsMap);

    Flowable<ApiResponse<EmptyBean>> cancelOrder(Map<String, String> paramsMap);

    /**
     * cancelWatchHost and watchHost form a pair that takes the host id as a String and declares an
     * Object payload.
     */
    Flowable<ApiResponse<Object>> cancelWatchHost(String hostId);

    Flowable<ApiResponse<Object>> changeMainMsgCode(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LoginBean>> changeShopLogin(Map<String, String> paramsMap);

    Flowable<ApiResponse<LiveCartPrentBean>> checkAllLiveCart(Map<String, Object> paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> checkBatch(@QueryMap Map<String, Object> paramsMap);

    /**
     * checkCoupon and checkCouponV2 share the CheckCouponResult payload but differ in map value
     * type (String versus Object). liveCheckCoupon declares its own LiveCheckCouponBean instead.
     */
    Flowable<ApiResponse<CheckCouponResult>> checkCoupon(Map<String, String> paramsMap);

    Flowable<ApiResponse<CheckCouponResult>> checkCouponV2(Map<String, Object> paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> checkedAllCart(Map<String, String> paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> checkedCart(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveCartPrentBean>> checkedLiveCart(Map<String, Object> paramsMap);

    Flowable<ApiResponse<String>> clickProduct(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> closeUnsubscribe();

    Flowable<ApiResponse<Object>> cloudSort(Map<String, Object> paramsMap);

    Flowable<ApiResponse<String>> code(Map<String, Object> paramsMap);

    /**
     * Takes one String body instead of a map, so the caller builds the whole body text. It is the
     * only login call that declares YZMLoginBean.
     */
    Flowable<ApiResponse<YZMLoginBean>> codeLogin(String body);

    Flowable<ApiResponse<String>> collectPush(Map<String, Object> paramsMap);

    /**
     * commitReceiptList and receiptList both take the order id as a separate first argument ahead
     * of the map. The map therefore need not repeat it. receiptList's map holds only strings.
     */
    Flowable<ApiResponse<Object>> commitReceiptList(String orderId, Map<String, Object> paramsMap);

    /**
     * confirmLiveOrder and confirmOrder take the same Map<String, Object> shape but declare
     * different payloads, LiveConfirmOrderBean and ConfirmOrderBean.
     */
    Flowable<ApiResponse<LiveConfirmOrderBean>> confirmLiveOrder(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> confirmLogin(Map<String, Object> paramsMap);

    Flowable<ApiResponse<ConfirmOrderBean>> confirmOrder(Map<String, Object> paramsMap);

    Flowable<ApiResponse<BankSigningBean>> confirmSign(Map<String, Object> params);

    Flowable<ApiResponse<SearchGoodsV2>> couponGoodsList(Map<String, String> paramsMap);

    Flowable<ApiResponse<ReceiveCouponResult>> couponList(Map<String, String> paramsMap);

    Flowable<ApiResponse<SignedBankBean>> createFaceRecognitionUrl(Map<String, Object> params);

    Flowable<ApiResponse<String>> defaultAddress(Map<String, Object> paramsMap);

    /**
     * Both arguments are Strings, so swapping id and type still compiles. The order must be
     * checked at each call site.
     */
    Flowable<ApiResponse<BestOfferBean>> discountsInfo(String id, String type);

    Flowable<ApiResponse<SwitchBean>> displayShopTypeSwitchButton(Map<String, Object> body);

    /**
     * downGoods and upGoods take goods ids as List<Integer> and declare a String payload.
     * findNoCreateInvoiceOrderIdS, by contrast, takes its ids as List<String>.
     */
    Flowable<ApiResponse<String>> downGoods(List<Integer> goodsIds);

    Flowable<ApiResponse<Boolean>> dwFeedback(Map<String, String> paramsMap);

    Flowable<ApiResponse<String>> enterTheStudio(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> equipment(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> fillInLogisticsInformation(Map<String, Object> paramsMap);

    Flowable<ApiResponse<AccountInfoBean>> findAccountInfo();

    /**
     * findAddCartGoodsData and findBulletChatData both key on an int liveShowId and declare
     * List<LiveIMBean>, so one list adapter can show either result.
     */
    Flowable<ApiResponse<List<LiveIMBean>>> findAddCartGoodsData(int liveShowId);

    Flowable<ApiResponse<List<AffairsBean>>> findAffairsByShopId();

    Flowable<ApiResponse<List<BrandModeBean>>> findBrandList(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentZoneBean>> findBrandZoneGoodsByBrandIds(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<BrandZoneGoodBean>>> findBrandZoneUpGoodsList();

    /**
     * CommentBean.PageInfo is a nested class of CommentBean. It is unrelated to the generic
     * PageInfo<T> from the vo package used by the list queries further down, despite the shared
     * simple name.
     */
    Flowable<ApiResponse<CommentBean.PageInfo>> findBreakageByGoodsIds(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<LiveIMBean>>> findBulletChatData(int liveShowId);

    Flowable<ApiResponse<GoodCouponBean>> findByGoodsIdGroupByReceive(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<RefundGoodsListBean>>> findByOrderId(Map<String, String> paramsMap);

    Flowable<ApiResponse<BankInfoBean>> findCardNameByCardMark(Map<String, Object> params);

    Flowable<ApiResponse<LiveConfigBean>> findConfig();

    Flowable<ApiResponse<String>> findCreditH5();

    /**
     * findDrawCount declares a bare Integer count. findDrawStatusNum declares DrawCountBean for
     * the same int liveShowId, so callers that need more than one number use the latter.
     */
    Flowable<ApiResponse<Integer>> findDrawCount(int liveShowId);

    Flowable<ApiResponse<Boolean>> findDrawPopup(@QueryMap Map<String, String> paramsMap);

    /**
     * findDrawPrizeInfo declares a list of DrawPrizeBean, while luckDraw declares a single
     * DrawPrizeBean for the same liveShowId argument.
     */
    Flowable<ApiResponse<List<DrawPrizeBean>>> findDrawPrizeInfo(int liveShowId);

    Flowable<ApiResponse<String>> findDrawRule();

    Flowable<ApiResponse<DrawCountBean>> findDrawStatusNum(int liveShowId);

    /**
     * Looks up by an int id and declares USDrawPrizeBean. updateDrawWinningInfoById instead takes
     * a map, so the id travels as one of its entries.
     */
    Flowable<ApiResponse<USDrawPrizeBean>> findDrawWinningInfoById(int id);

    Flowable<ApiResponse<String>> findEnableStatus();

    Flowable<ApiResponse<FavoriteBean>> findFavoriteList(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<OrderStreetBean>>> findFreightTemplateByStreetCode(Map<String, Object> paramsMap);

    Flowable<ApiResponse<CommentBean>> findGoodsByGoodsId(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean.GoodsBean>> findGoodsByLiveGoodsId(int liveGoodsId);

    Flowable<ApiResponse<CommentBean>> findGoodsByPackageId(@QueryMap Map<String, String> paramsMap);

    /**
     * findGoodsWithoutTopGoods, findLiveGoods and findRecommendGoodsByLiveShowId share the
     * argument list (int liveShowId, int pageNum, int pageSize, String keyword). Swapping the
     * adjacent ints still compiles: for example, (7, 20, 1, "") passes page 20 with size 1 instead
     * of page 1 with size 20. This method declares CommentBean.PageInfo, while the other two
     * declare CommentBean.
     */
    Flowable<ApiResponse<CommentBean.PageInfo>> findGoodsWithoutTopGoods(int liveShowId, int pageNum, int pageSize, String keyword);

    Flowable<ApiResponse<List<HotGoodsBean>>> findHotGoods();

    Flowable<ApiResponse<InvoiceOrderDetailBean>> findInvoiceReserveGoodsList(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> findLiveGoods(int liveShowId, int pageNum, int pageSize, String keyword);

    Flowable<ApiResponse<BasePageEntity<CouponEntity>>> findLiveOnGoingCoupons(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveAnalyzeBean>> findLiveShowAnalyze(int liveShowId);

    Flowable<ApiResponse<LiveBean>> findLiveShowInfo(int liveShowId);

    Flowable<ApiResponse<String>> findLiveShowStatus(int liveShowId);

    /**
     * Paged by liveShowId, pageNum and pageSize in that order. It declares
     * BasePageEntity<CouponBean>, whereas findLiveOnGoingCoupons and myLiveCouponList declare
     * BasePageEntity<CouponEntity>.
     */
    Flowable<ApiResponse<BasePageEntity<CouponBean>>> findLiveStudioCouponByLiveId(int liveShowId, int pageNum, int pageSize);

    /**
     * Overloaded: this form takes only pageNum and pageSize. The form below adds type and keyword
     * strings, and both declare LiveListBean.
     */
    Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(int pageNum, int pageSize);

    Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(int pageNum, int pageSize, String type, String keyword);

    Flowable<ApiResponse<String>> findLoanDetailH5();

    Flowable<ApiResponse<String>> findLoanH5(Map<String, String> paramsMap);

    Flowable<ApiResponse<NoteStatsBean>> findLoanResult(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> findMainProductList(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<String>>> findMainProductSearchNameList(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<MedicalInsuranceZoneBean>>> findMedicalInsuranceActivityListAndGoods(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<MedicalInsuranceBannerBean>>> findMobileConfigList(Map<String, Object> paramsMap);

    Flowable<ApiResponse<ShowPrizeBean>> findMyDrawPrize(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> findNoCreateInvoiceOrderIdS(List<String> orderIds);

    Flowable<ApiResponse<LivePvUvBean>> findOnlineNumber(Map<String, Object> paramsMap);

    /**
     * Three of the four arguments are Strings (roomId, shopId, token) around one int liveShowId.
     * Passing shopId and token in each other's place still compiles.
     */
    Flowable<ApiResponse<LiveBean>> findOnlineUser(String roomId, int liveShowId, String shopId, String token);

    Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> findOrderExpressListByOrderId(Map<String, Object> paramsMap);

    /**
     * findOssUrl declares a list of String for an int id, while queryOssKey takes no arguments and
     * declares OssBean.
     */
    Flowable<ApiResponse<List<String>>> findOssUrl(int id);

    Flowable<ApiResponse<MedicalInsuranceZoneExpendBean>> findPageMedicalInsuranceGoodsByActivityId(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveBean>> findPopupImageByLiveShowId(int liveShowId, String shopId);

    Flowable<ApiResponse<String>> findProtocolH5();

    Flowable<ApiResponse<CommentBean>> findRecommendGoodsByLiveShowId(int liveShowId, int pageNum, int pageSize, String keyword);

    Flowable<ApiResponse<CommentBean>> findRecommendList(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<RefundAddressEntity>> findRefundAddress();

    Flowable<ApiResponse<RefundInfoBean>> findRefundList(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<RefundReasonBean>>> findRefundReason(Map<String, Object> paramsMap);

    Flowable<ApiResponse<String>> findRepaymentH5();

    Flowable<ApiResponse<Object>> findRuleDescription(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<RecordBean>>> findSeckillUserInfo(@QueryMap Map<String, String> paramsMap);

    /**
     * findShareQrCode, findUserChatStatus and getLiveShowHosts take liveShowId as a String. Most
     * other live-room calls take it as an int, so callers holding an int convert it with
     * String.valueOf.
     */
    Flowable<ApiResponse<String>> findShareQrCode(String liveShowId);

    Flowable<ApiResponse<NewTrialMapBean>> findShopCoordinates(Map<String, Object> paramsMap);

    Flowable<ApiResponse<InfoModeBean>> findShopInfo();

    Flowable<ApiResponse<List<CorporateBean>>> findShopInfoPerson(Map<String, Object> params);

    /**
     * findShopListAndForCart and queryShopList both take no arguments and declare
     * List<AccountResult>.
     */
    Flowable<ApiResponse<List<AccountResult>>> findShopListAndForCart();

    Flowable<ApiResponse<ShopRankBean>> findShopRankInfoByShopId(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<MyBankBean>>> findSignBankList(Map<String, Object> params);

    Flowable<ApiResponse<BankSigningBean>> findSignStatus(Map<String, Object> params);

    Flowable<ApiResponse<SinglePolicyBean>> findSinglePolicyGoodsList(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<List<OrderStreetBean>>> findStreetByAreaCode(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<CommentBean.GoodsBean>>> findTopGoodsByLiveShowId(int liveShowId);

    Flowable<ApiResponse<CommentBean>> findUpBrandGoodsByBrandId(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandList(Map<String, String> paramsMap);

    /**
     * Declares ParentBrandList.DataDTO, a nested class, rather than ParentBrandList itself.
     */
    Flowable<ApiResponse<ParentBrandList.DataDTO>> findUpBrandListAndGoods(Map<String, String> paramsMap);

    Flowable<ApiResponse<NewBrandModeBean>> findUpBrandListV2(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> findUpBrandZoneGoodsByBrandId(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandZoneList(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<LiveBean>> findUserChatStatus(String liveShowId, int userId);

    Flowable<ApiResponse<String>> findVideoUrl(int liveShowId);

    /**
     * findWinningShopList and findWinningShopTips share the paged wrapper BasePageEntity but carry
     * different elements: USDrawPrizeBean rows versus plain String tips.
     */
    Flowable<ApiResponse<BasePageEntity<USDrawPrizeBean>>> findWinningShopList(Map<String, Object> paramsMap);

    Flowable<ApiResponse<BasePageEntity<String>>> findWinningShopTips(Map<String, Object> paramsMap);

    Flowable<ApiResponse<DealerOderPrentBean>> futureBackMoneyList(String status, String startTime);

    Flowable<ApiResponse<RepayBean>> futureBackMoneyinfo(String startTime);

    Flowable<ApiResponse<DealersOderDetailBean>> futureBackOrderDetails(Map<String, Object> paramsMap);

    /**
     * getAppVersion takes a map and declares VersionResult. getAppVersionNew takes a single
     * version string and declares a separate VersionNewResult, so the two results are not
     * interchangeable.
     */
    Flowable<ApiResponse<VersionResult>> getAppVersion(Map<String, String> paramsMap);

    Flowable<ApiResponse<VersionNewResult>> getAppVersionNew(String version);

    Flowable<ApiResponse<TopUpStatusBean>> getDictStatusByTypeNoStatus(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> getExpressInfo(Map<String, String> paramsMap);

    Flowable<ApiResponse<QualificationsPaper>> getFile(Map<String, String> paramsMap);

    /**
     * getImToken takes userId and roomId as consecutive Strings before the int liveShowId. Passing
     * them in the wrong order compiles and goes unnoticed.
     */
    Flowable<ApiResponse<LiveBean>> getImToken(String userId, String roomId, int liveShowId);

    Flowable<ApiResponse<String>> getImUserId(String userId, int liveShowId);

    Flowable<ApiResponse<List<AnchorInfoBean>>> getLiveShowHosts(String liveShowId);

    Flowable<ApiResponse<LotteryByOrder>> getLotteryByOrder(Map<String, String> paramsMap);

    Flowable<ApiResponse<DBean>> getMain(Map<String, String> paramsMap);

    /**
     * isGood is declared as a String rather than a boolean, so callers pass its text form
     * alongside the map.
     */
    Flowable<ApiResponse<LicenseBean>> getQualificationInfo(String isGood, Map<String, String> paramsMap);

    Flowable<ApiResponse<ReceiptListBean>> getReceiptListByshopId(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<AgentShopListBean>>> getShopListByUserId(Map<String, Object> params);

    Flowable<ApiResponse<ReceiptInfoBean>> getSpecialReceiptByOrderId(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<FloorNewBean>>> getStorey(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<HomeTabBean>>> getStoreyConfig(Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<FloorInfoBean>>> getStoreyInfo(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> getVideoPushType(Map<String, Object> body);

    Flowable<ApiResponse<ReducePromotionList>> giftPromotionList();

    Flowable<ApiResponse<DoubleElevenGroupBean>> group(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<DoubleElevenGoodsBean>> groupGoodsList(@QueryMap Map<String, String> paramsMap);

    /**
     * Takes a single order id String and declares RechargeResult, the payload also declared by
     * payBalances, payLaunch and payLaunchPC.
     */
    Flowable<ApiResponse<RechargeResult>> hasPendingAudit(String orderId);

    Flowable<ApiResponse<List<HbTagingBean>>> hbStagingList(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<HomeCategoryBean>>> homeCategoryV2(Map<String, Object> param);

    Flowable<ApiResponse<Boolean>> inWhiteList();

    Flowable<ApiResponse<InfoIncAccountPeriodBean>> infoIncAccountPeriod(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> inputCart(Map<String, String> paramsMap);

    Flowable<ApiResponse<LiveCartPrentBean>> inputLiveCart(Map<String, Object> paramsMap);

    Flowable<ApiResponse<BasePageEntity<InvoiceDataBean>>> invoiceList(Map<String, String> paramsMap);

    Flowable<ApiResponse<BasePageEntity<InvoiceDataOderBean>>> invoiceOrderList(Map<String, String> paramsMap);

    /**
     * isExcuteOldPayLogic and isExcuteOldPayLogicBalance both take no arguments and declare
     * OldPayLogicBean.
     */
    Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogic();

    Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogicBalance();

    Flowable<ApiResponse<Boolean>> isExpireLicense();

    Flowable<ApiResponse<String>> leaveTheStudio(Map<String, Object> paramsMap);

    Flowable<ApiResponse<String>> liveAddGoodsSendMsg(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveCheckCouponBean>> liveCheckCoupon(Map<String, Object> paramsMap);

    Flowable<ApiResponse<PandaNoteBean>> loanInfo();

    Flowable<ApiResponse<LoginBean>> login(Map<String, String> paramsMap);

    Flowable<ApiResponse<LoginBean>> loginForTrust(Map<String, Object> paramsMap);

    Flowable<ApiResponse<DrawPrizeBean>> luckDraw(int liveShowId);

    Flowable<ApiResponse<List<FloorBannerBean>>> mobileBanner();

    Flowable<ApiResponse<List<HomeDataBean>>> mobileMain();

    /**
     * The only no-argument mobile call that declares a Boolean. mobileBanner, mobileMain and
     * mobileStorey each declare a list of beans.
     */
    Flowable<ApiResponse<Boolean>> mobileMainShow();

    Flowable<ApiResponse<List<FloorBean>>> mobileStorey();

    Flowable<ApiResponse<Object>> modifyPassword(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> modifyPayPassword(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> moreGiftList(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> moreReduceList(Map<String, String> paramsMap);

    Flowable<ApiResponse<ReceiveCouponResult>> myCouponList(Map<String, String> paramsMap);

    Flowable<ApiResponse<MineCouponNumBean>> myCouponNum();

    Flowable<ApiResponse<BasePageEntity<CouponEntity>>> myLiveCouponList(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> oftenBuyList(Map<String, String> paramsMap);

    Flowable<ApiResponse<EmptyBean>> onceAgainOrder(Map<String, String> paramsMap);

    /**
     * Declares a list of Integer for a Map<String, Object> request.
     */
    Flowable<ApiResponse<List<Integer>>> oneClickUpdatePrice(Map<String, Object> paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> oneStopShopping(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> openRedPacket(int id);

    Flowable<ApiResponse<CheckBean>> orderReceiptCheck(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> packageList(@QueryMap Map<String, String> paramsMap);

    /**
     * The payment calls declare four different payloads: pay yields PayBean, payOrder yields
     * PayResultBean, paySuccess yields PaySuccessResult and settleOrder yields PayResult.
     * PayResult and PayResultBean come from different packages and are unrelated types.
     */
    Flowable<ApiResponse<PayBean>> pay(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> payBalance(Map<String, String> paramsMap);

    Flowable<ApiResponse<RechargeResult>> payBalances(Map<String, String> paramsMap);

    Flowable<ApiResponse<RechargeResult>> payLaunch(Map<String, Object> paramsMap);

    Flowable<ApiResponse<RechargeResult>> payLaunchPC(Map<String, Object> paramsMap);

    Flowable<ApiResponse<PayResultBean>> payOrder(Map<String, Object> paramsMap);

    Flowable<ApiResponse<PaySuccessResult>> paySuccess(Map<String, String> paramsMap);

    Flowable<ApiResponse<RefundProgressBean>> processingProgress(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> profitWithdrawn(Map<String, Object> params);

    Flowable<ApiResponse<String>> qrCode(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<List<AddressResult>>> queryAcceptAddress();

    /**
     * queryAccountDetail and queryBalanceDetail both take Map<String, String> and declare
     * BalanceDetailBean.
     */
    Flowable<ApiResponse<BalanceDetailBean>> queryAccountDetail(Map<String, String> paramsMap);

    Flowable<ApiResponse<BasePageEntity<AccountsBean>>> queryAccountList(@QueryMap Map<String, String> params);

    Flowable<ApiResponse<BasePageEntity<RepaymentDetailBean>>> queryAccountRepaymentList(Map<String, Object> map);

    Flowable<ApiResponse<List<PageTypeBean>>> queryActivityArea();

    Flowable<ApiResponse<CommentBean>> queryActivityAreaGoods(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<BalanceDetailBean>> queryBalanceDetail(Map<String, String> paramsMap);

    Flowable<ApiResponse<BalanceResult>> queryBalanceList();

    Flowable<ApiResponse<Balance>> queryBalanceRule();

    Flowable<ApiResponse<BalanceListBean>> queryBalancesList(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryBargainGoodsById(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> queryCartCount();

    Flowable<ApiResponse<List<Category>>> queryCategoryList();

    Flowable<ApiResponse<CommunityResp>> queryCommunityDetailById(Map<String, String> paramsMap);

    Flowable<ApiResponse<CustomerResp>> queryCustomerDetailById(Map<String, String> paramsMap);

    /**
     * queryCustomerListByAdd7Id, queryOnuListByAdd7Id, queryPosListByAdd7Id and
     * queryPortListByPhysicalDeviceId each declare the generic PageInfo<T>. Each has a
     * ...DetailById partner that declares a single element of the same T.
     */
    Flowable<ApiResponse<PageInfo<CustomerResp>>> queryCustomerListByAdd7Id(Map<String, String> paramsMap);

    Flowable<ApiResponse<AfterDetailResult>> queryDetailsByRefundId(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryExchangeList(Map<String, String> paramsMap);

    /**
     * queryFullGiftList and queryFullReduceList declare ReduceGood. Their _more variants take the
     * same map type but declare MoreReduceGood.
     */
    Flowable<ApiResponse<ReduceGood>> queryFullGiftList(Map<String, String> paramsMap);

    Flowable<ApiResponse<MoreReduceGood>> queryFullGiftList_more(Map<String, String> paramsMap);

    Flowable<ApiResponse<ReduceGood>> queryFullReduceList(Map<String, String> paramsMap);

    Flowable<ApiResponse<MoreReduceGood>> queryFullReduceList_more(Map<String, String> paramsMap);

    Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsByCategoryId(Map<String, String> paramsMap);

    Flowable<ApiResponse<GoodsDetailV2Bean>> queryGoodsDetailsById(Map<String, String> paramsMap);

    Flowable<ApiResponse<DrugsList>> queryGoodsFindById(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<String>>> queryGoodsListForAotu(Map<String, String> paramsMap);

    Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearch(Map<String, String> paramsMap);

    Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearchApp(Map<String, String> paramsMap);

    Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsName(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryGoodsTimeNear(Map<String, String> paramsMap);

    Flowable<ApiResponse<HomeClassify>> queryGroupById(Map<String, String> paramsMap);

    Flowable<ApiResponse<QuickGoodsResult>> queryGroupFastBuy(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryGroupGoodsById(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryIndexList(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryIndexRecommendList(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceImages();

    Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceList();

    Flowable<ApiResponse<InvoiceResult>> queryInvoice();

    Flowable<ApiResponse<QueryInvoiceByIdBean>> queryInvoiceById(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<InvoiceCompanyBean>>> queryInvoiceByName(Map<String, String> paramsMap);

    Flowable<ApiResponse<OrderBean>> queryInvoiceList(Map<String, String> paramsMap);

    Flowable<ApiResponse<InvoiceOnceAgainBean>> queryInvoiceOnceAgain(Map<String, String> paramsMap);

    Flowable<ApiResponse<InvoiceListBean>> queryInvoiceOrderList(Map<String, String> paramsMap);

    Flowable<ApiResponse<LicenseVo>> queryLicenses(String shopId);

    Flowable<ApiResponse<Object>> queryLiveCartCount();

    Flowable<ApiResponse<LiveCartPrentBean>> queryLiveMyCart(Map<String, String> paramsMap);

    /**
     * Declares the LoginBean from the vo package, written out in full because the simple name
     * LoginBean already refers to the class imported from the login package.
     */
    Flowable<ApiResponse<cn.com.belrofen.dw_check.bean.vo.LoginBean>> queryLoginCheckedShop(Map<String, String> paramsMap);

    /**
     * Although the parameter is named paramsMap, it is a single String, so callers pass text
     * rather than a Map.
     */
    Flowable<ApiResponse<List<MemberTaskBean>>> queryMemTask(String paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> queryMyCart(Map<String, String> paramsMap);

    Flowable<ApiResponse<MineResult>> queryMyIndex();

    Flowable<ApiResponse<OnuResp>> queryOnuDetailById(Map<String, String> paramsMap);

    Flowable<ApiResponse<PageInfo<OnuResp>>> queryOnuListByAdd7Id(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> queryOrder(Map<String, String> paramsMap);

    Flowable<ApiResponse<OrderInfoDetailBean>> queryOrderDetailsById(Map<String, Object> paramsMap);

    Flowable<ApiResponse<InvoiceAmountBean>> queryOrderInvoiceAmount(Map<String, String> paramsMap);

    /**
     * The OrderBean here is written out in full from the order fragment package. It differs from
     * the imported invoice OrderBean that queryInvoiceList declares.
     */
    Flowable<ApiResponse<List<cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean>>> queryOrderList(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> queryOrderResultTimer(Map<String, String> paramsMap);

    Flowable<ApiResponse<OrderStatusBean>> queryOrderStatusSum();

    Flowable<ApiResponse<OssBean>> queryOssKey();

    Flowable<ApiResponse<PopupImageBean>> queryPopupImageByDate(Map<String, String> paramsMap);

    Flowable<ApiResponse<PortResp>> queryPortDetailById(Map<String, String> paramsMap);

    Flowable<ApiResponse<PageInfo<PortResp>>> queryPortListByPhysicalDeviceId(Map<String, String> paramsMap);

    Flowable<ApiResponse<PosResp>> queryPosDetailById(Map<String, String> paramsMap);

    Flowable<ApiResponse<PageInfo<PosResp>>> queryPosListByAdd7Id(Map<String, String> paramsMap);

    Flowable<ApiResponse<AttrNameProductionBean>> queryProductionNameListAndAttrNameList(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> queryRebate(Map<String, String> paramsMap);

    Flowable<ApiResponse<CommentBean>> queryRecommendList(Map<String, String> paramsMap);

    Flowable<ApiResponse<RefundDetailBean>> queryRefundDetailsById(Map<String, Object> paramsMap);

    Flowable<ApiResponse<RefundBean>> queryRefundList(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<ForgetItemBean>>> queryShopByMobileList(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<QueryShopBean>>> queryShopIndexList();

    Flowable<ApiResponse<ShopInfoBean>> queryShopInfo();

    Flowable<ApiResponse<List<AccountResult>>> queryShopList();

    Flowable<ApiResponse<Object>> queryShopType();

    Flowable<ApiResponse<PageConfigBean>> querySiteConfig();

    Flowable<ApiResponse<Object>> queryTreatyById(Map<String, String> paramsMap);

    Flowable<ApiResponse<List<AgreementResult>>> queryTreatyList(Map<String, String> paramsMap);

    Flowable<ApiResponse<ShowPriceTipsBean>> queryVerifyShowPrice();

    Flowable<ApiResponse<ReceiptDataBean>> receiptList(String orderId, Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> receiveCoupon(Map<String, String> paramsMap);

    Flowable<ApiResponse<String>> receiveLiveStudioCoupon(Map<String, String> paramsMap);

    /**
     * The map's values are List<Long>. Generics are invariant, so a Map<String, ArrayList<Long>>
     * or Map<String, Object> will not compile here and must be declared with List<Long> values.
     */
    Flowable<ApiResponse<CollectingBean>> reduceAllFavorite(Map<String, List<Long>> paramsMap);

    Flowable<ApiResponse<ShoppingCartResultNew>> reduceCart(Map<String, String> paramsMap);

    Flowable<ApiResponse<LiveCartPrentBean>> reduceLiveCart(Map<String, String> paramsMap);

    Flowable<ApiResponse<ReducePromotionList>> reducePromotionList();

    Flowable<ApiResponse<GraphicVerificationBean>> refreshCode(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> refundCancel(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> register(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> registerShopTypeMap();

    Flowable<ApiResponse<ShoppingCartResultNew>> removeCart(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveCartPrentBean>> removeLiveCart(Map<String, Object> paramsMap);

    Flowable<ApiResponse<String>> repaymentAmount(Map<String, Object> map);

    /**
     * Takes an int id and the text as separate arguments. saveShare takes only the int id, and
     * both declare a String payload.
     */
    Flowable<ApiResponse<String>> saveComment(int id, String text);

    Flowable<ApiResponse<String>> saveShare(int id);

    Flowable<ApiResponse<Object>> saveShopCoordinates(Map<String, Object> paramsMap);

    /**
     * Takes a list of RecordActivityBean rather than a map, so several records go in one call.
     */
    Flowable<ApiResponse<Object>> saveShopVisitPageInfo(List<RecordActivityBean> bean);

    Flowable<ApiResponse<String>> saveSkin(Map<String, String> paramsMap);

    Flowable<ApiResponse<String>> saveUmeng(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<QRCodeBean>> scan(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<List<SearchTypeBean>>> searchClassify(Map<String, Object> body);

    Flowable<ApiResponse<SearchGoodsV2>> searchSecondMallGoods(Map<String, Object> body);

    Flowable<ApiResponse<childBean>> searchType();

    Flowable<ApiResponse<CommentBean>> seckillList(Map<String, Object> paramsMap);

    Flowable<ApiResponse<CommentBean>> seckillList1(Map<String, Object> paramsMap);

    Flowable<ApiResponse<SeckillAcitvityBean>> seckillPromotionList();

    Flowable<ApiResponse<List<RepaymentDetailDetail>>> seeAccountPeriodRepaymentRecordItem(Map<String, Object> map);

    Flowable<ApiResponse<Object>> sendMsgCode(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> sendRegisterCode(Map<String, String> paramsMap);

    Flowable<ApiResponse<PayResult>> settleOrder(Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> sharePayOrder(Map<String, Object> paramsMap);

    Flowable<ApiResponse<SignedBankBean>> signBankCard(Map<String, Object> params);

    /**
     * signDiscard is overloaded on a String signId (String payload) and on a Map<String, Object>
     * (Boolean payload). The declared payload therefore depends on which overload the argument's
     * static type selects. A bare null argument is ambiguous and must be cast.
     */
    Flowable<ApiResponse<String>> signDiscard(String signId);

    Flowable<ApiResponse<Boolean>> signDiscard(Map<String, Object> body);

    Flowable<ApiResponse<SingleActivityBean>> singleGiftList(Map<String, String> paramsMap);

    Flowable<ApiResponse<SingleActivityBean>> singleReduceList(Map<String, String> paramsMap);

    /**
     * The argument order here is (directoryName, file), the reverse of the three-argument
     * uploadFile, which takes (file, directoryName, callbacks). All three upload methods declare
     * ImageResultBean.
     */
    Flowable<ApiResponse<ImageResultBean>> smartOaUploadFile(String directoryName, File file);

    Flowable<ApiResponse<BankCarSmsBean>> smsApply(Map<String, Object> params);

    Flowable<ApiResponse<Boolean>> specialPayVerify();

    Flowable<ApiResponse<SpecialWalletBean>> specialWallet(Map<String, Object> body);

    Flowable<ApiResponse<CommentBean>> storeRecommendList(@QueryMap Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> subscribePromotion(Map<String, String> paramsMap);

    Flowable<ApiResponse<SearchGoodsV2>> trialSaleGoodsList(@QueryMap Map<String, String> paramsMap);

    Flowable<ApiResponse<Object>> unsubscribePromotion(Map<String, String> paramsMap);

    Flowable<ApiResponse<String>> upGoods(List<Integer> goodsIds);

    Flowable<ApiResponse<Object>> update(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> updateDrawWinningInfoById(Map<String, Object> paramsMap);

    /**
     * updateEnableStatus takes the status as a String and declares a String payload, matching
     * findEnableStatus, which also declares a String.
     */
    Flowable<ApiResponse<String>> updateEnableStatus(String status);

    Flowable<ApiResponse<Object>> updateOrderAcceptMessages(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> updateOrderPickUpMessages(Map<String, Object> paramsMap);

    Flowable<ApiResponse<String>> updateOrderReceipt(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> updatePayPasswordCode(Map<String, String> paramsMap);

    /**
     * Takes only RefundRequestBean, unlike applyRefund, which also has a map overload, and
     * declares the same RefundShouhouBean payload.
     */
    Flowable<ApiResponse<RefundShouhouBean>> updateRefund(RefundRequestBean requestBean);

    Flowable<ApiResponse<String>> updateStatus(Map<String, Object> body);

    /**
     * Takes its request as one String named paramsJson, so the caller builds the text before
     * calling.
     */
    Flowable<ApiResponse<Object>> upload(String paramsJson);

    /**
     * This overload takes only the File. The three-argument form adds a directory name and an
     * UploadCallbacks receiver.
     */
    Flowable<ApiResponse<ImageResultBean>> uploadFile(File file);

    Flowable<ApiResponse<ImageResultBean>> uploadFile(File file, String directoryName, UploadCallbacks callbacks);

    /**
     * userAttention, userLikers, userNoAttention and userNoLikers all take Map<String, Object> and
     * declare LiveBean.
     */
    Flowable<ApiResponse<LiveBean>> userAttention(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveBean>> userLikers(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveBean>> userNoAttention(Map<String, Object> paramsMap);

    Flowable<ApiResponse<LiveBean>> userNoLikers(Map<String, Object> paramsMap);

    /**
     * verifyCode takes Map<String, Object>, while verifyMsgCode, sendMsgCode and sendRegisterCode
     * take Map<String, String>. All four declare an Object payload.
     */
    Flowable<ApiResponse<Object>> verifyCode(Map<String, Object> paramsMap);

    Flowable<ApiResponse<Object>> verifyMsgCode(Map<String, String> paramsMap);

    /**
     * Pairs with cancelWatchHost: same String hostId argument and Object payload.
     */
    Flowable<ApiResponse<Object>> watchHost(String hostId);
}
