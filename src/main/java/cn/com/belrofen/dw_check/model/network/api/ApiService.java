/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so that a Retrofit instance
 * can build an implementation that turns each annotated method into one request. Paths without a
 * leading slash resolve under the configured base URL, while paths with one resolve from the host
 * root. Methods taking an @Url argument replace the path entirely with the caller's value. Most
 * methods return a Flowable or Single wrapping ApiResponse, and the RxJava adapter runs these only
 * when subscribed; the APK download instead returns the raw streamed ResponseBody. Inputs arrive
 * as JSON RequestBody, query maps, form field maps or multipart parts.
 */
package cn.com.belrofen.dw_check.model.network.api;

import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.RecordActivityBean;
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
import cn.com.belrofen.dwcheck.home.bean.PromotionalBean;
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
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ren.yale.android.retrofitcachelibrx2.anno.Cache;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * 登录账号接口
     *
     * @param map
     * @return
     */
    @POST("user/login")
    Flowable<ApiResponse<LoginBean>> login(@Body RequestBody map);

    /**
     * 移动端获取版本
     *
     * @param map
     * @return
     */
    @GET("business/web/app/version/getAppVersion")
    Flowable<ApiResponse<VersionResult>> getAppVersion(@QueryMap Map<String, String> map);


    /**
     * 通过验证码登录
     *
     * @param code
     * @return
     */
    @POST("login/msgCode")
    Flowable<ApiResponse<YZMLoginBean>> codeLogin(@Body RequestBody code);

    /**
     * 更新商城信息
     *
     * @param code
     * @return
     */
    @POST("user/shopMall/update")
    Flowable<ApiResponse<Object>> update(@Body RequestBody code);


    /**
     * 分类管理，自主排序
     *
     * @param code
     * @return
     */
    @POST("b2c/business/center/index/sort")
    Flowable<ApiResponse<Object>> cloudSort(@Body RequestBody code);

    /**
     * 商品管理-批量上下架商品-下架
     *
     * @param code
     * @return
     */
    @POST("b2c/business/center/shopGoods/downGoods")
    Flowable<ApiResponse<String>> downGoods(@Body RequestBody code);

    /**
     * 商品管理-批量上下架商品-上架
     */
    @POST("b2c/business/center/shopGoods/upGoods")
    Flowable<ApiResponse<String>> upGoods(@Body RequestBody code);

    /**
     * 商品管理-商品价格管理 - 列表批量修改
     *
     * @param code
     * @return
     */
    @POST("b2c/business/center/shopGoods/updateShopGoods")
    Flowable<ApiResponse<List<Integer>>> updateShopGoods(@Body RequestBody code);


    /**
     * 商品管理, 修改下单提醒-自提单通知
     *
     * @return
     */
    @POST("b2c/business/center/shopMall/my/order/updateOrderPickUpMessages")
    Flowable<ApiResponse<Object>> updateOrderPickUpMessages(@Body RequestBody code);


    /**
     * 商品管理, 修改下单提醒-派送单
     *
     * @return
     */
    @POST("b2c/business/center/shopMall/my/order/updateOrderAcceptMessages")
    Flowable<ApiResponse<Object>> updateOrderAcceptMessages(@Body RequestBody code);

    /**
     * 一键调价
     *
     * @return
     */
    @POST("b2c/business/center/shopGoods/oneClickUpdatePrice")
    Flowable<ApiResponse<List<Integer>>> oneClickUpdatePrice(@Body RequestBody code);


    /**
     * 添加店铺
     *
     * @param code
     * @return
     */
    @POST("business/web/register/addShop")
    Flowable<ApiResponse<RegisterBean>> addShop(@Body RequestBody code);

    /**
     * 注册
     *
     * @param code
     * @return
     */
    @POST("user/register")
    Flowable<ApiResponse<Object>> register(@Body RequestBody code);


    /**
     * 注册证照信息
     *
     * @param code
     * @return
     */
    @POST("user/registerLicenseMeta")
    Flowable<ApiResponse<LicenseVo>> queryLicenses(@Body RequestBody code);

    /**
     * 申请入驻
     *
     * @param code
     * @return
     */
    @POST("user/registerLicenseFrom")
    Flowable<ApiResponse<Object>> upload(@Body RequestBody code);


    /**
     * 注册时类型切换
     *
     * @return
     */
    @GET("user/registerShopTypeMap")
    Flowable<ApiResponse<Object>> registerShopTypeMap();

    /**
     * 资质查询
     *
     * @return
     */
    @GET
    Flowable<ApiResponse<LicenseBean>> getQualificationInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 获取专票信息
     *
     * @return
     */
    @GET("my/invoice/queryInvoice")
    Flowable<ApiResponse<InvoiceResult>> queryInvoice();

    /**
     * 发送验证码
     *
     * @param map
     * @return
     */
    @GET("user/code")
    Flowable<ApiResponse<Object>> sendMsgCode(@QueryMap Map<String, String> map);

    /**
     * 校验修改我的信息验证码是否正确
     *
     * @param map
     * @return
     */
    @POST("user/verifyMsgCode")
    Flowable<ApiResponse<Object>> verifyMsgCode(@Body RequestBody map);


    /**
     * 修改密码
     *
     * @param code
     * @return
     */
    @POST("user/shop/updatePassword")
    Flowable<ApiResponse<Object>> modifyPassword(@Body RequestBody code);


    /**
     * 获取主设备数据
     *
     * @param map
     * @return
     */
    @GET("user/shop/equipment/getMain")
    Flowable<ApiResponse<DBean>> getMain(@QueryMap Map<String, String> map);


    /**
     * 获取设备验证码
     *
     * @param code
     * @return
     */
    @POST("user/shop/equipment/code")
    Flowable<ApiResponse<String>> code(@Body RequestBody code);

    /**
     * 移除设备
     *
     * @param map
     * @return
     */
    @GET("user/shop/equipment/remove/equipment")
    Flowable<ApiResponse<Object>> equipment(@QueryMap Map<String, Object> map);


    /**
     * 查询订单状态数量
     *
     * @return
     */
    @GET("business/pc/my/order/queryOrderStatusSum")
    Flowable<ApiResponse<OrderStatusBean>> queryOrderStatusSum();


    /**
     * 修改主设备验证码
     *
     * @param map
     * @return
     */
    @POST("user/shop/equipment/changeMainMsgCode")
    Flowable<ApiResponse<Object>> changeMainMsgCode(@Body RequestBody map);


    /**
     * 修改当前密码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login/modifyShopPassword")
    Flowable<ApiResponse<Boolean>> modifyShopPassword(@FieldMap Map<String, String> map);


    /**
     * 切换绑定手机号
     *
     * @param code
     * @return
     */
    @GET("user/shop/updateShopLoginAccount")
    Flowable<ApiResponse<LoginBean>> changeShopLogin(@QueryMap Map<String, String> code);


    /**
     * 设置默认收货地址
     *
     * @param code
     * @return
     */
    @GET("user/shop/updateDefaultShopConsigneeInfo")
    Flowable<ApiResponse<String>> defaultAddress(@QueryMap Map<String, Object> code);


    /**
     * 查询充值状态
     *
     * @param map
     * @return
     */
    @GET("business/center/dict/getDictStatusByTypeNoStatus")
    Flowable<ApiResponse<TopUpStatusBean>> getDictStatusByTypeNoStatus(@QueryMap Map<String, String> map);

    /**
     * 查询余额
     *
     * @return
     */
    @GET("user/balance/balanceV2")
    Flowable<ApiResponse<BalanceDataBean>> balance();

    /**
     * 查询充值规则
     *
     * @return
     */
    @GET("user/balance/queryBalanceRule")
    Flowable<ApiResponse<Balance>> queryBalanceRule();

    /**
     * 特殊钱包充值
     *
     * @return
     */
    @POST("business/center/china/unionpay/specialBalance/recharge/pay")
    Flowable<ApiResponse<SpecialWalletBean>> specialWallet(@Body RequestBody body);

    /**
     * 特殊钱包是否开启验证
     *
     * @return
     */
    @GET("business/center/api/config/specialPayVerify")
    Flowable<ApiResponse<Boolean>> specialPayVerify();

    /**
     * 申请人脸链接
     *
     * @return
     */
    @GET("business/center/china/unionpay/real/createSignOrderUrl")
    Flowable<ApiResponse<SignedBankBean>> createFaceRecognitionUrl(@QueryMap Map<String, Object> params);

    /**
     * 申请银联实名认证
     *
     * @return
     */
    @POST("business/center/real/apply")
    Flowable<ApiResponse<SignedBankBean>> addBankCard(@Body RequestBody body);

    /**
     * 确认签约结果
     *
     * @return
     */
    @POST("business/center/real/confirmSign")
    Flowable<ApiResponse<BankSigningBean>> confirmSign(@Body RequestBody body);

    /**
     * 银联充值
     *
     * @param map
     * @return
     */
    @POST("business/web/my/balance/payBalance")
    Flowable<ApiResponse<Object>> payBalance(@Body RequestBody map);

    /**
     * 银联充值
     * business/web/my/balance/payBalance
     *
     * @param map
     * @return
     */
    @POST("business/web/my/balance/payBalance")
    Flowable<ApiResponse<RechargeResult>> payBalances(@Body RequestBody map);

    /**
     * 重新申请充值
     *
     * @param map
     * @return
     */
    @POST("business/web/my/account/repayment/payLaunch")
    Flowable<ApiResponse<RechargeResult>> payLaunch(@Body RequestBody map);

    /**
     * 重新申请充值
     *
     * @param map
     * @return
     */
    @POST("business/pc/my/account/repayment/payLaunch")
    Flowable<ApiResponse<RechargeResult>> payLaunchPC(@Body RequestBody map);

    /**
     * 查询账户余额
     *
     * @param map
     * @return
     */
    @GET("user/balance/queryBalanceDetail")
    Flowable<ApiResponse<BalanceDetailBean>> queryBalanceDetail(@QueryMap Map<String, String> map);

    /**
     * 查询服务费协议流水
     *
     * @return
     */
    @Deprecated
    @GET("business/pc/my/balance/queryBalanceList")
    Flowable<ApiResponse<BalanceResult>> queryBalanceList();

    /**
     * 查询服务费协议流水
     *
     * @param map
     * @return
     */
    @GET("user/balance/queryBalanceList")
    Flowable<ApiResponse<BalanceListBean>> queryBalancesList(@QueryMap Map<String, String> map);

    /**
     * 查询服务费协议账户详情
     *
     * @param map
     * @return
     */
    @GET("user/account/queryAccountDetail")
    Flowable<ApiResponse<BalanceDetailBean>> queryAccountDetail(@QueryMap Map<String, String> map);

    /**
     * 查询服务费协议流水
     *
     * @param map
     * @return
     */
    @GET("user/account/queryAccountList")
    Flowable<ApiResponse<BasePageEntity<AccountsBean>>> queryAccountList(@QueryMap Map<String, String> map);

    /**
     * 到期还款 流水
     *
     * @param params
     * @return
     */
    @GET("user/account/repayment/queryAccountRepaymentList")
    Flowable<ApiResponse<BasePageEntity<RepaymentDetailBean>>> queryAccountRepaymentList(@QueryMap Map<String, Object> params);


    /**
     * 查询返利流水
     *
     * @param map
     * @return
     */
    @GET("user/balance/queryRebate")
    Flowable<ApiResponse<Object>> queryRebate(@QueryMap Map<String, String> map);


    /**
     * 查询是否显示价格
     *
     * @return
     */
    @GET("user/verifyShowPrice")
    Flowable<ApiResponse<ShowPriceTipsBean>> queryVerifyShowPrice();

    /**
     * 申请开通商城
     *
     * @param map
     * @return
     */
    @POST("user/shopMall/applyOpenMall")
    Flowable<ApiResponse<Object>> applyOpenMall(@Body RequestBody map);


    /**
     * 查询已通过的店铺信息
     *
     * @return
     */
    @GET("user/shop/findShopList")
    Flowable<ApiResponse<List<AccountResult>>> queryShopList();


    /**
     * 提现
     *
     * @param map
     * @return
     */
    @POST("user/shopMallWallet/profitWithdrawn")
    Flowable<ApiResponse<Object>> profitWithdrawn(@Body RequestBody map);


    /**
     * 查询微信是否绑定第三方账号
     *
     * @param map
     * @return
     */
    @GET("user/newlogin/confirmLogin")
    Flowable<ApiResponse<Object>> confirmLogin(@QueryMap Map<String, Object> map);


    /**
     * 解绑第三方登录
     *
     * @param map
     * @return
     */
    @GET("user/newlogin/cancelLogin")
    Flowable<ApiResponse<Object>> cancelLogin(@QueryMap Map<String, Object> map);


    /**
     * 查询店铺列表
     *
     * @return
     */
    @GET("user/shop/findShopListAndForCart")
    Flowable<ApiResponse<List<AccountResult>>> findShopListAndForCart();


    /**
     * 验证码登录
     *
     * @param map
     * @return
     */
    @POST("user/sysuser/codeLogin")
    Flowable<ApiResponse<AgentBean>> agentCodeLogin(@Body RequestBody map);

    /**
     * 获取验证码
     */
    @GET("user/code")
    Flowable<ApiResponse<String>> agentCode(@QueryMap Map<String, Object> map);

    /**
     * 热门搜索
     *
     * @return
     */
    @GET("business/center/search/findHotGoods")
    Flowable<ApiResponse<List<HotGoodsBean>>> findHotGoods();

    /**
     * 模糊查询
     *
     * @return
     */
    @GET("business/center/search/findGoodsSuggest")
    Flowable<ApiResponse<List<String>>> queryGoodsListForAotu(@QueryMap Map<String, String> map);


    /**
     * 根据药品名，匹配相应的成分库 药品名
     */
    @GET("business/center/search/productionNameListAndAttrNameList")
    Flowable<ApiResponse<AttrNameProductionBean>> queryProductionNameListAndAttrNameList(@QueryMap Map<String, String> map);


    /**
     * 查询所有分类
     *
     * @return
     */
    @GET("business/center/category/list")
    Flowable<ApiResponse<List<Category>>> queryCategoryList();


    /**
     * 根据商品分类ID查询商品列表
     *
     * @param map
     * @return
     */
    @GET("business/center/goods/categoryGoodsList")
    Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsByCategoryId(@QueryMap Map<String, String> map);


    /**
     * 查询秒杀商品详情
     *
     * @param map
     * @return
     */
    @GET("business/center/promotion/seckillList")
    Flowable<ApiResponse<CommentBean>> seckillList(@QueryMap Map<String, Object> map);


    /**
     * 查询秒杀商品详情
     *
     * @param map
     * @return
     */
    @POST("business/center/promotion/seckillList1")
    Flowable<ApiResponse<CommentBean>> seckillList1(@Body RequestBody map);

    /**
     * 查询临期商品
     *
     * @param map
     * @return
     */
    @GET("business/center/goods/comingExpiredList")
    Flowable<ApiResponse<CommentBean>> queryGoodsTimeNear(@QueryMap Map<String, String> map);

    /**
     * 查询首页数据
     *
     * @return
     */
    @GET("business/center/index/mobileMain")
    Flowable<ApiResponse<List<HomeDataBean>>> mobileMain();

    /**
     * 查询首页数据
     *
     * @return
     */
    @GET("business/center/index/getStoreyConfig")
    Flowable<ApiResponse<List<HomeTabBean>>> getStoreyConfig(@QueryMap Map<String, Object> params);

    /**
     * 会员任务
     */
    @GET("shopvip/v1/task/taskstatistics/{shopId}")
    Flowable<ApiResponse<List<MemberTaskBean>>> queryMemTask(@Path("shopId") String shopId);

    /**
     * 会员介绍图片
     */
    @GET("shopvip/v1/vip/introduceImages")
    Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceImages();

    /**
     * 会员等级介绍
     */
    @GET("shopvip/v1/vip/introduceList")
    Flowable<ApiResponse<List<MIntroduceBean>>> queryIntroduceList();

    /**
     * 查询分类tab
     */
    @GET("business/center/index/mobileStorey")
    Flowable<ApiResponse<List<FloorBean>>> mobileStorey();


    /**
     * 查询分类tab商品
     */
    @GET("business/center/category/group")
    Flowable<ApiResponse<DoubleElevenGroupBean>> group(@QueryMap Map<String, String> map);

    /**
     * 查询分类商品数据
     */
    @GET("business/center/goods/groupGoodsList")
    Flowable<ApiResponse<DoubleElevenGoodsBean>> groupGoodsList(@QueryMap Map<String, String> map);

    /**
     * 查询最新一条流水
     */
    @GET("erp/accountPeriod/seeAccountPeriodRepaymentRecordItem")
    Flowable<ApiResponse<List<RepaymentDetailDetail>>> seeAccountPeriodRepaymentRecordItem(@QueryMap Map<String, Object> map);

    /**
     * 底部菜单布局配置
     */
    @GET("business/center/index/mobileMainShow")
    Flowable<ApiResponse<Boolean>> mobileMainShow();


    /**
     * 查询banner
     */
    @GET("business/center/index/getStoreyInfo")
    Flowable<ApiResponse<List<FloorInfoBean>>> getStoreyInfo(@QueryMap Map<String, Object> map);

    /**
     * 查询主页标签
     */
    @GET("business/center/index/getStorey")
    Flowable<ApiResponse<List<FloorNewBean>>> getStorey(@QueryMap Map<String, Object> map);

    /**
     * 查询首页banner
     */
    @GET("business/center/index/mobileBanner")
    Flowable<ApiResponse<List<FloorBannerBean>>> mobileBanner();


    /**
     * 首页分类
     */
    @GET("business/center/category/list/v2")
    Flowable<ApiResponse<List<HomeCategoryBean>>> homeCategoryV2(@QueryMap Map<String, Object> map);

    /**
     * 搜索商品
     *
     * @param map
     * @return
     */
    @GET("business/center/search/searchGoods")
    Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearch(@QueryMap Map<String, String> map);

    /**
     * 搜索商品
     *
     * @param map
     * @return
     */
    @GET("business/center/search/searchGoods")
    Flowable<ApiResponse<SearchGoodsV2>> queryGoodsListForSearchApp(@QueryMap Map<String, String> map);

    /**
     * 查询秒杀活动
     */
    @GET("business/center/promotion/seckillPromotionList")
    Flowable<ApiResponse<SeckillAcitvityBean>> seckillPromotionList();

    /**
     * 查询满赠活动
     */
    @GET("business/center/promotion/giftPromotionList")
    Flowable<ApiResponse<ReducePromotionList>> giftPromotionList();

    /**
     * 查询活动商品
     */
    @GET("business/center/promotion/trialSaleGoodsList")
    Flowable<ApiResponse<SearchGoodsV2>> trialSaleGoodsList(@QueryMap Map<String, String> map);

    /**
     * 查询所有优惠券
     */
    @GET("business/center/coupon/couponList")
    Flowable<ApiResponse<ReceiveCouponResult>> couponList(@QueryMap Map<String, String> map);


    /**
     * 领取优惠券
     */
    @GET("business/center/coupon/receiveCoupon")
    Flowable<ApiResponse<Object>> receiveCoupon(@QueryMap Map<String, String> map);

    /**
     * 我的优惠券
     */
    @GET("business/center/coupon/myCouponList")
    Flowable<ApiResponse<ReceiveCouponResult>> myCouponList(@QueryMap Map<String, String> map);

    /**
     * 换购列表
     */
    @GET("business/center/promotion/exchangeList")
    Flowable<ApiResponse<CommentBean>> queryExchangeList(@QueryMap Map<String, String> map);

    /**
     * 组合购
     */
    @GET("business/center/promotion/packageList")
    Flowable<ApiResponse<CommentBean>> packageList(@QueryMap Map<String, String> map);

    /**
     * 首页满赠活动
     */
    @GET("business/center/promotion/giftList")
    Flowable<ApiResponse<SingleActivityBean>> singleGiftList(@QueryMap Map<String, String> map);

    /**
     * 首页满赠活动
     */
    @GET("business/center/promotion/giftList")
    Flowable<ApiResponse<CommentBean>> moreGiftList(@QueryMap Map<String, String> map);

    /**
     * 首页满减活动
     */
    @GET("business/center/promotion/reduceList")
    Flowable<ApiResponse<SingleActivityBean>> singleReduceList(@QueryMap Map<String, String> map);

    /**
     * 首页满减活动
     */
    @GET("business/center/promotion/reduceList")
    Flowable<ApiResponse<CommentBean>> moreReduceList(@QueryMap Map<String, String> map);


    /**
     * 特价
     */
    @GET("business/center/promotion/findGoodsByPackageId")
    Flowable<ApiResponse<CommentBean>> findGoodsByPackageId(@QueryMap Map<String, String> map);

    /**
     * 常购
     */
    @GET("business/center/goods/oftenBuyList")
    Flowable<ApiResponse<CommentBean>> oftenBuyList(@QueryMap Map<String, String> map);

    /**
     * 根据商品ID查询商品
     */
    @GET("business/center/promotion/findGoodsByGoodsId")
    Flowable<ApiResponse<CommentBean>> findGoodsByGoodsId(@QueryMap Map<String, String> map);

    /**
     * 终端医药
     */
    @GET("business/center/goods/findSinglePolicyGoodsList")
    Flowable<ApiResponse<SinglePolicyBean>> findSinglePolicyGoodsList(@QueryMap Map<String, String> map);

    /**
     * 破损商品
     */
    @GET("business/center/goods/findBreakageGoods")
    Flowable<ApiResponse<CommentBean.PageInfo>> findBreakageByGoodsIds(@QueryMap Map<String, Object> map);

    /**
     * 秒杀记录
     */
    @GET("business/center/goods/findSeckillUserInfo")
    Flowable<ApiResponse<List<RecordBean>>> findSeckillUserInfo(@QueryMap Map<String, String> map);

    /**
     * 分站活动
     */
    @GET("business/center/activityArea/queryActivityArea")
    Flowable<ApiResponse<List<PageTypeBean>>> queryActivityArea();

    /**
     * 分站活动
     */
    @GET("business/center/activityArea/queryActivityAreaGoods")
    Flowable<ApiResponse<CommentBean>> queryActivityAreaGoods(@QueryMap Map<String, Object> map);

    /**
     * 分站页面配置
     */
    @GET("business/center/activityArea/querySiteConfig")
    Flowable<ApiResponse<PageConfigBean>> querySiteConfig();

    /**
     * 查询砍价
     */
    @GET("business/center/promotion/bargainList")
    Flowable<ApiResponse<CommentBean>> queryBargainGoodsById(@QueryMap Map<String, String> map);

    /**
     * 查询推荐商品
     */
    @Cache(time = 1, timeUnit = TimeUnit.MINUTES)
    @GET("business/center/goods/recommendList")
    Flowable<ApiResponse<CommentBean>> queryIndexRecommendList(@QueryMap Map<String, String> map);


    /**
     * 根据商品名称查询商品列表
     *
     * @param map
     * @return
     */
    @GET("business/center/search/findByGoodsName")
    Flowable<ApiResponse<HomeClassifyGoods>> queryGoodsName(@QueryMap Map<String, String> map);

    /**
     * 查询购物车数量
     */
    @GET("business/center/cart/findCartCount")
    Flowable<ApiResponse<Object>> queryCartCount();

    /**
     * 查询我的购物车
     */
    @GET("business/center/cart/find")
    Flowable<ApiResponse<ShoppingCartResultNew>> queryMyCart(@QueryMap Map<String, String> map);

    /**
     * 推荐商品
     */
    @GET("business/center/goods/recommendList")
    Flowable<ApiResponse<CommentBean>> queryRecommendList(@QueryMap Map<String, String> map);

    /**
     * 加入购物车
     */
    @POST("business/center/cart/add")
    Flowable<ApiResponse<ShoppingCartResultNew>> addCart(@Body RequestBody map);


    /**
     * 验证加入购物车
     */
    @POST("business/web/cart/addCartForVerify")
    Flowable<ApiResponse<Object>> addCartForVerify(@Body RequestBody map);


    /**
     * 减少购物车
     */
    @POST("business/center/cart/reduce")
    Flowable<ApiResponse<ShoppingCartResultNew>> reduceCart(@Body RequestBody map);

    /**
     * 删除购物车
     */
    @Deprecated
    @POST("business/center/cart/deleteByGoodsId")
    Flowable<ApiResponse<ShoppingCartResultNew>> removeCart(@Body RequestBody map);

    /**
     * 删除购物车
     */
    @POST("business/center/cart/deleteByCartIdAndSort")
    Flowable<ApiResponse<ShoppingCartResultNew>> removeCartByCart(@Body RequestBody map);

    /**
     * 全选购物车
     */
    @POST("business/center/cart/checkAll")
    Flowable<ApiResponse<ShoppingCartResultNew>> checkedAllCart(@Body RequestBody map);

    /**
     * 选中购物车
     */
    @POST("business/center/cart/check")
    Flowable<ApiResponse<ShoppingCartResultNew>> checkedCart(@Body RequestBody map);

    /**
     * 批量修改购物车
     */
    @POST("business/center/cart/checkBatch")
    Flowable<ApiResponse<ShoppingCartResultNew>> checkBatch(@Body RequestBody map);

    /**
     * 修改购物车
     */
    @POST("business/center/cart/input")
    Flowable<ApiResponse<ShoppingCartResultNew>> inputCart(@Body RequestBody map);

    /**
     * 选购数量计算活动
     */
    @GET("business/center/goods/activitySpec")
    Flowable<ApiResponse<List<GoodsSpecBean>>> activitySpec(@QueryMap Map<String, Object> map);

    /**
     * 确认收货
     */
    @GET("business/center/my/order/confirmAccept")
    Flowable<ApiResponse<EmptyBean>> acceptOrder(@QueryMap Map<String, String> map);

    /**
     * 自提验确认
     */
    @GET("business/center/my/order/orderReceiptCheck")
    Flowable<ApiResponse<CheckBean>> orderReceiptCheck(@QueryMap Map<String, String> map);

    /**
     * 取消订单
     */
    @GET("business/center/my/order/cancelOrder")
    Flowable<ApiResponse<EmptyBean>> cancelOrder(@QueryMap Map<String, String> map);

    /**
     * 取消退款
     */
    @GET("business/center/refund/cancel")
    Flowable<ApiResponse<Object>> refundCancel(@QueryMap Map<String, String> map);


    /**
     * 确认订单
     */
    @POST("business/center/order/reviewOrder")
    Flowable<ApiResponse<ConfirmOrderBean>> confirmOrder(@Body RequestBody map);


    /**
     * 添加订单
     */
    @POST("business/center/order/createOrder")
    Flowable<ApiResponse<Object>> addOrder(@Body RequestBody map);

    /**
     * 区域热销
     */
    @GET("business/center/goods/areaHotSaleList")
    Flowable<ApiResponse<CommentBean>> areaHotSaleList(@QueryMap Map<String, String> map);

    /**
     * 收藏列表
     */
    @GET("user/favorite/findFavoriteList")
    Flowable<ApiResponse<FavoriteBean>> findFavoriteList(@QueryMap Map<String, String> map);

    /**
     * 减少收藏
     */
    @POST("user/favorite/reduceAllFavorite")
    Flowable<ApiResponse<CollectingBean>> reduceAllFavorite(@Body RequestBody map);

    /**
     * 添加删除我的收藏
     */
    @GET("user/favorite/addOrReduceFavorite")
    Flowable<ApiResponse<CollectingBean>> addOrReduceFavorite(@QueryMap Map<String, String> map);

    /**
     * 查询店铺名称列表
     */
    @GET("user/open/findShopNameList")
    Flowable<ApiResponse<List<ShopInfoBean>>> SchoolList(@QueryMap Map<String, String> map);

    /**
     * 上传收货码
     */
    @POST("user/shop/receiveNotify/addReceiveNotify")
    Flowable<ApiResponse<Object>> addReceiveNotify(@Body RequestBody map);

    /**
     * 录入发票
     *
     * @param map
     * @return
     */
    @POST("business/pc/my/invoice/addInvoice")
    Flowable<ApiResponse<Object>> addInvoice(@Body RequestBody map);


    /**
     * 查询不包含发票订单
     *
     * @param map
     * @return
     */
    @POST("business/pc/my/invoice/findNoCreateInvoiceOrderIdS")
    Flowable<ApiResponse<Object>> findNoCreateInvoiceOrderIdS(@Body RequestBody map);

    /**
     * 根据抬头获取发票信息
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/invoice/queryInvoiceByName")
    Flowable<ApiResponse<List<InvoiceCompanyBean>>> queryInvoiceByName(@QueryMap Map<String, String> map);

    /**
     * 再次开票
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/invoice/queryInvoiceOnceAgain")
    Flowable<ApiResponse<InvoiceOnceAgainBean>> queryInvoiceOnceAgain(@QueryMap Map<String, String> map);

    /**
     * 根据发票订单查询
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/invoice/queryInvoiceOrderList")
    Flowable<ApiResponse<InvoiceListBean>> queryInvoiceOrderList(@QueryMap Map<String, String> map);

    /**
     * 根据日期查询发票订单
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/invoice/queryInvoiceList")
    Flowable<ApiResponse<OrderBean>> queryInvoiceList(@QueryMap Map<String, String> map);

    /**
     * 根据订单查询发票金额
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/invoice/queryOrderInvoiceAmount")
    Flowable<ApiResponse<InvoiceAmountBean>> queryOrderInvoiceAmount(@QueryMap Map<String, String> map);

    /**
     * 通过id查询专票信息
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/invoice/queryInvoiceById")
    Flowable<ApiResponse<QueryInvoiceByIdBean>> queryInvoiceById(@QueryMap Map<String, String> map);

    /**
     * 获取文件ID
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/license/queryPaperLicenseList")
    Flowable<ApiResponse<QualificationsPaper>> getFile(@QueryMap Map<String, String> map);

    /**
     * 上传六证照片
     *
     * @param fileGroup 文件分组
     * @param file      图片
     * @return
     */
    @Multipart
    @POST("business/pc/oss/upload")
    Flowable<ApiResponse<ImageResultBean>> uploadFile(@Part("fileGroup") RequestBody fileGroup,
                                                      @Part MultipartBody.Part file);


    /**
     * 统计
     *
     * @param map
     * @return
     */
    @POST("collect/push")
    Flowable<ApiResponse<String>> collectPush(@Body RequestBody map);

    //统计
    @POST("collect/push")
    Single<ApiResponse<String>> getCollectPush(@Body RequestBody map);

    /**
     * 查询订单抽奖
     *
     * @param map
     * @return
     */
    @GET("business/center/lottery/getLotteryByOrder")
    Flowable<ApiResponse<LotteryByOrder>> getLotteryByOrder(@QueryMap Map<String, String> map);


    /**
     * 访问统计
     *
     * @param map
     * @return
     */
    @POST("user/visit/Statistics/collect")
    Single<ApiResponse<String>> statisticsCollectPush(@Body RequestBody map);

    /**
     * 前台提交收货订单接口
     *
     * @return
     */
    @POST
    Flowable<ApiResponse<Object>> commitReceiptList(@Url String url, @Body RequestBody map);


    /**
     * 后台管理过滤 显示价格
     *
     * @param map
     * @return
     */
    @GET("business/center/index/displayShopTypeSwitchButton")
    Flowable<ApiResponse<SwitchBean>> displayShopTypeSwitchButton(@QueryMap Map<String, Object> map);


    /**
     * 物流id 查询物流信息
     */
    @GET("business/center/order/findOrderExpressListByOrderId")
    Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> getExpressInfo(@QueryMap Map<String, String> map);


    /**
     * 更新状态
     *
     * @param map
     * @return
     */
    @POST("user/customerInfo/updateStatus")
    Flowable<ApiResponse<String>> updateStatus(@Body RequestBody map);

    /**
     * 查询用户信息通过手机号
     *
     * @param map
     * @return
     */
    @GET("user/open/findShopNameList")
    Flowable<ApiResponse<List<ForgetItemBean>>> queryShopByMobileList(@QueryMap Map<String, String> map);


    /**
     * 修改支付密码
     *
     * @param map
     * @return
     */
    @POST("user/shop/updatePayPassword")
    Flowable<ApiResponse<Object>> modifyPayPassword(@Body RequestBody map);


    /**
     * 获取修改支付密码验证码
     *
     * @param map
     * @return
     */
    @GET("user/shop/updatePayPasswordCode")
    Flowable<ApiResponse<Object>> updatePayPasswordCode(@QueryMap Map<String, String> map);


    /**
     * 发送注册验证码
     *
     * @param map
     * @return
     */
    @GET("user/registerCode")
    Flowable<ApiResponse<Object>> sendRegisterCode(@QueryMap Map<String, String> map);

    /**
     * 查询商户基本信息
     *
     * @return
     */
    @GET("user/shop/info")
    Flowable<ApiResponse<ShopInfoBean>> queryShopInfo();


    /**
     * 保存皮肤
     *
     * @param map
     * @return
     */
    @GET("user/shopMall/saveSkin")
    Flowable<ApiResponse<String>> saveSkin(@QueryMap Map<String, String> map);

    /**
     * 保存友盟信息
     *
     * @param map
     * @return
     */
    @POST("user/umeng/save")
    Flowable<ApiResponse<String>> saveUmeng(@Body RequestBody map);

    /**
     * 获取结算信息
     *
     * @param map
     * @return
     */
    @GET("business/center/order/settleOrder")
    Flowable<ApiResponse<PayResult>> settleOrder(@QueryMap Map<String, String> map);

    /**
     * 支付信息
     *
     * @param map
     * @return
     */
    @POST("pay")
    Flowable<ApiResponse<PayBean>> pay(@Body RequestBody map);

    /**
     * 支付成功信息
     *
     * @param map
     * @return
     */
    @GET("business/web/order/paySuccess")
    Flowable<ApiResponse<PaySuccessResult>> paySuccess(@QueryMap Map<String, String> map);

    /**
     * 获取活动配置
     *
     * @return
     */
    @GET("512/anniversary_config.json")
    Single<ApiResponse<PromotionalBean>> getPromotionalActivities(@Query("timestap") String timestap);

    /**
     * 查询是否有待审核的充值
     *
     * @param shopId
     * @return
     */
    @GET("business/web/my/account/repayment/hasPendingAudit/{shopId}")
    Flowable<ApiResponse<RechargeResult>> hasPendingAudit(@Path("shopId") String shopId
    );

    /**
     * 扫码
     *
     * @param map
     * @return
     */
    @GET("business/center/scan")
    Flowable<ApiResponse<QRCodeBean>> scan(@QueryMap Map<String, Object> map);

    /**
     * 查询收货单列表
     *
     * @param url
     * @return
     */
    @GET
    Flowable<ApiResponse<ReceiptDataBean>> receiptList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 查询订单收货单列表
     *
     * @param map
     * @return
     */
    @GET("business/center/receipt/findOrderReceiptList")
    Flowable<ApiResponse<ReceiptListBean>> getReceiptListByshopId(@QueryMap Map<String, String> map);

    /**
     * 查询订单收货单信息
     *
     * @param map
     * @return
     */
    @GET("business/center/receipt/findOrderReceiptInfoByOrderId")
    Flowable<ApiResponse<ReceiptInfoBean>> getSpecialReceiptByOrderId(@QueryMap Map<String, String> map);

    /**
     * 上传文件
     *
     * @param url  地址
     * @param file 图片
     * @return
     */
    @Multipart
    @POST
    Flowable<ApiResponse<ImageResultBean>> smartOaUploadFile(@Url String url,
                                                             @Part MultipartBody.Part file);


    /**
     * 查询订单详情信息
     *
     * @param map
     * @return
     */
    @GET("business/web/my/order/queryOrderDetailsById")
    Flowable<ApiResponse<OrderInfoDetailBean>> queryOrderDetailsById(@QueryMap Map<String, Object> map);


    /**
     * 查询商品信息
     *
     * @param map
     * @return
     */
    @GET("business/center/goods/details")
    Flowable<ApiResponse<GoodsDetailV2Bean>> queryGoodsDetailsById(@QueryMap Map<String, String> map);

    /**
     * 查询商品-商品详情
     *
     * @param map
     * @return
     */
    @GET("/business/goodsFind/list")
    Flowable<ApiResponse<DrugsList>> queryGoodsFindById(@QueryMap Map<String, String> map);

    /**
     * 查询协议
     *
     * @param map
     * @return
     */
    @GET("register/queryTreatyById")
    Flowable<ApiResponse<Object>> queryTreatyById(@QueryMap Map<String, String> map);

    /**
     * 查询协议列表
     *
     * @param map
     * @return
     */
    @GET("register/queryTreatyList")
    Flowable<ApiResponse<List<AgreementResult>>> queryTreatyList(@QueryMap Map<String, String> map);

    /**
     * 根据日期查询广告图
     *
     * @param map
     * @return
     */
    @GET("business/center/popup/queryPopupImageByDate/v2")
    Flowable<ApiResponse<PopupImageBean>> queryPopupImageByDate(@QueryMap Map<String, String> map);

    /**
     * 查询订单
     *
     * @param map
     * @return
     */
    @GET("business/web/pay/queryOrder")
    Flowable<ApiResponse<Object>> queryOrder(@QueryMap Map<String, String> map);

    /**
     * 查询OSS信息
     *
     * @return
     */
    @GET("business/web/common/queryOssInfo")
    Flowable<ApiResponse<OssBean>> queryOssKey();

    /**
     * 根据卡号查询银行名称
     *
     * @param map
     * @return
     */
    @GET("business/center/china/unionpay/real/findCardNameByCardMark")
    Flowable<ApiResponse<BankInfoBean>> findCardNameByCardMark(@QueryMap Map<String, Object> map);

    /**
     * 查询退款
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/refund/queryRefundList")
    Flowable<ApiResponse<RefundBean>> queryRefundList(@QueryMap Map<String, String> map);

    /**
     * 查询退款详情
     *
     * @param map
     * @return
     */
    @GET("business/pc/my/refund/queryDetailsByRefundId")
    Flowable<ApiResponse<AfterDetailResult>> queryDetailsByRefundId(@QueryMap Map<String, String> map);

    /**
     * 店铺推荐商品
     *
     * @param map
     * @return
     */
    @GET("business/center/goods/findStoreCommendList")
    Flowable<ApiResponse<CommentBean>> storeRecommendList(@QueryMap Map<String, Object> map);

    /**
     * 获取退货地址信息
     *
     * @return
     */
    @GET("business/center/base/findRefundAddress")
    Flowable<ApiResponse<RefundAddressEntity>> findRefundAddress();

    /**
     * 查询商品列表
     *
     * @param map
     * @return
     */
    @POST("business/center/goods/findRecommendList")
    Flowable<ApiResponse<CommentBean>> findRecommendList(@Body RequestBody map);

    /**
     * 信任登录
     *
     * @param code
     * @return
     */
    @POST("user/loginForTrust")
    Flowable<ApiResponse<LoginBean>> loginForTrust(@Body RequestBody code);

    /**
     * 查询商品列表
     *
     * @param map
     * @return
     */
    @Cache(time = 1, timeUnit = TimeUnit.MINUTES)
    @GET("business/center/goods/recommendList")
    Flowable<ApiResponse<CommentBean>> queryIndexList(@QueryMap Map<String, String> map);


    /**
     * 查询账户
     *
     * @return
     */
    @GET("erp/order/all/futureBackMoneyList/{shopCode}")
    Flowable<ApiResponse<DealerOderPrentBean>> allfutureBackMoneyList(@Path("shopCode") String shopCode);


    /**
     * 查询账户
     *
     * @return
     */
    @GET("erp/order/futureBackMoneyList/{shopCode}")
    Flowable<ApiResponse<DealerOderPrentBean>> futureBackMoneyList(@Path("shopCode") String shopCode, @Query("orderType") String orderType);


    /**
     * 未还款账户详情
     *
     * @return
     */
    @GET("erp/order/futureBackOrderDetails")
    Flowable<ApiResponse<DealersOderDetailBean>> futureBackOrderDetails(@QueryMap Map<String, Object> code);

    /**
     * 未还款账户信息
     *
     * @return
     */
    @GET("erp/order/futureBackMoney/info/{shopCode}")
    Flowable<ApiResponse<RepayBean>> futureBackMoneyinfo(@Path("shopCode") String shopCode);

    /**
     * 查询风控状态
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/loanInfo")
    Flowable<ApiResponse<PandaNoteBean>> loanInfo(@Body RequestBody map);

    /**
     * 进入H5页面
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/findRepaymentH5")
    Flowable<ApiResponse<String>> findRepaymentH5(@Body RequestBody map);

    /**
     * 进入H5页面
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/findCreditH5")
    Flowable<ApiResponse<String>> findCreditH5(@Body RequestBody map);

    /**
     * 查询是否在白名单内
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/inWhiteList")
    Flowable<ApiResponse<Boolean>> inWhiteList(@Body RequestBody map);

    /**
     * 获取借款信息
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/findLoanH5")
    Flowable<ApiResponse<String>> findLoanH5(@Body RequestBody map);

    /**
     * 跳转到协议页面
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/findProtocolH5")
    Flowable<ApiResponse<String>> findProtocolH5(@Body RequestBody map);

    /**
     * 查询借款详情
     *
     * @param map
     * @return
     */
    @POST("business/center/user/xyd/findLoanDetailH5")
    Flowable<ApiResponse<String>> findLoanDetailH5(@Body RequestBody map);

    /**
     * 折扣金额
     *
     * @param bigDecimal
     * @param deductionSpecialAmount
     * @return
     */
    @GET("business/pc/repaymentdiscounts/discountsInfo")
    Flowable<ApiResponse<BestOfferBean>> discountsInfo(@Query("bigDecimal") String bigDecimal,@Query("deductionSpecialAmount") String deductionSpecialAmount);

    /**
     * 还款金额
     *
     * @param map
     * @return
     */
    @GET("business/pc/repaymentdiscounts/repaymentAmount")
    Flowable<ApiResponse<String>> repaymentAmount(@QueryMap Map<String, Object> map);

    /**
     * 分享二维码
     *
     * @param map
     * @return
     */
    @POST("user/shop/applet/share/qrCode")
    Flowable<ApiResponse<String>> qrCode(@Body RequestBody map);


    /**
     * 查询验证码登录成功跳转
     *
     * @param map
     * @return
     */
    @GET("login/queryLoginCheckedShop")
    Flowable<ApiResponse<cn.com.belrofen.dw_check.bean.vo.LoginBean>> queryLoginCheckedShop(@QueryMap Map<String, String> map);


    /**
     * 查询店铺信息
     *
     * @return
     */
    @GET("user/shop/haikang/findShopInfo")
    Flowable<ApiResponse<InfoModeBean>> findShopInfo();

    /***
     * 保存店铺坐标
     *
     * @param map
     * @return
     */
    @POST("user/shop/saveShopCoordinates")
    Flowable<ApiResponse<Object>> saveShopCoordinates(@Body RequestBody map);

    /***
     * 查询店铺坐标
     *
     * @param map
     * @return
     */
    @GET("user/shop/findShopCoordinates")
    Flowable<ApiResponse<NewTrialMapBean>> findShopCoordinates(@QueryMap Map<String, Object> map);


    /**
     * 查询status
     *
     * @param map
     * @return
     */
    @GET("business/center/user/xyd/findLoanResult")
    Flowable<ApiResponse<NoteStatsBean>> findLoanResult(@QueryMap Map<String, String> map);


    /**
     * 查询status
     *
     * @param map
     * @return
     */
    @GET("business/center/real/findSignStatus")
    Flowable<ApiResponse<BankSigningBean>> findSignStatus(@QueryMap Map<String, Object> map);


    /**
     * 查询签约银联的银行卡
     *
     * @param map
     * @return
     */
    @GET("business/center/china/unionpay/real/findSignBankList")
    Flowable<ApiResponse<List<MyBankBean>>> findSignBankList(@QueryMap Map<String, Object> map);

    /**
     * 法人签约申请
     *
     * @param map
     * @return
     */
    @GET("business/center/china/unionpay/real/findShopInfoPerson")
    Flowable<ApiResponse<List<CorporateBean>>> findShopInfoPerson(@QueryMap Map<String, Object> map);

    /**
     * 法人签约申请
     *
     * @param map
     * @return
     */
    @GET("business/center/china/unionpay/real/sign")
    Flowable<ApiResponse<SignedBankBean>> signBankCard(@QueryMap Map<String, Object> map);

    /**
     * 发票列表
     */
    @POST("user/invoice/list")
    Flowable<ApiResponse<BasePageEntity<InvoiceDataBean>>> invoiceList(@Body RequestBody map);

    /**
     * 发票关联订单
     */
    @POST("user/invoice/orderList")
    Flowable<ApiResponse<BasePageEntity<InvoiceDataOderBean>>> invoiceOrderList(@Body RequestBody map);

    /**
     * 注销账号
     */
    @POST("user/close")
    Flowable<ApiResponse<Object>> closeUnsubscribe(@Body RequestBody map);


    /**
     * 记录页面访问数据
     */
    @POST("/user/shop/saveShopVisitPageInfo")
    Flowable<ApiResponse<Object>> saveShopVisitPageInfo(@Body List<RecordActivityBean> map);


    /**
     * Fetches brands from the v2 brand path and sends each map entry as a query parameter; an
     * empty map sends no query string. The payload is decoded as a single NewBrandModeBean object,
     * not the List<BrandModeBean> that findUpBrandList reads from the non-v2 path, so a caller
     * moving between the two must change how it reads the result. The request runs only when the
     * returned Flowable is subscribed, and every new subscription issues it again.
     */
    @GET("business/center/brand/v2/findUpBrandList")
    Flowable<ApiResponse<NewBrandModeBean>> findUpBrandListV2(@QueryMap Map<String, String> map);

    /**
     * 品牌查询
     */
    @POST("business/center/brand/findBrandGoodsByBrandIds")
    Flowable<ApiResponse<ParentBrandList.DataDTO> > findUpBrandListAndGoods(@Body RequestBody map);

    /**
     * 直播列表
     */
    @GET("user/chat/message/LiveBean")
    Flowable<ApiResponse<List<LiveBean>>> LiveList();

    /**
     * 点赞
     */
    @POST("live/show/livePraise/userLikers")
    Flowable<ApiResponse<LiveBean>> userLikers(@Body RequestBody map);

    /**
     * 取消点赞
     */
    @POST("live/show/livePraise/userNoLikers")
    Flowable<ApiResponse<LiveBean>> userNoLikers(@Body RequestBody map);


    /**
     * 关注
     */
    @POST("live/show/liveFans/userAttention")
    Flowable<ApiResponse<LiveBean>> userAttention(@Body RequestBody map);

    /**
     * 取消关注
     */
    @POST("live/show/liveFans/userNoAttention")
    Flowable<ApiResponse<LiveBean>> userNoAttention(@Body RequestBody map);

    /**
     * 直播间弹窗
     *
     * @param map
     * @return
     */
    @GET("live/show/popupImage/findPopupImageByLiveShowId")
    Flowable<ApiResponse<LiveBean>> findPopupImageByLiveShowId(@Query("liveShowId") int map, @Query("popupType") String popupType);

    /**
     * 查看在线用户列表
     */
    @GET("live/show/audience/findOnlineUser")
    Flowable<ApiResponse<LiveBean>> findOnlineUser(@Query("nickName") String nickName, @Query("liveShowId") int id, @Query("pageNum") String pageSize, @Query("pageSize") String pageNum);

    /**
     * 查询在线数量
     */
    @GET("live/show/liveShow/findOnlineNumber")
    Flowable<ApiResponse<LivePvUvBean>> findOnlineNumber(@QueryMap Map<String, Object> map);


    /**
     * 推流拉流
     */
    @GET("live/show/liveShow/findOssUrl")
    Flowable<ApiResponse<List<String>>> findOssUrl(@Query("liveShowId") int id);


    /**
     * 用户进入直播间
     */
    @POST("live/show/audience/enterTheStudio")
    Flowable<ApiResponse<String>> enterTheStudio(@Body RequestBody map);

    /**
     * 用户退出直播间
     */
    @POST("live/show/audience/leaveTheStudio")
    Flowable<ApiResponse<String>> leaveTheStudio(@Body RequestBody map);

    /**
     * 保存评论
     */
    @GET("live/show/live/comment/saveComment")
    Flowable<ApiResponse<String>> saveComment(@Query("liveShowId") int id, @Query("content") String content);


    /**
     * 评论列表
     */
    @GET("live/show/liveShow/findBulletChatData")
    Flowable<ApiResponse<List<LiveIMBean>>> findBulletChatData(@Query("liveShowId") int id);

    /**
     * 直播间列表
     */
    @GET("live/show/liveShow/findLmsLiveShowList")
    Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("liveAccountId") String filed, @Query("liveStatus") String sff);

    /**
     * 直播间列表
     */
    @GET("live/show/liveShow/findLmsLiveShowList")
    Flowable<ApiResponse<LiveListBean>> findLmsLiveShowList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查看当前直播间信息
     */
    @GET("live/show/liveShow/findLiveShowInfo")
    Flowable<ApiResponse<LiveBean>> findLiveShowInfo(@Query("liveShowId") int id);

    /**
     * 查询直播间商品列表数据
     */
    @GET("live/show/liveShow/findAddCartGoodsData")
    Flowable<ApiResponse<List<LiveIMBean>>> findAddCartGoodsData(@Query("liveShowId") int id);

    /**
     * 查询指定直播的直播状态
     */
    @GET("live/show/liveShow/findLiveShowStatus")
    Flowable<ApiResponse<String>> findLiveShowStatus(@Query("liveShowId") int id);


    /**
     * findLiveShowAnalyze 查询直播实时数据
     */
    @GET("live/show/liveShow/findLiveShowAnalyze")
    Flowable<ApiResponse<LiveAnalyzeBean>> findLiveShowAnalyze(@Query("liveShowId") int id);

    /**
     * getVideoPushType  根据直播间id 查询推流方式以及推流地址
     */
    @GET("live/show/liveShow/getVideoPushType")
    Flowable<ApiResponse<Object>> getVideoPushType(@QueryMap Map<String, Object> map);


    /**
     * 直播间进入结算中心
     */
    @POST("live/show/order/reviewOrder")
    Flowable<ApiResponse<LiveConfirmOrderBean>> confirmLiveOrder(@Body RequestBody map);


    /**
     * 直播间结算中心添加订单
     */
    @POST("live/show/order/createOrder")
    Flowable<ApiResponse<Object>> LiveAddOrder(@Body RequestBody map);


    /**
     * 查询用户禁言状态
     */
    @GET("live/show/audience/findUserChatStatus")
    Flowable<ApiResponse<LiveBean>> findUserChatStatus(@Query("deviceId") String deviceId, @Query("liveShowId") int liveShowId);


    /**
     * 直播间加入购物车
     */
    @POST("live/show/cart/add")
    Flowable<ApiResponse<ShoppingCartResultNew>> addLiveCart(@Body RequestBody map);

    /**
     * 直播间加入购物车
     */
    @POST("live/show/cart/add")
    Flowable<ApiResponse<LiveCartPrentBean>> addLivesCart(@Body RequestBody map);

    /**
     * 查询直播分享二维码
     */
    @GET("live/show/liveShow/findShareQrCode")
    Flowable<ApiResponse<String>> findShareQrCode(@Query("liveShowId") String liveShowId);

    /**
     * 点击推荐的商品
     */
    @GET("live/show/audience/clickProduct")
    Flowable<ApiResponse<String>> clickProduct(@QueryMap Map<String, Object> map);

    /**
     * 商品加购发送消息
     */
    @GET("live/show/cart/liveAddGoodsSendMsg")
    Flowable<ApiResponse<String>> liveAddGoodsSendMsg(@QueryMap Map<String, Object> map);

    /**
     * 直播间删除购物车
     */
    @POST("live/show/cart/deleteCart")
    Flowable<ApiResponse<LiveCartPrentBean>> removeLiveCart(@Body RequestBody map);

    /**
     * 直播间减少购物车
     */
    @POST("live/show/cart/reduce")
    Flowable<ApiResponse<LiveCartPrentBean>> reduceLiveCart(@Body RequestBody map);


    /**
     * 直播间修改购物车
     */
    @POST("live/show/cart/input")
    Flowable<ApiResponse<LiveCartPrentBean>> inputLiveCart(@Body RequestBody map);

    /**
     * 直播间查询我的购物车
     */
    @GET("live/show/cart/find")
    Flowable<ApiResponse<LiveCartPrentBean>> queryLiveMyCart(@QueryMap Map<String, String> map);

    /**
     * 直播间查询我的购物车数量
     */
    @GET("live/show/cart/findCartCount")
    Flowable<ApiResponse<Object>> queryLiveCartCount();

    /**
     * 直播间选中购物车
     */
    @POST("live/show/cart/check")
    Flowable<ApiResponse<LiveCartPrentBean>> checkedLiveCart(@Body RequestBody map);

    /**
     * 直播间全选购物车
     */
    @GET("live/show/cart/checkAll")
    Flowable<ApiResponse<LiveCartPrentBean>> checkAllLiveCart(@QueryMap Map<String, Object> map);

    /**
     * 验证优惠券
     */
    @POST("business/center/coupon/order/checkCoupon")
    Flowable<ApiResponse<CheckCouponResult>> checkCoupon(@Body RequestBody map);

    /**
     * 验证优惠券v2
     */
    @POST("business/center/coupon/order/checkCoupon/v2")
    Flowable<ApiResponse<CheckCouponResult>> checkCouponV2(@Body RequestBody map);

    /**
     * 直播间验证优惠券
     */
    @POST("live/show/order/checkCoupon")
    Flowable<ApiResponse<LiveCheckCouponBean>> liveCheckCoupon(@Body RequestBody map);

    /**
     * 直播首页-查找活动优惠券
     */
    @GET("live/show/live/coupon/findLiveOnGoingCoupons")
    Flowable<ApiResponse<BasePageEntity<CouponEntity>>> findLiveOnGoingCoupons(@QueryMap Map<String, Object> map);

    /**
     * 我的直播优惠券
     */
    @GET("live/show/live/coupon/findMyLiveCoupon")
    Flowable<ApiResponse<BasePageEntity<CouponEntity>>> myLiveCouponList(@QueryMap Map<String, String> map);

    /**
     * 直播间查询可领取的优惠券
     */
    @GET("live/show/live/coupon/v2/findLiveStudioCouponByLiveId")
    Flowable<ApiResponse<BasePageEntity<CouponBean>>> findLiveStudioCouponByLiveId(
            @Query("liveId") int liveId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 直播间领取优惠券
     */
    @POST("live/show/live/coupon/receiveLiveStudioCoupon")
    Flowable<ApiResponse<String>> receiveLiveStudioCoupon(@Body RequestBody map);

    /**
     * 抽奖按钮显示
     */
    @GET("business/center/draw/findDrawPopup")
    Flowable<ApiResponse<Boolean>> findDrawPopup(@QueryMap Map<String, String> map);

    /**
     * 查询抽奖次数
     */
    @GET("live/show/sale/draw/findDrawCount")
    Flowable<ApiResponse<Integer>> findDrawCount(@Query("liveId") int liveId);

    /**
     * 查询活动规则
     */
    @GET("live/show/sale/draw/findDrawRule")
    Flowable<ApiResponse<String>> findDrawRule();

    /**
     * 我的中奖
     */
    @GET("live/show/sale/drawwinningshop/findDrawWinningInfoById")
    Flowable<ApiResponse<USDrawPrizeBean>> findDrawWinningInfoById(@Query("drawWinningShopId") int drawWinningShopId);

    /**
     * 查询奖项
     */
    @GET("live/show/sale/draw/findDrawPrizeInfo")
    Flowable<ApiResponse<List<DrawPrizeBean>>> findDrawPrizeInfo(@Query("liveId") int liveId);

    /**
     * 抽奖
     */
    @GET("live/show/sale/draw/luckDraw")
    Flowable<ApiResponse<DrawPrizeBean>> luckDraw(@Query("liveId") int liveId);

    /**
     * 关注主播
     */
    @GET("live/show/liveHost/watchHost")
    Flowable<ApiResponse<Object>> watchHost(@Query("liveHostId") String liveHostId);

    /**
     * 取消关注主播
     */
    @GET("live/show/liveHost/cancelWatchHost")
    Flowable<ApiResponse<Object>> cancelWatchHost(@Query("liveHostId") String liveHostId);

    /**
     * 查询主播
     */
    @GET("live/show/liveHost/getLiveShowHosts")
    Flowable<ApiResponse<List<AnchorInfoBean>>> getLiveShowHosts(@Query("liveShowId") String liveShowId);

    /**
     * 查询品牌专区商品
     */
    @GET("/business/center/goods/findUpBrandZoneGoodsByBrandId")
    Flowable<ApiResponse<CommentBean>> findUpBrandZoneGoodsByBrandId(@QueryMap Map<String, String> map);

    /**
     * 根据直播商品ID查询商品
     */
    @GET("live/show/client/goods/findGoodsByLiveGoodsId")
    Flowable<ApiResponse<CommentBean.GoodsBean>> findGoodsByLiveGoodsId(@Query("liveGoodsId") int liveGoodsId);

    /**
     * 查询置顶商品
     */
    @GET("business/center/live/show/findTopGoodsByLiveShowId")
    Flowable<ApiResponse<List<CommentBean.GoodsBean>>> findTopGoodsByLiveShowId(@Query("liveShowId") int liveShowId);

    /**
     * 查询推荐商品
     */
    @GET("business/center/live/show/findRecommendGoodsByLiveShowId")
    Flowable<ApiResponse<CommentBean>> findRecommendGoodsByLiveShowId(@Query("liveShowId") int liveShowId,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("liveShowStatus") String liveShowStatus);

    /**
     * 查询直播商品
     */
    @GET("business/center/live/show/findLiveGoods")
    Flowable<ApiResponse<CommentBean>> findLiveGoods(@Query("liveShowId") int liveShowId,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("liveShowStatus") String liveShowStatus);

    /**
     * /business/center/live/show/client/goods/findGoodsWithoutTopGoods
     */
    @GET("business/center/live/show/client/goods/findGoodsWithoutTopGoods")
    Flowable<ApiResponse<CommentBean.PageInfo>> findGoodsWithoutTopGoods(@Query("liveShowId") int liveShowId,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("liveShowStatus") String liveShowStatus);

    /**
     * 直播间获取IM令牌
     */
    @GET("live/show/liveShow/getImToken")
    Flowable<ApiResponse<LiveBean>> getImToken(@Query("deviceId") String deviceId, @Query("appType") String appType,
                                               @Query("liveShowId") int liveShowId);

    /**
     * 直播间获取IM用户ID
     */
    @GET("live/show/liveShow/getImUserId")
    Flowable<ApiResponse<String>> getImUserId(@Query("deviceId") String deviceId, @Query("liveShowId") int liveShowId);

    /**
     * 查询直播视频地址
     */
    @GET("live/show/liveShow/findVideoUrl")
    Flowable<ApiResponse<String>> findVideoUrl(@Query("liveShowId") int liveShowId);

    /**
     * 直播分享
     */
    @GET("live/show/liveShare/saveShare")
    Flowable<ApiResponse<String>> saveShare(@Query("liveShowId") int liveShowId);

    /**
     * 直播配置
     */
    @GET("live/show/live/config/findConfig")
    Flowable<ApiResponse<LiveConfigBean>> findConfig();

    /**
     * 打开红包
     */
    @GET("live/show//red/packet/openRedPacket")
    Flowable<ApiResponse<Object>> openRedPacket(@Query("redPacketRelationId") int redPacketRelationId);

    /**
     * 查询中奖状态数量
     */
    @GET("live/show/sale/drawwinningshop/findDrawStatusNum")
    Flowable<ApiResponse<DrawCountBean>> findDrawStatusNum(@Query("liveId") int liveId);

    /**
     * 中奖店铺列表
     */
    @GET("live/show/sale/drawwinningshop/findWinningShopList")
    Flowable<ApiResponse<BasePageEntity<USDrawPrizeBean>>> findWinningShopList(@QueryMap Map<String, Object> map);

    /**
     * 中奖提示
     */
    @GET("live/show/sale/drawwinningshop/findWinningShopTips")
    Flowable<ApiResponse<BasePageEntity<String>>> findWinningShopTips(@QueryMap Map<String, Object> map);

    /**
     * 确认兑换奖品
     */
    @GET("live/show/sale/drawwinningshop/ackExchangeDrawGoods")
    Flowable<ApiResponse<Object>> ackExchangeDrawGoods(@Query("drawWinningShopId") int drawWinningShopId);

    /**
     * 修改中奖信息
     */
    @POST("live/show/sale/drawwinningshop/updateDrawWinningInfoById")
    Flowable<ApiResponse<Object>> updateDrawWinningInfoById(@Body RequestBody map);

    /**
     * 我的奖品
     */
    @GET("business/center/draw/findMyDrawPrize")
    Flowable<ApiResponse<ShowPrizeBean>> findMyDrawPrize(@QueryMap Map<String, String> map);

    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segments the base URL carries, unlike the relative paths used by most methods
     * here; removing the slash would move the request under the base path. The method takes no
     * parameters and decodes the payload as a plain String inside ApiResponse, leaving any further
     * parsing to the caller.
     */
    @GET("/business/center/hpc/doctor/activity")
    Flowable<ApiResponse<String>> HYBActivity();

    /**
     * This is the sibling of HYBActivity one segment shorter, under the same
     * /business/center/hpc/doctor prefix, and it is resolved from the host root because of its
     * leading slash. Like HYBActivity it sends no parameters and returns the payload as an
     * undecoded String inside ApiResponse. If the two endpoints should move together, change both
     * paths.
     */
    @GET("/business/center/hpc/doctor")
    Flowable<ApiResponse<String>> HYBDoctor();

    /**
     * 找药登记
     */
    @POST("business/goodsFind/save")
    Flowable<ApiResponse<Object>> addGoodsFind(@Body RequestBody map);

    /**
     * 申请售后
     */
    @POST("business/center/refund/apply")
    Flowable<ApiResponse<RefundShouhouBean>> applyRefund(@Body RequestBody map);

    /**
     * 修改售后申请
     */
    @POST("business/center/refund/updateRefund")
    Flowable<ApiResponse<RefundShouhouBean>> updateRefund(@Body RequestBody map);

    /**
     * 填写退货物流信息
     */
    @POST("business/center/refund/fillInLogisticsInformation")
    Flowable<ApiResponse<Object>> fillInLogisticsInformation(@Body RequestBody map);

    /**
     * 售后可选商品
     */
    @GET("business/center/refund/findByOrderId")
    Flowable<ApiResponse<List<RefundGoodsListBean>>> findByOrderId(@QueryMap Map<String, String> map);

    /**
     * 售后列表
     */
    @GET("business/center/refund/findRefundList")
    Flowable<ApiResponse<RefundInfoBean>> findRefundList(@QueryMap Map<String, Object> map);

    /**
     * 售后原因
     */
    @GET("business/center/refund/findRefundReason")
    Flowable<ApiResponse<List<RefundReasonBean>>> findRefundReason(@QueryMap Map<String, Object> map);

    /**
     * 售后处理进度
     */
    @GET("business/center/refund/processingProgress")
    Flowable<ApiResponse<RefundProgressBean>> processingProgress(@QueryMap Map<String, String> map);

    /**
     * 售后详情
     */
    @GET("business/center/refund/queryOrderDetailsById")
    Flowable<ApiResponse<RefundDetailBean>> queryRefundDetailsById(@QueryMap Map<String, Object> map);

    /**
     * 特价店铺商品
     */
    @POST("business/center/promotion/bargainStoreList")
    Flowable<ApiResponse<CommentBean>> bargainStoreList(@Body RequestBody map);

    /**
     * 客户账号登录
     */
    @POST("user/businessLoginCustomerAccount")
    Flowable<ApiResponse<LoginBean>> businessLoginCustomerAccount(@Body RequestBody map);

    /**
     * 优惠券可用商品
     */
    @GET("business/center/promotion/couponGoodsList")
    Flowable<ApiResponse<SearchGoodsV2>> couponGoodsList(@QueryMap Map<String, String> map);

    /**
     * 下载安装包
     */
    @GET("106_64d3e3f76babc7bce131650c1c21350d.apk")
    @Streaming
    Flowable<ResponseBody> downloadApk();

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("4680/4681")
    Flowable<ApiResponse<Boolean>> dwFeedback(@FieldMap Map<String, String> map);

    /**
     * 查询账户信息
     */
    @GET("business/center/base/findAccountInfo")
    Flowable<ApiResponse<AccountInfoBean>> findAccountInfo();

    /**
     * 查询店铺事务
     */
    @GET("user/open/v2/findAffairsByShopId")
    Flowable<ApiResponse<List<AffairsBean>>> findAffairsByShopId();

    /**
     * 品牌列表
     */
    @GET("business/center/brand/findBrandList")
    Flowable<ApiResponse<List<BrandModeBean>>> findBrandList(@QueryMap Map<String, String> map);

    /**
     * 品牌专区商品
     */
    @POST("business/center/goods/findBrandZoneGoodsByBrandIds")
    Flowable<ApiResponse<CommentZoneBean>> findBrandZoneGoodsByBrandIds(@Body RequestBody map);

    /**
     * 品牌专区上架商品
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("business/center/goods/findBrandZoneUpGoodsList")
    Flowable<ApiResponse<List<BrandZoneGoodBean>>> findBrandZoneUpGoodsList();

    /**
     * 商品可领优惠券
     */
    @GET("business/center/coupon/findByGoodsIdGroupByReceive")
    Flowable<ApiResponse<GoodCouponBean>> findByGoodsIdGroupByReceive(@QueryMap Map<String, String> map);

    /**
     * 友盟推送开关状态
     */
    @GET("user/umeng/findEnableStatus")
    Flowable<ApiResponse<String>> findEnableStatus();

    /**
     * 修改友盟推送开关
     */
    @GET("user/umeng/updateEnableStatus")
    Flowable<ApiResponse<String>> updateEnableStatus(@Query("enableStatus") String enableStatus);

    /**
     * 根据街道查询运费模板
     */
    @GET("business/center/order/findFreightTemplateByStreetCode")
    Flowable<ApiResponse<List<OrderStreetBean>>> findFreightTemplateByStreetCode(@QueryMap Map<String, Object> map);

    /**
     * 根据区域查询街道
     */
    @GET("business/center/order/findStreetByAreaCode")
    Flowable<ApiResponse<List<OrderStreetBean>>> findStreetByAreaCode(@QueryMap Map<String, Object> map);

    /**
     * 发票预留商品
     */
    @GET("business/center/invoice/findInvoiceReserveGoodsList")
    Flowable<ApiResponse<InvoiceOrderDetailBean>> findInvoiceReserveGoodsList(@QueryMap Map<String, String> map);

    /**
     * 主推商品列表
     */
    @POST("business/center/main/product/findMainProductList")
    Flowable<ApiResponse<CommentBean>> findMainProductList(@Body RequestBody map);

    /**
     * 主推商品名称列表
     */
    @POST("business/center/main/product/findMainProductSearchNameList")
    Flowable<ApiResponse<List<String>>> findMainProductSearchNameList(@QueryMap Map<String, String> map);

    /**
     * 医保专区活动及商品
     */
    @GET("/business/center/medicalInsurance/findMedicalInsuranceActivityListAndGoods")
    Flowable<ApiResponse<List<MedicalInsuranceZoneBean>>> findMedicalInsuranceActivityListAndGoods(@QueryMap Map<String, Object> map);

    /**
     * 医保专区banner
     */
    @GET("/business/center/medicalInsurance/findMobileConfigList")
    Flowable<ApiResponse<List<MedicalInsuranceBannerBean>>> findMobileConfigList(@QueryMap Map<String, Object> map);

    /**
     * 医保专区活动商品分页
     */
    @GET("/business/center/medicalInsurance/findPageMedicalInsuranceGoodsByActivityId")
    Flowable<ApiResponse<MedicalInsuranceZoneExpendBean>> findPageMedicalInsuranceGoodsByActivityId(@QueryMap Map<String, Object> map);

    /**
     * 物流信息
     */
    @GET("b2c/business/center/order/findOrderExpressListByOrderId")
    Flowable<ApiResponse<List<LogisticsV2Bean.ExpressBean>>> findOrderExpressListByOrderId(@QueryMap Map<String, Object> map);

    /**
     * 活动规则说明
     */
    @GET("business/center/promotion/config/findRuleDescription")
    Flowable<ApiResponse<Object>> findRuleDescription(@QueryMap Map<String, Object> map);

    /**
     * 店铺等级信息
     */
    @GET("user/shop/findShopRankInfoListByShopId")
    Flowable<ApiResponse<ShopRankBean>> findShopRankInfoByShopId(@QueryMap Map<String, Object> map);

    /**
     * 品牌上架商品
     */
    @GET("business/center/brand/findUpBrandGoodsByBrandId")
    Flowable<ApiResponse<CommentBean>> findUpBrandGoodsByBrandId(@QueryMap Map<String, String> map);

    /**
     * 上架品牌列表
     */
    @GET("business/center/brand/findUpBrandList")
    Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandList(@QueryMap Map<String, String> map);

    /**
     * 品牌专区列表
     */
    @GET("business/center/goods/findUpBrandZoneList")
    Flowable<ApiResponse<List<BrandModeBean>>> findUpBrandZoneList(@QueryMap Map<String, String> map);

    /**
     * 获取版本
     */
    @GET
    Flowable<ApiResponse<VersionNewResult>> getAppVersionNew(@Url String url);

    /**
     * 查询用户名下店铺
     */
    @GET("user/shop/getShopListByUserId")
    Flowable<ApiResponse<List<AgentShopListBean>>> getShopListByUserId(@QueryMap Map<String, Object> map);

    /**
     * 花呗分期列表
     */
    @GET("business/center/pay/hbStagingList")
    Flowable<ApiResponse<List<HbTagingBean>>> hbStagingList(@QueryMap Map<String, String> map);

    /**
     * 店铺账期信息
     */
    @GET("/user/shop/infoIncAccountPeriod")
    Flowable<ApiResponse<InfoIncAccountPeriodBean>> infoIncAccountPeriod(@QueryMap Map<String, String> map);

    /**
     * 是否执行旧支付逻辑
     */
    @GET("business/center/pay/isExcuteOldPayLogic")
    Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogic();

    /**
     * 充值是否执行旧支付逻辑
     */
    @GET("/business/web/my/balance/isExcuteOldPayLogic")
    Flowable<ApiResponse<OldPayLogicBean>> isExcuteOldPayLogicBalance();

    /**
     * 证照是否过期
     */
    @GET("user/isExpireLicense")
    Flowable<ApiResponse<Boolean>> isExpireLicense();

    /**
     * 我的优惠券数量
     */
    @GET("business/center/coupon/myCouponNum")
    Flowable<ApiResponse<MineCouponNumBean>> myCouponNum();

    /**
     * 再次购买
     */
    @GET("business/center/my/order/orderSaveCart")
    Flowable<ApiResponse<EmptyBean>> onceAgainOrder(@QueryMap Map<String, String> map);

    /**
     * 一键加购
     */
    @POST("business/center/cart/shopAdd")
    Flowable<ApiResponse<ShoppingCartResultNew>> oneStopShopping(@Body RequestBody map);

    /**
     * 支付订单
     */
    @POST("business/center/pay/payOrder")
    Flowable<ApiResponse<PayResultBean>> payOrder(@Body RequestBody map);

    /**
     * 查询收货地址
     */
    @GET("user/shop/findShopAllConsigneeInfo")
    Flowable<ApiResponse<List<AddressResult>>> queryAcceptAddress();

    /**
     * 查询社区详情
     */
    @FormUrlEncoded
    @POST("2500/2503")
    Flowable<ApiResponse<CommunityResp>> queryCommunityDetailById(@FieldMap Map<String, String> map);

    /**
     * 查询客户详情
     */
    @FormUrlEncoded
    @POST("4400/4406")
    Flowable<ApiResponse<CustomerResp>> queryCustomerDetailById(@FieldMap Map<String, String> map);

    /**
     * 查询客户列表
     */
    @FormUrlEncoded
    @POST("4400/4405")
    Flowable<ApiResponse<PageInfo<CustomerResp>>> queryCustomerListByAdd7Id(@FieldMap Map<String, String> map);

    /**
     * 满赠列表
     */
    @GET("full/gift/queryFullGiftList")
    Flowable<ApiResponse<ReduceGood>> queryFullGiftList(@QueryMap Map<String, String> map);

    /**
     * 满赠更多列表
     */
    @GET("full/gift/queryFullGiftList")
    Flowable<ApiResponse<MoreReduceGood>> queryFullGiftList_more(@QueryMap Map<String, String> map);

    /**
     * 满减列表
     */
    @GET("full/reduce/queryFullReduceList")
    Flowable<ApiResponse<ReduceGood>> queryFullReduceList(@QueryMap Map<String, String> map);

    /**
     * 满减更多列表
     */
    @GET("full/reduce/queryFullReduceList")
    Flowable<ApiResponse<MoreReduceGood>> queryFullReduceList_more(@QueryMap Map<String, String> map);

    /**
     * 查询分类分组
     */
    @GET("business/center/category/group")
    Flowable<ApiResponse<HomeClassify>> queryGroupById(@QueryMap Map<String, String> map);

    /**
     * 快速购买
     */
    @GET("group/goods/queryGroupFastBuy")
    Flowable<ApiResponse<QuickGoodsResult>> queryGroupFastBuy(@QueryMap Map<String, String> map);

    /**
     * 查询分组商品
     */
    @GET("business/center/goods/groupGoodsList")
    Flowable<ApiResponse<CommentBean>> queryGroupGoodsById(@QueryMap Map<String, String> map);

    /**
     * 我的首页
     */
    @GET("my/index/queryMyIndex")
    Flowable<ApiResponse<MineResult>> queryMyIndex();

    /**
     * 查询ONU详情
     */
    @FormUrlEncoded
    @POST("4670/4673")
    Flowable<ApiResponse<OnuResp>> queryOnuDetailById(@FieldMap Map<String, String> map);

    /**
     * 查询ONU列表
     */
    @FormUrlEncoded
    @POST("4670/4672")
    Flowable<ApiResponse<PageInfo<OnuResp>>> queryOnuListByAdd7Id(@FieldMap Map<String, String> map);

    /**
     * 订单列表
     */
    @GET("business/web/my/order/queryOrderList")
    Flowable<ApiResponse<List<cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean>>> queryOrderList(@QueryMap Map<String, String> map);

    /**
     * 轮询支付结果
     */
    @GET("/business/center/pay/query")
    Flowable<ApiResponse<Object>> queryOrderResultTimer(@QueryMap Map<String, String> map);

    /**
     * 查询端口详情
     */
    @FormUrlEncoded
    @POST("1200/1202")
    Flowable<ApiResponse<PortResp>> queryPortDetailById(@FieldMap Map<String, String> map);

    /**
     * 查询设备端口列表
     */
    @FormUrlEncoded
    @POST("1200/1201")
    Flowable<ApiResponse<PageInfo<PortResp>>> queryPortListByPhysicalDeviceId(@FieldMap Map<String, String> map);

    /**
     * 查询POS详情
     */
    @FormUrlEncoded
    @POST("1300/1302")
    Flowable<ApiResponse<PosResp>> queryPosDetailById(@FieldMap Map<String, String> map);

    /**
     * 查询POS列表
     */
    @FormUrlEncoded
    @POST("1300/1305")
    Flowable<ApiResponse<PageInfo<PosResp>>> queryPosListByAdd7Id(@FieldMap Map<String, String> map);

    /**
     * 首页店铺列表
     */
    @GET("business/center/index/mobile")
    Flowable<ApiResponse<List<QueryShopBean>>> queryShopIndexList();

    /**
     * 店铺类型
     */
    @GET("user/shopTypeMap")
    Flowable<ApiResponse<Object>> queryShopType();

    /**
     * 查询满减活动
     */
    @GET("business/center/promotion/reducePromotionList")
    Flowable<ApiResponse<ReducePromotionList>> reducePromotionList();

    /**
     * 刷新图形验证码
     */
    @GET("/user/captcha/refreshCode")
    Flowable<ApiResponse<GraphicVerificationBean>> refreshCode(@QueryMap Map<String, Object> map);

    /**
     * 校验图形验证码
     */
    @GET("/user/captcha/verifyCode")
    Flowable<ApiResponse<Object>> verifyCode(@QueryMap Map<String, Object> map);

    /**
     * 搜索分类
     */
    @GET("/business/center/search/searchClassify")
    Flowable<ApiResponse<List<SearchTypeBean>>> searchClassify(@QueryMap Map<String, Object> map);

    /**
     * 二级商城搜索商品
     */
    @POST("business/center/search/searchSecondMallGoods")
    Flowable<ApiResponse<SearchGoodsV2>> searchSecondMallGoods(@Body RequestBody map);

    /**
     * 证照表单数据
     */
    @GET("user/licenseFromData")
    Flowable<ApiResponse<childBean>> searchType();

    /**
     * 分享订单支付
     */
    @POST("business/web/shareOrder/payOrder")
    Flowable<ApiResponse<Object>> sharePayOrder(@Body RequestBody map);

    /**
     * 解除签约
     */
    @GET("business/center/china/unionpay/real/signDiscard")
    Flowable<ApiResponse<Boolean>> signDiscard(@QueryMap Map<String, Object> map);

    /**
     * 签约支付短信
     */
    @GET("business/center/china/unionpay/real/contractPaySms")
    Flowable<ApiResponse<BankCarSmsBean>> smsApply(@QueryMap Map<String, Object> map);

    /**
     * 订阅活动
     */
    @POST("business/center/promotion/subscribePromotion")
    Flowable<ApiResponse<Object>> subscribePromotion(@Body RequestBody map);

    /**
     * 取消订阅活动
     */
    @POST("business/center/promotion/unsubscribePromotion")
    Flowable<ApiResponse<Object>> unsubscribePromotion(@Body RequestBody map);

    /**
     * 修改订单收货单
     */
    @POST("business/center/receipt/updateOrderReceipt")
    Flowable<ApiResponse<String>> updateOrderReceipt(@Body RequestBody map);


}
