/*
 * Declares the Dagger component that fills the injected members of the app's activities, with one
 * overloaded inject method per activity class. It is built on top of an AppComponent instance, so
 * its graph combines ActivityModule bindings with only the objects AppComponent exposes through
 * provision methods: the application Context, the DataManager and a RetrofitHelper. An activity
 * must obtain an ActivityComponent and call inject with itself before touching any injected field;
 * until that call such fields keep their Java default of null. Bindings scoped with @ActivityScope
 * live as long as the ActivityComponent instance that created them.
 */
package cn.com.belrofen.dw_check.di.component;

import android.content.Context;

import cn.com.belrofen.dw_check.di.module.ActivityModule;
import cn.com.belrofen.dw_check.di.qualifier.ActivityContext;
import cn.com.belrofen.dw_check.di.scope.ActivityScope;
import cn.com.belrofen.dwcheck.after.activity.AfterActivity;
import cn.com.belrofen.dwcheck.after.activity.AfterDetailOneActivity;
import cn.com.belrofen.dwcheck.after.activity.AfterScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.activity.AfterWYScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.activity.ApplyAfterActivity;
import cn.com.belrofen.dwcheck.after.activity.RetreatActivtiy;
import cn.com.belrofen.dwcheck.bank.BankCardAddActivity;
import cn.com.belrofen.dwcheck.bank.BankCardAddNextActivity;
import cn.com.belrofen.dwcheck.bank.FaceWebViewActivity;
import cn.com.belrofen.dwcheck.bank.MyBankCardActivity;
import cn.com.belrofen.dwcheck.bank.NewBankCardAddActivity;
import cn.com.belrofen.dwcheck.bank.UnbindBankCardActivity;
import cn.com.belrofen.dwcheck.bank.VerificationActivity;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinedProductListActivity;
import cn.com.belrofen.dwcheck.blank_note.ApplyBlankNoteActivity;
import cn.com.belrofen.dwcheck.blank_note.PandaBlankNoteActivity;
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogOldActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartEsayAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.FullSubtractionActivity;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.charge.activity.BalanceDetailActivity_v2;
import cn.com.belrofen.dwcheck.charge.activity.BalanceListActivity_v2;
import cn.com.belrofen.dwcheck.charge.activity.ChoiceActivity;
import cn.com.belrofen.dwcheck.charge.activity.PaySuccessActivity;
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity;
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponCenterListActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponGotedDialogActivity;
import cn.com.belrofen.dwcheck.discount.activity.DiscountPrefectureActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsListActivity;
import cn.com.belrofen.dwcheck.drugs.dialog.ListDialogActivity;
import cn.com.belrofen.dwcheck.favorite.activity.FavoriteActivity;
import cn.com.belrofen.dwcheck.feature.activity.AuthorizedLoginActivity;
import cn.com.belrofen.dwcheck.feature.activity.ScanerCodeActivity;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.hemp.activity.SpecialReceiptIncludedActivity;
import cn.com.belrofen.dwcheck.home.activity.BlackCardActivity;
import cn.com.belrofen.dwcheck.home.activity.ClinicActivity;
import cn.com.belrofen.dwcheck.home.activity.ControlActivity;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.IndateSpecialActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendSearchActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalNewActivity;
import cn.com.belrofen.dwcheck.home.activity.OtherActivity;
import cn.com.belrofen.dwcheck.home.activity.ReclassifyActivity;
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity;
import cn.com.belrofen.dwcheck.hyb.activity.HYBWebViewActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailWYActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceListActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceOrderDetailsActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceShowActivity;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.LiveGoodsListActivity;
import cn.com.belrofen.dwcheck.live.LiveRoomAddDialogActivity;
import cn.com.belrofen.dwcheck.live.LiveShoppingActivity;
import cn.com.belrofen.dwcheck.live.activity.AnchorInfoActivity;
import cn.com.belrofen.dwcheck.live.activity.LiveCartAddDialogActivity;
import cn.com.belrofen.dwcheck.live.activity.LiveConfirmOrderActivity;
import cn.com.belrofen.dwcheck.live.activity.UpdateAddressActivity;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.login.ChoiceAccountActivity;
import cn.com.belrofen.dwcheck.login.ForgetPasswordActivity;
import cn.com.belrofen.dwcheck.login.ForgetPasswordOneActivity;
import cn.com.belrofen.dwcheck.login.VerificationCodeActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.main.PayHomeActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.mine.activity.AccountBalanceActivity;
import cn.com.belrofen.dwcheck.mine.activity.AddressManageActivity;
import cn.com.belrofen.dwcheck.mine.activity.BaseMessageActivity;
import cn.com.belrofen.dwcheck.mine.activity.DeviceListActivity;
import cn.com.belrofen.dwcheck.mine.activity.DeviceManagementActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.mine.activity.MessageSettingActivity;
import cn.com.belrofen.dwcheck.mine.activity.ModifyPasswordActivity;
import cn.com.belrofen.dwcheck.mine.activity.SetPasswordActivity;
import cn.com.belrofen.dwcheck.mine.activity.SettingActivity;
import cn.com.belrofen.dwcheck.mine.activity.SwitchAccountActivity;
import cn.com.belrofen.dwcheck.mine.activity.UnsubscribeActivity;
import cn.com.belrofen.dwcheck.newTrial.activity.NewTrialHomeActivity;
import cn.com.belrofen.dwcheck.oftenBuy.activity.OftenBuyActivity;
import cn.com.belrofen.dwcheck.order.LogisticsActivity;
import cn.com.belrofen.dwcheck.order.LogisticsListActivity;
import cn.com.belrofen.dwcheck.order.MyOrderSearchActivity;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.order.OrderDetailsActivity;
import cn.com.belrofen.dwcheck.order.activity.ConfirmOrderActivity;
import cn.com.belrofen.dwcheck.order.activity.DialogActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.activity.KillRecordActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationStatusActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsMailActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptDetailActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.register.AgreementOneActivity;
import cn.com.belrofen.dwcheck.register.AgreementTwoActivity;
import cn.com.belrofen.dwcheck.register.LicensesActivity;
import cn.com.belrofen.dwcheck.register.RegisterActivity;
import cn.com.belrofen.dwcheck.register.RegisterEndActivity;
import cn.com.belrofen.dwcheck.register.RegisterMessageActivity;
import cn.com.belrofen.dwcheck.repayment.activity.DealerOrderDetailsActivity;
import cn.com.belrofen.dwcheck.repayment.activity.DealersAmountRepaymentActivity;
import cn.com.belrofen.dwcheck.repayment.activity.DealersOrderRepaymentActivity;
import cn.com.belrofen.dwcheck.repayment.activity.DealersPaymentRecordsActivity;
import cn.com.belrofen.dwcheck.repayment.activity.DealersRepaymentActivity;
import cn.com.belrofen.dwcheck.repayment.activity.FullRepaymentDetailsActivity;
import cn.com.belrofen.dwcheck.repayment.activity.PaymentDaysActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentDetailActivity;
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentDetailDetailActivity;
import cn.com.belrofen.dwcheck.repayment.activity.ShouldRepayItemActivity;
import cn.com.belrofen.dwcheck.school.activity.SchoolActivity;
import cn.com.belrofen.dwcheck.search.activity.FilterActivity;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.weiy.yyt.wxapi.WXEntryActivity;
import cn.com.belrofen.weiy.yyt.wxapi.WXPayEntryActivity;

import dagger.Component;

/**
 * Activity注解器
 * 声明ActivityComponent为局部单例，使用ActivityScope注解声明
 * 通过dependencies依赖AppComponent，这样就可以拿到AppComponent中的所有实例
 * 通过modules列表声明ActivityModule，这样ActivityComponent就只需提供ActivityModule中所提供的实例
 */
@ActivityScope
@Component(
        modules = ActivityModule.class,//提供Activity实例
        dependencies = AppComponent.class//串联AppComponent
)
public interface ActivityComponent {

    /****************************暴露AppComponent中已有的实例Start*****************************/
    @ActivityContext
    Context getActivity();
/***************************暴露AppComponent中已有的实例End{这里只是暴露，并未提供实例}*****************************/

    /********************************声明所能注入的类Start*************************************/
    void inject(AfterActivity activity);

    /**
     * Dagger picks the overload at compile time from the static type of the argument, so calling
     * inject with an activity held in a variable of a supertype only compiles if that supertype
     * has its own overload here.
     */
    void inject(AfterDetailOneActivity activity);

    void inject(AfterScheduleActivtiy activity);

    /**
     * Listing a class here makes Dagger check at build time that every dependency of its injected
     * members can be provided; a missing binding fails compilation rather than the running app.
     */
    void inject(AfterWYScheduleActivtiy activity);

    /**
     * Objects that HttpModule creates, such as OkHttpClient or Retrofit, cannot be injected into
     * these activities, because AppComponent exposes only Context, DataManager and RetrofitHelper
     * to dependent components.
     */
    void inject(ApplyAfterActivity activity);

    /**
     * Class names are used exactly as declared, including spellings such as RetreatActivtiy;
     * renaming one of these activities means changing both its import and this parameter type,
     * otherwise the interface stops compiling.
     */
    void inject(RetreatActivtiy activity);

    /**
     * A DataManager injected into any of these activities is the same object for every
     * ActivityComponent built from one AppComponent, because DaggerAppComponent caches it with
     * DoubleCheck.
     */
    void inject(BankCardAddActivity activity);

    /**
     * A RetrofitHelper injected here is a new object per request, since
     * DaggerAppComponent.retrofitHelper() constructs one on each call; all of them wrap the one
     * cached ApiService.
     */
    void inject(BankCardAddNextActivity activity);

    void inject(FaceWebViewActivity activity);

    /**
     * Each inject call changes only the passed instance; injecting the same activity twice
     * resolves its fields again, so unscoped bindings hand it new objects while scoped ones return
     * the cached ones.
     */
    void inject(MyBankCardActivity activity);

    void inject(NewBankCardAddActivity activity);

    /**
     * Declaring the same parameter type twice would be a duplicate method and fail to compile, so
     * each activity class may appear only once in this list.
     */
    void inject(UnbindBankCardActivity activity);

    void inject(VerificationActivity activity);

    /**
     * Because one component serves all feature packages, a binding added to ActivityModule is
     * checked against every class here; a new dependency of one activity only needs a binding, not
     * a change to these signatures.
     */
    void inject(CombinationPackageActivity activity);

    void inject(CombinedProductListActivity activity);

    /**
     * The order of these declarations has no effect on Dagger; they are grouped roughly by the
     * package each activity lives in.
     */
    void inject(ApplyBlankNoteActivity activity);

    void inject(PandaBlankNoteActivity activity);

    void inject(BrandZoneActivity activity);

    /**
     * Dagger injects members by the declared parameter type, so if a dialog activity were injected
     * through a shared superclass's overload, members declared only in the subclass would stay
     * null.
     */
    void inject(CartAddDialogActivity activity);

    void inject(CartEsayAddDialogActivity activity);

    void inject(CartAddDialogOldActivity activity);

    /**
     * PayHomeActivity belongs to the main package despite sitting among the cart entries; its
     * position here changes nothing.
     */
    void inject(PayHomeActivity activity);

    void inject(FullSubtractionActivity activity);

    void inject(GiftDialogActivity activity);

    /**
     * The _v2 suffix is part of the class name; the parameter type must match the activity's
     * declared class exactly for the overload to be found.
     */
    void inject(BalanceDetailActivity_v2 activity);

    void inject(BalanceListActivity_v2 activity);

    void inject(ChoiceActivity activity);

    /**
     * This PaySuccessActivity is the imported one from the charge package; the pay package's class
     * of the same simple name is a different type with its own overload further down.
     */
    void inject(PaySuccessActivity activity);

    void inject(RechargeActivity activity);

    void inject(ReleaseActivity activity);

    void inject(ActiveGoodsActivity activity);

    void inject(CouponCenterListActivity activity);

    void inject(CouponGotedDialogActivity activity);

    void inject(DiscountPrefectureActivity activity);

    void inject(DrugsActivity activity);

    void inject(DrugsListActivity activity);

    void inject(ListDialogActivity activity);

    void inject(FavoriteActivity activity);

    void inject(AuthorizedLoginActivity activity);

    void inject(ScanerCodeActivity activity);

    void inject(ReceiptDetailsActivity activity);

    void inject(SpecialReceiptIncludedActivity activity);

    void inject(BlackCardActivity activity);

    void inject(ClinicActivity activity);

    void inject(ControlActivity activity);

    void inject(ExchangeActivity activity);

    void inject(GiftExchangeActivity activity);

    void inject(IndateSpecialActivity activity);

    void inject(MedicalActivity activity);

    void inject(MedicalInsuranceExpendActivity activity);

    void inject(MedicalInsuranceExpendSearchActivity activity);

    void inject(MedicalNewActivity activity);

    void inject(OtherActivity activity);

    void inject(ReclassifyActivity activity);

    void inject(TodaySpecialActivity activity);

    void inject(HYBWebViewActivity activity);

    void inject(InvoiceActivity activity);

    void inject(InvoiceDetailActivity activity);

    void inject(InvoiceDetailWYActivity activity);

    void inject(InvoiceListActivity activity);

    void inject(InvoiceOrderDetailsActivity activity);

    void inject(InvoiceShowActivity activity);

    void inject(BroadcastRoomActivity activity);

    void inject(LiveGoodsListActivity activity);

    void inject(LiveRoomAddDialogActivity activity);

    void inject(LiveShoppingActivity activity);

    void inject(AnchorInfoActivity activity);

    void inject(LiveCartAddDialogActivity activity);

    void inject(LiveConfirmOrderActivity activity);

    void inject(UpdateAddressActivity activity);

    void inject(AccountLoginActivity activity);

    void inject(ChoiceAccountActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(ForgetPasswordOneActivity activity);

    void inject(VerificationCodeActivity activity);

    void inject(YWYLoginActivity activity);

    void inject(HomePageActivity activity);

    void inject(MainNewActivity activity);

    void inject(NewSelectCustomerActivity activity);

    void inject(AccountBalanceActivity activity);

    void inject(AddressManageActivity activity);

    void inject(BaseMessageActivity activity);

    void inject(DeviceListActivity activity);

    void inject(DeviceManagementActivity activity);

    void inject(MemberRightActivity activity);

    void inject(MessageSettingActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(SetPasswordActivity activity);

    void inject(SettingActivity activity);

    void inject(SwitchAccountActivity activity);

    void inject(UnsubscribeActivity activity);

    void inject(NewTrialHomeActivity activity);

    void inject(OftenBuyActivity activity);

    void inject(LogisticsActivity activity);

    void inject(LogisticsListActivity activity);

    void inject(MyOrderSearchActivity activity);

    void inject(MyorderActivity activity);

    void inject(OrderDetailsActivity activity);

    void inject(ConfirmOrderActivity activity);

    void inject(DialogActivity activity);

    void inject(LineItemActivity activity);

    void inject(PageClassifactionActivity activity);

    void inject(PayActivity activity);

    /**
     * Written with its fully qualified name because the charge package's PaySuccessActivity
     * already holds the simple name through its import, and Java does not allow two single-type
     * imports with the same simple name.
     */
    void inject(cn.com.belrofen.dwcheck.pay.activity.PaySuccessActivity activity);

    void inject(ProductDetailsNewActivity activity);

    void inject(KillRecordActivity activity);

    void inject(QualificationStatusActivity activity);

    void inject(QualificationsActivity activity);

    void inject(QualificationsMailActivity activity);

    void inject(ReceiptDetailActivity activity);

    void inject(ReceiptListActivity activity);

    void inject(AgreementOneActivity activity);

    void inject(AgreementTwoActivity activity);

    void inject(LicensesActivity activity);

    void inject(RegisterActivity activity);

    void inject(RegisterEndActivity activity);

    void inject(RegisterMessageActivity activity);

    /**
     * An object created in AppModule reaches these activities only if AppComponent also declares a
     * method returning it; without that method Dagger reports a missing binding at compile time.
     */
    void inject(DealerOrderDetailsActivity activity);

    void inject(DealersAmountRepaymentActivity activity);

    void inject(DealersOrderRepaymentActivity activity);

    void inject(DealersPaymentRecordsActivity activity);

    void inject(DealersRepaymentActivity activity);

    void inject(FullRepaymentDetailsActivity activity);

    void inject(PaymentDaysActivity activity);

    void inject(RepaymentActivity activity);

    void inject(RepaymentDetailActivity activity);

    void inject(RepaymentDetailDetailActivity activity);

    void inject(ShouldRepayItemActivity activity);

    void inject(SchoolActivity activity);

    void inject(FilterActivity activity);

    void inject(NewSearchActivity activity);

    void inject(SeckillActivity activity);

    /**
     * These two activities sit in a different package tree from the rest, which makes no
     * difference to how their overloads work.
     */
    void inject(WXEntryActivity activity);

    void inject(WXPayEntryActivity activity);
    /********************************声明所能注入的类End*************************************/
}
