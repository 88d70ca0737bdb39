/*
 * Wires a presenter into each of the app's activity screens through Dagger. A Builder collects an
 * ActivityModule and an AppComponent, and build() creates this component. Each inject overload
 * then passes the activity to a private helper, which builds a fresh presenter and hands it over
 * through a members-injector. Every presenter is constructed with the data manager read from the
 * AppComponent at that moment and checked for null. No presenter is cached, so two injections
 * never receive the same presenter object. The only state kept across calls is a lazily created,
 * cached Context taken from the module and returned by getActivity.
 */
package cn.com.belrofen.dw_check.di.component;

import android.content.Context;

import cn.com.belrofen.dw_check.base.activity.Base1Activity_MembersInjector;
import cn.com.belrofen.dw_check.base.activity.BaseActivity_MembersInjector;
import cn.com.belrofen.dw_check.di.module.ActivityModule;
import cn.com.belrofen.dw_check.di.module.ActivityModule_ProvideActivityFactory;
import cn.com.belrofen.dwcheck.after.activity.AfterActivity;
import cn.com.belrofen.dwcheck.after.activity.AfterDetailOneActivity;
import cn.com.belrofen.dwcheck.after.activity.AfterScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.activity.AfterWYScheduleActivtiy;
import cn.com.belrofen.dwcheck.after.activity.ApplyAfterActivity;
import cn.com.belrofen.dwcheck.after.activity.RetreatActivtiy;
import cn.com.belrofen.dwcheck.after.presenter.AfterDetailPresenter;
import cn.com.belrofen.dwcheck.after.presenter.AfterPresenter;
import cn.com.belrofen.dwcheck.after.presenter.AfterSchedulePresenter;
import cn.com.belrofen.dwcheck.after.presenter.RetreatPresenter;
import cn.com.belrofen.dwcheck.bank.BankCardAddActivity;
import cn.com.belrofen.dwcheck.bank.BankCardAddNextActivity;
import cn.com.belrofen.dwcheck.bank.FaceWebViewActivity;
import cn.com.belrofen.dwcheck.bank.MyBankCardActivity;
import cn.com.belrofen.dwcheck.bank.NewBankCardAddActivity;
import cn.com.belrofen.dwcheck.bank.UnbindBankCardActivity;
import cn.com.belrofen.dwcheck.bank.VerificationActivity;
import cn.com.belrofen.dwcheck.bank.presenter.BankCardInfoPresenter;
import cn.com.belrofen.dwcheck.bank.presenter.MyBankCardPresenter;
import cn.com.belrofen.dwcheck.bank.presenter.NewBankCardInfoPresenter;
import cn.com.belrofen.dwcheck.bank.presenter.UnbindBankCardPresenter;
import cn.com.belrofen.dwcheck.bank.presenter.VerificationPresenter;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinedProductListActivity;
import cn.com.belrofen.dwcheck.big_gift_bag.presenter.CombinationPackagePresenter;
import cn.com.belrofen.dwcheck.big_gift_bag.presenter.CombinedProductListPresenter;
import cn.com.belrofen.dwcheck.blank_note.ApplyBlankNoteActivity;
import cn.com.belrofen.dwcheck.blank_note.PandaBlankNoteActivity;
import cn.com.belrofen.dwcheck.blank_note.presenter.ApplyNotePresenter;
import cn.com.belrofen.dwcheck.blank_note.presenter.PandaNotePresenter;
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity;
import cn.com.belrofen.dwcheck.brandzone.presenter.BrandPresenter;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogOldActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartEsayAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.FullSubtractionActivity;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.cart.presenter.CartAddDialogPresenter;
import cn.com.belrofen.dwcheck.cart.presenter.FullSubtractionPresenter;
import cn.com.belrofen.dwcheck.cart.presenter.GiftDialogPresenter;
import cn.com.belrofen.dwcheck.charge.activity.BalanceDetailActivity_v2;
import cn.com.belrofen.dwcheck.charge.activity.BalanceListActivity_v2;
import cn.com.belrofen.dwcheck.charge.activity.ChoiceActivity;
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity;
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity;
import cn.com.belrofen.dwcheck.charge.presenter.BalanceListPresenter;
import cn.com.belrofen.dwcheck.charge.presenter.ChoicePresenter;
import cn.com.belrofen.dwcheck.charge.presenter.EntryPresenter;
import cn.com.belrofen.dwcheck.charge.presenter.RebatePresenter;
import cn.com.belrofen.dwcheck.charge.presenter.RechargePresenter;
import cn.com.belrofen.dwcheck.charge.presenter.ReleasePresenter;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponCenterListActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponGotedDialogActivity;
import cn.com.belrofen.dwcheck.coupon.presenter.ActiveGoodsActivityPresenter;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponCenterListPresenter;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponGotedDialogActivityPresenter;
import cn.com.belrofen.dwcheck.discount.activity.DiscountPrefectureActivity;
import cn.com.belrofen.dwcheck.discount.presenter.DiscountPresenter;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsListActivity;
import cn.com.belrofen.dwcheck.drugs.dialog.ListDialogActivity;
import cn.com.belrofen.dwcheck.drugs.presenter.DrugsListPresenter;
import cn.com.belrofen.dwcheck.drugs.presenter.DrugsPresenter;
import cn.com.belrofen.dwcheck.drugs.presenter.ListDialogPresenter;
import cn.com.belrofen.dwcheck.favorite.activity.FavoriteActivity;
import cn.com.belrofen.dwcheck.favorite.presenter.FavoritePresenter;
import cn.com.belrofen.dwcheck.feature.activity.AuthorizedLoginActivity;
import cn.com.belrofen.dwcheck.feature.activity.ScanerCodeActivity;
import cn.com.belrofen.dwcheck.feature.presenter.AuthorizedLoginPresenter;
import cn.com.belrofen.dwcheck.feature.presenter.ScanerCodePresenter;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.hemp.activity.SpecialReceiptIncludedActivity;
import cn.com.belrofen.dwcheck.hemp.presenter.HempIncludedPresenter;
import cn.com.belrofen.dwcheck.hemp.presenter.ReceiptDetailsPresenter;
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
import cn.com.belrofen.dwcheck.home.presenter.BlackCardPresenter;
import cn.com.belrofen.dwcheck.home.presenter.ClinicPresenter;
import cn.com.belrofen.dwcheck.home.presenter.ControlPresenter;
import cn.com.belrofen.dwcheck.home.presenter.ExchangePresenter;
import cn.com.belrofen.dwcheck.home.presenter.GiftExchangePresenter;
import cn.com.belrofen.dwcheck.home.presenter.IndateSpecialPresenter;
import cn.com.belrofen.dwcheck.home.presenter.MedicalInsurancePresenter;
import cn.com.belrofen.dwcheck.home.presenter.MedicalPresenter;
import cn.com.belrofen.dwcheck.home.presenter.NewMedicalPresenter;
import cn.com.belrofen.dwcheck.home.presenter.ReclassifyPresenter;
import cn.com.belrofen.dwcheck.home.presenter.TodaySpecialPresenter;
import cn.com.belrofen.dwcheck.hyb.activity.HYBWebViewActivity;
import cn.com.belrofen.dwcheck.hyb.presenter.HYBPresenter;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailWYActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceListActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceOrderDetailsActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceShowActivity;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceDetailPresenter;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceDetailWYPresenter;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceListPresenter;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceOrderDetailsPresenter;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceShowPresenter;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.LiveGoodsListActivity;
import cn.com.belrofen.dwcheck.live.LiveRoomAddDialogActivity;
import cn.com.belrofen.dwcheck.live.LiveShoppingActivity;
import cn.com.belrofen.dwcheck.live.activity.AnchorInfoActivity;
import cn.com.belrofen.dwcheck.live.activity.LiveCartAddDialogActivity;
import cn.com.belrofen.dwcheck.live.activity.LiveConfirmOrderActivity;
import cn.com.belrofen.dwcheck.live.activity.UpdateAddressActivity;
import cn.com.belrofen.dwcheck.live.presenter.AnchorInfoPresenter;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveAddCartPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveCartAddDialogPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveCartGroupPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveClinicPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveConfirmOrderPresenter;
import cn.com.belrofen.dwcheck.live.presenter.UpdateAddressPresenter;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.login.ChoiceAccountActivity;
import cn.com.belrofen.dwcheck.login.ForgetPasswordActivity;
import cn.com.belrofen.dwcheck.login.ForgetPasswordOneActivity;
import cn.com.belrofen.dwcheck.login.VerificationCodeActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.login.presenter.ChoiceAccountPresenter;
import cn.com.belrofen.dwcheck.login.presenter.ForgetPasswordOnePresenter;
import cn.com.belrofen.dwcheck.login.presenter.ForgetPresenter;
import cn.com.belrofen.dwcheck.login.presenter.LoginPresenter;
import cn.com.belrofen.dwcheck.login.presenter.VCPresenter;
import cn.com.belrofen.dwcheck.login.presenter.YWYLoginPresenter;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.main.PayHomeActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.main.presenter.HomePagePresenter;
import cn.com.belrofen.dwcheck.main.presenter.MainNewPresenter;
import cn.com.belrofen.dwcheck.main.presenter.PayHomePresenter;
import cn.com.belrofen.dwcheck.main.presenter.SelectCustomerPresenter;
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
import cn.com.belrofen.dwcheck.mine.presenter.AddressPresenter;
import cn.com.belrofen.dwcheck.mine.presenter.BalancePresenter;
import cn.com.belrofen.dwcheck.mine.presenter.BaseMessagePresenter;
import cn.com.belrofen.dwcheck.mine.presenter.EMPresenter;
import cn.com.belrofen.dwcheck.mine.presenter.MemberPresenter;
import cn.com.belrofen.dwcheck.mine.presenter.ModifyPasswordPresenter;
import cn.com.belrofen.dwcheck.mine.presenter.MsgMangePresenter;
import cn.com.belrofen.dwcheck.mine.presenter.SetPasswordPresenter;
import cn.com.belrofen.dwcheck.mine.presenter.SwitchAccountPresenter;
import cn.com.belrofen.dwcheck.mine.presenter.UnsubscribePresenter;
import cn.com.belrofen.dwcheck.mine.presenter.ZXEPresenter;
import cn.com.belrofen.dwcheck.newTrial.activity.NewTrialHomeActivity;
import cn.com.belrofen.dwcheck.newTrial.presenter.NewTrialHomePresenter;
import cn.com.belrofen.dwcheck.oftenBuy.activity.OftenBuyActivity;
import cn.com.belrofen.dwcheck.oftenBuy.presenter.OftenBuyPresenter;
import cn.com.belrofen.dwcheck.order.LogisticsActivity;
import cn.com.belrofen.dwcheck.order.LogisticsListActivity;
import cn.com.belrofen.dwcheck.order.MyOrderSearchActivity;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.order.OrderDetailsActivity;
import cn.com.belrofen.dwcheck.order.activity.ConfirmOrderActivity;
import cn.com.belrofen.dwcheck.order.activity.DialogActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.order.fragment.presenter.AllOrderPresenter;
import cn.com.belrofen.dwcheck.order.presenter.ConfirmOrderPresenter;
import cn.com.belrofen.dwcheck.order.presenter.LogisticListPresenter;
import cn.com.belrofen.dwcheck.order.presenter.LogisticPresenter;
import cn.com.belrofen.dwcheck.order.presenter.OrderDetailPresenter;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;
import cn.com.belrofen.dwcheck.pageclass.presenter.PageCalssifactionPresenter;
import cn.com.belrofen.dwcheck.pay.activity.PayActivity;
import cn.com.belrofen.dwcheck.pay.activity.PaySuccessActivity;
import cn.com.belrofen.dwcheck.pay.presenter.PayPresenter;
import cn.com.belrofen.dwcheck.pay.presenter.PaySuccessPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.activity.KillRecordActivity;
import cn.com.belrofen.dwcheck.productdetail.presenter.KillRecordPresenter;
import cn.com.belrofen.dwcheck.productdetail.presenter.ProductDetailsPresenter;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationStatusActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsMailActivity;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationPresenter;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationsPresenter;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptDetailActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.receipt.presenter.ReceiptListPresenter;
import cn.com.belrofen.dwcheck.register.AgreementOneActivity;
import cn.com.belrofen.dwcheck.register.AgreementTwoActivity;
import cn.com.belrofen.dwcheck.register.LicensesActivity;
import cn.com.belrofen.dwcheck.register.RegisterActivity;
import cn.com.belrofen.dwcheck.register.RegisterEndActivity;
import cn.com.belrofen.dwcheck.register.RegisterMessageActivity;
import cn.com.belrofen.dwcheck.register.presenter.AgreementPresenter;
import cn.com.belrofen.dwcheck.register.presenter.LicensePresenter;
import cn.com.belrofen.dwcheck.register.presenter.RegisterMessagePresenter;
import cn.com.belrofen.dwcheck.register.presenter.RegisterPresenter;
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
import cn.com.belrofen.dwcheck.repayment.presenter.DealerRepaymentingPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.DealersOrderDetailPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.DealersOrderPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.DealersRepaymentPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.FullRepayItemPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.PaymentDaysPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.RePayPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.RepaymentPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.ShouldRepayItemPresenter;
import cn.com.belrofen.dwcheck.school.activity.SchoolActivity;
import cn.com.belrofen.dwcheck.school.presenter.SchoolPresenter;
import cn.com.belrofen.dwcheck.search.activity.FilterActivity;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;
import cn.com.belrofen.dwcheck.search.presenter.FilterPresenter;
import cn.com.belrofen.dwcheck.search.presenter.SearchPresenter;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.seckill.presenter.SeckillActivityPresenter;
import cn.com.belrofen.weiy.yyt.wxapi.WXEntryActivity;
import cn.com.belrofen.weiy.yyt.wxapi.WXPayEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by forwarding each public inject overload to a private helper, and
 * each helper to a presenter factory method. The class is final and its constructor private, so
 * instances come only from Builder.build(), after both dependencies have been supplied and
 * checked.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component, held for the whole life of this component. Every presenter factory below
   * calls getDataManager() on it again at injection time, so each presenter receives whatever the
   * AppComponent returns at that moment.
   */
  private final AppComponent appComponent;

  private final DaggerActivityComponent activityComponent = this;

  /**
   * Assigned once in initialize, during construction, before any caller can reach getActivity. It
   * holds a DoubleCheck wrapper, so the module's provider method runs at most once for this
   * component instance.
   */
  private Provider<Context> provideActivityProvider;

  /**
   * Private so that only Builder.build() creates components, and only after build() has checked
   * that both arguments are present. The AppComponent is stored before initialize runs. initialize
   * reads only the module to set up the Context provider.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Must run inside the constructor. getActivity dereferences provideActivityProvider, so
    // skipping this step would make the first getActivity call throw a NullPointerException.
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Entry point for creating a component. Call activityModule and appComponent on the returned
   * Builder, in either order, then build(). build() fails if either setter was never called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new RegisterPresenter on each call. checkNotNullFromComponent throws a
   * NullPointerException if the AppComponent returns a null data manager. A missing data manager
   * therefore fails at injection time, inside the activity's inject call, rather than later inside
   * the presenter. All the presenter factories below follow this same construct-and-check pattern.
   */
  private RegisterPresenter registerPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by two helpers: AccountLoginActivity and RegisterEndActivity both receive a
   * LoginPresenter. Each call constructs a separate instance, so the two screens never hold the
   * same presenter object, even when both are injected from one component.
   */
  private LoginPresenter loginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Single user: RegisterMessageActivity. A new presenter is built per injection, so re-injecting
   * that activity replaces its presenter rather than reusing the old one.
   */
  private RegisterMessagePresenter registerMessagePresenter() {
    return new RegisterMessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves ForgetPasswordActivity only. The class name differs from the activity name, so search
   * by presenter type rather than by screen name when tracing which screen uses it.
   */
  private ForgetPresenter forgetPresenter() {
    return new ForgetPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves ForgetPasswordOneActivity only. This presenter type is distinct from ForgetPresenter
   * above, so the two password screens get different presenter classes.
   */
  private ForgetPasswordOnePresenter forgetPasswordOnePresenter() {
    return new ForgetPasswordOnePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private TodaySpecialPresenter todaySpecialPresenter() {
    return new TodaySpecialPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ClinicPresenter clinicPresenter() {
    return new ClinicPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by ControlActivity and OtherActivity. Both receive a ControlPresenter, but each
   * injection constructs its own instance. Changing this presenter's constructor affects both
   * screens.
   */
  private ControlPresenter controlPresenter() {
    return new ControlPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private MedicalPresenter medicalPresenter() {
    return new MedicalPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by MedicalInsuranceExpendActivity and MedicalInsuranceExpendSearchActivity. Each
   * injection gets its own object, so state built up on one screen is not visible through the
   * other's presenter.
   */
  private MedicalInsurancePresenter medicalInsurancePresenter() {
    return new MedicalInsurancePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by OrderDetailsActivity and LineItemActivity. Each injection builds a separate
   * OrderDetailPresenter from the current data manager.
   */
  private OrderDetailPresenter orderDetailPresenter() {
    return new OrderDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ConfirmOrderPresenter confirmOrderPresenter() {
    return new ConfirmOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by MyOrderSearchActivity and DialogActivity. Neither screen's helper caches the result,
   * so each gets a fresh AllOrderPresenter.
   */
  private AllOrderPresenter allOrderPresenter() {
    return new AllOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Called by the SwitchAccountActivity helper. Each call returns a new SwitchAccountPresenter
   * built from the current data manager.
   */
  private SwitchAccountPresenter switchAccountPresenter() {
    return new SwitchAccountPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ModifyPasswordPresenter modifyPasswordPresenter() {
    return new ModifyPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private BaseMessagePresenter baseMessagePresenter() {
    return new BaseMessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves AddressManageActivity. The live-shopping UpdateAddressActivity uses
   * UpdateAddressPresenter instead, so the two address screens do not share a presenter type.
   */
  private AddressPresenter addressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private InvoiceShowPresenter invoiceShowPresenter() {
    return new InvoiceShowPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by AfterDetailOneActivity and ApplyAfterActivity. Each receives a distinct
   * AfterDetailPresenter per injection.
   */
  private AfterDetailPresenter afterDetailPresenter() {
    return new AfterDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private AfterPresenter afterPresenter() {
    return new AfterPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by three helpers: CartAddDialogActivity, CartEsayAddDialogActivity and
   * CartAddDialogOldActivity. A change to this presenter's constructor or contract reaches all
   * three dialogs. Each injection still gets its own instance.
   */
  private CartAddDialogPresenter cartAddDialogPresenter() {
    return new CartAddDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private PayPresenter payPresenter() {
    return new PayPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves the PaySuccessActivity imported from the pay.activity package. The charge.activity
   * class of the same simple name is injected with a RebatePresenter instead.
   */
  private PaySuccessPresenter paySuccessPresenter() {
    return new PaySuccessPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ChoiceAccountPresenter choiceAccountPresenter() {
    return new ChoiceAccountPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private LogisticPresenter logisticPresenter() {
    return new LogisticPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private FilterPresenter filterPresenter() {
    return new FilterPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by AgreementOneActivity and AgreementTwoActivity. Moving from one agreement screen to
   * the other does not carry over the presenter object, because each injection calls this method
   * again.
   */
  private AgreementPresenter agreementPresenter() {
    return new AgreementPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by MainNewActivity and SettingActivity. Both screens receive a MainNewPresenter, each
   * its own instance.
   */
  private MainNewPresenter mainNewPresenter() {
    return new MainNewPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private IndateSpecialPresenter indateSpecialPresenter() {
    return new IndateSpecialPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private GiftDialogPresenter giftDialogPresenter() {
    return new GiftDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private SchoolPresenter schoolPresenter() {
    return new SchoolPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private RechargePresenter rechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ReleasePresenter releasePresenter() {
    return new ReleasePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ChoicePresenter choicePresenter() {
    return new ChoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private SetPasswordPresenter setPasswordPresenter() {
    return new SetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by the charge.activity PaySuccessActivity helper and the WXPayEntryActivity helper. The
   * second goes through Base1Activity_MembersInjector rather than BaseActivity_MembersInjector.
   * Its constructor signature must therefore stay compatible with the presenter type both
   * injectors accept.
   */
  private RebatePresenter rebatePresenter() {
    return new RebatePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private DrugsListPresenter drugsListPresenter() {
    return new DrugsListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private DrugsPresenter drugsPresenter() {
    return new DrugsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ListDialogPresenter listDialogPresenter() {
    return new ListDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ExchangePresenter exchangePresenter() {
    return new ExchangePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private InvoiceDetailPresenter invoiceDetailPresenter() {
    return new InvoiceDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by InvoiceListActivity and InvoiceActivity. The detail screens use separate presenter
   * types: InvoiceDetailPresenter, InvoiceDetailWYPresenter and InvoiceOrderDetailsPresenter.
   */
  private InvoiceListPresenter invoiceListPresenter() {
    return new InvoiceListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by BalanceListActivity_v2 and BalanceDetailActivity_v2. AccountBalanceActivity uses the
   * separate BalancePresenter.
   */
  private BalanceListPresenter balanceListPresenter() {
    return new BalanceListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private LogisticListPresenter logisticListPresenter() {
    return new LogisticListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private FavoritePresenter favoritePresenter() {
    return new FavoritePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private RetreatPresenter retreatPresenter() {
    return new RetreatPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by AfterScheduleActivtiy and AfterWYScheduleActivtiy. The misspelled activity names are
   * the real class names and must be kept as they are when referencing them.
   */
  private AfterSchedulePresenter afterSchedulePresenter() {
    return new AfterSchedulePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private SeckillActivityPresenter seckillActivityPresenter() {
    return new SeckillActivityPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private CouponCenterListPresenter couponCenterListPresenter() {
    return new CouponCenterListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ActiveGoodsActivityPresenter activeGoodsActivityPresenter() {
    return new ActiveGoodsActivityPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private CouponGotedDialogActivityPresenter couponGotedDialogActivityPresenter() {
    return new CouponGotedDialogActivityPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private LicensePresenter licensePresenter() {
    return new LicensePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves QualificationsActivity only. Note the plural name. The singular QualificationPresenter
   * below is a different class and serves two other screens.
   */
  private QualificationsPresenter qualificationsPresenter() {
    return new QualificationsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by QualificationsMailActivity and QualificationStatusActivity. Each injection gets a
   * new instance built from the current data manager.
   */
  private QualificationPresenter qualificationPresenter() {
    return new QualificationPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private MemberPresenter memberPresenter() {
    return new MemberPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private BlackCardPresenter blackCardPresenter() {
    return new BlackCardPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves SpecialReceiptIncludedActivity. The presenter's class name does not match the
   * activity's name, so look up this pairing here rather than by naming convention.
   */
  private HempIncludedPresenter hempIncludedPresenter() {
    return new HempIncludedPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ReceiptDetailsPresenter receiptDetailsPresenter() {
    return new ReceiptDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private HomePagePresenter homePagePresenter() {
    return new HomePagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private BrandPresenter brandPresenter() {
    return new BrandPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private CombinationPackagePresenter combinationPackagePresenter() {
    return new CombinationPackagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private CombinedProductListPresenter combinedProductListPresenter() {
    return new CombinedProductListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private NewTrialHomePresenter newTrialHomePresenter() {
    return new NewTrialHomePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private InvoiceOrderDetailsPresenter invoiceOrderDetailsPresenter() {
    return new InvoiceOrderDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private FullSubtractionPresenter fullSubtractionPresenter() {
    return new FullSubtractionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private KillRecordPresenter killRecordPresenter() {
    return new KillRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves PageClassifactionActivity. The presenter class is spelled PageCalssifactionPresenter,
   * with the letters transposed relative to the activity, and must be referenced exactly that way.
   */
  private PageCalssifactionPresenter pageCalssifactionPresenter() {
    return new PageCalssifactionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ApplyNotePresenter applyNotePresenter() {
    return new ApplyNotePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private PandaNotePresenter pandaNotePresenter() {
    return new PandaNotePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private BalancePresenter balancePresenter() {
    return new BalancePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ProductDetailsPresenter productDetailsPresenter() {
    return new ProductDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private BroadCastPresenter broadCastPresenter() {
    return new BroadCastPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves LiveShoppingActivity, despite the group-cart presenter name. The pairing is fixed only
   * by the helper that calls this method.
   */
  private LiveCartGroupPresenter liveCartGroupPresenter() {
    return new LiveCartGroupPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves LiveGoodsListActivity. The presenter and activity names differ, so this factory is the
   * only place linking them.
   */
  private LiveClinicPresenter liveClinicPresenter() {
    return new LiveClinicPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private LiveCartAddDialogPresenter liveCartAddDialogPresenter() {
    return new LiveCartAddDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves LiveRoomAddDialogActivity. This is a different presenter type from
   * LiveCartAddDialogPresenter, which serves LiveCartAddDialogActivity.
   */
  private LiveAddCartPresenter liveAddCartPresenter() {
    return new LiveAddCartPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private LiveConfirmOrderPresenter liveConfirmOrderPresenter() {
    return new LiveConfirmOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private UnsubscribePresenter unsubscribePresenter() {
    return new UnsubscribePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private UpdateAddressPresenter updateAddressPresenter() {
    return new UpdateAddressPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves MessageSettingActivity. Each injection constructs a new MsgMangePresenter.
   */
  private MsgMangePresenter msgMangePresenter() {
    return new MsgMangePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private AnchorInfoPresenter anchorInfoPresenter() {
    return new AnchorInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private NewMedicalPresenter newMedicalPresenter() {
    return new NewMedicalPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves WXEntryActivity, which is injected through Base1Activity_MembersInjector rather than
   * the injector most screens use.
   */
  private EntryPresenter entryPresenter() {
    return new EntryPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private DiscountPresenter discountPresenter() {
    return new DiscountPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private OftenBuyPresenter oftenBuyPresenter() {
    return new OftenBuyPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by ReceiptListActivity and ReceiptDetailActivity. Each gets its own
   * ReceiptListPresenter.
   */
  private ReceiptListPresenter receiptListPresenter() {
    return new ReceiptListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves DeviceManagementActivity. Each call returns a fresh instance built from the current
   * data manager.
   */
  private EMPresenter eMPresenter() {
    return new EMPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by three helpers: RepaymentDetailActivity, DealersPaymentRecordsActivity and
   * RepaymentDetailDetailActivity. A constructor change here affects all three screens.
   */
  private RepaymentPresenter repaymentPresenter() {
    return new RepaymentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private VCPresenter vCPresenter() {
    return new VCPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves DeviceListActivity, with a new instance per injection.
   */
  private ZXEPresenter zXEPresenter() {
    return new ZXEPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private InvoiceDetailWYPresenter invoiceDetailWYPresenter() {
    return new InvoiceDetailWYPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves RepaymentActivity. This is a different presenter type from RepaymentPresenter above,
   * despite the similar name.
   */
  private RePayPresenter rePayPresenter() {
    return new RePayPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private PaymentDaysPresenter paymentDaysPresenter() {
    return new PaymentDaysPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private GiftExchangePresenter giftExchangePresenter() {
    return new GiftExchangePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private YWYLoginPresenter yWYLoginPresenter() {
    return new YWYLoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves NewSelectCustomerActivity. Each call builds a fresh SelectCustomerPresenter.
   */
  private SelectCustomerPresenter selectCustomerPresenter() {
    return new SelectCustomerPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ScanerCodePresenter scanerCodePresenter() {
    return new ScanerCodePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private AuthorizedLoginPresenter authorizedLoginPresenter() {
    return new AuthorizedLoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * The dealer screens each use a separate presenter type. DealersRepaymentActivity gets this one.
   * DealerOrderDetailsActivity, DealersOrderRepaymentActivity and DealersAmountRepaymentActivity
   * use the next three factories. DealersPaymentRecordsActivity shares RepaymentPresenter instead.
   */
  private DealersRepaymentPresenter dealersRepaymentPresenter() {
    return new DealersRepaymentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private DealersOrderDetailPresenter dealersOrderDetailPresenter() {
    return new DealersOrderDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private DealersOrderPresenter dealersOrderPresenter() {
    return new DealersOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private DealerRepaymentingPresenter dealerRepaymentingPresenter() {
    return new DealerRepaymentingPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ReclassifyPresenter reclassifyPresenter() {
    return new ReclassifyPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private ShouldRepayItemPresenter shouldRepayItemPresenter() {
    return new ShouldRepayItemPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves FullRepaymentDetailsActivity. The presenter name does not follow the activity name.
   */
  private FullRepayItemPresenter fullRepayItemPresenter() {
    return new FullRepayItemPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private PayHomePresenter payHomePresenter() {
    return new PayHomePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves NewSearchActivity. FilterActivity uses the separate FilterPresenter.
   */
  private SearchPresenter searchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Serves BankCardAddActivity only. The newer bank-card flow uses NewBankCardInfoPresenter below.
   */
  private BankCardInfoPresenter bankCardInfoPresenter() {
    return new BankCardInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private MyBankCardPresenter myBankCardPresenter() {
    return new MyBankCardPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private UnbindBankCardPresenter unbindBankCardPresenter() {
    return new UnbindBankCardPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private VerificationPresenter verificationPresenter() {
    return new VerificationPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  private HYBPresenter hYBPresenter() {
    return new HYBPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared by three helpers: NewBankCardAddActivity, BankCardAddNextActivity and
   * FaceWebViewActivity. Each injection constructs its own instance, so the steps of that flow do
   * not share a presenter object through this component.
   */
  private NewBankCardInfoPresenter newBankCardInfoPresenter() {
    return new NewBankCardInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Sets up the only cached binding of this component. The AppComponent parameter is accepted but
   * not read here, because presenters fetch the data manager from the stored field at injection
   * time.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider wraps the module factory in double-checked locking. The module's
    // Context is then created at most once per component, even if getActivity is called from
    // several threads. Creation is lazy, so nothing is obtained from the module until the first
    // getActivity call.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * Exposes the module's Context to whoever holds the component. None of the inject helpers below
   * read it, because presenters receive only the data manager.
   */
  @Override
  public Context getActivity() {
    // The first call runs the module's provider and stores the result. Later calls return that
    // same object, so repeated calls on one component yield an identical Context.
    return provideActivityProvider.get();
  }

  /**
   * Public entry for RegisterActivity. Java picks the overload at compile time from the argument's
   * declared type. A subclass passed through a variable typed RegisterActivity therefore lands
   * here and receives a RegisterPresenter. The helper returns the instance, but the value is
   * discarded, because injection works by side effect on the passed object.
   */
  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Routes AccountLoginActivity to a LoginPresenter. RegisterEndActivity also ends up with a
   * LoginPresenter, through its own overload.
   */
  @Override
  public void inject(AccountLoginActivity activity) {
    injectAccountLoginActivity(activity);
  }

  @Override
  public void inject(RegisterMessageActivity activity) {
    injectRegisterMessageActivity(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  @Override
  public void inject(ForgetPasswordOneActivity activity) {
    injectForgetPasswordOneActivity(activity);
  }

  @Override
  public void inject(TodaySpecialActivity activity) {
    injectTodaySpecialActivity(activity);
  }

  @Override
  public void inject(ClinicActivity activity) {
    injectClinicActivity(activity);
  }

  @Override
  public void inject(ControlActivity activity) {
    injectControlActivity(activity);
  }

  @Override
  public void inject(MedicalActivity activity) {
    injectMedicalActivity(activity);
  }

  /**
   * MedicalInsuranceExpendActivity and the search variant below both reach the same presenter
   * factory, but through separate overloads and helpers.
   */
  @Override
  public void inject(MedicalInsuranceExpendActivity activity) {
    injectMedicalInsuranceExpendActivity(activity);
  }

  @Override
  public void inject(MedicalInsuranceExpendSearchActivity activity) {
    injectMedicalInsuranceExpendSearchActivity(activity);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    injectOrderDetailsActivity(activity);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  /**
   * MyOrderSearchActivity is routed to an AllOrderPresenter rather than a presenter named after
   * the search screen.
   */
  @Override
  public void inject(MyOrderSearchActivity activity) {
    injectMyOrderSearchActivity(activity);
  }

  @Override
  public void inject(SwitchAccountActivity activity) {
    injectSwitchAccountActivity(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectModifyPasswordActivity(activity);
  }

  @Override
  public void inject(BaseMessageActivity activity) {
    injectBaseMessageActivity(activity);
  }

  @Override
  public void inject(AddressManageActivity activity) {
    injectAddressManageActivity(activity);
  }

  @Override
  public void inject(InvoiceShowActivity activity) {
    injectInvoiceShowActivity(activity);
  }

  @Override
  public void inject(AfterDetailOneActivity activity) {
    injectAfterDetailOneActivity(activity);
  }

  @Override
  public void inject(AfterActivity activity) {
    injectAfterActivity(activity);
  }

  @Override
  public void inject(CartAddDialogActivity activity) {
    injectCartAddDialogActivity(activity);
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    injectPaySuccessActivity(activity);
  }

  @Override
  public void inject(ChoiceAccountActivity activity) {
    injectChoiceAccountActivity(activity);
  }

  @Override
  public void inject(LogisticsActivity activity) {
    injectLogisticsActivity(activity);
  }

  @Override
  public void inject(FilterActivity activity) {
    injectFilterActivity(activity);
  }

  @Override
  public void inject(AgreementOneActivity activity) {
    injectAgreementOneActivity(activity);
  }

  @Override
  public void inject(AgreementTwoActivity activity) {
    injectAgreementTwoActivity(activity);
  }

  /**
   * DialogActivity here is the order package's class. It receives an AllOrderPresenter, the same
   * type as MyOrderSearchActivity.
   */
  @Override
  public void inject(DialogActivity activity) {
    injectDialogActivity(activity);
  }

  /**
   * OtherActivity shares ControlPresenter with ControlActivity.
   */
  @Override
  public void inject(OtherActivity activity) {
    injectOtherActivity(activity);
  }

  @Override
  public void inject(MainNewActivity activity) {
    injectMainNewActivity(activity);
  }

  /**
   * SettingActivity shares MainNewPresenter with MainNewActivity.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(IndateSpecialActivity activity) {
    injectIndateSpecialActivity(activity);
  }

  @Override
  public void inject(GiftDialogActivity activity) {
    injectGiftDialogActivity(activity);
  }

  /**
   * Both cart dialog variants below reuse cartAddDialogPresenter(), the same factory as
   * CartAddDialogActivity.
   */
  @Override
  public void inject(CartEsayAddDialogActivity activity) {
    injectCartEsayAddDialogActivity(activity);
  }

  @Override
  public void inject(CartAddDialogOldActivity activity) {
    injectCartAddDialogOldActivity(activity);
  }

  @Override
  public void inject(PayHomeActivity activity) {
    injectPayHomeActivity(activity);
  }

  @Override
  public void inject(SchoolActivity activity) {
    injectSchoolActivity(activity);
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(ReleaseActivity activity) {
    injectReleaseActivity(activity);
  }

  @Override
  public void inject(ChoiceActivity activity) {
    injectChoiceActivity(activity);
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    injectSetPasswordActivity(activity);
  }

  /**
   * Takes the charge.activity PaySuccessActivity. It is a different class from the imported
   * pay.activity PaySuccessActivity with the same simple name. The two overloads differ only by
   * package, so the fully qualified name is required. The helper carries a 2 suffix to avoid
   * clashing with injectPaySuccessActivity.
   */
  @Override
  public void inject(cn.com.belrofen.dwcheck.charge.activity.PaySuccessActivity activity) {
    injectPaySuccessActivity2(activity);
  }

  /**
   * WXPayEntryActivity is one of two screens whose helper uses Base1Activity_MembersInjector. The
   * presenter is therefore set through that injector's method instead of
   * BaseActivity_MembersInjector's.
   */
  @Override
  public void inject(WXPayEntryActivity activity) {
    injectWXPayEntryActivity(activity);
  }

  @Override
  public void inject(DrugsListActivity activity) {
    injectDrugsListActivity(activity);
  }

  @Override
  public void inject(DrugsActivity activity) {
    injectDrugsActivity(activity);
  }

  @Override
  public void inject(ListDialogActivity activity) {
    injectListDialogActivity(activity);
  }

  @Override
  public void inject(ExchangeActivity activity) {
    injectExchangeActivity(activity);
  }

  @Override
  public void inject(InvoiceDetailActivity activity) {
    injectInvoiceDetailActivity(activity);
  }

  @Override
  public void inject(InvoiceListActivity activity) {
    injectInvoiceListActivity(activity);
  }

  @Override
  public void inject(InvoiceActivity activity) {
    injectInvoiceActivity(activity);
  }

  /**
   * The parameter is named activity_v only to mirror the _v2 class suffix. Routing is the same as
   * for every other overload.
   */
  @Override
  public void inject(BalanceListActivity_v2 activity_v) {
    injectBalanceListActivity_v2(activity_v);
  }

  @Override
  public void inject(BalanceDetailActivity_v2 activity_v) {
    injectBalanceDetailActivity_v2(activity_v);
  }

  @Override
  public void inject(LogisticsListActivity activity) {
    injectLogisticsListActivity(activity);
  }

  @Override
  public void inject(FavoriteActivity activity) {
    injectFavoriteActivity(activity);
  }

  /**
   * The Activtiy spelling is part of the real class names RetreatActivtiy, AfterScheduleActivtiy
   * and AfterWYScheduleActivtiy. Renaming the parameter has no effect, but the type names must
   * match.
   */
  @Override
  public void inject(RetreatActivtiy activtiy) {
    injectRetreatActivtiy(activtiy);
  }

  @Override
  public void inject(AfterScheduleActivtiy activtiy) {
    injectAfterScheduleActivtiy(activtiy);
  }

  @Override
  public void inject(SeckillActivity activity) {
    injectSeckillActivity(activity);
  }

  @Override
  public void inject(CouponCenterListActivity activity) {
    injectCouponCenterListActivity(activity);
  }

  @Override
  public void inject(ActiveGoodsActivity activity) {
    injectActiveGoodsActivity(activity);
  }

  @Override
  public void inject(CouponGotedDialogActivity activity) {
    injectCouponGotedDialogActivity(activity);
  }

  @Override
  public void inject(LicensesActivity activity) {
    injectLicensesActivity(activity);
  }

  /**
   * RegisterEndActivity receives a LoginPresenter, not a RegisterPresenter. Its presenter comes
   * from the same factory as AccountLoginActivity's.
   */
  @Override
  public void inject(RegisterEndActivity activity) {
    injectRegisterEndActivity(activity);
  }

  @Override
  public void inject(QualificationsActivity activity) {
    injectQualificationsActivity(activity);
  }

  @Override
  public void inject(QualificationsMailActivity activity) {
    injectQualificationsMailActivity(activity);
  }

  @Override
  public void inject(MemberRightActivity activity) {
    injectMemberRightActivity(activity);
  }

  @Override
  public void inject(BlackCardActivity activity) {
    injectBlackCardActivity(activity);
  }

  @Override
  public void inject(SpecialReceiptIncludedActivity activity) {
    injectSpecialReceiptIncludedActivity(activity);
  }

  @Override
  public void inject(ReceiptDetailsActivity activity) {
    injectReceiptDetailsActivity(activity);
  }

  @Override
  public void inject(HomePageActivity activity) {
    injectHomePageActivity(activity);
  }

  /**
   * QualificationStatusActivity shares QualificationPresenter with QualificationsMailActivity.
   */
  @Override
  public void inject(QualificationStatusActivity activity) {
    injectQualificationStatusActivity(activity);
  }

  @Override
  public void inject(ApplyAfterActivity activity) {
    injectApplyAfterActivity(activity);
  }

  @Override
  public void inject(BrandZoneActivity activity) {
    injectBrandZoneActivity(activity);
  }

  @Override
  public void inject(CombinationPackageActivity activity) {
    injectCombinationPackageActivity(activity);
  }

  @Override
  public void inject(CombinedProductListActivity activity) {
    injectCombinedProductListActivity(activity);
  }

  @Override
  public void inject(NewTrialHomeActivity activity) {
    injectNewTrialHomeActivity(activity);
  }

  @Override
  public void inject(InvoiceOrderDetailsActivity activity) {
    injectInvoiceOrderDetailsActivity(activity);
  }

  @Override
  public void inject(FullSubtractionActivity activity) {
    injectFullSubtractionActivity(activity);
  }

  @Override
  public void inject(KillRecordActivity activity) {
    injectKillRecordActivity(activity);
  }

  @Override
  public void inject(PageClassifactionActivity activity) {
    injectPageClassifactionActivity(activity);
  }

  @Override
  public void inject(ApplyBlankNoteActivity activity) {
    injectApplyBlankNoteActivity(activity);
  }

  @Override
  public void inject(PandaBlankNoteActivity activity) {
    injectPandaBlankNoteActivity(activity);
  }

  @Override
  public void inject(AccountBalanceActivity activity) {
    injectAccountBalanceActivity(activity);
  }

  @Override
  public void inject(ProductDetailsNewActivity activity) {
    injectProductDetailsNewActivity(activity);
  }

  @Override
  public void inject(BroadcastRoomActivity activity) {
    injectBroadcastRoomActivity(activity);
  }

  @Override
  public void inject(LiveShoppingActivity activity) {
    injectLiveShoppingActivity(activity);
  }

  @Override
  public void inject(LiveGoodsListActivity activity) {
    injectLiveGoodsListActivity(activity);
  }

  @Override
  public void inject(LiveCartAddDialogActivity activity) {
    injectLiveCartAddDialogActivity(activity);
  }

  @Override
  public void inject(LiveRoomAddDialogActivity activity) {
    injectLiveRoomAddDialogActivity(activity);
  }

  @Override
  public void inject(LiveConfirmOrderActivity activity) {
    injectLiveConfirmOrderActivity(activity);
  }

  @Override
  public void inject(UnsubscribeActivity activity) {
    injectUnsubscribeActivity(activity);
  }

  @Override
  public void inject(UpdateAddressActivity activity) {
    injectUpdateAddressActivity(activity);
  }

  @Override
  public void inject(MessageSettingActivity activity) {
    injectMessageSettingActivity(activity);
  }

  @Override
  public void inject(AnchorInfoActivity activity) {
    injectAnchorInfoActivity(activity);
  }

  @Override
  public void inject(MedicalNewActivity activity) {
    injectMedicalNewActivity(activity);
  }

  /**
   * WXEntryActivity is the second screen injected through Base1Activity_MembersInjector. It
   * receives an EntryPresenter.
   */
  @Override
  public void inject(WXEntryActivity activity) {
    injectWXEntryActivity(activity);
  }

  @Override
  public void inject(DiscountPrefectureActivity activity) {
    injectDiscountPrefectureActivity(activity);
  }

  @Override
  public void inject(OftenBuyActivity activity) {
    injectOftenBuyActivity(activity);
  }

  @Override
  public void inject(ReceiptListActivity activity) {
    injectReceiptListActivity(activity);
  }

  @Override
  public void inject(ReceiptDetailActivity activity) {
    injectReceiptDetailActivity(activity);
  }

  /**
   * LineItemActivity shares OrderDetailPresenter with OrderDetailsActivity.
   */
  @Override
  public void inject(LineItemActivity activity) {
    injectLineItemActivity(activity);
  }

  @Override
  public void inject(DeviceManagementActivity activity) {
    injectDeviceManagementActivity(activity);
  }

  @Override
  public void inject(RepaymentDetailActivity activity) {
    injectRepaymentDetailActivity(activity);
  }

  @Override
  public void inject(VerificationCodeActivity activity) {
    injectVerificationCodeActivity(activity);
  }

  @Override
  public void inject(DeviceListActivity activity) {
    injectDeviceListActivity(activity);
  }

  @Override
  public void inject(InvoiceDetailWYActivity activity) {
    injectInvoiceDetailWYActivity(activity);
  }

  @Override
  public void inject(RepaymentActivity activity) {
    injectRepaymentActivity(activity);
  }

  @Override
  public void inject(AfterWYScheduleActivtiy activtiy) {
    injectAfterWYScheduleActivtiy(activtiy);
  }

  @Override
  public void inject(PaymentDaysActivity activity) {
    injectPaymentDaysActivity(activity);
  }

  @Override
  public void inject(GiftExchangeActivity activity) {
    injectGiftExchangeActivity(activity);
  }

  @Override
  public void inject(YWYLoginActivity activity) {
    injectYWYLoginActivity(activity);
  }

  @Override
  public void inject(NewSelectCustomerActivity activity) {
    injectNewSelectCustomerActivity(activity);
  }

  @Override
  public void inject(ScanerCodeActivity activity) {
    injectScanerCodeActivity(activity);
  }

  @Override
  public void inject(AuthorizedLoginActivity activity) {
    injectAuthorizedLoginActivity(activity);
  }

  @Override
  public void inject(MyorderActivity activity) {
    injectMyorderActivity(activity);
  }

  /**
   * DealersPaymentRecordsActivity is routed to RepaymentPresenter rather than to one of the
   * dealer-specific presenters.
   */
  @Override
  public void inject(DealersPaymentRecordsActivity activity) {
    injectDealersPaymentRecordsActivity(activity);
  }

  @Override
  public void inject(DealersRepaymentActivity activity) {
    injectDealersRepaymentActivity(activity);
  }

  @Override
  public void inject(DealerOrderDetailsActivity activity) {
    injectDealerOrderDetailsActivity(activity);
  }

  @Override
  public void inject(DealersOrderRepaymentActivity activity) {
    injectDealersOrderRepaymentActivity(activity);
  }

  @Override
  public void inject(DealersAmountRepaymentActivity activity) {
    injectDealersAmountRepaymentActivity(activity);
  }

  @Override
  public void inject(ReclassifyActivity activity) {
    injectReclassifyActivity(activity);
  }

  @Override
  public void inject(ShouldRepayItemActivity activity) {
    injectShouldRepayItemActivity(activity);
  }

  @Override
  public void inject(FullRepaymentDetailsActivity activity) {
    injectFullRepaymentDetailsActivity(activity);
  }

  @Override
  public void inject(NewSearchActivity activity) {
    injectNewSearchActivity(activity);
  }

  @Override
  public void inject(BankCardAddActivity activity) {
    injectBankCardAddActivity(activity);
  }

  @Override
  public void inject(MyBankCardActivity activity) {
    injectMyBankCardActivity(activity);
  }

  @Override
  public void inject(UnbindBankCardActivity activity) {
    injectUnbindBankCardActivity(activity);
  }

  @Override
  public void inject(VerificationActivity activity) {
    injectVerificationActivity(activity);
  }

  @Override
  public void inject(HYBWebViewActivity activity) {
    injectHYBWebViewActivity(activity);
  }

  @Override
  public void inject(RepaymentDetailDetailActivity activity) {
    injectRepaymentDetailDetailActivity(activity);
  }

  @Override
  public void inject(NewBankCardAddActivity activity) {
    injectNewBankCardAddActivity(activity);
  }

  /**
   * BankCardAddNextActivity and FaceWebViewActivity below share NewBankCardInfoPresenter with
   * NewBankCardAddActivity.
   */
  @Override
  public void inject(BankCardAddNextActivity activity) {
    injectBankCardAddNextActivity(activity);
  }

  @Override
  public void inject(FaceWebViewActivity activity) {
    injectFaceWebViewActivity(activity);
  }

  /**
   * Sets the presenter through BaseActivity_MembersInjector and returns the same instance
   * unchanged. registerPresenter() is called inline, so every injection builds a new presenter.
   * Injecting the same activity twice assigns a second, distinct presenter. Every helper below
   * follows this shape and differs only in the presenter factory and, for two screens, the
   * injector class.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, registerPresenter());
    return instance;
  }

  private AccountLoginActivity injectAccountLoginActivity(AccountLoginActivity instance) {
    // Shares loginPresenter() with the RegisterEndActivity helper. The call here still yields an
    // object separate from any presenter given to RegisterEndActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  private RegisterMessageActivity injectRegisterMessageActivity(RegisterMessageActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, registerMessagePresenter());
    return instance;
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, forgetPresenter());
    return instance;
  }

  private ForgetPasswordOneActivity injectForgetPasswordOneActivity(
      ForgetPasswordOneActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, forgetPasswordOnePresenter());
    return instance;
  }

  private TodaySpecialActivity injectTodaySpecialActivity(TodaySpecialActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, todaySpecialPresenter());
    return instance;
  }

  private ClinicActivity injectClinicActivity(ClinicActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, clinicPresenter());
    return instance;
  }

  private ControlActivity injectControlActivity(ControlActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, controlPresenter());
    return instance;
  }

  private MedicalActivity injectMedicalActivity(MedicalActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, medicalPresenter());
    return instance;
  }

  private MedicalInsuranceExpendActivity injectMedicalInsuranceExpendActivity(
      MedicalInsuranceExpendActivity instance) {
    // The expend and expend-search screens both call medicalInsurancePresenter(). Changing which
    // presenter one of them gets means editing only that screen's helper.
    BaseActivity_MembersInjector.injectPresenter(instance, medicalInsurancePresenter());
    return instance;
  }

  private MedicalInsuranceExpendSearchActivity injectMedicalInsuranceExpendSearchActivity(
      MedicalInsuranceExpendSearchActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, medicalInsurancePresenter());
    return instance;
  }

  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenter());
    return instance;
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, confirmOrderPresenter());
    return instance;
  }

  private MyOrderSearchActivity injectMyOrderSearchActivity(MyOrderSearchActivity instance) {
    // MyOrderSearchActivity and DialogActivity both draw from allOrderPresenter(), each call
    // producing its own instance.
    BaseActivity_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private SwitchAccountActivity injectSwitchAccountActivity(SwitchAccountActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, switchAccountPresenter());
    return instance;
  }

  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, modifyPasswordPresenter());
    return instance;
  }

  private BaseMessageActivity injectBaseMessageActivity(BaseMessageActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, baseMessagePresenter());
    return instance;
  }

  private AddressManageActivity injectAddressManageActivity(AddressManageActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, addressPresenter());
    return instance;
  }

  private InvoiceShowActivity injectInvoiceShowActivity(InvoiceShowActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, invoiceShowPresenter());
    return instance;
  }

  private AfterDetailOneActivity injectAfterDetailOneActivity(AfterDetailOneActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, afterDetailPresenter());
    return instance;
  }

  private AfterActivity injectAfterActivity(AfterActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, afterPresenter());
    return instance;
  }

  private CartAddDialogActivity injectCartAddDialogActivity(CartAddDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, cartAddDialogPresenter());
    return instance;
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, payPresenter());
    return instance;
  }

  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    // This is the pay.activity PaySuccessActivity. The charge.activity one is handled by
    // injectPaySuccessActivity2 with a RebatePresenter.
    BaseActivity_MembersInjector.injectPresenter(instance, paySuccessPresenter());
    return instance;
  }

  private ChoiceAccountActivity injectChoiceAccountActivity(ChoiceAccountActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, choiceAccountPresenter());
    return instance;
  }

  private LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, logisticPresenter());
    return instance;
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, filterPresenter());
    return instance;
  }

  private AgreementOneActivity injectAgreementOneActivity(AgreementOneActivity instance) {
    // AgreementOneActivity and AgreementTwoActivity both call agreementPresenter(). Each receives
    // an independent presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, agreementPresenter());
    return instance;
  }

  private AgreementTwoActivity injectAgreementTwoActivity(AgreementTwoActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, agreementPresenter());
    return instance;
  }

  private DialogActivity injectDialogActivity(DialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private OtherActivity injectOtherActivity(OtherActivity instance) {
    // OtherActivity reuses controlPresenter(), so its presenter type is ControlPresenter, the same
    // as ControlActivity's.
    BaseActivity_MembersInjector.injectPresenter(instance, controlPresenter());
    return instance;
  }

  private MainNewActivity injectMainNewActivity(MainNewActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, mainNewPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // SettingActivity reuses mainNewPresenter(), so its presenter type matches MainNewActivity's.
    BaseActivity_MembersInjector.injectPresenter(instance, mainNewPresenter());
    return instance;
  }

  private IndateSpecialActivity injectIndateSpecialActivity(IndateSpecialActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, indateSpecialPresenter());
    return instance;
  }

  private GiftDialogActivity injectGiftDialogActivity(GiftDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, giftDialogPresenter());
    return instance;
  }

  private CartEsayAddDialogActivity injectCartEsayAddDialogActivity(
      CartEsayAddDialogActivity instance) {
    // Same factory as CartAddDialogActivity and CartAddDialogOldActivity. All three cart dialogs
    // receive CartAddDialogPresenter instances.
    BaseActivity_MembersInjector.injectPresenter(instance, cartAddDialogPresenter());
    return instance;
  }

  private CartAddDialogOldActivity injectCartAddDialogOldActivity(
      CartAddDialogOldActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, cartAddDialogPresenter());
    return instance;
  }

  private PayHomeActivity injectPayHomeActivity(PayHomeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, payHomePresenter());
    return instance;
  }

  private SchoolActivity injectSchoolActivity(SchoolActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, schoolPresenter());
    return instance;
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, rechargePresenter());
    return instance;
  }

  private ReleaseActivity injectReleaseActivity(ReleaseActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, releasePresenter());
    return instance;
  }

  private ChoiceActivity injectChoiceActivity(ChoiceActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, choicePresenter());
    return instance;
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, setPasswordPresenter());
    return instance;
  }

  private cn.com.belrofen.dwcheck.charge.activity.PaySuccessActivity injectPaySuccessActivity2(
      cn.com.belrofen.dwcheck.charge.activity.PaySuccessActivity instance) {
    // Handles the charge.activity PaySuccessActivity, giving it a RebatePresenter. The suffix in
    // this helper's name exists only because injectPaySuccessActivity is already taken by the
    // pay.activity class.
    BaseActivity_MembersInjector.injectPresenter(instance, rebatePresenter());
    return instance;
  }

  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    // Uses Base1Activity_MembersInjector instead of BaseActivity_MembersInjector. The presenter is
    // assigned through whatever field that injector sets, so the activity must read it from there.
    // The presenter type is the same RebatePresenter given to the charge.activity
    // PaySuccessActivity.
    Base1Activity_MembersInjector.injectPresenter(instance, rebatePresenter());
    return instance;
  }

  private DrugsListActivity injectDrugsListActivity(DrugsListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, drugsListPresenter());
    return instance;
  }

  private DrugsActivity injectDrugsActivity(DrugsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, drugsPresenter());
    return instance;
  }

  private ListDialogActivity injectListDialogActivity(ListDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, listDialogPresenter());
    return instance;
  }

  private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, exchangePresenter());
    return instance;
  }

  private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, invoiceDetailPresenter());
    return instance;
  }

  private InvoiceListActivity injectInvoiceListActivity(InvoiceListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, invoiceListPresenter());
    return instance;
  }

  private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
    // InvoiceActivity takes the same presenter type as InvoiceListActivity, each injection
    // building its own instance.
    BaseActivity_MembersInjector.injectPresenter(instance, invoiceListPresenter());
    return instance;
  }

  private BalanceListActivity_v2 injectBalanceListActivity_v2(BalanceListActivity_v2 instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, balanceListPresenter());
    return instance;
  }

  private BalanceDetailActivity_v2 injectBalanceDetailActivity_v2(BalanceDetailActivity_v2 instance) {
    // BalanceDetailActivity_v2 shares BalanceListPresenter with BalanceListActivity_v2.
    BaseActivity_MembersInjector.injectPresenter(instance, balanceListPresenter());
    return instance;
  }

  private LogisticsListActivity injectLogisticsListActivity(LogisticsListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, logisticListPresenter());
    return instance;
  }

  private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, favoritePresenter());
    return instance;
  }

  private RetreatActivtiy injectRetreatActivtiy(RetreatActivtiy instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, retreatPresenter());
    return instance;
  }

  private AfterScheduleActivtiy injectAfterScheduleActivtiy(AfterScheduleActivtiy instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, afterSchedulePresenter());
    return instance;
  }

  private SeckillActivity injectSeckillActivity(SeckillActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, seckillActivityPresenter());
    return instance;
  }

  private CouponCenterListActivity injectCouponCenterListActivity(CouponCenterListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, couponCenterListPresenter());
    return instance;
  }

  private ActiveGoodsActivity injectActiveGoodsActivity(ActiveGoodsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, activeGoodsActivityPresenter());
    return instance;
  }

  private CouponGotedDialogActivity injectCouponGotedDialogActivity(
      CouponGotedDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, couponGotedDialogActivityPresenter());
    return instance;
  }

  private LicensesActivity injectLicensesActivity(LicensesActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, licensePresenter());
    return instance;
  }

  private RegisterEndActivity injectRegisterEndActivity(RegisterEndActivity instance) {
    // RegisterEndActivity is given a LoginPresenter from the same factory as AccountLoginActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  private QualificationsActivity injectQualificationsActivity(QualificationsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, qualificationsPresenter());
    return instance;
  }

  private QualificationsMailActivity injectQualificationsMailActivity(
      QualificationsMailActivity instance) {
    // QualificationsMailActivity and QualificationStatusActivity both receive the singular
    // QualificationPresenter. QualificationsActivity receives the plural QualificationsPresenter.
    BaseActivity_MembersInjector.injectPresenter(instance, qualificationPresenter());
    return instance;
  }

  private MemberRightActivity injectMemberRightActivity(MemberRightActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, memberPresenter());
    return instance;
  }

  private BlackCardActivity injectBlackCardActivity(BlackCardActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, blackCardPresenter());
    return instance;
  }

  private SpecialReceiptIncludedActivity injectSpecialReceiptIncludedActivity(
      SpecialReceiptIncludedActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, hempIncludedPresenter());
    return instance;
  }

  private ReceiptDetailsActivity injectReceiptDetailsActivity(ReceiptDetailsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, receiptDetailsPresenter());
    return instance;
  }

  private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, homePagePresenter());
    return instance;
  }

  private QualificationStatusActivity injectQualificationStatusActivity(
      QualificationStatusActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, qualificationPresenter());
    return instance;
  }

  private ApplyAfterActivity injectApplyAfterActivity(ApplyAfterActivity instance) {
    // ApplyAfterActivity shares AfterDetailPresenter with AfterDetailOneActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, afterDetailPresenter());
    return instance;
  }

  private BrandZoneActivity injectBrandZoneActivity(BrandZoneActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, brandPresenter());
    return instance;
  }

  private CombinationPackageActivity injectCombinationPackageActivity(
      CombinationPackageActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, combinationPackagePresenter());
    return instance;
  }

  private CombinedProductListActivity injectCombinedProductListActivity(
      CombinedProductListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, combinedProductListPresenter());
    return instance;
  }

  private NewTrialHomeActivity injectNewTrialHomeActivity(NewTrialHomeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, newTrialHomePresenter());
    return instance;
  }

  private InvoiceOrderDetailsActivity injectInvoiceOrderDetailsActivity(
      InvoiceOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, invoiceOrderDetailsPresenter());
    return instance;
  }

  private FullSubtractionActivity injectFullSubtractionActivity(FullSubtractionActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, fullSubtractionPresenter());
    return instance;
  }

  private KillRecordActivity injectKillRecordActivity(KillRecordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, killRecordPresenter());
    return instance;
  }

  private PageClassifactionActivity injectPageClassifactionActivity(
      PageClassifactionActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, pageCalssifactionPresenter());
    return instance;
  }

  private ApplyBlankNoteActivity injectApplyBlankNoteActivity(ApplyBlankNoteActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, applyNotePresenter());
    return instance;
  }

  private PandaBlankNoteActivity injectPandaBlankNoteActivity(PandaBlankNoteActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, pandaNotePresenter());
    return instance;
  }

  private AccountBalanceActivity injectAccountBalanceActivity(AccountBalanceActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, balancePresenter());
    return instance;
  }

  private ProductDetailsNewActivity injectProductDetailsNewActivity(
      ProductDetailsNewActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, productDetailsPresenter());
    return instance;
  }

  private BroadcastRoomActivity injectBroadcastRoomActivity(BroadcastRoomActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, broadCastPresenter());
    return instance;
  }

  private LiveShoppingActivity injectLiveShoppingActivity(LiveShoppingActivity instance) {
    // LiveShoppingActivity receives a LiveCartGroupPresenter. The link between these names exists
    // only here.
    BaseActivity_MembersInjector.injectPresenter(instance, liveCartGroupPresenter());
    return instance;
  }

  private LiveGoodsListActivity injectLiveGoodsListActivity(LiveGoodsListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, liveClinicPresenter());
    return instance;
  }

  private LiveCartAddDialogActivity injectLiveCartAddDialogActivity(
      LiveCartAddDialogActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, liveCartAddDialogPresenter());
    return instance;
  }

  private LiveRoomAddDialogActivity injectLiveRoomAddDialogActivity(
      LiveRoomAddDialogActivity instance) {
    // LiveRoomAddDialogActivity receives LiveAddCartPresenter, not the LiveCartAddDialogPresenter
    // used by LiveCartAddDialogActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, liveAddCartPresenter());
    return instance;
  }

  private LiveConfirmOrderActivity injectLiveConfirmOrderActivity(LiveConfirmOrderActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, liveConfirmOrderPresenter());
    return instance;
  }

  private UnsubscribeActivity injectUnsubscribeActivity(UnsubscribeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, unsubscribePresenter());
    return instance;
  }

  private UpdateAddressActivity injectUpdateAddressActivity(UpdateAddressActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, updateAddressPresenter());
    return instance;
  }

  private MessageSettingActivity injectMessageSettingActivity(MessageSettingActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, msgMangePresenter());
    return instance;
  }

  private AnchorInfoActivity injectAnchorInfoActivity(AnchorInfoActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, anchorInfoPresenter());
    return instance;
  }

  private MedicalNewActivity injectMedicalNewActivity(MedicalNewActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, newMedicalPresenter());
    return instance;
  }

  private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
    // Second use of Base1Activity_MembersInjector. WXEntryActivity's presenter is set through that
    // injector, not through the one most screens use.
    Base1Activity_MembersInjector.injectPresenter(instance, entryPresenter());
    return instance;
  }

  private DiscountPrefectureActivity injectDiscountPrefectureActivity(
      DiscountPrefectureActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, discountPresenter());
    return instance;
  }

  private OftenBuyActivity injectOftenBuyActivity(OftenBuyActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, oftenBuyPresenter());
    return instance;
  }

  private ReceiptListActivity injectReceiptListActivity(ReceiptListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, receiptListPresenter());
    return instance;
  }

  private ReceiptDetailActivity injectReceiptDetailActivity(ReceiptDetailActivity instance) {
    // ReceiptDetailActivity reuses receiptListPresenter(), the same factory as
    // ReceiptListActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, receiptListPresenter());
    return instance;
  }

  private LineItemActivity injectLineItemActivity(LineItemActivity instance) {
    // LineItemActivity draws from orderDetailPresenter(), like OrderDetailsActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenter());
    return instance;
  }

  private DeviceManagementActivity injectDeviceManagementActivity(DeviceManagementActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, eMPresenter());
    return instance;
  }

  private RepaymentDetailActivity injectRepaymentDetailActivity(RepaymentDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, repaymentPresenter());
    return instance;
  }

  private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, vCPresenter());
    return instance;
  }

  private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, zXEPresenter());
    return instance;
  }

  private InvoiceDetailWYActivity injectInvoiceDetailWYActivity(InvoiceDetailWYActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, invoiceDetailWYPresenter());
    return instance;
  }

  private RepaymentActivity injectRepaymentActivity(RepaymentActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, rePayPresenter());
    return instance;
  }

  private AfterWYScheduleActivtiy injectAfterWYScheduleActivtiy(AfterWYScheduleActivtiy instance) {
    // AfterWYScheduleActivtiy shares afterSchedulePresenter() with AfterScheduleActivtiy.
    BaseActivity_MembersInjector.injectPresenter(instance, afterSchedulePresenter());
    return instance;
  }

  private PaymentDaysActivity injectPaymentDaysActivity(PaymentDaysActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, paymentDaysPresenter());
    return instance;
  }

  private GiftExchangeActivity injectGiftExchangeActivity(GiftExchangeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, giftExchangePresenter());
    return instance;
  }

  private YWYLoginActivity injectYWYLoginActivity(YWYLoginActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, yWYLoginPresenter());
    return instance;
  }

  private NewSelectCustomerActivity injectNewSelectCustomerActivity(
      NewSelectCustomerActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, selectCustomerPresenter());
    return instance;
  }

  private ScanerCodeActivity injectScanerCodeActivity(ScanerCodeActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, scanerCodePresenter());
    return instance;
  }

  private AuthorizedLoginActivity injectAuthorizedLoginActivity(AuthorizedLoginActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, authorizedLoginPresenter());
    return instance;
  }

  private MyorderActivity injectMyorderActivity(MyorderActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, switchAccountPresenter());
    return instance;
  }

  private DealersPaymentRecordsActivity injectDealersPaymentRecordsActivity(
      DealersPaymentRecordsActivity instance) {
    // DealersPaymentRecordsActivity takes a RepaymentPresenter, the same type as
    // RepaymentDetailActivity and RepaymentDetailDetailActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, repaymentPresenter());
    return instance;
  }

  private DealersRepaymentActivity injectDealersRepaymentActivity(DealersRepaymentActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, dealersRepaymentPresenter());
    return instance;
  }

  private DealerOrderDetailsActivity injectDealerOrderDetailsActivity(
      DealerOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, dealersOrderDetailPresenter());
    return instance;
  }

  private DealersOrderRepaymentActivity injectDealersOrderRepaymentActivity(
      DealersOrderRepaymentActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, dealersOrderPresenter());
    return instance;
  }

  private DealersAmountRepaymentActivity injectDealersAmountRepaymentActivity(
      DealersAmountRepaymentActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, dealerRepaymentingPresenter());
    return instance;
  }

  private ReclassifyActivity injectReclassifyActivity(ReclassifyActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, reclassifyPresenter());
    return instance;
  }

  private ShouldRepayItemActivity injectShouldRepayItemActivity(ShouldRepayItemActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, shouldRepayItemPresenter());
    return instance;
  }

  private FullRepaymentDetailsActivity injectFullRepaymentDetailsActivity(
      FullRepaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, fullRepayItemPresenter());
    return instance;
  }

  private NewSearchActivity injectNewSearchActivity(NewSearchActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, searchPresenter());
    return instance;
  }

  private BankCardAddActivity injectBankCardAddActivity(BankCardAddActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, bankCardInfoPresenter());
    return instance;
  }

  private MyBankCardActivity injectMyBankCardActivity(MyBankCardActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, myBankCardPresenter());
    return instance;
  }

  private UnbindBankCardActivity injectUnbindBankCardActivity(UnbindBankCardActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, unbindBankCardPresenter());
    return instance;
  }

  private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, verificationPresenter());
    return instance;
  }

  private HYBWebViewActivity injectHYBWebViewActivity(HYBWebViewActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, hYBPresenter());
    return instance;
  }

  private RepaymentDetailDetailActivity injectRepaymentDetailDetailActivity(
      RepaymentDetailDetailActivity instance) {
    // RepaymentDetailDetailActivity is the third screen drawing from repaymentPresenter().
    BaseActivity_MembersInjector.injectPresenter(instance, repaymentPresenter());
    return instance;
  }

  private NewBankCardAddActivity injectNewBankCardAddActivity(NewBankCardAddActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, newBankCardInfoPresenter());
    return instance;
  }

  private BankCardAddNextActivity injectBankCardAddNextActivity(BankCardAddNextActivity instance) {
    // BankCardAddNextActivity uses the same factory as NewBankCardAddActivity and
    // FaceWebViewActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, newBankCardInfoPresenter());
    return instance;
  }

  private FaceWebViewActivity injectFaceWebViewActivity(FaceWebViewActivity instance) {
    // FaceWebViewActivity also receives a NewBankCardInfoPresenter, so all three screens of that
    // card flow share one presenter type but not one instance.
    BaseActivity_MembersInjector.injectPresenter(instance, newBankCardInfoPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies the component needs. Setters may be called in any order and
   * return the builder for chaining. Only build() validates that both were provided.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule() is called. build() rejects a builder where this is still
     * null.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent() is called. build() checks it after the module.
     */
    private AppComponent appComponent;

    /**
     * Private so that builders are obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws a NullPointerException right away on a null module, so a
      // null can never be stored. A second call overwrites the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException in the same way. The last value set
      // before build() is the one the component keeps and queries for each presenter's data
      // manager.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule() was never called.
      // The module is checked first, so when both setters are skipped the error names the module,
      // not the AppComponent.
      Preconditions.checkBuilderRequirement(activityModule,ActivityModule.class);
      // Throws IllegalStateException naming AppComponent if appComponent() was never called.
      // Without this check the first presenter factory would throw a NullPointerException during
      // an activity's injection.
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      // Each build() call creates a new component with its own lazily cached Context. Calling
      // build() twice on one builder gives two components that share the same module and
      // AppComponent objects but cache their Context separately.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
