/*
 * Forwards every operation of the HttpHelper interface to a second HttpHelper given at
 * construction, and returns that helper's Flowable of ApiResponse unchanged. The calls cover goods
 * search, cart, orders, payment and balances, invoices, refunds, bank card signing, coupons,
 * registration and login, live rooms and lottery draws, and ONU, POS, port and customer lookups.
 * No method here adds parameters, transforms results, caches, retries, applies schedulers or
 * subscribes. Data goes from the caller to this class, on to httpHelper, and straight back. The
 * only shared state is that one helper reference, so it must be set before any call.
 */
package cn.com.belrofen.dw_check.model;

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
import cn.com.belrofen.dw_check.model.network.HttpHelper;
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
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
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

/**
 * Implements HttpHelper itself, so callers can hold it as either type. Because the class is
 * concrete, every method added to HttpHelper needs a matching override here, or the class stops
 * compiling. The usual body is one return of the same-named helper call, with the arguments in the
 * same order.
 */
public class DataManager implements HttpHelper {

    /**
     * The single delegate behind every request. It is assigned only in the constructor and no
     * setter is shown, so one DataManager stays bound to one helper. The field is not final,
     * though, so the language would allow a later reassignment inside this class.
     */
    private HttpHelper httpHelper;

    /**
     * The constructor makes no null check. Passing null still builds the object, but the first
     * forwarded call then throws NullPointerException at the call site, before any Flowable
     * exists. The error does not arrive through a subscriber.
     */
    public DataManager(HttpHelper httpHelper) {
        // Stores the reference itself, not a copy. Any state kept inside the helper is therefore
        // shared with every other holder of that same instance.
        this.httpHelper = httpHelper;
    }

    @Override
    public Flowable<ApiResponse<List<String>>> findMainProductSearchNameList(Map<String, String> params) {
        // Hands back the helper's Flowable exactly as received. Nothing here subscribes, so when
        // the request runs, on which thread, and how errors reach the caller are set entirely by
        // that Flowable and the caller's own subscription.
        return httpHelper.findMainProductSearchNameList(params);
    }

    @Override
    public Flowable<ApiResponse<String>> repaymentAmount(Map<String, Object> params) {
        // The parameter type here is Map<String, Object>, while many lookups in this class take
        // Map<String, String>; HttpHelper fixes which kind each method accepts. The map object
        // itself is passed on, so callers should not change it while the request may still read
        // it.
        return httpHelper.repaymentAmount( params);
    }

    @Override
    public Flowable<ApiResponse<List<BrandModeBean>>> findBrandList(Map<String, String> params) {
        // Returns a list of BrandModeBean. findUpBrandList and findUpBrandZoneList return the same
        // element type, but each goes to its own helper method, so they are not aliases of one
        // another.
        return httpHelper.findBrandList(params);
    }

    @Override
    public Flowable<ApiResponse<NewBrandModeBean>> findUpBrandListV2(Map<String, String> params) {
        // Yields one NewBrandModeBean rather than a list. Switching a caller between this and
        // findBrandList changes the response shape it must read, not just the endpoint.
        return httpHelper.findUpBrandListV2(params);
    }

    @Override
    public Flowable<ApiResponse<SignedBankBean>> createFaceRecognitionUrl(Map<String, Object> params) {
        // createFaceRecognitionUrl, signBankCard and addBankCard all produce SignedBankBean, yet
        // each forwards to its own helper method. Sharing a result type does not make them
        // interchangeable.
        return httpHelper.createFaceRecognitionUrl(params);
    }

    @Override
    public Flowable<ApiResponse<BankInfoBean>> findCardNameByCardMark(Map<String, Object> params) {
        // The map goes through untouched and a BankInfoBean comes back. No card-number formatting
        // or validation happens in this class.
        return httpHelper.findCardNameByCardMark(params);
    }

    @Override
    public Flowable<ApiResponse<SignedBankBean>> signBankCard(Map<String, Object> params) {
        // No ordering between the bank-card steps (signing, SMS apply, confirm) is enforced here.
        // Any required sequence must be kept by whoever calls these methods.
        return httpHelper.signBankCard(params);
    }

    @Override
    public Flowable<ApiResponse<GraphicVerificationBean>> refreshCode(Map<String, Object> params) {
        // Produces a GraphicVerificationBean. verifyCode is a separate, independent call, so this
        // class keeps nothing linking a refreshed code to the value later checked.
        return httpHelper.refreshCode(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> verifyCode(Map<String, Object> params) {
        // Result is typed Object, so callers must cast or inspect the payload themselves. No
        // typing is added here.
        return httpHelper.verifyCode(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> saveShopVisitPageInfo(List<RecordActivityBean> params) {
        // Takes a whole list of RecordActivityBean instead of a map, and forwards it as one
        // argument. An empty list is forwarded too, not skipped.
        return httpHelper.saveShopVisitPageInfo( params);
    }

    @Override
    public Flowable<ApiResponse<BankSigningBean>> findSignStatus(Map<String, Object> params) {
        // Shares BankSigningBean as its result type with confirmSign. The two are still separate
        // helper calls.
        return httpHelper.findSignStatus(  params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> signDiscard(Map<String, Object> map) {
        return httpHelper.signDiscard(map);
    }

    @Override
    public Flowable<ApiResponse<BankCarSmsBean>> smsApply(Map<String, Object> params) {
        // Forwards the map and returns BankCarSmsBean. Because there is no state between calls,
        // any SMS identifier needed later must be carried forward by the caller.
        return httpHelper.smsApply(  params);
    }

    @Override
    public Flowable<ApiResponse<BankSigningBean>> confirmSign(Map<String, Object> params) {
        return httpHelper.confirmSign(   params);
    }

    @Override
    public Flowable<ApiResponse<SignedBankBean>> addBankCard(Map<String, Object> params) {
        return httpHelper.addBankCard(params);
    }

    @Override
    public Flowable<ApiResponse<List<CorporateBean>>> findShopInfoPerson(Map<String, Object> params) {
        // An empty list in the response reaches the caller unchanged. Emptiness is never turned
        // into an error or a default here.
        return httpHelper.findShopInfoPerson(params);
    }

    @Override
    public Flowable<ApiResponse<String>> HYBActivity() {
        // Takes no arguments, so this class contributes nothing that scopes the request; whatever
        // identifies the user or shop is left to httpHelper. HYBDoctor below has the same shape.
        return httpHelper.HYBActivity();
    }

    @Override
    public Flowable<ApiResponse<String>> HYBDoctor() {
        return httpHelper.HYBDoctor();
    }

    @Override
    public Flowable<ApiResponse<List<SearchTypeBean>>> searchClassify(Map<String, Object> params) {
        return httpHelper.searchClassify(params);
    }

    @Override
    public Flowable<ApiResponse<List<AccountResult>>> findShopListAndForCart() {
        // Returns List<AccountResult>, the same type as queryShopList. The two stay distinct
        // helper calls.
        return httpHelper.findShopListAndForCart();
    }

    @Override
    public Flowable<ApiResponse<List<HomeCategoryBean>>> homeCategoryV2(Map<String, Object> params) {
        // The map is forwarded with its Object values intact. Numbers or nested values placed in
        // it are not converted to strings here.
        return httpHelper.homeCategoryV2(  params);
    }

    @Override
    public Flowable<ApiResponse<SwitchBean>> displayShopTypeSwitchButton(Map<String, Object> params) {
        return httpHelper.displayShopTypeSwitchButton(params);
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> searchSecondMallGoods(Map<String, Object> params) {
        // Returns SearchGoodsV2, the same result type as queryGoodsListForSearch,
        // queryGoodsListForSearchApp, couponGoodsList and trialSaleGoodsList. Code that renders
        // one can render any of them.
        return httpHelper.searchSecondMallGoods(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> oneStopShopping(Map<String, Object> params) {
        // Returns ShoppingCartResultNew, the result type shared by the cart mutations (add,
        // remove, reduce, input, checked, checkedAll, checkBatch). A caller can refresh a cart
        // view from any of them.
        return httpHelper.oneStopShopping(params);
    }

    @Override
    public Flowable<ApiResponse<OssBean>> queryOssKey() {
        // A no-argument call whose OssBean result passes through untouched. Nothing here caches
        // it, so every invocation produces a new Flowable from the helper.
        return httpHelper.queryOssKey();
    }

    @Override
    public Flowable<ApiResponse<CommunityResp>> queryCommunityDetailById(Map<String, String> params) {
        return httpHelper.queryCommunityDetailById(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> getVideoPushType(Map<String, Object> map) {
        // Result is typed Object, so its structure is known only to the helper and the caller.
        return httpHelper.getVideoPushType(map);
    }

    /*ONU-OLT网络光设备列表*/
    @Override
    public Flowable<ApiResponse<PageInfo<OnuResp>>> queryOnuListByAdd7Id(Map<String, String> params) {
        // Results come wrapped in PageInfo. Any page number or size in params goes to the helper
        // as given; this class neither computes nor checks paging values.
        return httpHelper.queryOnuListByAdd7Id(params);
    }

    /*POS机房终端列表*/
    @Override
    public Flowable<ApiResponse<PageInfo<PosResp>>> queryPosListByAdd7Id(Map<String, String> params) {
        // Same paging shape as the ONU list, but each item is a PosResp. The map passes through
        // without adding defaults.
        return httpHelper.queryPosListByAdd7Id(params);
    }

    /*获取装机点列表*/
    @Override
    public Flowable<ApiResponse<PageInfo<CustomerResp>>> queryCustomerListByAdd7Id(Map<String, String> params) {
        // Items are CustomerResp inside PageInfo. queryCustomerDetailById returns a single
        // CustomerResp for one record from such a list.
        return httpHelper.queryCustomerListByAdd7Id(params);
    }

    /*产设备详情POS*/
    @Override
    public Flowable<ApiResponse<PosResp>> queryPosDetailById(Map<String, String> params) {
        // Returns one PosResp, the same type used for items of the paged POS list. Callers can
        // show list rows and the detail view with the same bean.
        return httpHelper.queryPosDetailById(params);
    }

    /*ONU-OLT网络光设备详情*/
    @Override
    public Flowable<ApiResponse<OnuResp>> queryOnuDetailById(Map<String, String> params) {
        // Single OnuResp result, matching the element type of the paged ONU list.
        return httpHelper.queryOnuDetailById(params);
    }

    @Override
    public Flowable<ApiResponse<PageInfo<PortResp>>> queryPortListByPhysicalDeviceId(Map<String, String> params) {
        // Paged ports keyed by physical device. queryPortDetailById returns one PortResp of the
        // same type.
        return httpHelper.queryPortListByPhysicalDeviceId(params);
    }

    @Override
    public Flowable<ApiResponse<PortResp>> queryPortDetailById(Map<String, String> params) {
        // The identifier travels inside the map, so a missing key is not caught here and whatever
        // the helper or the response does with it comes back unchanged.
        return httpHelper.queryPortDetailById(params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> dwFeedback(Map<String, String> map) {
        // The Boolean payload is boxed. A caller that unboxes it directly gets
        // NullPointerException if the response carries no value.
        return httpHelper.dwFeedback(map);
    }

    @Override
    public Flowable<ApiResponse<CustomerResp>> queryCustomerDetailById(Map<String, String> params) {
        // Forwarded with Map<String, String>, the same key and value type as the other customer,
        // POS and ONU lookups.
        return httpHelper.queryCustomerDetailById(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> sendRegisterCode(Map<String, String> params) {
        // sendRegisterCode, sendMsgCode, register and verifyMsgCode are independent pass-throughs
        // returning Object. Sending a code before verifying or registering is not enforced in this
        // class.
        return httpHelper.sendRegisterCode(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> sendMsgCode(Map<String, String> params) {
        return httpHelper.sendMsgCode(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> register(Map<String, String> params) {
        return httpHelper.register(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> verifyMsgCode(Map<String, String> params) {
        return httpHelper.verifyMsgCode(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryShopType() {
        // queryShopType and registerShopTypeMap take no input and return untyped Object. Parsing
        // of the shop-type data happens outside this class.
        return httpHelper.queryShopType();
    }

    @Override
    public Flowable<ApiResponse<Object>> registerShopTypeMap() {
        return httpHelper.registerShopTypeMap();
    }

    @Override
    public Flowable<ApiResponse<LicenseVo>> queryLicenses(String params) {
        // Takes a single String rather than a map. Its format is agreed between the caller and
        // httpHelper and is not checked here.
        return httpHelper.queryLicenses(params);
    }

    @Override
    public Flowable<ApiResponse<RegisterBean>> addShop(String params) {
        // Like queryLicenses, the whole request is one String, and a RegisterBean comes back.
        return httpHelper.addShop(params);
    }

    @Override
    public Flowable<ApiResponse<LoginBean>> login(Map<String, String> params) {
        // Returns the LoginBean imported from the login.bean package, the same type used by
        // changeShopLogin, loginForTrust and businessLoginCustomerAccount.
        return httpHelper.login(params);
    }

    @Override
    public Flowable<ApiResponse<List<QueryShopBean>>> queryShopIndexList() {
        return httpHelper.queryShopIndexList();
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> addCart(Map<String, String> params) {
        return httpHelper.addCart(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> removeCart(Map<String, Object> params) {
        // removeCart takes Map<String, Object> while addCart and reduceCart take Map<String,
        // String>. Callers need a map of the right kind for each.
        return httpHelper.removeCart(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> reduceCart(Map<String, String> params) {
        return httpHelper.reduceCart(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> queryMyCart(Map<String, String> params) {
        return httpHelper.queryMyCart(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> queryLiveMyCart(Map<String, String> params) {
        // The live-room cart uses LiveCartPrentBean, not the ShoppingCartResultNew used by the
        // regular cart, so the two views parse different shapes.
        return httpHelper.queryLiveMyCart(params);
    }

    @Override
    public Flowable<ApiResponse<String>> findLiveShowStatus(int liveShowId) {
        // The id is a primitive int, so null cannot be passed. Zero or negative ids are forwarded
        // without any check.
        return httpHelper.findLiveShowStatus( liveShowId);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<CouponEntity>>> myLiveCouponList(Map<String, String> params) {
        return httpHelper.myLiveCouponList(params);

    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> inputCart(Map<String, String> params) {
        return httpHelper.inputCart(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> checkedCart(Map<String, Object> params) {
        return httpHelper.checkedCart(params);
    }

    @Override
    public Flowable<ApiResponse<YZMLoginBean>> codeLogin(String params) {
        // Takes a single String and returns YZMLoginBean, a different type from login's LoginBean.
        return httpHelper.codeLogin(params);
    }

    @Override
    public Flowable<ApiResponse<GoodsDetailV2Bean>> queryGoodsDetailsById(Map<String, String> params) {
        return httpHelper.queryGoodsDetailsById(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryRecommendList(Map<String, String> params) {
        return httpHelper.queryRecommendList(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> upload(String params) {
        return httpHelper.upload(params);
    }

    @Override
    public Flowable<ApiResponse<ImageResultBean>> uploadFile(File file) {
        // Single-file overload: it sends no file name and no progress callbacks. Use the
        // three-argument form when either is needed.
        return httpHelper.uploadFile(file);
    }

    @Override
    public Flowable<ApiResponse<ImageResultBean>> uploadFile(File file, String fileName, UploadCallbacks callbacks) {
        // fileName and callbacks reach httpHelper untouched. Whether callbacks are invoked, and on
        // which thread, is decided there, not here.
        return httpHelper.uploadFile(file,fileName,callbacks);
    }

    @Override
    public Flowable<ApiResponse<ImageResultBean>> smartOaUploadFile(String badCode, File file) {
        // Arguments stay in declared order, badCode first and file second.
        return httpHelper.smartOaUploadFile(badCode,file);
    }

    @Override
    public Flowable<ApiResponse<childBean>> searchType() {
        // Returns the type named childBean exactly as the helper declares it.
        return httpHelper.searchType();
    }

    @Override
    public Flowable<ApiResponse<QualificationsPaper>> getFile(Map<String, String> params) {
        return httpHelper.getFile(params);
    }

    @Override
    public Flowable<ApiResponse<List<ForgetItemBean>>> queryShopByMobileList(Map<String, String> params) {
        // Returns a list of ForgetItemBean. An empty list comes back as is, never as null
        // substituted here.
        return httpHelper.queryShopByMobileList(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryIndexRecommendList(Map<String, String> params) {
        return httpHelper.queryIndexRecommendList(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryBargainGoodsById(Map<String, String> params) {
        return httpHelper.queryBargainGoodsById(params);
    }

    //首页拼团
    @Override
    public Flowable<ApiResponse<HomeClassify>> queryGroupById(Map<String, String> params) {
        // Returns HomeClassify, unlike the neighbouring group goods call, which returns
        // CommentBean.
        return httpHelper.queryGroupById(params);
    }

    @Override
    public Flowable<ApiResponse<QuickGoodsResult>> queryGroupFastBuy(Map<String, String> params) {
        return httpHelper.queryGroupFastBuy(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryGroupGoodsById(Map<String, String> params) {
        return httpHelper.queryGroupGoodsById(params);
    }

    @Override
    public Flowable<ApiResponse<List<String>>> queryGoodsListForAotu(Map<String, String> params) {
        // Returns plain strings, not goods beans, so results from here cannot be shown with the
        // SearchGoodsV2 handling used for full search.
        return httpHelper.queryGoodsListForAotu(params);
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearch(Map<String, String> params) {
        return httpHelper.queryGoodsListForSearch(params);
    }


    /*新版提交订单*/
    @Override
    public Flowable<ApiResponse<Object>> addOrder(Map<String, Object> params) {
        // addOrder and confirmOrder are not linked in this class. Any confirmation data needed to
        // place an order must be carried over by the caller inside params.
        return httpHelper.addOrder(params);
    }

    @Override
    public Flowable<ApiResponse<ConfirmOrderBean>> confirmOrder(Map<String, Object> params) {
        // Takes Map<String, Object> and yields ConfirmOrderBean. No price or quantity check
        // happens before forwarding.
        return httpHelper.confirmOrder(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> addInvoice(Map<String, String> params) {
        return httpHelper.addInvoice(params);
    }

    @Override
    public Flowable<ApiResponse<InvoiceResult>> queryInvoice() {
        return httpHelper.queryInvoice();
    }

    @Override
    public Flowable<ApiResponse<MineResult>> queryMyIndex() {
        return httpHelper.queryMyIndex();
    }

    @Override
    public Flowable<ApiResponse<BalanceResult>> queryBalanceList() {
        return httpHelper.queryBalanceList();
    }

    @Override
    public Flowable<ApiResponse<List<AccountResult>>> queryShopList() {
        return httpHelper.queryShopList();
    }

    @Override
    public Flowable<ApiResponse<LoginBean>> changeShopLogin(Map<String, String> params) {
        // Switching shops returns the same LoginBean type as login. Any session update that
        // follows must be done by the caller.
        return httpHelper.changeShopLogin(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> modifyPassword(Map<String, String> params) {
        return httpHelper.modifyPassword(params);
    }

    @Override
    public Flowable<ApiResponse<ShopInfoBean>> queryShopInfo() {
        return httpHelper.queryShopInfo();
    }

    @Override
    public Flowable<ApiResponse<List<AddressResult>>> queryAcceptAddress() {
        return httpHelper.queryAcceptAddress();
    }

    @Override
    public Flowable<ApiResponse<String>> defaultAddress(Map<String, Object> params) {
        // Result is a String payload, not a bean. Its meaning is fixed by the helper.
        return httpHelper.defaultAddress(params);
    }

    @Override
    public Flowable<ApiResponse<RefundBean>> queryRefundList(Map<String, String> params) {
        // queryRefundList takes string-valued params, while queryRefundDetailsById takes an
        // Object-valued map. Refund ids may need different representations depending on the call.
        return httpHelper.queryRefundList(params);
    }

    @Override
    public Flowable<ApiResponse<AfterDetailResult>> queryDetailsByRefundId(Map<String, String> params) {
        return httpHelper.queryDetailsByRefundId(params);
    }

    @Override
    public Flowable<ApiResponse<RefundDetailBean>> queryRefundDetailsById(Map<String, Object> params) {
        return httpHelper.queryRefundDetailsById(params);
    }

    @Override
    public Flowable<ApiResponse<List<Category>>> queryCategoryList() {
        return httpHelper.queryCategoryList();
    }

    @Override
    public Flowable<ApiResponse<List<BrandZoneGoodBean>>> findBrandZoneUpGoodsList() {
        return httpHelper.findBrandZoneUpGoodsList();
    }

    /*根据商品品类分组ID查询商品列表*/
    @Override
    public Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsByCategoryId(Map<String, String> params) {
        return httpHelper.queryGoodsByCategoryId(params);
    }

    @Override
    public Flowable<ApiResponse<List<OrderBean>>> queryOrderList(Map<String, String> params) {
        // The OrderBean here is the one imported from order.fragment.bean. It is a different class
        // from the invoice OrderBean returned by queryInvoiceList.
        return httpHelper.queryOrderList(params);
    }

    @Override
    public Flowable<ApiResponse<EmptyBean>> cancelOrder(Map<String, String> params) {
        // cancelOrder and acceptOrder both yield EmptyBean, so callers mostly rely on the
        // ApiResponse wrapper rather than on a payload.
        return httpHelper.cancelOrder(params);
    }

    @Override
    public Flowable<ApiResponse<EmptyBean>> acceptOrder(Map<String, String> params) {
        return httpHelper.acceptOrder(params);
    }

    @Override
    public Flowable<ApiResponse<OrderInfoDetailBean>> queryOrderDetailsById(Map<String, Object> params) {
        return httpHelper.queryOrderDetailsById(params);
    }

    @Override
    public Flowable<ApiResponse<PayResult>> settleOrder(Map<String, String> params) {
        // The payment steps (settleOrder, payOrder, queryOrderResultTimer, paySuccess) each return
        // different types and are not chained here. The caller sequences them and moves ids
        // between them.
        return httpHelper.settleOrder(params);
    }

    @Override
    public Flowable<ApiResponse<PayResultBean>> payOrder(Map<String, Object> params) {
        return httpHelper.payOrder(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryOrderResultTimer(Map<String, String> params) {
        // Each call yields one Flowable; no interval or repeat is applied in this class. Any
        // polling of the order result has to be built by the caller.
        return httpHelper.queryOrderResultTimer(params);
    }

    @Override
    public Flowable<ApiResponse<PaySuccessResult>> paySuccess(Map<String, String> params) {
        return httpHelper.paySuccess(params);
    }

    @Override
    public Flowable<ApiResponse<cn.com.belrofen.dw_check.bean.vo.LoginBean>> queryLoginCheckedShop(Map<String, String> params) {
        // The result type is the LoginBean from bean.vo, written fully qualified because the
        // simple name LoginBean in this class means the imported login.bean type. The two classes
        // differ, so this result cannot stand in for login's.
        return httpHelper.queryLoginCheckedShop(params);
    }

    @Override
    public Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> getExpressInfo(Map<String, String> params) {
        // Elements are the nested LogisticsV2Bean.ExpressBean type, the same as
        // findOrderExpressListByOrderId. That method, however, takes an Object-valued map.
        return httpHelper.getExpressInfo(params);
    }

    @Override
    public Flowable<ApiResponse<OrderStatusBean>> queryOrderStatusSum() {
        return httpHelper.queryOrderStatusSum();
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearchApp(Map<String, String> params) {
        return httpHelper.queryGoodsListForSearchApp(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryTreatyById(Map<String, String> params) {
        return httpHelper.queryTreatyById(params);
    }

    @Override
    public Flowable<ApiResponse<List<AgreementResult>>> queryTreatyList(Map<String, String> params) {
        return httpHelper.queryTreatyList(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> addCartForVerify(Map<String, String> params) {
        return httpHelper.addCartForVerify(params);
    }

    @Override
    public Flowable<ApiResponse<VersionResult>> getAppVersion(Map<String, String> params) {
        // getAppVersion takes a map and returns VersionResult, while getAppVersionNew takes a
        // String and returns VersionNewResult. The two version checks are not interchangeable.
        return httpHelper.getAppVersion(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> sharePayOrder(Map<String, Object> params) {
        return httpHelper.sharePayOrder(params);
    }

    @Override
    public Flowable<ApiResponse<EmptyBean>> onceAgainOrder(Map<String, String> params) {
        return httpHelper.onceAgainOrder(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryIndexList(Map<String, String> params) {
        return httpHelper.queryIndexList(params);
    }

    @Override
    public Flowable<ApiResponse<ReduceGood>> queryFullReduceList(Map<String, String> params) {
        // queryFullReduceList and queryFullGiftList return ReduceGood; their _more variants return
        // MoreReduceGood. Pagination or expansion callers must use the matching type.
        return httpHelper.queryFullReduceList(params);
    }

    @Override
    public Flowable<ApiResponse<ReduceGood>> queryFullGiftList(Map<String, String> params) {
        return httpHelper.queryFullGiftList(params);
    }

    @Override
    public Flowable<ApiResponse<MoreReduceGood>> queryFullReduceList_more(Map<String, String> params) {
        return httpHelper.queryFullReduceList_more(params);
    }

    @Override
    public Flowable<ApiResponse<MoreReduceGood>> queryFullGiftList_more(Map<String, String> params) {
        return httpHelper.queryFullGiftList_more(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> checkedAllCart(Map<String, String> params) {
        return httpHelper.checkedAllCart(params);
    }

    @Override
    public Flowable<ApiResponse<List<ShopInfoBean>>> SchoolList(Map<String, String> params) {
        // Returns a list of ShopInfoBean, the same type queryShopInfo returns as a single object.
        return httpHelper.SchoolList(params);
    }

    @Override
    public Flowable<ApiResponse<BalanceListBean>> queryBalancesList(Map<String, String> params) {
        return httpHelper.queryBalancesList(params);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<AccountsBean>>> queryAccountList(Map<String, String> params) {
        // Paged AccountsBean results arrive wrapped in BasePageEntity, unlike queryBalancesList,
        // which returns a BalanceListBean.
        return httpHelper.queryAccountList(params);
    }

    @Override
    public Flowable<ApiResponse<BalanceDetailBean>> queryBalanceDetail(Map<String, String> params) {
        // queryBalanceDetail and queryAccountDetail both produce BalanceDetailBean from separate
        // helper methods.
        return httpHelper.queryBalanceDetail(params);
    }

    @Override
    public Flowable<ApiResponse<BalanceDetailBean>> queryAccountDetail(Map<String, String> params) {
        return httpHelper.queryAccountDetail(params);
    }


    @Override
    public Flowable<ApiResponse<Balance>> queryBalanceRule() {
        return httpHelper.queryBalanceRule();
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> payBalances(Map<String, String> params) {
        // payBalances returns RechargeResult, while payBalance returns untyped Object. The names
        // differ by one letter, so callers must choose carefully.
        return httpHelper.payBalances(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryOrder(Map<String, String> params) {
        return httpHelper.queryOrder(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> payBalance(Map<String, String> params) {
        return httpHelper.payBalance(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> modifyPayPassword(Map<String, String> params) {
        return httpHelper.modifyPayPassword(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryRebate(Map<String, String> params) {
        return httpHelper.queryRebate(params);
    }

    @Override
    public Flowable<ApiResponse<DrugsList>> queryGoodsFindById(Map<String, String> params) {
        return httpHelper.queryGoodsFindById(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> addGoodsFind(Map<String, Object> params) {
        return httpHelper.addGoodsFind(params);
    }

    @Override
    public Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsName(Map<String, String> params) {
        return httpHelper.queryGoodsName(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryGoodsTimeNear(Map<String, String> params) {
        return httpHelper.queryGoodsTimeNear(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryExchangeList(Map<String, String> params) {
        return httpHelper.queryExchangeList(params);
    }

    @Override
    public Flowable<ApiResponse<cn.com.belrofen.dwcheck.invoice.bean.OrderBean>> queryInvoiceList(Map<String, String> params) {
        // Returns the OrderBean from invoice.bean, written fully qualified because the imported
        // simple name OrderBean belongs to order.fragment.bean.
        return httpHelper.queryInvoiceList(params);
    }

    /*发票订单列表（分页）*/
    @Override
    public Flowable<ApiResponse<InvoiceListBean>> queryInvoiceOrderList(Map<String, String> params) {
        return httpHelper.queryInvoiceOrderList(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> findNoCreateInvoiceOrderIdS(List<String> params) {
        // Takes a list of order id strings. The list is forwarded as one argument, empty or not.
        return httpHelper.findNoCreateInvoiceOrderIdS(params);
    }

    @Override
    public Flowable<ApiResponse<QueryInvoiceByIdBean>> queryInvoiceById(Map<String, String> params) {
        return httpHelper.queryInvoiceById(params);
    }

    @Override
    public Flowable<ApiResponse<InvoiceAmountBean>> queryOrderInvoiceAmount(Map<String, String> params) {
        return httpHelper.queryOrderInvoiceAmount(params);
    }

    @Override
    public Flowable<ApiResponse<InvoiceOnceAgainBean>> queryInvoiceOnceAgain(Map<String, String> params) {
        return httpHelper.queryInvoiceOnceAgain(params);
    }

    @Override
    public Flowable<ApiResponse<List<InvoiceCompanyBean>>> queryInvoiceByName(Map<String, String> params) {
        return httpHelper.queryInvoiceByName(params);
    }

    @Override
    public Flowable<ApiResponse<ShowPriceTipsBean>> queryVerifyShowPrice() {
        return httpHelper.queryVerifyShowPrice();
    }

    /* 查询单品满减活动商品美容院 */
    @Override
    public Flowable<ApiResponse<SingleActivityBean>> singleReduceList(Map<String, String> params) {
        // singleReduceList and singleGiftList both yield SingleActivityBean, while the multi-item
        // variants yield CommentBean.
        return httpHelper.singleReduceList(params);
    }

    /*查询多品满减*/
    @Override
    public Flowable<ApiResponse<CommentBean>> moreReduceList(Map<String, String> params) {
        return httpHelper.moreReduceList(params);
    }

    /* 查询单品满送活动商品美容院 */
    @Override
    public Flowable<ApiResponse<SingleActivityBean>> singleGiftList(Map<String, String> params) {
        return httpHelper.singleGiftList(params);
    }

    /*查询多品满送*/
    @Override
    public Flowable<ApiResponse<CommentBean>> moreGiftList(Map<String, String> params) {
        return httpHelper.moreGiftList(params);
    }

    @Override
    public Flowable<ApiResponse<AttrNameProductionBean>> queryProductionNameListAndAttrNameList(Map<String, String> params) {
        return httpHelper.queryProductionNameListAndAttrNameList(params);
    }

    /* 近期热卖商品列表 */
    @Override
    public Flowable<ApiResponse<CommentBean>> areaHotSaleList(Map<String, String> params) {
        return httpHelper.areaHotSaleList(params);
    }

    /* 猜你可能常购 */
    @Override
    public Flowable<ApiResponse<CommentBean>> oftenBuyList(Map<String, String> params) {
        return httpHelper.oftenBuyList(params);
    }

    @Override
    public Flowable<ApiResponse<AccountInfoBean>> findAccountInfo() {
        return httpHelper.findAccountInfo();
    }

    @Override
    public Flowable<ApiResponse<BalanceDataBean>> balance() {
        return httpHelper.balance();
    }

    /*查询购物车商品数量*/
    @Override
    public Flowable<ApiResponse<Object>> queryCartCount() {
        // The count comes back as Object, so callers must convert it. queryLiveCartCount below has
        // the same untyped shape for the live-room cart.
        return httpHelper.queryCartCount();
    }

    @Override
    public Flowable<ApiResponse<ReducePromotionList>> reducePromotionList() {
        return httpHelper.reducePromotionList();
    }

    @Override
    public Flowable<ApiResponse<ReducePromotionList>> giftPromotionList() {
        return httpHelper.giftPromotionList();
    }

    @Override
    public Flowable<ApiResponse<List<AffairsBean>>> findAffairsByShopId() {
        return httpHelper.findAffairsByShopId();
    }

    @Override
    public Flowable<ApiResponse<LotteryByOrder>> getLotteryByOrder(Map<String, String> params) {
        return httpHelper.getLotteryByOrder(params);
    }

    @Override
    public Flowable<ApiResponse<PopupImageBean>> queryPopupImageByDate(Map<String, String> params) {
        return httpHelper.queryPopupImageByDate(params);
    }

    @Override
    public Flowable<ApiResponse<FavoriteBean>> findFavoriteList(Map<String, String> params) {
        return httpHelper.findFavoriteList(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> updatePayPasswordCode(Map<String, String> params) {
        return httpHelper.updatePayPasswordCode(params);
    }

    /*取消收藏或收藏*/
    @Override
    public Flowable<ApiResponse<CollectingBean>> addOrReduceFavorite(Map<String, String> params) {
        return httpHelper.addOrReduceFavorite(params);
    }

    @Override
    public Flowable<ApiResponse<CollectingBean>> reduceAllFavorite(Map<String, List<Long>> params) {
        // The only call here whose map values are lists, of Long ids. It is forwarded without
        // flattening.
        return httpHelper.reduceAllFavorite( params);
    }

    @Override
    public Flowable<ApiResponse<RefundAddressEntity>> findRefundAddress() {
        return httpHelper.findRefundAddress();
    }

    @Override
    public Flowable<ApiResponse<RefundShouhouBean>> applyRefund(RefundRequestBean params) {
        // Overload taking RefundRequestBean. The Map overload of applyRefund also returns
        // RefundShouhouBean, and the compiler picks between them by argument type, so a bare null
        // literal would not compile as ambiguous.
        return httpHelper.applyRefund(params);
    }

    @Override
    public Flowable<ApiResponse<List<RefundGoodsListBean>>> findByOrderId(Map<String, String> params) {
        return httpHelper.findByOrderId(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> refundCancel(Map<String, String> params) {
        return httpHelper.refundCancel(params);
    }

    @Override
    public Flowable<ApiResponse<SeckillAcitvityBean>> seckillPromotionList() {
        return httpHelper.seckillPromotionList();
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> seckillList(Map<String, Object> params) {
        // seckillList and seckillList1 share signature and result type but forward to different
        // helper methods.
        return httpHelper.seckillList(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> seckillList1(Map<String, Object> params) {
        return httpHelper.seckillList1(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> subscribePromotion(Map<String, String> params) {
        return httpHelper.subscribePromotion(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> unsubscribePromotion(Map<String, String> params) {
        return httpHelper.unsubscribePromotion(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> addReceiveNotify(Map<String, String> params) {
        return httpHelper.addReceiveNotify(params);
    }

    @Override
    public Flowable<ApiResponse<List<HotGoodsBean>>> findHotGoods() {
        return httpHelper.findHotGoods();
    }

    @Override
    public Flowable<ApiResponse<List<HbTagingBean>>> hbStagingList(Map<String, String> params) {
        return httpHelper.hbStagingList(params);
    }

    @Override
    public Flowable<ApiResponse<MineCouponNumBean>> myCouponNum() {
        return httpHelper.myCouponNum();
    }

    @Override
    public Flowable<ApiResponse<ReceiveCouponResult>> myCouponList(Map<String, String> params) {
        return httpHelper.myCouponList(params);
    }

    @Override
    public Flowable<ApiResponse<ReceiveCouponResult>> couponList(Map<String, String> params) {
        return httpHelper.couponList(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> receiveCoupon(Map<String, String> params) {
        return httpHelper.receiveCoupon(params);
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> couponGoodsList(Map<String, String> params) {
        return httpHelper.couponGoodsList(params);
    }

    @Override
    public Flowable<ApiResponse<GoodCouponBean>> findByGoodsIdGroupByReceive(Map<String, String> params) {
        return httpHelper.findByGoodsIdGroupByReceive(params);
    }

    @Override
    public Flowable<ApiResponse<CheckCouponResult>> checkCoupon(Map<String, String> params) {
        // checkCoupon takes string values, while checkCouponV2 takes an Object-valued map. Both
        // return CheckCouponResult.
        return httpHelper.checkCoupon(params);
    }

    @Override
    public Flowable<ApiResponse<CheckCouponResult>> checkCouponV2(Map<String, Object> params) {
        return httpHelper.checkCouponV2(params);
    }

    @Override
    public Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceImages() {
        return httpHelper.queryIntroduceImages();
    }

    @Override
    public Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceList() {
        return httpHelper.queryIntroduceList();
    }

    @Override
    public Flowable<ApiResponse<List<MemberTaskBean>>> queryMemTask(String level) {
        // The level argument is a String forwarded as given; no range or format check is made.
        return httpHelper.queryMemTask(level);
    }

    @Override
    public Flowable<ApiResponse<ReceiptListBean>> getReceiptListByshopId(Map<String, String> params) {
        return httpHelper.getReceiptListByshopId(params);
    }

    @Override
    public Flowable<ApiResponse<String>> updateOrderReceipt(Map<String, Object> params) {
        return httpHelper.updateOrderReceipt(  params);
    }

    @Override
    public Flowable<ApiResponse<ReceiptInfoBean>> getSpecialReceiptByOrderId(Map<String, String> params) {
        return httpHelper.getSpecialReceiptByOrderId( params);
    }

    @Override
    public Flowable<ApiResponse<CheckBean>> orderReceiptCheck(Map<String, String> params) {
        return httpHelper.orderReceiptCheck( params);
    }


    @Override
    public Flowable<ApiResponse<List<HomeDataBean>>> mobileMain() {
        return httpHelper.mobileMain();
    }

    @Override
    public Flowable<ApiResponse<ParentBrandList.DataDTO>> findUpBrandListAndGoods(Map<String, String> params) {
        // Result type is the nested ParentBrandList.DataDTO, not the enclosing class.
        return  httpHelper.findUpBrandListAndGoods( params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> mobileMainShow() {
        return httpHelper.mobileMainShow();
    }

    @Override
    public Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandList(Map<String, String> params) {
        return httpHelper.findUpBrandList(params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> isExpireLicense() {
        return httpHelper.isExpireLicense();
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findUpBrandGoodsByBrandId(Map<String, String> params) {
        return httpHelper.findUpBrandGoodsByBrandId(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findUpBrandZoneGoodsByBrandId(Map<String, String> params) {
        return httpHelper.findUpBrandZoneGoodsByBrandId(params);
    }

    @Override
    public Flowable<ApiResponse<CommentZoneBean>> findBrandZoneGoodsByBrandIds(Map<String, String> params) {
        return httpHelper.findBrandZoneGoodsByBrandIds(  params);
    }

    @Override
    public Flowable<ApiResponse<InfoModeBean>> findShopInfo() {
        return httpHelper.findShopInfo();
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> packageList(Map<String, String> params) {
        return httpHelper.packageList(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findGoodsByPackageId(Map<String, String> params) {
        return httpHelper.findGoodsByPackageId(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findGoodsByGoodsId(Map<String, String> params) {
        return httpHelper.findGoodsByGoodsId(params);
    }

    @Override
    public Flowable<ApiResponse<SearchGoodsV2>> trialSaleGoodsList(Map<String, String> params) {
        return httpHelper.trialSaleGoodsList(params);
    }

    @Override
    public Flowable<ApiResponse<InvoiceOrderDetailBean>> findInvoiceReserveGoodsList(Map<String, String> params) {
        return httpHelper.findInvoiceReserveGoodsList(params);
    }

    @Override
    public Flowable<ApiResponse<PayBean>> pay(Map<String, String> params) {
        return httpHelper.pay(params);
    }

    @Override
    public Flowable<ApiResponse<List<RecordBean>>> findSeckillUserInfo(Map<String, String> params) {
        return httpHelper.findSeckillUserInfo(params);
    }

    @Override
    public Flowable<ApiResponse<String>> saveUmeng(Map<String, String> params) {
        return httpHelper.saveUmeng(  params);
    }

    @Override
    public Flowable<ApiResponse<List<FloorBannerBean>>> mobileBanner() {
        return httpHelper.mobileBanner();
    }

    @Override
    public Flowable<ApiResponse<List<FloorBean>>> mobileStorey() {
        return  httpHelper.mobileStorey();
    }

    @Override
    public Flowable<ApiResponse<DoubleElevenGroupBean>> group(Map<String, String> params) {
        return httpHelper.group( params);
    }

    @Override
    public Flowable<ApiResponse<DoubleElevenGoodsBean>> groupGoodsList(Map<String, String> params) {
        return httpHelper.groupGoodsList(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> checkBatch(Map<String, Object> params) {
        // Takes Map<String, Object> and returns the same ShoppingCartResultNew as the single-item
        // cart operations.
        return httpHelper.checkBatch(params);
    }


    @Override
    public Flowable<ApiResponse<CommentBean>> findMainProductList(Map<String, Object> params) {
        return httpHelper.findMainProductList(params);
    }

    @Override
    public Flowable<ApiResponse<SinglePolicyBean>> findSinglePolicyGoodsList(Map<String, String> params) {
        return httpHelper.findSinglePolicyGoodsList(params);
    }

    @Override
    public Flowable<ApiResponse<String>> qrCode(Map<String, String> params) {
        return httpHelper.qrCode(params);
    }

    @Override
    public Flowable<ApiResponse<List<PageTypeBean>>> queryActivityArea() {
         return httpHelper.queryActivityArea();
    }

    @Override
    public Flowable<ApiResponse<PageConfigBean>> querySiteConfig() {
        return httpHelper.querySiteConfig();
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> queryActivityAreaGoods(Map<String, Object> params) {
        return httpHelper.queryActivityAreaGoods(params);
    }

    @Override
    public Flowable<ApiResponse<ShopRankBean>> findShopRankInfoByShopId(Map<String, Object> params) {
        return httpHelper.findShopRankInfoByShopId(params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> inWhiteList() {
        return httpHelper.inWhiteList();
    }

    @Override
    public Flowable<ApiResponse<PandaNoteBean>> loanInfo() {
        return httpHelper.loanInfo();
    }

    @Override
    public Flowable<ApiResponse<String>> findRepaymentH5() {
        // findRepaymentH5, findCreditH5, findLoanDetailH5 and findProtocolH5 take no arguments and
        // return a String. Only findLoanH5 accepts params.
        return httpHelper.findRepaymentH5();
    }

    @Override
    public Flowable<ApiResponse<String>> findCreditH5() {
        return httpHelper.findCreditH5();
    }

    @Override
    public Flowable<ApiResponse<String>> findLoanH5(Map<String, String> params) {
        return  httpHelper.findLoanH5(params);
    }

    @Override
    public Flowable<ApiResponse<String>> findLoanDetailH5() {
        return httpHelper.findLoanDetailH5();
    }

    @Override
    public Flowable<ApiResponse<String>> findProtocolH5() {
        return httpHelper.findProtocolH5();
    }

    @Override
    public Flowable<ApiResponse<NoteStatsBean>> findLoanResult(Map<String, String> params) {
        return httpHelper.findLoanResult(  params);
    }

    @Override
    public Flowable<ApiResponse<Object>> fillInLogisticsInformation(Map<String, Object> params) {
        return httpHelper.fillInLogisticsInformation(params);
    }

    @Override
    public Flowable<ApiResponse<RefundShouhouBean>> updateRefund(RefundRequestBean params) {
        return httpHelper.updateRefund(params);
    }

    @Override
    public Flowable<ApiResponse<RefundShouhouBean>> applyRefund(Map<String, Object> params) {
        // Map-based overload of applyRefund. It reaches a different helper method than the
        // RefundRequestBean form, though the result type is the same.
        return httpHelper.applyRefund(params);
    }

    @Override
    public Flowable<ApiResponse<List<RefundReasonBean>>> findRefundReason(Map<String, Object> params) {
        return httpHelper.findRefundReason(params);
    }

    @Override
    public Flowable<ApiResponse<RefundInfoBean>> findRefundList(Map<String, Object> params) {
        return httpHelper.findRefundList(params);
    }

    @Override
    public Flowable<ApiResponse<RefundProgressBean>> processingProgress(Map<String, String> params) {
        return httpHelper.processingProgress( params);
    }

    @Override
    public Flowable<ApiResponse<TopUpStatusBean>> getDictStatusByTypeNoStatus(Map<String, String> params) {
        return httpHelper.getDictStatusByTypeNoStatus(params);
    }

    @Override
    public Flowable<ApiResponse<String>> collectPush(Map<String, Object> params) {
        return httpHelper.collectPush(params);
    }

    @Override
    public Flowable<ApiResponse<ShowPrizeBean>> findMyDrawPrize(Map<String, String> params) {
        return httpHelper.findMyDrawPrize(params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> findDrawPopup(Map<String, String> params) {
        return httpHelper.findDrawPopup(params);
    }

    @Override
    public Flowable<ApiResponse<String>> updateStatus(Map<String, Object> params) {
        // updateStatus returns String, while update returns Object. Both take Object-valued maps.
        return httpHelper.updateStatus(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> update(Map<String, Object> params) {

        return httpHelper.update(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> applyOpenMall(Map<String, Object> params) {
        return httpHelper.applyOpenMall(params);
    }

    @Override
    public Flowable<ApiResponse<String>> saveSkin(Map<String, String> params) {
        return httpHelper.saveSkin(params);
    }

    @Override
    public Flowable<ApiResponse<String>> downGoods(List<Integer> params) {
        // downGoods and upGoods take lists of Integer ids; oneClickUpdatePrice returns such a
        // list.
        return  httpHelper.downGoods(params);
    }

    @Override
    public Flowable<ApiResponse<String>> upGoods(List<Integer> params) {
        return  httpHelper.upGoods(params);
    }

    @Override
    public Flowable<ApiResponse<List<Integer>>> oneClickUpdatePrice(Map<String, Object> params) {
        return httpHelper.oneClickUpdatePrice(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> cloudSort(Map<String, Object> params) {
        return httpHelper.cloudSort( params);
    }

    @Override
    public Flowable<ApiResponse<Object>> updateOrderPickUpMessages(Map<String, Object> params) {
        return httpHelper.updateOrderPickUpMessages(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> updateOrderAcceptMessages(Map<String, Object> params) {
        return httpHelper.updateOrderAcceptMessages(params);
    }

    @Override
    public Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> findOrderExpressListByOrderId(Map<String, Object> params) {
        return httpHelper.findOrderExpressListByOrderId(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> profitWithdrawn(Map<String, Object> params) {
        return httpHelper.profitWithdrawn(params);
    }


    @Override
    public Flowable<ApiResponse<List<LiveBean>>> LiveList() {
        return httpHelper.LiveList();
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> getImToken(String userId, String liveId, int sort) {
        // userId and liveId are both Strings, so swapping them would still compile. They are
        // forwarded in declared order, followed by sort.
        return httpHelper.getImToken(userId, liveId, sort);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> findLiveShowInfo(int id) {
        return httpHelper.findLiveShowInfo(id);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userAttention(Map<String, Object> params) {
        return httpHelper.userAttention(params);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userNoAttention(Map<String, Object> params) {
        return httpHelper.userNoAttention(params);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userLikers(Map<String, Object> params) {
        return httpHelper.userLikers(params);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> userNoLikers(Map<String, Object> params) {
        return httpHelper.userNoLikers(params);
    }


    @Override
    public Flowable<ApiResponse<String>> enterTheStudio(Map<String, Object> params) {
        return httpHelper.enterTheStudio(params);
    }

    @Override
    public Flowable<ApiResponse<String>> leaveTheStudio(Map<String, Object> params) {
        return httpHelper.leaveTheStudio(params);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> findOnlineUser(String userId, int pageNum, String startTime, String shopId) {
        // Three String arguments around an int page. Order must match the declaration exactly,
        // because the compiler cannot catch a swapped userId, startTime or shopId.
        return  httpHelper.findOnlineUser(userId,pageNum,startTime,shopId);
    }

    @Override
    public Flowable<ApiResponse<LiveBean>> findUserChatStatus(String liveShowId, int userId) {
        // Here liveShowId is a String and userId an int, the reverse of the types used by
        // findLiveShowStatus and findUserChatStatus's neighbours. Callers must convert
        // accordingly.
        return  httpHelper.findUserChatStatus(liveShowId,userId);
    }

    @Override
    public Flowable<ApiResponse<String>> findVideoUrl(int liveShowId) {
        return httpHelper.findVideoUrl( liveShowId );
    }

    @Override
    public Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(int currPage,int pageSize) {
        // Two-argument overload: findLmsLiveShowList(1, 10) forwards currPage 1 and pageSize 10
        // unchanged, with no shift between zero- and one-based paging.
        return httpHelper.findLmsLiveShowList(currPage,pageSize);
    }

    @Override
    public Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(int currPage, int pageSize, String userId, String liveShowId) {
        // Four-argument overload that adds userId and liveShowId after the paging values. It
        // reaches a separate helper overload.
        return httpHelper.findLmsLiveShowList(currPage,pageSize,userId,liveShowId);
    }

    @Override
    public Flowable<ApiResponse<String>> saveComment(int liveShowId, String storeId) {
        return httpHelper.saveComment(liveShowId,storeId);
    }

    @Override
    public  Flowable<ApiResponse<LiveBean>> findPopupImageByLiveShowId(int liveShowId, String userId){
        return httpHelper.findPopupImageByLiveShowId(liveShowId,userId);
    }

    @Override
    public Flowable<ApiResponse<LiveAnalyzeBean>> findLiveShowAnalyze(int liveShowId) {
        return httpHelper.findLiveShowAnalyze( liveShowId );
    }

    @Override
    public Flowable<ApiResponse<List<String>>> findOssUrl(int liveShowId) {
        return httpHelper.findOssUrl( liveShowId );
    }

    @Override
    public Flowable<ApiResponse<String>> saveShare(int liveShowId) {
        return httpHelper.saveShare( liveShowId );
    }

    @Override
    public Flowable<ApiResponse<String>> getImUserId(String userId, int userType) {
        return httpHelper.getImUserId(userId,userType);
    }

    @Override
    public Flowable<ApiResponse<List<CommentBean.GoodsBean>>> findTopGoodsByLiveShowId(int liveShowId) {
        return httpHelper.findTopGoodsByLiveShowId(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<CommentBean.PageInfo>> findGoodsWithoutTopGoods(int liveShowId,int currPage,int pageSize,String keyword){
        // Returns CommentBean.PageInfo, while findTopGoodsByLiveShowId returns a list of
        // CommentBean.GoodsBean. Together they split a room's goods into top and remaining.
        return httpHelper.findGoodsWithoutTopGoods(liveShowId,currPage,pageSize,keyword);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findRecommendGoodsByLiveShowId(int liveShowId, int currPage, int pageSize,String storeId){
        // Shares its exact signature and result type with findLiveGoods. They remain different
        // helper calls.
        return httpHelper.findRecommendGoodsByLiveShowId(liveShowId,currPage,pageSize,storeId);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<CouponBean>>> findLiveStudioCouponByLiveId(int liveId, int currPage, int pageSize) {
        // Coupons here are CouponBean pages; myLiveCouponList and findLiveOnGoingCoupons page
        // CouponEntity instead.
        return  httpHelper.findLiveStudioCouponByLiveId( liveId,  currPage,pageSize);
    }

    @Override
    public Flowable<ApiResponse<String>> receiveLiveStudioCoupon(Map<String, String> params) {
        return httpHelper.receiveLiveStudioCoupon( params);
    }

    @Override
    public Flowable<ApiResponse<Object>> queryLiveCartCount() {
        return httpHelper.queryLiveCartCount();
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> checkedLiveCart(Map<String, Object> params) {
        return httpHelper.checkedLiveCart(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> checkAllLiveCart(Map<String, Object> params) {
        return httpHelper.checkAllLiveCart(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> addLivesCart(Map<String, Object> params) {
        // addLivesCart returns LiveCartPrentBean from an Object-valued map, while addLiveCart just
        // below returns ShoppingCartResultNew from a string map.
        return httpHelper.addLivesCart(params);
    }

    @Override
    public Flowable<ApiResponse<ShoppingCartResultNew>> addLiveCart(Map<String, String> params) {
        return httpHelper.addLiveCart(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> inputLiveCart(Map<String, Object> params) {
        return httpHelper.inputLiveCart(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> reduceLiveCart(Map<String, String> params) {
        return httpHelper.reduceLiveCart(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCartPrentBean>> removeLiveCart(Map<String, Object> params) {
        return httpHelper.removeLiveCart(params);
    }

    @Override
    public Flowable<ApiResponse<String>> clickProduct(Map<String, Object> params) {
        return httpHelper.clickProduct(params);
    }

    @Override
    public Flowable<ApiResponse<LiveConfirmOrderBean>> confirmLiveOrder(Map<String, Object> params) {
        // confirmLiveOrder, liveCheckCoupon and LiveAddOrder mirror the regular order flow with
        // live-room types. Their order is not enforced here.
        return httpHelper.confirmLiveOrder(params);
    }

    @Override
    public Flowable<ApiResponse<LiveCheckCouponBean>> liveCheckCoupon(Map<String, Object> params) {
        return httpHelper.liveCheckCoupon(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> LiveAddOrder(Map<String, Object> params) {
        return httpHelper.LiveAddOrder(params);
    }

    @Override
    public Flowable<ApiResponse<LiveConfigBean>> findConfig() {
        return httpHelper.findConfig();
    }

    @Override
    public Flowable<ApiResponse<CommentBean.GoodsBean>> findGoodsByLiveGoodsId(int goodsId) {
        return httpHelper.findGoodsByLiveGoodsId(goodsId);
    }

    @Override
    public Flowable<ApiResponse<String>> findDrawRule() {
        return httpHelper.findDrawRule();
    }

    @Override
    public Flowable<ApiResponse<List<DrawPrizeBean>>> findDrawPrizeInfo(int id) {
        // findDrawPrizeInfo returns a list of DrawPrizeBean, while luckDraw returns a single one.
        return httpHelper.findDrawPrizeInfo(id);
    }

    @Override
    public Flowable<ApiResponse<DrawPrizeBean>> luckDraw(int id) {
        return httpHelper.luckDraw(id);
    }

    @Override
    public Flowable<ApiResponse<Integer>> findDrawCount(int liveShowId) {
        // The count is a boxed Integer, so unboxing a missing value throws NullPointerException.
        // findDrawStatusNum returns a DrawCountBean instead.
        return httpHelper.findDrawCount(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<USDrawPrizeBean>>> findWinningShopList(Map<String, Object> params) {
        return httpHelper.findWinningShopList(params);
    }

    @Override
    public Flowable<ApiResponse<USDrawPrizeBean>> findDrawWinningInfoById(int id) {
        // Takes an int id and returns USDrawPrizeBean, the item type of the findWinningShopList
        // pages.
        return httpHelper.findDrawWinningInfoById(id);
    }

    @Override
    public Flowable<ApiResponse<Object>> updateDrawWinningInfoById(Map<String, Object> params) {
        return httpHelper.updateDrawWinningInfoById(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> ackExchangeDrawGoods(int id) {
        return httpHelper.ackExchangeDrawGoods(id);
    }

    @Override
    public Flowable<ApiResponse<DrawCountBean>> findDrawStatusNum(int liveShowId) {
        return httpHelper.findDrawStatusNum(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<String>>> findWinningShopTips(Map<String, Object> params) {
        // Pages hold plain Strings rather than beans.
        return httpHelper.findWinningShopTips(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> openRedPacket(int id) {
        return httpHelper.openRedPacket(id);
    }

    @Override
    public Flowable<ApiResponse<LivePvUvBean>> findOnlineNumber(Map<String, Object> params) {
        return httpHelper.findOnlineNumber(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> closeUnsubscribe() {
        return httpHelper.closeUnsubscribe();
    }

    @Override
    public Flowable<ApiResponse<String>> updateEnableStatus(String userId) {
        return httpHelper.updateEnableStatus(userId);
    }

    @Override
    public Flowable<ApiResponse<String>> findEnableStatus() {
        return httpHelper.findEnableStatus();
    }

    @Override
    public Flowable<ApiResponse<List<AnchorInfoBean>>> getLiveShowHosts(String liveShowId) {
        // liveShowId is a String here, unlike most live-room calls, which take it as int.
        return httpHelper.getLiveShowHosts(liveShowId);
    }

    @Override
    public Flowable<ApiResponse<Object>> watchHost(String hostId) {
        // watchHost and cancelWatchHost are independent; this class keeps no record of which hosts
        // are watched.
        return httpHelper.watchHost(hostId);
    }

    @Override
    public Flowable<ApiResponse<Object>> cancelWatchHost(String hostId) {
        return httpHelper.cancelWatchHost(hostId);
    }

    @Override
    public Flowable<ApiResponse<String>> findShareQrCode(String liveShowQrCode) {
        return httpHelper.findShareQrCode(liveShowQrCode);
    }

    @Override
    public Flowable<ApiResponse<Object>> findRuleDescription(Map<String, Object> params) {
        return httpHelper.findRuleDescription(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> saveShopCoordinates(Map<String, Object> params) {
        // saveShopCoordinates and findShopCoordinates share no state here. A read after a write
        // sees only what the helper and server return.
        return httpHelper.saveShopCoordinates( params );
    }

    @Override
    public Flowable<ApiResponse<NewTrialMapBean>> findShopCoordinates(Map<String, Object> params) {
        return httpHelper.findShopCoordinates( params );
    }

    @Override
    public Flowable<ApiResponse<List<LiveIMBean>>> findBulletChatData(int liveShowId) {
        // findBulletChatData and findAddCartGoodsData both yield lists of LiveIMBean for an int
        // liveShowId.
        return httpHelper.findBulletChatData( liveShowId );
    }

    @Override
    public Flowable<ApiResponse<List<LiveIMBean>>> findAddCartGoodsData(int liveShowId) {
        return httpHelper.findAddCartGoodsData( liveShowId );
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<CouponEntity>>> findLiveOnGoingCoupons(Map<String, Object> params) {
        return httpHelper.findLiveOnGoingCoupons( params );
    }

    @Override
    public Flowable<ApiResponse<List<OrderStreetBean>>> findStreetByAreaCode(Map<String, Object> params) {
        // findStreetByAreaCode and findFreightTemplateByStreetCode both return
        // List<OrderStreetBean>. Feeding one's street code into the other is the caller's job.
        return httpHelper.findStreetByAreaCode(params);
    }

    @Override
    public Flowable<ApiResponse<List<OrderStreetBean>>> findFreightTemplateByStreetCode(Map<String, Object> params) {
        return httpHelper.findFreightTemplateByStreetCode(params);
    }

    @Override
    public Flowable<ApiResponse<List<FloorNewBean>>> getStorey(Map<String, Object> params) {

        // getStorey, getStoreyConfig and getStoreyInfo take Object-valued maps and return
        // FloorNewBean, HomeTabBean and FloorInfoBean lists respectively.
        return httpHelper.getStorey(params);
    }

    @Override
    public Flowable<ApiResponse<List<HomeTabBean>>> getStoreyConfig(Map<String, Object> params) {
        return httpHelper.getStoreyConfig(params);
    }

    @Override
    public Flowable<ApiResponse<List<FloorInfoBean>>> getStoreyInfo(Map<String, Object> params) {
        return httpHelper.getStoreyInfo(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> storeRecommendList(Map<String, Object> params) {
        return httpHelper.storeRecommendList(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> findRecommendList(Map<String, Object> params) {
        return httpHelper.findRecommendList(params);
    }

    @Override
    public Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogic() {
        // isExcuteOldPayLogic and isExcuteOldPayLogicBalance both return OldPayLogicBean.
        return httpHelper.isExcuteOldPayLogic();
    }

    @Override
    public Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogicBalance() {
        return httpHelper.isExcuteOldPayLogicBalance();
    }

    @Override
    public Flowable<ApiResponse<CommentBean>> bargainStoreList(Map<String, Object> params) {
        return httpHelper.bargainStoreList(params);
    }

    @Override
    public Flowable<ApiResponse<CommentBean.PageInfo>> findBreakageByGoodsIds(Map<String, Object> params) {
        return httpHelper.findBreakageByGoodsIds(params);
    }
    @Override
    public Flowable<ApiResponse<CommentBean>> findLiveGoods(int liveShowId, int currPage, int pageSize,String storeId){
        return httpHelper.findLiveGoods(liveShowId,currPage,pageSize,storeId);
    }

    @Override
    public Flowable<ApiResponse<List<GoodsSpecBean>>> activitySpec(Map<String, Object> params) {
        return httpHelper.activitySpec(params);
    }

    @Override
    public Flowable<ApiResponse<String>> liveAddGoodsSendMsg(Map<String, Object> params) {
        return httpHelper.liveAddGoodsSendMsg(params);
    }

    @Override
    public Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandZoneList(Map<String, String> params) {
        return httpHelper.findUpBrandZoneList( params);
    }

    @Override
    public Flowable<ApiResponse<InfoIncAccountPeriodBean>> infoIncAccountPeriod(Map<String, String> params) {
        return httpHelper.infoIncAccountPeriod(params);
    }

    @Override
    public Flowable<ApiResponse<VersionNewResult>> getAppVersionNew(String params) {
        return httpHelper.getAppVersionNew(params);
    }

    @Override
    public Flowable<ApiResponse<LicenseBean>> getQualificationInfo(String shopArea, Map<String, String> params) {
        // shopArea comes first and the map second, the same order receiptList and
        // commitReceiptList use.
        return httpHelper.getQualificationInfo(shopArea,params);
    }

    @Override
    public Flowable<ApiResponse<ReceiptDataBean>> receiptList(String shopArea, Map<String, String> params) {
        return httpHelper.receiptList(shopArea, params);
    }

    @Override
    public Flowable<ApiResponse<Object>> commitReceiptList(String shopArea, Map<String, Object> params) {
        return httpHelper.commitReceiptList(shopArea,params);
    }

    @Override
    public Flowable<ApiResponse<LoginBean>> loginForTrust(Map<String, Object> params) {
        return httpHelper.loginForTrust(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> changeMainMsgCode(Map<String, Object> params) {
        return httpHelper.changeMainMsgCode(params);
    }


    @Override
    public Flowable<ApiResponse<String>> code(Map<String, Object> params) {

        return httpHelper.code(params);
    }

    @Override
    public Flowable<ApiResponse<DBean>> getMain(Map<String, String> params) {
        return httpHelper.getMain(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> equipment(Map<String, Object> params) {
        return httpHelper.equipment(params);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<InvoiceDataBean>>> invoiceList(Map<String, String> params) {
        return httpHelper.invoiceList(params);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<InvoiceDataOderBean>>> invoiceOrderList(Map<String, String> params) {
        return httpHelper.invoiceOrderList(params);
    }

    @Override
    public Flowable<ApiResponse<BasePageEntity<RepaymentDetailBean>>> queryAccountRepaymentList(Map<String, Object> params) {
        return httpHelper.queryAccountRepaymentList(params);
    }

    @Override
    public Flowable<ApiResponse<List<RepaymentDetailDetail>>> seeAccountPeriodRepaymentRecordItem(Map<String, Object> params) {
        return httpHelper.seeAccountPeriodRepaymentRecordItem(params);
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> payLaunchPC(Map<String, Object> params) {
        // payLaunchPC, payLaunch and hasPendingAudit all return RechargeResult; hasPendingAudit
        // takes a single String.
        return httpHelper.payLaunchPC(params);
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> payLaunch(Map<String, Object> params) {
        return httpHelper.payLaunch(params);
    }

    @Override
    public Flowable<ApiResponse<RechargeResult>> hasPendingAudit(String params) {
        return httpHelper.hasPendingAudit(params);
    }

    @Override
    public Flowable<ApiResponse<String>> agentCode(Map<String, Object> params) {
        // agentCode, agentCodeLogin, getShopListByUserId and businessLoginCustomerAccount are
        // separate pass-throughs. Any code or token obtained in one step must be put into the next
        // call's params by the caller.
        return httpHelper.agentCode(params);
    }

    @Override
    public Flowable<ApiResponse<AgentBean>> agentCodeLogin(Map<String, Object> params) {
        return httpHelper.agentCodeLogin(params);
    }

    @Override
    public Flowable<ApiResponse<List<AgentShopListBean>>> getShopListByUserId(Map<String, Object> params) {
        return httpHelper.getShopListByUserId(params);
    }

    @Override
    public Flowable<ApiResponse<LoginBean>> businessLoginCustomerAccount(Map<String, Object> params) {
        return httpHelper.businessLoginCustomerAccount(params);
    }

    @Override
    public Flowable<ApiResponse<Object>> confirmLogin(Map<String, Object> params) {
        return httpHelper.confirmLogin(params);
    }

    @Override
    public Flowable<ApiResponse<QRCodeBean>> scan(Map<String, Object> params) {
        return httpHelper.scan(params);
    }

    @Override
    public Flowable<ApiResponse<DealerOderPrentBean>> futureBackMoneyList(String params, String status) {
        // Adds a status argument after params; allfutureBackMoneyList below omits it and returns
        // the same DealerOderPrentBean.
        return httpHelper.futureBackMoneyList(params, status);
    }

    @Override
    public Flowable<ApiResponse<DealerOderPrentBean>> allfutureBackMoneyList(String params) {
        return httpHelper.allfutureBackMoneyList(params);
    }

    @Override
    public Flowable<ApiResponse<DealersOderDetailBean>> futureBackOrderDetails(Map<String, Object> params) {
        return httpHelper.futureBackOrderDetails(params);
    }

    @Override
    public Flowable<ApiResponse<BestOfferBean>> discountsInfo(String userId, String shopId) {
        // Two String arguments, userId then shopId, forwarded in that order.
        return httpHelper.discountsInfo(userId,shopId);
    }

    @Override
    public Flowable<ApiResponse<Object>> cancelLogin(Map<String, Object> params) {
        return httpHelper.cancelLogin(params);
    }

    @Override
    public Flowable<ApiResponse<RepayBean>> futureBackMoneyinfo(String params) {
        return httpHelper.futureBackMoneyinfo(params);
    }
    @Override
    public Flowable<ApiResponse<String>> signDiscard(String signNo) {
        return null;
    }

    @Override
    public Flowable<ApiResponse<List<MedicalInsuranceZoneBean>>> findMedicalInsuranceActivityListAndGoods(Map<String, Object> params) {
        // The three medical-insurance calls return a zone list, a banner list and an expanded
        // goods bean. All take Object-valued maps.
        return httpHelper.findMedicalInsuranceActivityListAndGoods(params);
    }

    @Override
    public Flowable<ApiResponse<List<MedicalInsuranceBannerBean>>> findMobileConfigList(Map<String, Object> params) {
        return httpHelper.findMobileConfigList(params);
    }

    @Override
    public Flowable<ApiResponse<MedicalInsuranceZoneExpendBean>> findPageMedicalInsuranceGoodsByActivityId(Map<String, Object> params) {
        return httpHelper.findPageMedicalInsuranceGoodsByActivityId(params);
    }

    @Override
    public Flowable<ApiResponse<List<MyBankBean>>> findSignBankList(Map<String, Object> params) {
        return httpHelper.findSignBankList(params);
    }

    @Override
    public Flowable<ApiResponse<SpecialWalletBean>> specialWallet(Map<String, Object> params) {
        return httpHelper.specialWallet(params);
    }

    @Override
    public Flowable<ApiResponse<Boolean>> specialPayVerify() {
        // No arguments. The Boolean payload is boxed, so check it for null before unboxing.
        return httpHelper.specialPayVerify();
    }

}
