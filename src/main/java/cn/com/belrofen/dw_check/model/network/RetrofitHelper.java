/*
 * Implements HttpHelper by forwarding every call to the injected ApiService and returning its
 * Flowable untouched, so nothing here subscribes, retries or changes threads. The methods differ
 * only in how they shape their arguments. Many pass maps, strings and ids to ApiService as they
 * are. Others build a JSON RequestBody with toBody: from a map, list or bean, from a one-entry map
 * around a single id, or from an empty map that becomes "{}"; a few send a ready-made JSON string
 * as it is. The upload methods wrap a File as a multipart part named "file", and
 * signDiscard(String) alone reshapes a response.
 */
package cn.com.belrofen.dw_check.model.network;

import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.RecordActivityBean;
import cn.com.belrofen.dw_check.bean.upload.ProgressRequestBody;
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
import cn.com.belrofen.dw_check.model.network.api.ApiService;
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
import com.alibaba.fastjson.JSON;
import io.reactivex.Flowable;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.QueryMap;

/**
 * HttpHelper 的 Retrofit 实现：参数原样交给 ApiService；ApiService 要 JSON 请求体的，
 * Map / List / 对象参数用 fastjson 转成 application/json 请求体，单个 id 参数包成 {名称: 值}。
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Media type for every JSON body built here. Its utf-8 charset makes RequestBody.create encode
     * the text as UTF-8, so non-ASCII values such as Chinese names reach the server as UTF-8
     * bytes.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Used as the content type of the file part body in uploadFile(File) and smartOaUploadFile.
     * The uploadFile overload with callbacks passes the same text as a plain string to
     * ProgressRequestBody instead.
     */
    private static final MediaType FORM_TYPE = MediaType.parse("multipart/form-data");

    /**
     * 不指定目录时上传到的文件分组
     */
    private static final String DEFAULT_FILE_GROUP = "image";

    /**
     * This class's only collaborator; every method delegates to it. The URLs, HTTP methods and
     * parameter placement are therefore the ones declared on ApiService, not here.
     */
    private final ApiService mApiService;

    @Inject
    public RetrofitHelper(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * Serializes any value with fastjson and wraps the text as a JSON body: a Map becomes an
     * object, a List an array, a bean its properties. The value types of a map decide the JSON
     * types: a Map<String,String> holding "2" sends the string "2", while a Map<String,Object>
     * holding Integer 2 sends the number 2. Serialization happens right away, so later changes to
     * the argument are not sent.
     */
    private static RequestBody toBody(Object params) {
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
    }

    /**
     * Takes no arguments and builds no body. The Flowable from ApiService is returned as it is,
     * and the request runs only when a caller subscribes.
     */
    @Override
    public Flowable<ApiResponse<String>> HYBActivity() {
        return mApiService.HYBActivity();
    }

    @Override
    public Flowable<ApiResponse<String>> HYBDoctor() {
        return mApiService.HYBDoctor();
    }

    /**
     * The order map goes through toBody, so it is posted as a single JSON object; any nested maps
     * or lists inside it become nested JSON.
     */
    @Override
    public Flowable<ApiResponse<Object>> LiveAddOrder(Map<String, Object> paramsMap) {
        return mApiService.LiveAddOrder(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<List<LiveBean>>> LiveList() {
        return mApiService.LiveList();
    }

    /**
     * The map is handed to ApiService as it is. How its entries reach the request depends on the
     * annotations of SchoolList in ApiService.
     */
    @Override
    public Flowable<ApiResponse<List<ShopInfoBean>>> SchoolList(Map<String, String> paramsMap) {
        return mApiService.SchoolList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<EmptyBean>> acceptOrder(Map<String, String> paramsMap) {
        return mApiService.acceptOrder(paramsMap);
    }

    /**
     * The int id is forwarded directly without building a map or body, unlike addShop, which wraps
     * its single id in a JSON object.
     */
    @Override
    public Flowable<ApiResponse<Object>> ackExchangeDrawGoods(int drawId) {
        return mApiService.ackExchangeDrawGoods(drawId);
    }

    /**
     * The Map<String,Object> is passed through without toBody, although its type is the one many
     * JSON endpoints here accept. Switching encodings means changing the ApiService declaration as
     * well.
     */
    @Override
    public Flowable<ApiResponse<List<GoodsSpecBean>>> activitySpec(Map<String, Object> paramsMap) {
        return mApiService.activitySpec(paramsMap);
    }

    /**
     * Because toBody serializes the card data immediately, the request holds a snapshot of the
     * map. Edits the caller makes to the map after this returns are not sent.
     */
    @Override
    public Flowable<ApiResponse<SignedBankBean>> addBankCard(Map<String, Object> params) {
        return mApiService.addBankCard(toBody(params));
    }

    /**
     * All values are Strings, so each one appears in the JSON as a quoted string: a count "1" is
     * sent as "1", not as the number 1.
     */
    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> addCart(Map<String, String> paramsMap) {
        return mApiService.addCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> addCartForVerify(Map<String, String> paramsMap) {
        return mApiService.addCartForVerify(toBody(paramsMap));
    }

    /**
     * Posts the map as a JSON object; the reply carries no typed data, only ApiResponse<Object>.
     */
    @Override
    public Flowable<ApiResponse<Object>> addGoodsFind(Map<String, Object> paramsMap) {
        return mApiService.addGoodsFind(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> addInvoice(Map<String, String> paramsMap) {
        return mApiService.addInvoice(toBody(paramsMap));
    }

    /**
     * The plain cart uses addCart, while the live-show cart uses this method and addLivesCart
     * below. Both serialize their map to JSON, but this one takes String values and the other
     * takes Object values.
     */
    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> addLiveCart(Map<String, String> paramsMap) {
        return mApiService.addLiveCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> addLivesCart(Map<String, Object> paramsMap) {
        return mApiService.addLivesCart(toBody(paramsMap));
    }

    /**
     * Unlike the cart methods above, this map is not serialized; ApiService receives the Map
     * itself.
     */
    @Override
    public Flowable<ApiResponse<CollectingBean>> addOrReduceFavorite(Map<String, String> paramsMap) {
        return mApiService.addOrReduceFavorite(paramsMap);
    }

    /**
     * The order map, including any nested lists of goods it holds, is serialized in one pass by
     * toBody.
     */
    @Override
    public Flowable<ApiResponse<Object>> addOrder(Map<String, Object> paramsMap) {
        return mApiService.addOrder(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> addReceiveNotify(Map<String, String> paramsMap) {
        return mApiService.addReceiveNotify(toBody(paramsMap));
    }

    /**
     * Wraps the single id in a JSON object: registerId "R1" becomes the body {"registerId":"R1"}.
     * The one-entry singletonMap is immutable and is used only until toBody serializes it.
     */
    @Override
    public Flowable<ApiResponse<RegisterBean>> addShop(String registerId) {
        return mApiService.addShop(toBody(Collections.singletonMap("registerId", registerId)));
    }

    /**
     * agentCode hands its map over as it is, while agentCodeLogin just below serializes the same
     * kind of map to JSON. The two are not interchangeable.
     */
    @Override
    public Flowable<ApiResponse<String>> agentCode(Map<String, Object> paramsMap) {
        return mApiService.agentCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<AgentBean>> agentCodeLogin(Map<String, Object> paramsMap) {
        return mApiService.agentCodeLogin(toBody(paramsMap));
    }

    /**
     * startTime is forwarded as a plain String; nothing here parses or checks its format.
     */
    @Override
    public Flowable<ApiResponse<DealerOderPrentBean>> allfutureBackMoneyList(String startTime) {
        return mApiService.allfutureBackMoneyList(startTime);
    }

    /**
     * The application data is posted as a JSON object built from the map.
     */
    @Override
    public Flowable<ApiResponse<Object>> applyOpenMall(Map<String, Object> paramsMap) {
        return mApiService.applyOpenMall(toBody(paramsMap));
    }

    /**
     * There are two overloads that reach the same ApiService.applyRefund with a JSON body. This
     * one serializes a RefundRequestBean through its properties; the next serializes a raw map.
     * The server sees the same shape only if the map keys match the bean's property names.
     */
    @Override
    public Flowable<ApiResponse<RefundShouhouBean>> applyRefund(RefundRequestBean requestBean) {
        return mApiService.applyRefund(toBody(requestBean));
    }

    /**
     * The map variant of applyRefund. Its keys become the JSON field names exactly as written,
     * with no check against RefundRequestBean.
     */
    @Override
    public Flowable<ApiResponse<RefundShouhouBean>> applyRefund(Map<String, Object> paramsMap) {
        return mApiService.applyRefund(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> areaHotSaleList(Map<String, String> paramsMap) {
        return mApiService.areaHotSaleList(paramsMap);
    }

    /**
     * The balance query takes no input, and the response's data is typed BalanceDataBean.
     */
    @Override
    public Flowable<ApiResponse<BalanceDataBean>> balance() {
        return mApiService.balance();
    }

    /**
     * The paging and filter values in the map are written into a JSON body rather than passed as
     * separate arguments.
     */
    @Override
    public Flowable<ApiResponse<CommentBean>> bargainStoreList(Map<String, Object> paramsMap) {
        return mApiService.bargainStoreList(toBody(paramsMap));
    }

    /**
     * The account-switch login posts its map as JSON. The LoginBean in the response is the one
     * imported from the login bean package.
     */
    @Override
    public Flowable<ApiResponse<LoginBean>> businessLoginCustomerAccount(Map<String, Object> paramsMap) {
        return mApiService.businessLoginCustomerAccount(toBody(paramsMap));
    }

    /**
     * cancelLogin and confirmLogin both hand their maps to ApiService without serialization.
     */
    @Override
    public Flowable<ApiResponse<Object>> cancelLogin(Map<String, Object> paramsMap) {
        return mApiService.cancelLogin(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<EmptyBean>> cancelOrder(Map<String, String> paramsMap) {
        return mApiService.cancelOrder(paramsMap);
    }

    /**
     * hostId goes to ApiService as a bare String; watchHost at the end of the class does the same
     * for the opposite action.
     */
    @Override
    public Flowable<ApiResponse<Object>> cancelWatchHost(String hostId) {
        return mApiService.cancelWatchHost(hostId);
    }

    /**
     * The SMS-code change request is posted as a JSON object built from the map.
     */
    @Override
    public Flowable<ApiResponse<Object>> changeMainMsgCode(Map<String, Object> paramsMap) {
        return mApiService.changeMainMsgCode(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LoginBean>> changeShopLogin(Map<String, String> paramsMap) {
        return mApiService.changeShopLogin(paramsMap);
    }

    /**
     * Checking all items of the live cart passes the map unconverted, while checkedLiveCart
     * further down serializes its map. The two endpoints expect different encodings.
     */
    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> checkAllLiveCart(Map<String, Object> paramsMap) {
        return mApiService.checkAllLiveCart(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> checkBatch(Map<String, Object> paramsMap) {
        return mApiService.checkBatch(toBody(paramsMap));
    }

    /**
     * checkCoupon sends String-valued JSON and checkCouponV2 sends Object-valued JSON. The two can
     * therefore produce different JSON types for the same logical field.
     */
    @Override
    public Flowable<ApiResponse<CheckCouponResult>> checkCoupon(Map<String, String> paramsMap) {
        return mApiService.checkCoupon(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<CheckCouponResult>> checkCouponV2(Map<String, Object> paramsMap) {
        return mApiService.checkCouponV2(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> checkedAllCart(Map<String, String> paramsMap) {
        return mApiService.checkedAllCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> checkedCart(Map<String, Object> paramsMap) {
        return mApiService.checkedCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> checkedLiveCart(Map<String, Object> paramsMap) {
        return mApiService.checkedLiveCart(toBody(paramsMap));
    }

    /**
     * The click record is passed as a map and is not serialized here.
     */
    @Override
    public Flowable<ApiResponse<String>> clickProduct(Map<String, Object> paramsMap) {
        return mApiService.clickProduct(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> closeUnsubscribe() {
        return mApiService.closeUnsubscribe(toBody(new HashMap<String, Object>()));
    }

    @Override
    public Flowable<ApiResponse<Object>> cloudSort(Map<String, Object> paramsMap) {
        return mApiService.cloudSort(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<String>> code(Map<String, Object> paramsMap) {
        return mApiService.code(toBody(paramsMap));
    }

    /**
     * The String is used verbatim as the JSON body. The caller must pass text that is already
     * valid JSON; sending it through toBody would instead wrap it in quotes as a single JSON
     * string.
     */
    @Override
    public Flowable<ApiResponse<YZMLoginBean>> codeLogin(String body) {
        return mApiService.codeLogin(RequestBody.create(JSON_TYPE, body));
    }

    @Override
    public Flowable<ApiResponse<String>> collectPush(Map<String, Object> paramsMap) {
        return mApiService.collectPush(toBody(paramsMap));
    }

    /**
     * orderId travels as its own ApiService argument, separate from the body. Only paramsMap is
     * serialized into JSON.
     */
    @Override
    public Flowable<ApiResponse<Object>> commitReceiptList(String orderId, Map<String, Object> paramsMap) {
        return mApiService.commitReceiptList(orderId, toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveConfirmOrderBean>> confirmLiveOrder(Map<String, Object> paramsMap) {
        return mApiService.confirmLiveOrder(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> confirmLogin(Map<String, Object> paramsMap) {
        return mApiService.confirmLogin(paramsMap);
    }

    /**
     * Order confirmation sends its whole parameter map as JSON and gets back a ConfirmOrderBean.
     */
    @Override
    public Flowable<ApiResponse<ConfirmOrderBean>> confirmOrder(Map<String, Object> paramsMap) {
        return mApiService.confirmOrder(toBody(paramsMap));
    }

    /**
     * The bank signing confirmation serializes params to JSON, while signBankCard, which starts
     * the signing, passes its map unconverted.
     */
    @Override
    public Flowable<ApiResponse<BankSigningBean>> confirmSign(Map<String, Object> params) {
        return mApiService.confirmSign(toBody(params));
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> couponGoodsList(Map<String, String> paramsMap) {
        return mApiService.couponGoodsList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ReceiveCouponResult>> couponList(Map<String, String> paramsMap) {
        return mApiService.couponList(paramsMap);
    }

    /**
     * The face-recognition request map is forwarded as it is; the response is typed
     * SignedBankBean, the same type used by addBankCard and signBankCard.
     */
    @Override
    public Flowable<ApiResponse<SignedBankBean>> createFaceRecognitionUrl(Map<String, Object> params) {
        return mApiService.createFaceRecognitionUrl(params);
    }

    @Override
    public Flowable<ApiResponse<String>> defaultAddress(Map<String, Object> paramsMap) {
        return mApiService.defaultAddress(paramsMap);
    }

    /**
     * Two Strings, id then type, are forwarded in that order. Swapping them still compiles, so
     * callers must keep the order.
     */
    @Override
    public Flowable<ApiResponse<BestOfferBean>> discountsInfo(String id, String type) {
        return mApiService.discountsInfo(id, type);
    }

    /**
     * Despite the parameter name body, no JSON body is built here; the map goes to ApiService as
     * it is.
     */
    @Override
    public Flowable<ApiResponse<SwitchBean>> displayShopTypeSwitchButton(Map<String, Object> body) {
        return mApiService.displayShopTypeSwitchButton(body);
    }

    /**
     * The list itself becomes the body as a bare JSON array: ids 3 and 5 are sent as [3,5] with no
     * surrounding object, and an empty list sends [].
     */
    @Override
    public Flowable<ApiResponse<String>> downGoods(List<Integer> goodsIds) {
        return mApiService.downGoods(toBody(goodsIds));
    }

    @Override
    public Flowable<ApiResponse<Boolean>> dwFeedback(Map<String, String> paramsMap) {
        return mApiService.dwFeedback(paramsMap);
    }

    /**
     * Entering a live room posts the map as JSON, and leaveTheStudio mirrors this for leaving.
     */
    @Override
    public Flowable<ApiResponse<String>> enterTheStudio(Map<String, Object> paramsMap) {
        return mApiService.enterTheStudio(toBody(paramsMap));
    }

    /**
     * Device data is handed over as a map without serialization.
     */
    @Override
    public Flowable<ApiResponse<Object>> equipment(Map<String, Object> paramsMap) {
        return mApiService.equipment(paramsMap);
    }

    /**
     * The logistics details the caller fills in are serialized from the map into a JSON object.
     */
    @Override
    public Flowable<ApiResponse<Object>> fillInLogisticsInformation(Map<String, Object> paramsMap) {
        return mApiService.fillInLogisticsInformation(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<AccountInfoBean>> findAccountInfo() {
        return mApiService.findAccountInfo();
    }

    /**
     * liveShowId is forwarded as an int; most live-show methods below take it the same way, and
     * findShareQrCode is an exception that takes a String.
     */
    @Override
    public Flowable<ApiResponse<List<LiveIMBean>>> findAddCartGoodsData(int liveShowId) {
        return mApiService.findAddCartGoodsData(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<List<AffairsBean>>> findAffairsByShopId() {
        return mApiService.findAffairsByShopId();
    }

    @Override
    public Flowable<ApiResponse<List<BrandModeBean>>> findBrandList(Map<String, String> paramsMap) {
        return mApiService.findBrandList(paramsMap);
    }

    /**
     * Brand ids are sent inside a JSON body built from a String-valued map, so any list of ids
     * must already be joined into a string by the caller.
     */
    @Override
    public Flowable<ApiResponse<CommentZoneBean>> findBrandZoneGoodsByBrandIds(Map<String, String> paramsMap) {
        return mApiService.findBrandZoneGoodsByBrandIds(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<List<BrandZoneGoodBean>>> findBrandZoneUpGoodsList() {
        return mApiService.findBrandZoneUpGoodsList();
    }

    /**
     * The response type is the nested CommentBean.PageInfo rather than the whole CommentBean.
     */
    @Override
    public Flowable<ApiResponse<CommentBean.PageInfo>> findBreakageByGoodsIds(Map<String, Object> paramsMap) {
        return mApiService.findBreakageByGoodsIds(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<LiveIMBean>>> findBulletChatData(int liveShowId) {
        return mApiService.findBulletChatData(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<GoodCouponBean>> findByGoodsIdGroupByReceive(Map<String, String> paramsMap) {
        return mApiService.findByGoodsIdGroupByReceive(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<RefundGoodsListBean>>> findByOrderId(Map<String, String> paramsMap) {
        return mApiService.findByOrderId(paramsMap);
    }

    /**
     * The card lookup map is passed unconverted, and the response is typed BankInfoBean.
     */
    @Override
    public Flowable<ApiResponse<BankInfoBean>> findCardNameByCardMark(Map<String, Object> params) {
        return mApiService.findCardNameByCardMark(params);
    }

    @Override
    public Flowable<ApiResponse<LiveConfigBean>> findConfig() {
        return mApiService.findConfig();
    }

    /**
     * Like closeUnsubscribe, this sends the literal "{}" body. Here the response is a String.
     */
    @Override
    public Flowable<ApiResponse<String>> findCreditH5() {
        return mApiService.findCreditH5(toBody(new HashMap<String, Object>()));
    }

    @Override
    public Flowable<ApiResponse<Integer>> findDrawCount(int liveShowId) {
        return mApiService.findDrawCount(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> findDrawPopup(Map<String, String> paramsMap) {
        return mApiService.findDrawPopup(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<DrawPrizeBean>>> findDrawPrizeInfo(int liveShowId) {
        return mApiService.findDrawPrizeInfo(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<String>> findDrawRule() {
        return mApiService.findDrawRule();
    }

    @Override
    public Flowable<ApiResponse<DrawCountBean>> findDrawStatusNum(int liveShowId) {
        return mApiService.findDrawStatusNum(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<USDrawPrizeBean>> findDrawWinningInfoById(int id) {
        return mApiService.findDrawWinningInfoById(id);
    }

    @Override
    public Flowable<ApiResponse<String>> findEnableStatus() {
        return mApiService.findEnableStatus();
    }

    @Override
    public Flowable<ApiResponse<FavoriteBean>> findFavoriteList(Map<String, String> paramsMap) {
        return mApiService.findFavoriteList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<OrderStreetBean>>> findFreightTemplateByStreetCode(Map<String, Object> paramsMap) {
        return mApiService.findFreightTemplateByStreetCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findGoodsByGoodsId(Map<String, String> paramsMap) {
        return mApiService.findGoodsByGoodsId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean.GoodsBean>> findGoodsByLiveGoodsId(int liveGoodsId) {
        return mApiService.findGoodsByLiveGoodsId(liveGoodsId);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findGoodsByPackageId(Map<String, String> paramsMap) {
        return mApiService.findGoodsByPackageId(paramsMap);
    }

    /**
     * liveShowId, pageNum, pageSize and keyword are forwarded unchanged. Nothing here checks that
     * the page values are positive or that keyword is set.
     */
    @Override
    public Flowable<ApiResponse<CommentBean.PageInfo>> findGoodsWithoutTopGoods(int liveShowId, int pageNum, int pageSize, String keyword) {
        return mApiService.findGoodsWithoutTopGoods(liveShowId, pageNum, pageSize, keyword);
    }

    @Override
    public Flowable<ApiResponse<List<HotGoodsBean>>> findHotGoods() {
        return mApiService.findHotGoods();
    }

    @Override
    public Flowable<ApiResponse<InvoiceOrderDetailBean>> findInvoiceReserveGoodsList(Map<String, String> paramsMap) {
        return mApiService.findInvoiceReserveGoodsList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findLiveGoods(int liveShowId, int pageNum, int pageSize, String keyword) {
        return mApiService.findLiveGoods(liveShowId, pageNum, pageSize, keyword);
    }

    /**
     * Paging for ongoing live coupons travels inside the map rather than as separate int
     * arguments, unlike findLiveStudioCouponByLiveId.
     */
    @Override
    public Flowable<ApiResponse<BasePageEntity<CouponEntity>>> findLiveOnGoingCoupons(Map<String, Object> paramsMap) {
        return mApiService.findLiveOnGoingCoupons(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<LiveAnalyzeBean>> findLiveShowAnalyze(int liveShowId) {
        return mApiService.findLiveShowAnalyze(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> findLiveShowInfo(int liveShowId) {
        return mApiService.findLiveShowInfo(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<String>> findLiveShowStatus(int liveShowId) {
        return mApiService.findLiveShowStatus(liveShowId);
    }

    /**
     * The page values are positional ints here: liveShowId, then pageNum, then pageSize.
     */
    @Override
    public Flowable<ApiResponse<BasePageEntity<CouponBean>>> findLiveStudioCouponByLiveId(int liveShowId, int pageNum, int pageSize) {
        return mApiService.findLiveStudioCouponByLiveId(liveShowId, pageNum, pageSize);
    }

    /**
     * There are two overloads. This one sends only paging, and the next adds type and keyword;
     * each calls the ApiService method of the same signature.
     */
    @Override
    public Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(int pageNum, int pageSize) {
        return mApiService.findLmsLiveShowList(pageNum, pageSize);
    }

    @Override
    public Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(int pageNum, int pageSize, String type, String keyword) {
        return mApiService.findLmsLiveShowList(pageNum, pageSize, type, keyword);
    }

    /**
     * Another call that takes no parameters but must still send the literal "{}" body.
     */
    @Override
    public Flowable<ApiResponse<String>> findLoanDetailH5() {
        return mApiService.findLoanDetailH5(toBody(new HashMap<String, Object>()));
    }

    /**
     * The String-valued map is serialized to JSON, and the response data is a String.
     */
    @Override
    public Flowable<ApiResponse<String>> findLoanH5(Map<String, String> paramsMap) {
        return mApiService.findLoanH5(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<NoteStatsBean>> findLoanResult(Map<String, String> paramsMap) {
        return mApiService.findLoanResult(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findMainProductList(Map<String, Object> paramsMap) {
        return mApiService.findMainProductList(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<List<String>>> findMainProductSearchNameList(Map<String, String> paramsMap) {
        return mApiService.findMainProductSearchNameList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<MedicalInsuranceZoneBean>>> findMedicalInsuranceActivityListAndGoods(Map<String, Object> paramsMap) {
        return mApiService.findMedicalInsuranceActivityListAndGoods(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<MedicalInsuranceBannerBean>>> findMobileConfigList(Map<String, Object> paramsMap) {
        return mApiService.findMobileConfigList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ShowPrizeBean>> findMyDrawPrize(Map<String, String> paramsMap) {
        return mApiService.findMyDrawPrize(paramsMap);
    }

    /**
     * The order ids become a bare JSON array of strings, for example ["a1","b2"], with no wrapping
     * object.
     */
    @Override
    public Flowable<ApiResponse<Object>> findNoCreateInvoiceOrderIdS(List<String> orderIds) {
        return mApiService.findNoCreateInvoiceOrderIdS(toBody(orderIds));
    }

    @Override
    public Flowable<ApiResponse<LivePvUvBean>> findOnlineNumber(Map<String, Object> paramsMap) {
        return mApiService.findOnlineNumber(paramsMap);
    }

    /**
     * Three Strings and an int are forwarded in a fixed order: roomId, liveShowId, shopId, token.
     * roomId, shopId and token share a type, so swapping them would not be caught by the compiler.
     */
    @Override
    public Flowable<ApiResponse<LiveBean>> findOnlineUser(String roomId, int liveShowId, String shopId, String token) {
        return mApiService.findOnlineUser(roomId, liveShowId, shopId, token);
    }

    @Override
    public Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> findOrderExpressListByOrderId(Map<String, Object> paramsMap) {
        return mApiService.findOrderExpressListByOrderId(paramsMap);
    }

    /**
     * The int id is forwarded, and the response is a list of Strings.
     */
    @Override
    public Flowable<ApiResponse<List<String>>> findOssUrl(int id) {
        return mApiService.findOssUrl(id);
    }

    @Override
    public Flowable<ApiResponse<MedicalInsuranceZoneExpendBean>> findPageMedicalInsuranceGoodsByActivityId(Map<String, Object> paramsMap) {
        return mApiService.findPageMedicalInsuranceGoodsByActivityId(paramsMap);
    }

    /**
     * liveShowId is an int and shopId a String; both are forwarded as they are.
     */
    @Override
    public Flowable<ApiResponse<LiveBean>> findPopupImageByLiveShowId(int liveShowId, String shopId) {
        return mApiService.findPopupImageByLiveShowId(liveShowId, shopId);
    }

    /**
     * Sends "{}" as the body, like the other H5 lookups without parameters.
     */
    @Override
    public Flowable<ApiResponse<String>> findProtocolH5() {
        return mApiService.findProtocolH5(toBody(new HashMap<String, Object>()));
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findRecommendGoodsByLiveShowId(int liveShowId, int pageNum, int pageSize, String keyword) {
        return mApiService.findRecommendGoodsByLiveShowId(liveShowId, pageNum, pageSize, keyword);
    }

    /**
     * The recommendation filters are posted as JSON, while queryRecommendList further down passes
     * a String-valued map unconverted.
     */
    @Override
    public Flowable<ApiResponse<CommentBean>> findRecommendList(Map<String, Object> paramsMap) {
        return mApiService.findRecommendList(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<RefundAddressEntity>> findRefundAddress() {
        return mApiService.findRefundAddress();
    }

    /**
     * The refund list query passes its map without serialization, and paging keys, if any, live
     * inside it.
     */
    @Override
    public Flowable<ApiResponse<RefundInfoBean>> findRefundList(Map<String, Object> paramsMap) {
        return mApiService.findRefundList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<RefundReasonBean>>> findRefundReason(Map<String, Object> paramsMap) {
        return mApiService.findRefundReason(paramsMap);
    }

    /**
     * Builds a new empty map for each call, so the "{}" body is never shared between requests.
     */
    @Override
    public Flowable<ApiResponse<String>> findRepaymentH5() {
        return mApiService.findRepaymentH5(toBody(new HashMap<String, Object>()));
    }

    @Override
    public Flowable<ApiResponse<Object>> findRuleDescription(Map<String, Object> paramsMap) {
        return mApiService.findRuleDescription(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<RecordBean>>> findSeckillUserInfo(Map<String, String> paramsMap) {
        return mApiService.findSeckillUserInfo(paramsMap);
    }

    /**
     * liveShowId is a String here, although most live-show methods take an int; the value is
     * forwarded without conversion.
     */
    @Override
    public Flowable<ApiResponse<String>> findShareQrCode(String liveShowId) {
        return mApiService.findShareQrCode(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<NewTrialMapBean>> findShopCoordinates(Map<String, Object> paramsMap) {
        return mApiService.findShopCoordinates(paramsMap);
    }

    /**
     * findShopInfo returns InfoModeBean, while queryShopInfo further down returns ShopInfoBean.
     * They are separate endpoints with different response types.
     */
    @Override
    public Flowable<ApiResponse<InfoModeBean>> findShopInfo() {
        return mApiService.findShopInfo();
    }

    @Override
    public Flowable<ApiResponse<List<CorporateBean>>> findShopInfoPerson(Map<String, Object> params) {
        return mApiService.findShopInfoPerson(params);
    }

    @Override
    public Flowable<ApiResponse<List<AccountResult>>> findShopListAndForCart() {
        return mApiService.findShopListAndForCart();
    }

    @Override
    public Flowable<ApiResponse<ShopRankBean>> findShopRankInfoByShopId(Map<String, Object> paramsMap) {
        return mApiService.findShopRankInfoByShopId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<MyBankBean>>> findSignBankList(Map<String, Object> params) {
        return mApiService.findSignBankList(params);
    }

    @Override
    public Flowable<ApiResponse<BankSigningBean>> findSignStatus(Map<String, Object> params) {
        return mApiService.findSignStatus(params);
    }

    @Override
    public Flowable<ApiResponse<SinglePolicyBean>> findSinglePolicyGoodsList(Map<String, String> paramsMap) {
        return mApiService.findSinglePolicyGoodsList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<OrderStreetBean>>> findStreetByAreaCode(Map<String, Object> paramsMap) {
        return mApiService.findStreetByAreaCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<CommentBean.GoodsBean>>> findTopGoodsByLiveShowId(int liveShowId) {
        return mApiService.findTopGoodsByLiveShowId(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findUpBrandGoodsByBrandId(Map<String, String> paramsMap) {
        return mApiService.findUpBrandGoodsByBrandId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandList(Map<String, String> paramsMap) {
        return mApiService.findUpBrandList(paramsMap);
    }

    /**
     * The String-valued map is serialized to JSON, and the response type is the nested
     * ParentBrandList.DataDTO.
     */
    @Override
    public Flowable<ApiResponse<ParentBrandList.DataDTO>> findUpBrandListAndGoods(Map<String, String> paramsMap) {
        return mApiService.findUpBrandListAndGoods(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<NewBrandModeBean>> findUpBrandListV2(Map<String, String> paramsMap) {
        return mApiService.findUpBrandListV2(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findUpBrandZoneGoodsByBrandId(Map<String, String> paramsMap) {
        return mApiService.findUpBrandZoneGoodsByBrandId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandZoneList(Map<String, String> paramsMap) {
        return mApiService.findUpBrandZoneList(paramsMap);
    }

    /**
     * liveShowId is a String and userId an int, in that order.
     */
    @Override
    public Flowable<ApiResponse<LiveBean>> findUserChatStatus(String liveShowId, int userId) {
        return mApiService.findUserChatStatus(liveShowId, userId);
    }

    @Override
    public Flowable<ApiResponse<String>> findVideoUrl(int liveShowId) {
        return mApiService.findVideoUrl(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<USDrawPrizeBean>>> findWinningShopList(Map<String, Object> paramsMap) {
        return mApiService.findWinningShopList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<String>>> findWinningShopTips(Map<String, Object> paramsMap) {
        return mApiService.findWinningShopTips(paramsMap);
    }

    /**
     * status comes first, then startTime; both are Strings, so a swap compiles silently.
     */
    @Override
    public Flowable<ApiResponse<DealerOderPrentBean>> futureBackMoneyList(String status, String startTime) {
        return mApiService.futureBackMoneyList(status, startTime);
    }

    @Override
    public Flowable<ApiResponse<RepayBean>> futureBackMoneyinfo(String startTime) {
        return mApiService.futureBackMoneyinfo(startTime);
    }

    @Override
    public Flowable<ApiResponse<DealersOderDetailBean>> futureBackOrderDetails(Map<String, Object> paramsMap) {
        return mApiService.futureBackOrderDetails(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<VersionResult>> getAppVersion(Map<String, String> paramsMap) {
        return mApiService.getAppVersion(paramsMap);
    }

    /**
     * The version text is forwarded as it is; no comparison with the installed version happens
     * here.
     */
    @Override
    public Flowable<ApiResponse<VersionNewResult>> getAppVersionNew(String version) {
        return mApiService.getAppVersionNew(version);
    }

    @Override
    public Flowable<ApiResponse<TopUpStatusBean>> getDictStatusByTypeNoStatus(Map<String, String> paramsMap) {
        return mApiService.getDictStatusByTypeNoStatus(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> getExpressInfo(Map<String, String> paramsMap) {
        return mApiService.getExpressInfo(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<QualificationsPaper>> getFile(Map<String, String> paramsMap) {
        return mApiService.getFile(paramsMap);
    }

    /**
     * userId, roomId and liveShowId go in this order; the first two are both Strings.
     */
    @Override
    public Flowable<ApiResponse<LiveBean>> getImToken(String userId, String roomId, int liveShowId) {
        return mApiService.getImToken(userId, roomId, liveShowId);
    }

    @Override
    public Flowable<ApiResponse<String>> getImUserId(String userId, int liveShowId) {
        return mApiService.getImUserId(userId, liveShowId);
    }

    @Override
    public Flowable<ApiResponse<List<AnchorInfoBean>>> getLiveShowHosts(String liveShowId) {
        return mApiService.getLiveShowHosts(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<LotteryByOrder>> getLotteryByOrder(Map<String, String> paramsMap) {
        return mApiService.getLotteryByOrder(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<DBean>> getMain(Map<String, String> paramsMap) {
        return mApiService.getMain(paramsMap);
    }

    /**
     * isGood travels as its own String argument next to the map and is not merged into it.
     */
    @Override
    public Flowable<ApiResponse<LicenseBean>> getQualificationInfo(String isGood, Map<String, String> paramsMap) {
        return mApiService.getQualificationInfo(isGood, paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ReceiptListBean>> getReceiptListByshopId(Map<String, String> paramsMap) {
        return mApiService.getReceiptListByshopId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<AgentShopListBean>>> getShopListByUserId(Map<String, Object> params) {
        return mApiService.getShopListByUserId(params);
    }

    @Override
    public Flowable<ApiResponse<ReceiptInfoBean>> getSpecialReceiptByOrderId(Map<String, String> paramsMap) {
        return mApiService.getSpecialReceiptByOrderId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<FloorNewBean>>> getStorey(Map<String, Object> paramsMap) {
        return mApiService.getStorey(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<HomeTabBean>>> getStoreyConfig(Map<String, Object> paramsMap) {
        return mApiService.getStoreyConfig(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<FloorInfoBean>>> getStoreyInfo(Map<String, Object> paramsMap) {
        return mApiService.getStoreyInfo(paramsMap);
    }

    /**
     * The map is named body but is forwarded without serialization.
     */
    @Override
    public Flowable<ApiResponse<Object>> getVideoPushType(Map<String, Object> body) {
        return mApiService.getVideoPushType(body);
    }

    @Override
    public Flowable<ApiResponse<ReducePromotionList>> giftPromotionList() {
        return mApiService.giftPromotionList();
    }

    @Override
    public Flowable<ApiResponse<DoubleElevenGroupBean>> group(Map<String, String> paramsMap) {
        return mApiService.group(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<DoubleElevenGoodsBean>> groupGoodsList(Map<String, String> paramsMap) {
        return mApiService.groupGoodsList(paramsMap);
    }

    /**
     * The order id is forwarded as a String, and the result is typed RechargeResult, like
     * payBalances and payLaunch.
     */
    @Override
    public Flowable<ApiResponse<RechargeResult>> hasPendingAudit(String orderId) {
        return mApiService.hasPendingAudit(orderId);
    }

    @Override
    public Flowable<ApiResponse<List<HbTagingBean>>> hbStagingList(Map<String, String> paramsMap) {
        return mApiService.hbStagingList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<HomeCategoryBean>>> homeCategoryV2(Map<String, Object> param) {
        return mApiService.homeCategoryV2(param);
    }

    /**
     * A body-less check that still sends "{}"; its data is a Boolean.
     */
    @Override
    public Flowable<ApiResponse<Boolean>> inWhiteList() {
        return mApiService.inWhiteList(toBody(new HashMap<String, Object>()));
    }

    @Override
    public Flowable<ApiResponse<InfoIncAccountPeriodBean>> infoIncAccountPeriod(Map<String, String> paramsMap) {
        return mApiService.infoIncAccountPeriod(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> inputCart(Map<String, String> paramsMap) {
        return mApiService.inputCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> inputLiveCart(Map<String, Object> paramsMap) {
        return mApiService.inputLiveCart(toBody(paramsMap));
    }

    /**
     * The String-valued filter map is posted as JSON, and the reply is paged in BasePageEntity.
     */
    @Override
    public Flowable<ApiResponse<BasePageEntity<InvoiceDataBean>>> invoiceList(Map<String, String> paramsMap) {
        return mApiService.invoiceList(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<InvoiceDataOderBean>>> invoiceOrderList(Map<String, String> paramsMap) {
        return mApiService.invoiceOrderList(toBody(paramsMap));
    }

    /**
     * This method and the Balance variant after it are separate endpoints with the same
     * OldPayLogicBean response type.
     */
    @Override
    public Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogic() {
        return mApiService.isExcuteOldPayLogic();
    }

    @Override
    public Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogicBalance() {
        return mApiService.isExcuteOldPayLogicBalance();
    }

    @Override
    public Flowable<ApiResponse<Boolean>> isExpireLicense() {
        return mApiService.isExpireLicense();
    }

    /**
     * Counterpart of enterTheStudio; it also posts its map as JSON.
     */
    @Override
    public Flowable<ApiResponse<String>> leaveTheStudio(Map<String, Object> paramsMap) {
        return mApiService.leaveTheStudio(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<String>> liveAddGoodsSendMsg(Map<String, Object> paramsMap) {
        return mApiService.liveAddGoodsSendMsg(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<LiveCheckCouponBean>> liveCheckCoupon(Map<String, Object> paramsMap) {
        return mApiService.liveCheckCoupon(toBody(paramsMap));
    }

    /**
     * loanInfo sends "{}" and receives a PandaNoteBean.
     */
    @Override
    public Flowable<ApiResponse<PandaNoteBean>> loanInfo() {
        return mApiService.loanInfo(toBody(new HashMap<String, Object>()));
    }

    /**
     * The login values are written into the JSON body exactly as they are in the map; nothing here
     * trims or transforms them.
     */
    @Override
    public Flowable<ApiResponse<LoginBean>> login(Map<String, String> paramsMap) {
        return mApiService.login(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LoginBean>> loginForTrust(Map<String, Object> paramsMap) {
        return mApiService.loginForTrust(toBody(paramsMap));
    }

    /**
     * The draw for a live show is keyed only by the int liveShowId.
     */
    @Override
    public Flowable<ApiResponse<DrawPrizeBean>> luckDraw(int liveShowId) {
        return mApiService.luckDraw(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<List<FloorBannerBean>>> mobileBanner() {
        return mApiService.mobileBanner();
    }

    @Override
    public Flowable<ApiResponse<List<HomeDataBean>>> mobileMain() {
        return mApiService.mobileMain();
    }

    @Override
    public Flowable<ApiResponse<Boolean>> mobileMainShow() {
        return mApiService.mobileMainShow();
    }

    @Override
    public Flowable<ApiResponse<List<FloorBean>>> mobileStorey() {
        return mApiService.mobileStorey();
    }

    /**
     * modifyPassword and modifyPayPassword both post String-valued maps as JSON.
     */
    @Override
    public Flowable<ApiResponse<Object>> modifyPassword(Map<String, String> paramsMap) {
        return mApiService.modifyPassword(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> modifyPayPassword(Map<String, String> paramsMap) {
        return mApiService.modifyPayPassword(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> moreGiftList(Map<String, String> paramsMap) {
        return mApiService.moreGiftList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> moreReduceList(Map<String, String> paramsMap) {
        return mApiService.moreReduceList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ReceiveCouponResult>> myCouponList(Map<String, String> paramsMap) {
        return mApiService.myCouponList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<MineCouponNumBean>> myCouponNum() {
        return mApiService.myCouponNum();
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<CouponEntity>>> myLiveCouponList(Map<String, String> paramsMap) {
        return mApiService.myLiveCouponList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> oftenBuyList(Map<String, String> paramsMap) {
        return mApiService.oftenBuyList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<EmptyBean>> onceAgainOrder(Map<String, String> paramsMap) {
        return mApiService.onceAgainOrder(paramsMap);
    }

    /**
     * The price update posts its map as JSON, and the reply data is a list of Integers.
     */
    @Override
    public Flowable<ApiResponse<List<Integer>>> oneClickUpdatePrice(Map<String, Object> paramsMap) {
        return mApiService.oneClickUpdatePrice(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> oneStopShopping(Map<String, Object> paramsMap) {
        return mApiService.oneStopShopping(toBody(paramsMap));
    }

    /**
     * The red packet id is forwarded as an int.
     */
    @Override
    public Flowable<ApiResponse<Object>> openRedPacket(int id) {
        return mApiService.openRedPacket(id);
    }

    @Override
    public Flowable<ApiResponse<CheckBean>> orderReceiptCheck(Map<String, String> paramsMap) {
        return mApiService.orderReceiptCheck(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> packageList(Map<String, String> paramsMap) {
        return mApiService.packageList(paramsMap);
    }

    /**
     * pay, payBalance, payBalances, payLaunch, payLaunchPC and payOrder each serialize their map
     * into a JSON body. They differ in value type and response type.
     */
    @Override
    public Flowable<ApiResponse<PayBean>> pay(Map<String, String> paramsMap) {
        return mApiService.pay(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> payBalance(Map<String, String> paramsMap) {
        return mApiService.payBalance(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> payBalances(Map<String, String> paramsMap) {
        return mApiService.payBalances(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> payLaunch(Map<String, Object> paramsMap) {
        return mApiService.payLaunch(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> payLaunchPC(Map<String, Object> paramsMap) {
        return mApiService.payLaunchPC(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<PayResultBean>> payOrder(Map<String, Object> paramsMap) {
        return mApiService.payOrder(toBody(paramsMap));
    }

    /**
     * Unlike the pay calls above, paySuccess hands its map over without building a JSON body.
     */
    @Override
    public Flowable<ApiResponse<PaySuccessResult>> paySuccess(Map<String, String> paramsMap) {
        return mApiService.paySuccess(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<RefundProgressBean>> processingProgress(Map<String, String> paramsMap) {
        return mApiService.processingProgress(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> profitWithdrawn(Map<String, Object> params) {
        return mApiService.profitWithdrawn(toBody(params));
    }

    /**
     * The QR code request is posted as JSON, while scan further down passes its map unconverted.
     */
    @Override
    public Flowable<ApiResponse<String>> qrCode(Map<String, String> paramsMap) {
        return mApiService.qrCode(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<List<AddressResult>>> queryAcceptAddress() {
        return mApiService.queryAcceptAddress();
    }

    @Override
    public Flowable<ApiResponse<BalanceDetailBean>> queryAccountDetail(Map<String, String> paramsMap) {
        return mApiService.queryAccountDetail(paramsMap);
    }

    /**
     * The account list uses a String-valued map and the repayment list an Object-valued one; both
     * are forwarded without serialization.
     */
    @Override
    public Flowable<ApiResponse<BasePageEntity<AccountsBean>>> queryAccountList(Map<String, String> params) {
        return mApiService.queryAccountList(params);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<RepaymentDetailBean>>> queryAccountRepaymentList(Map<String, Object> map) {
        return mApiService.queryAccountRepaymentList(map);
    }

    @Override
    public Flowable<ApiResponse<List<PageTypeBean>>> queryActivityArea() {
        return mApiService.queryActivityArea();
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryActivityAreaGoods(Map<String, Object> paramsMap) {
        return mApiService.queryActivityAreaGoods(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<BalanceDetailBean>> queryBalanceDetail(Map<String, String> paramsMap) {
        return mApiService.queryBalanceDetail(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<BalanceResult>> queryBalanceList() {
        return mApiService.queryBalanceList();
    }

    @Override
    public Flowable<ApiResponse<Balance>> queryBalanceRule() {
        return mApiService.queryBalanceRule();
    }

    @Override
    public Flowable<ApiResponse<BalanceListBean>> queryBalancesList(Map<String, String> paramsMap) {
        return mApiService.queryBalancesList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryBargainGoodsById(Map<String, String> paramsMap) {
        return mApiService.queryBargainGoodsById(paramsMap);
    }

    /**
     * The data is typed Object, so callers receive whatever the response converter produced and
     * must check its type before using it as a count.
     */
    @Override
    public Flowable<ApiResponse<Object>> queryCartCount() {
        return mApiService.queryCartCount();
    }

    @Override
    public Flowable<ApiResponse<List<Category>>> queryCategoryList() {
        return mApiService.queryCategoryList();
    }

    @Override
    public Flowable<ApiResponse<CommunityResp>> queryCommunityDetailById(Map<String, String> paramsMap) {
        return mApiService.queryCommunityDetailById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CustomerResp>> queryCustomerDetailById(Map<String, String> paramsMap) {
        return mApiService.queryCustomerDetailById(paramsMap);
    }

    /**
     * The response is the generic PageInfo parameterized with CustomerResp. The ONU, port and POS
     * list queries further down use the same wrapper with their own item types.
     */
    @Override
    public Flowable<ApiResponse<PageInfo<CustomerResp>>> queryCustomerListByAdd7Id(Map<String, String> paramsMap) {
        return mApiService.queryCustomerListByAdd7Id(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<AfterDetailResult>> queryDetailsByRefundId(Map<String, String> paramsMap) {
        return mApiService.queryDetailsByRefundId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryExchangeList(Map<String, String> paramsMap) {
        return mApiService.queryExchangeList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ReduceGood>> queryFullGiftList(Map<String, String> paramsMap) {
        return mApiService.queryFullGiftList(paramsMap);
    }

    /**
     * The _more variants of the full-gift and full-reduce queries return MoreReduceGood, while the
     * plain ones return ReduceGood.
     */
    @Override
    public Flowable<ApiResponse<MoreReduceGood>> queryFullGiftList_more(Map<String, String> paramsMap) {
        return mApiService.queryFullGiftList_more(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ReduceGood>> queryFullReduceList(Map<String, String> paramsMap) {
        return mApiService.queryFullReduceList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<MoreReduceGood>> queryFullReduceList_more(Map<String, String> paramsMap) {
        return mApiService.queryFullReduceList_more(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsByCategoryId(Map<String, String> paramsMap) {
        return mApiService.queryGoodsByCategoryId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<GoodsDetailV2Bean>> queryGoodsDetailsById(Map<String, String> paramsMap) {
        return mApiService.queryGoodsDetailsById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<DrugsList>> queryGoodsFindById(Map<String, String> paramsMap) {
        return mApiService.queryGoodsFindById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<String>>> queryGoodsListForAotu(Map<String, String> paramsMap) {
        return mApiService.queryGoodsListForAotu(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearch(Map<String, String> paramsMap) {
        return mApiService.queryGoodsListForSearch(paramsMap);
    }

    /**
     * queryGoodsListForSearch and queryGoodsListForSearchApp are separate endpoints with the same
     * SearchGoodsV2 response.
     */
    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearchApp(Map<String, String> paramsMap) {
        return mApiService.queryGoodsListForSearchApp(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsName(Map<String, String> paramsMap) {
        return mApiService.queryGoodsName(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryGoodsTimeNear(Map<String, String> paramsMap) {
        return mApiService.queryGoodsTimeNear(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<HomeClassify>> queryGroupById(Map<String, String> paramsMap) {
        return mApiService.queryGroupById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<QuickGoodsResult>> queryGroupFastBuy(Map<String, String> paramsMap) {
        return mApiService.queryGroupFastBuy(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryGroupGoodsById(Map<String, String> paramsMap) {
        return mApiService.queryGroupGoodsById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryIndexList(Map<String, String> paramsMap) {
        return mApiService.queryIndexList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryIndexRecommendList(Map<String, String> paramsMap) {
        return mApiService.queryIndexRecommendList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceImages() {
        return mApiService.queryIntroduceImages();
    }

    @Override
    public Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceList() {
        return mApiService.queryIntroduceList();
    }

    @Override
    public Flowable<ApiResponse<InvoiceResult>> queryInvoice() {
        return mApiService.queryInvoice();
    }

    @Override
    public Flowable<ApiResponse<QueryInvoiceByIdBean>> queryInvoiceById(Map<String, String> paramsMap) {
        return mApiService.queryInvoiceById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<InvoiceCompanyBean>>> queryInvoiceByName(Map<String, String> paramsMap) {
        return mApiService.queryInvoiceByName(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<OrderBean>> queryInvoiceList(Map<String, String> paramsMap) {
        return mApiService.queryInvoiceList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<InvoiceOnceAgainBean>> queryInvoiceOnceAgain(Map<String, String> paramsMap) {
        return mApiService.queryInvoiceOnceAgain(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<InvoiceListBean>> queryInvoiceOrderList(Map<String, String> paramsMap) {
        return mApiService.queryInvoiceOrderList(paramsMap);
    }

    /**
     * Wraps shopId in a one-entry JSON object, as addShop does: shopId "S9" becomes
     * {"shopId":"S9"}.
     */
    @Override
    public Flowable<ApiResponse<LicenseVo>> queryLicenses(String shopId) {
        return mApiService.queryLicenses(toBody(Collections.singletonMap("shopId", shopId)));
    }

    @Override
    public Flowable<ApiResponse<Object>> queryLiveCartCount() {
        return mApiService.queryLiveCartCount();
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> queryLiveMyCart(Map<String, String> paramsMap) {
        return mApiService.queryLiveMyCart(paramsMap);
    }

    /**
     * The LoginBean here is written with its full name because the imported LoginBean belongs to
     * another package. Both are response types of separate endpoints.
     */
    @Override
    public Flowable<ApiResponse<cn.com.belrofen.dw_check.bean.vo.LoginBean>> queryLoginCheckedShop(Map<String, String> paramsMap) {
        return mApiService.queryLoginCheckedShop(paramsMap);
    }

    /**
     * The parameter is a String despite its name paramsMap, and it is forwarded as it is.
     */
    @Override
    public Flowable<ApiResponse<List<MemberTaskBean>>> queryMemTask(String paramsMap) {
        return mApiService.queryMemTask(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> queryMyCart(Map<String, String> paramsMap) {
        return mApiService.queryMyCart(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<MineResult>> queryMyIndex() {
        return mApiService.queryMyIndex();
    }

    @Override
    public Flowable<ApiResponse<OnuResp>> queryOnuDetailById(Map<String, String> paramsMap) {
        return mApiService.queryOnuDetailById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<PageInfo<OnuResp>>> queryOnuListByAdd7Id(Map<String, String> paramsMap) {
        return mApiService.queryOnuListByAdd7Id(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryOrder(Map<String, String> paramsMap) {
        return mApiService.queryOrder(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<OrderInfoDetailBean>> queryOrderDetailsById(Map<String, Object> paramsMap) {
        return mApiService.queryOrderDetailsById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<InvoiceAmountBean>> queryOrderInvoiceAmount(Map<String, String> paramsMap) {
        return mApiService.queryOrderInvoiceAmount(paramsMap);
    }

    /**
     * OrderBean is written with its full name from the order fragment package because the imported
     * OrderBean is the invoice one.
     */
    @Override
    public Flowable<ApiResponse<List<cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean>>> queryOrderList(Map<String, String> paramsMap) {
        return mApiService.queryOrderList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryOrderResultTimer(Map<String, String> paramsMap) {
        return mApiService.queryOrderResultTimer(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<OrderStatusBean>> queryOrderStatusSum() {
        return mApiService.queryOrderStatusSum();
    }

    /**
     * Takes no arguments. The OssBean is returned to the caller and not stored here.
     */
    @Override
    public Flowable<ApiResponse<OssBean>> queryOssKey() {
        return mApiService.queryOssKey();
    }

    @Override
    public Flowable<ApiResponse<PopupImageBean>> queryPopupImageByDate(Map<String, String> paramsMap) {
        return mApiService.queryPopupImageByDate(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<PortResp>> queryPortDetailById(Map<String, String> paramsMap) {
        return mApiService.queryPortDetailById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<PageInfo<PortResp>>> queryPortListByPhysicalDeviceId(Map<String, String> paramsMap) {
        return mApiService.queryPortListByPhysicalDeviceId(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<PosResp>> queryPosDetailById(Map<String, String> paramsMap) {
        return mApiService.queryPosDetailById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<PageInfo<PosResp>>> queryPosListByAdd7Id(Map<String, String> paramsMap) {
        return mApiService.queryPosListByAdd7Id(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<AttrNameProductionBean>> queryProductionNameListAndAttrNameList(Map<String, String> paramsMap) {
        return mApiService.queryProductionNameListAndAttrNameList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryRebate(Map<String, String> paramsMap) {
        return mApiService.queryRebate(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryRecommendList(Map<String, String> paramsMap) {
        return mApiService.queryRecommendList(paramsMap);
    }

    /**
     * The refund detail query uses an Object-valued map, while queryRefundList uses a
     * String-valued one; neither is serialized.
     */
    @Override
    public Flowable<ApiResponse<RefundDetailBean>> queryRefundDetailsById(Map<String, Object> paramsMap) {
        return mApiService.queryRefundDetailsById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<RefundBean>> queryRefundList(Map<String, String> paramsMap) {
        return mApiService.queryRefundList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<ForgetItemBean>>> queryShopByMobileList(Map<String, String> paramsMap) {
        return mApiService.queryShopByMobileList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<QueryShopBean>>> queryShopIndexList() {
        return mApiService.queryShopIndexList();
    }

    @Override
    public Flowable<ApiResponse<ShopInfoBean>> queryShopInfo() {
        return mApiService.queryShopInfo();
    }

    @Override
    public Flowable<ApiResponse<List<AccountResult>>> queryShopList() {
        return mApiService.queryShopList();
    }

    @Override
    public Flowable<ApiResponse<Object>> queryShopType() {
        return mApiService.queryShopType();
    }

    @Override
    public Flowable<ApiResponse<PageConfigBean>> querySiteConfig() {
        return mApiService.querySiteConfig();
    }

    @Override
    public Flowable<ApiResponse<Object>> queryTreatyById(Map<String, String> paramsMap) {
        return mApiService.queryTreatyById(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<List<AgreementResult>>> queryTreatyList(Map<String, String> paramsMap) {
        return mApiService.queryTreatyList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<ShowPriceTipsBean>> queryVerifyShowPrice() {
        return mApiService.queryVerifyShowPrice();
    }

    /**
     * Unlike commitReceiptList, the map here is not converted to JSON; orderId again travels
     * separately.
     */
    @Override
    public Flowable<ApiResponse<ReceiptDataBean>> receiptList(String orderId, Map<String, String> paramsMap) {
        return mApiService.receiptList(orderId, paramsMap);
    }

    /**
     * receiveCoupon passes its map unconverted, while receiveLiveStudioCoupon just below posts its
     * map as JSON.
     */
    @Override
    public Flowable<ApiResponse<Object>> receiveCoupon(Map<String, String> paramsMap) {
        return mApiService.receiveCoupon(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<String>> receiveLiveStudioCoupon(Map<String, String> paramsMap) {
        return mApiService.receiveLiveStudioCoupon(toBody(paramsMap));
    }

    /**
     * Each key maps to a list of Longs, which toBody writes as a JSON array; for example a key
     * holding 1 and 2 becomes "key":[1,2].
     */
    @Override
    public Flowable<ApiResponse<CollectingBean>> reduceAllFavorite(Map<String, List<Long>> paramsMap) {
        return mApiService.reduceAllFavorite(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> reduceCart(Map<String, String> paramsMap) {
        return mApiService.reduceCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> reduceLiveCart(Map<String, String> paramsMap) {
        return mApiService.reduceLiveCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<ReducePromotionList>> reducePromotionList() {
        return mApiService.reducePromotionList();
    }

    @Override
    public Flowable<ApiResponse<GraphicVerificationBean>> refreshCode(Map<String, Object> paramsMap) {
        return mApiService.refreshCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> refundCancel(Map<String, String> paramsMap) {
        return mApiService.refundCancel(paramsMap);
    }

    /**
     * Registration data is posted as a String-valued JSON object.
     */
    @Override
    public Flowable<ApiResponse<Object>> register(Map<String, String> paramsMap) {
        return mApiService.register(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> registerShopTypeMap() {
        return mApiService.registerShopTypeMap();
    }

    /**
     * Removing from the cart and from the live cart both serialize Object-valued maps.
     */
    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> removeCart(Map<String, Object> paramsMap) {
        return mApiService.removeCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> removeLiveCart(Map<String, Object> paramsMap) {
        return mApiService.removeLiveCart(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<String>> repaymentAmount(Map<String, Object> map) {
        return mApiService.repaymentAmount(map);
    }

    /**
     * The int id and the comment text are forwarded as separate arguments; the text is not escaped
     * or trimmed here.
     */
    @Override
    public Flowable<ApiResponse<String>> saveComment(int id, String text) {
        return mApiService.saveComment(id, text);
    }

    @Override
    public Flowable<ApiResponse<String>> saveShare(int id) {
        return mApiService.saveShare(id);
    }

    @Override
    public Flowable<ApiResponse<Object>> saveShopCoordinates(Map<String, Object> paramsMap) {
        return mApiService.saveShopCoordinates(toBody(paramsMap));
    }

    /**
     * The visit records are passed to ApiService as a list without toBody, unlike downGoods and
     * upGoods, which serialize their lists here.
     */
    @Override
    public Flowable<ApiResponse<Object>> saveShopVisitPageInfo(List<RecordActivityBean> bean) {
        return mApiService.saveShopVisitPageInfo(bean);
    }

    @Override
    public Flowable<ApiResponse<String>> saveSkin(Map<String, String> paramsMap) {
        return mApiService.saveSkin(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<String>> saveUmeng(Map<String, String> paramsMap) {
        return mApiService.saveUmeng(toBody(paramsMap));
    }

    /**
     * scan forwards its map as it is.
     */
    @Override
    public Flowable<ApiResponse<QRCodeBean>> scan(Map<String, Object> paramsMap) {
        return mApiService.scan(paramsMap);
    }

    /**
     * Despite the name body, this map is forwarded without serialization, while
     * searchSecondMallGoods just below serializes its body map.
     */
    @Override
    public Flowable<ApiResponse<List<SearchTypeBean>>> searchClassify(Map<String, Object> body) {
        return mApiService.searchClassify(body);
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> searchSecondMallGoods(Map<String, Object> body) {
        return mApiService.searchSecondMallGoods(toBody(body));
    }

    @Override
    public Flowable<ApiResponse<childBean>> searchType() {
        return mApiService.searchType();
    }

    /**
     * seckillList passes its map unconverted, while seckillList1 serializes the same kind of map
     * into JSON.
     */
    @Override
    public Flowable<ApiResponse<CommentBean>> seckillList(Map<String, Object> paramsMap) {
        return mApiService.seckillList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> seckillList1(Map<String, Object> paramsMap) {
        return mApiService.seckillList1(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<SeckillAcitvityBean>> seckillPromotionList() {
        return mApiService.seckillPromotionList();
    }

    @Override
    public Flowable<ApiResponse<List<RepaymentDetailDetail>>> seeAccountPeriodRepaymentRecordItem(Map<String, Object> map) {
        return mApiService.seeAccountPeriodRepaymentRecordItem(map);
    }

    /**
     * The SMS and register codes are requested with maps forwarded unchanged, while verifyMsgCode
     * further down posts JSON.
     */
    @Override
    public Flowable<ApiResponse<Object>> sendMsgCode(Map<String, String> paramsMap) {
        return mApiService.sendMsgCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> sendRegisterCode(Map<String, String> paramsMap) {
        return mApiService.sendRegisterCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<PayResult>> settleOrder(Map<String, String> paramsMap) {
        return mApiService.settleOrder(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> sharePayOrder(Map<String, Object> paramsMap) {
        return mApiService.sharePayOrder(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<SignedBankBean>> signBankCard(Map<String, Object> params) {
        return mApiService.signBankCard(params);
    }

    /**
     * Wraps signId in a map, calls the Boolean-typed signDiscard endpoint and turns each response
     * into an ApiResponse<String>. The map is passed to ApiService without toBody.
     */
    @Override
    public Flowable<ApiResponse<String>> signDiscard(String signId) {
        Map<String, Object> map = new HashMap<>();
        map.put("signId", signId);
        // The map operator runs once per emitted response. Errors from ApiService pass through
        // unchanged and never reach this lambda.
        return mApiService.signDiscard(map).map(response -> {
            ApiResponse<String> result = new ApiResponse<>();
            result.setCode(response.getCode());
            result.setMessage(response.getMessage());
            // The null check keeps null data as null: String.valueOf on a null object would give
            // the text "null". Other data becomes text, so true becomes "true".
            result.setData(response.getData() == null ? null : String.valueOf(response.getData()));
            return result;
        });
    }

    /**
     * Returns the Boolean response as it is; the String overload above calls this same ApiService
     * method.
     */
    @Override
    public Flowable<ApiResponse<Boolean>> signDiscard(Map<String, Object> body) {
        return mApiService.signDiscard(body);
    }

    @Override
    public Flowable<ApiResponse<SingleActivityBean>> singleGiftList(Map<String, String> paramsMap) {
        return mApiService.singleGiftList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<SingleActivityBean>> singleReduceList(Map<String, String> paramsMap) {
        return mApiService.singleReduceList(paramsMap);
    }

    /**
     * directoryName is passed as a plain argument, unlike uploadFile, which wraps the group in a
     * text/plain part. The file part is named "file" and carries the file's own name.
     */
    @Override
    public Flowable<ApiResponse<ImageResultBean>> smartOaUploadFile(String directoryName, File file) {
        // The RequestBody refers to the File; its bytes are read when the request body is written,
        // not here, so the file must still exist when the request runs.
        RequestBody requestFile = RequestBody.create(FORM_TYPE, file);
        return mApiService.smartOaUploadFile(directoryName, MultipartBody.Part.createFormData("file", file.getName(), requestFile));
    }

    @Override
    public Flowable<ApiResponse<BankCarSmsBean>> smsApply(Map<String, Object> params) {
        return mApiService.smsApply(params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> specialPayVerify() {
        return mApiService.specialPayVerify();
    }

    /**
     * Wallet parameters are serialized into JSON, as are those of updateStatus further down.
     */
    @Override
    public Flowable<ApiResponse<SpecialWalletBean>> specialWallet(Map<String, Object> body) {
        return mApiService.specialWallet(toBody(body));
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> storeRecommendList(Map<String, Object> paramsMap) {
        return mApiService.storeRecommendList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> subscribePromotion(Map<String, String> paramsMap) {
        return mApiService.subscribePromotion(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> trialSaleGoodsList(Map<String, String> paramsMap) {
        return mApiService.trialSaleGoodsList(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> unsubscribePromotion(Map<String, String> paramsMap) {
        return mApiService.unsubscribePromotion(toBody(paramsMap));
    }

    /**
     * Like downGoods, this sends the id list as a bare JSON array such as [7,8].
     */
    @Override
    public Flowable<ApiResponse<String>> upGoods(List<Integer> goodsIds) {
        return mApiService.upGoods(toBody(goodsIds));
    }

    @Override
    public Flowable<ApiResponse<Object>> update(Map<String, Object> paramsMap) {
        return mApiService.update(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> updateDrawWinningInfoById(Map<String, Object> paramsMap) {
        return mApiService.updateDrawWinningInfoById(toBody(paramsMap));
    }

    /**
     * The status is forwarded as a String; nothing here restricts it to particular values.
     */
    @Override
    public Flowable<ApiResponse<String>> updateEnableStatus(String status) {
        return mApiService.updateEnableStatus(status);
    }

    @Override
    public Flowable<ApiResponse<Object>> updateOrderAcceptMessages(Map<String, Object> paramsMap) {
        return mApiService.updateOrderAcceptMessages(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> updateOrderPickUpMessages(Map<String, Object> paramsMap) {
        return mApiService.updateOrderPickUpMessages(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<String>> updateOrderReceipt(Map<String, Object> paramsMap) {
        return mApiService.updateOrderReceipt(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<Object>> updatePayPasswordCode(Map<String, String> paramsMap) {
        return mApiService.updatePayPasswordCode(paramsMap);
    }

    /**
     * Serializes the bean's properties into JSON, as the bean overload of applyRefund does.
     */
    @Override
    public Flowable<ApiResponse<RefundShouhouBean>> updateRefund(RefundRequestBean requestBean) {
        return mApiService.updateRefund(toBody(requestBean));
    }

    @Override
    public Flowable<ApiResponse<String>> updateStatus(Map<String, Object> body) {
        return mApiService.updateStatus(toBody(body));
    }

    /**
     * paramsJson is used verbatim as the body, so it must already be valid JSON; nothing here
     * re-encodes it.
     */
    @Override
    public Flowable<ApiResponse<Object>> upload(String paramsJson) {
        return mApiService.upload(RequestBody.create(JSON_TYPE, paramsJson));
    }

    @Override
    public Flowable<ApiResponse<ImageResultBean>> uploadFile(File file) {
        // The group travels as a separate text/plain part; with this overload it is always
        // DEFAULT_FILE_GROUP.
        RequestBody fileGroup = RequestBody.create(MediaType.parse("text/plain"), DEFAULT_FILE_GROUP);
        RequestBody requestFile = RequestBody.create(FORM_TYPE, file);
        // The file part is named "file" and its filename is file.getName(), so the server sees the
        // local name without the directory path.
        return mApiService.uploadFile(fileGroup, MultipartBody.Part.createFormData("file", file.getName(), requestFile));
    }

    @Override
    public Flowable<ApiResponse<ImageResultBean>> uploadFile(File file, String directoryName, UploadCallbacks callbacks) {
        // Here the caller-supplied directoryName becomes the group part, replacing the default
        // group.
        RequestBody fileGroup = RequestBody.create(MediaType.parse("text/plain"), directoryName);
        // The callbacks are handed to ProgressRequestBody along with the file and the content-type
        // text, in place of the plain file body of the other overload.
        ProgressRequestBody requestFile = new ProgressRequestBody(file, "multipart/form-data", callbacks);
        return mApiService.uploadFile(fileGroup, MultipartBody.Part.createFormData("file", file.getName(), requestFile));
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userAttention(Map<String, Object> paramsMap) {
        return mApiService.userAttention(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userLikers(Map<String, Object> paramsMap) {
        return mApiService.userLikers(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userNoAttention(Map<String, Object> paramsMap) {
        return mApiService.userNoAttention(toBody(paramsMap));
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userNoLikers(Map<String, Object> paramsMap) {
        return mApiService.userNoLikers(toBody(paramsMap));
    }

    /**
     * verifyCode forwards its map as it is, while verifyMsgCode just below serializes a
     * String-valued map into JSON.
     */
    @Override
    public Flowable<ApiResponse<Object>> verifyCode(Map<String, Object> paramsMap) {
        return mApiService.verifyCode(paramsMap);
    }

    @Override
    public Flowable<ApiResponse<Object>> verifyMsgCode(Map<String, String> paramsMap) {
        return mApiService.verifyMsgCode(toBody(paramsMap));
    }

    /**
     * The counterpart of cancelWatchHost, forwarding hostId as a bare String.
     */
    @Override
    public Flowable<ApiResponse<Object>> watchHost(String hostId) {
        return mApiService.watchHost(hostId);
    }
}
