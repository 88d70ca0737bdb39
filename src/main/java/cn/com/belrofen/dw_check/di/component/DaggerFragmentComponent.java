/*
 * Wires presenters into fragments for the screens that use FragmentComponent. The Builder takes a
 * FragmentModule and an AppComponent and passes them to the private constructor, which caches an
 * Activity provider. Each public inject overload forwards to a private injectX helper. That helper
 * builds a new presenter from the AppComponent's data manager and stores it on the fragment
 * through BaseFragment_MembersInjector.injectPresenter. The Activity is the only state kept
 * between calls; presenters are never reused, so two fragments never share one presenter object.
 */
package cn.com.belrofen.dw_check.di.component;

import android.app.Activity;

import cn.com.belrofen.dw_check.base.fragment.BaseFragment_MembersInjector;
import cn.com.belrofen.dw_check.di.module.FragmentModule;
import cn.com.belrofen.dw_check.di.module.FragmentModule_ProvideActivityFactory;
import cn.com.belrofen.dwcheck.after.fragment.AfterAllFragment;
import cn.com.belrofen.dwcheck.after.fragment.AfterAlreadyFragment;
import cn.com.belrofen.dwcheck.after.fragment.AfterProgressFragment;
import cn.com.belrofen.dwcheck.after.presenter.AfterFragmentPresenter;
import cn.com.belrofen.dwcheck.cart.fragment.CartGroupFragment;
import cn.com.belrofen.dwcheck.cart.presenter.CartGroupPresenter;
import cn.com.belrofen.dwcheck.categorytab.CategoryFragment;
import cn.com.belrofen.dwcheck.categorytab.presenter.CategoryPresenter;
import cn.com.belrofen.dwcheck.charge.fragment.BalanceListFragment;
import cn.com.belrofen.dwcheck.charge.presenter.BalanceListPresenter;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponGotedFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponLiveFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponRedeFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponUsableFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.MyCouponFragment;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponCenterListPresenter;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponLivePresenter;
import cn.com.belrofen.dwcheck.coupon.presenter.MyCouponFragmentPresenter;
import cn.com.belrofen.dwcheck.drugs.fragment.SearchDrugsFragment;
import cn.com.belrofen.dwcheck.drugs.presenter.DrugsListPresenter;
import cn.com.belrofen.dwcheck.home.fragment.DoubleElevenFragment;
import cn.com.belrofen.dwcheck.home.fragment.GoodsFragment;
import cn.com.belrofen.dwcheck.home.fragment.HomeCotainerFragment;
import cn.com.belrofen.dwcheck.home.fragment.HomePageRvFragment;
import cn.com.belrofen.dwcheck.home.fragment.MoreFullGiftDataFragment;
import cn.com.belrofen.dwcheck.home.fragment.MoreFullReductionFragment_v2;
import cn.com.belrofen.dwcheck.home.fragment.MoreGiftFragment;
import cn.com.belrofen.dwcheck.home.fragment.MoreReductionFragment;
import cn.com.belrofen.dwcheck.home.fragment.NewActiveCenterFragment;
import cn.com.belrofen.dwcheck.home.fragment.NewHomeFragment;
import cn.com.belrofen.dwcheck.home.fragment.OftenBuyFragment;
import cn.com.belrofen.dwcheck.home.fragment.QuickGoodsFragment;
import cn.com.belrofen.dwcheck.home.fragment.RegionHotSellFragment;
import cn.com.belrofen.dwcheck.home.fragment.SingleFullGiftFragment;
import cn.com.belrofen.dwcheck.home.fragment.SingleFullReductionFragment;
import cn.com.belrofen.dwcheck.home.presenter.CatalogPresenter;
import cn.com.belrofen.dwcheck.home.presenter.ClinicPresenter;
import cn.com.belrofen.dwcheck.home.presenter.DoubleElevenPresenter;
import cn.com.belrofen.dwcheck.home.presenter.HomeActivePresenter;
import cn.com.belrofen.dwcheck.home.presenter.HomePagePresenter;
import cn.com.belrofen.dwcheck.home.presenter.HomePresenter;
import cn.com.belrofen.dwcheck.home.presenter.MoreFullGiftPresenter;
import cn.com.belrofen.dwcheck.home.presenter.MoreFullReductionPresenter;
import cn.com.belrofen.dwcheck.home.presenter.QuickPresenter;
import cn.com.belrofen.dwcheck.home.presenter.SingleFullGiftPresenter;
import cn.com.belrofen.dwcheck.home.presenter.SingleFullReductionPresenter;
import cn.com.belrofen.dwcheck.invoice.fragment.OrdinaryFragment;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_01;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_02;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_03;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_04;
import cn.com.belrofen.dwcheck.invoice.fragment.RedSuccessFragment;
import cn.com.belrofen.dwcheck.invoice.fragment.SpecialFragment;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoicePresenter;
import cn.com.belrofen.dwcheck.invoice.presenter.RecordPresenter;
import cn.com.belrofen.dwcheck.invoice.presenter.RecordWYPresenter;
import cn.com.belrofen.dwcheck.live.fragment.LiveCouponUsableFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveItemFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveListFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveMyCouponFragment;
import cn.com.belrofen.dwcheck.live.fragment.ShowLotteryFragment;
import cn.com.belrofen.dwcheck.live.fragment.WinRecordFragment;
import cn.com.belrofen.dwcheck.live.presenter.LiveItemPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveListPresenter;
import cn.com.belrofen.dwcheck.live.presenter.LiveMyCouponPresenter;
import cn.com.belrofen.dwcheck.live.presenter.ShowLotteryPresenter;
import cn.com.belrofen.dwcheck.live.presenter.WinRecordPresenter;
import cn.com.belrofen.dwcheck.mine.fragment.MineFragment;
import cn.com.belrofen.dwcheck.mine.fragment.ShowPrizeFragment;
import cn.com.belrofen.dwcheck.mine.presenter.MinePresenter;
import cn.com.belrofen.dwcheck.mine.presenter.ShowPrizePresenter;
import cn.com.belrofen.dwcheck.order.fragment.AllOrderFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderFinishFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderStayReceivedGoodsFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderStaySendGoodsFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderstayPayMoneyFragment;
import cn.com.belrofen.dwcheck.order.fragment.presenter.AllOrderPresenter;
import cn.com.belrofen.dwcheck.productdetail.fragment.ProductDetailFragment;
import cn.com.belrofen.dwcheck.productdetail.presenter.ProductDetailsPresenter;
import cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsInfoFragment;
import cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsUploadFragment;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationPresenter;
import cn.com.belrofen.dwcheck.register.presenter.RegisterMessagePresenter;
import cn.com.belrofen.dwcheck.repayment.fragment.ExpensesListFragment;
import cn.com.belrofen.dwcheck.repayment.fragment.RepaymentListFragment;
import cn.com.belrofen.dwcheck.repayment.presenter.ExpensesListPresenter;
import cn.com.belrofen.dwcheck.repayment.presenter.RepayListPresenter;
import cn.com.belrofen.dwcheck.search.fragment.SearchFragment;
import cn.com.belrofen.dwcheck.search.presenter.SearchPresenter;
import cn.com.belrofen.dwcheck.seckill.fragment.SeckillFragment;
import cn.com.belrofen.dwcheck.seckill.presenter.SeckillFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by hand-written-style delegation: no reflection is used, so each
 * fragment type needs its own inject overload and helper here. Adding a new fragment means adding
 * an overload, an injectX helper and, if its presenter type is new, a factory method that pulls
 * the data manager from appComponent.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Holds the DoubleCheck-wrapped module factory set in initialize. The first get() asks
   * FragmentModule for the Activity and every later get() on this component returns that same
   * object. It is assigned in the constructor, so it is non-null for any component built through
   * the Builder.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Parent component that supplies the data manager to every presenter factory method below. It is
   * read again on each factory call rather than cached, so each presenter gets whatever
   * getDataManager returns at the moment the fragment is injected.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build, which has already rejected null or missing inputs. The parent
   * component is stored first, and initialize then sets up the Activity provider, so both fields
   * are ready before any inject or getActivity call.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);

  }

  /**
   * Entry point for callers: set fragmentModule and appComponent on the returned Builder, then
   * call build. Leaving either unset makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Returns a new ClinicPresenter on every call, with no caching. GoodsFragment,
   * CouponUsableFragment and LiveCouponUsableFragment each receive their own instance.
   * checkNotNullFromComponent throws NullPointerException when getDataManager returns null, so a
   * null data manager fails at injection time rather than later inside the presenter.
   */
  private ClinicPresenter clinicPresenter() {
    return new ClinicPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * New QuickPresenter per call, used only by injectQuickGoodsFragment; same null rule as the
   * other factories.
   */
  private QuickPresenter quickPresenter() {
    return new QuickPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Both SpecialFragment and OrdinaryFragment use this presenter type, but each call creates a
   * separate object. State set on one of those fragments' presenters is not visible to the other.
   */
  private InvoicePresenter invoicePresenter() {
    return new InvoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Fresh MinePresenter for each MineFragment injection.
   */
  private MinePresenter minePresenter() {
    return new MinePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used only for QualificationsUploadFragment. QualificationsInfoFragment is given
   * RegisterMessagePresenter instead, so changing one of these presenters does not affect the
   * other screen.
   */
  private QualificationPresenter qualificationPresenter() {
    return new QualificationPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Supplies the presenter for QualificationsInfoFragment, not for any register screen in this
   * component. Like the others, it fails with NullPointerException if the data manager is null.
   */
  private RegisterMessagePresenter registerMessagePresenter() {
    return new RegisterMessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * New CategoryPresenter for CategoryFragment on each injection.
   */
  private CategoryPresenter categoryPresenter() {
    return new CategoryPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared type for five order fragments: AllOrderFragment, OrderFinishFragment,
   * OrderstayPayMoneyFragment, OrderStayReceivedGoodsFragment and OrderStaySendGoodsFragment. Each
   * of the five gets its own instance, so injecting all five tabs creates five presenters and
   * calls getDataManager five times.
   */
  private AllOrderPresenter allOrderPresenter() {
    return new AllOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Presenter for SearchDrugsFragment, created per injection.
   */
  private DrugsListPresenter drugsListPresenter() {
    return new DrugsListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by RecordFragment_01, RecordFragment_03 and RedSuccessFragment, which alternate with
   * RecordWYPresenter across the numbered record fragments. A new instance is made for each.
   */
  private RecordPresenter recordPresenter() {
    return new RecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by RecordFragment_02 and RecordFragment_04, so the even-numbered record fragments get
   * this type and the odd-numbered ones get RecordPresenter.
   */
  private RecordWYPresenter recordWYPresenter() {
    return new RecordWYPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for SingleFullReductionFragment.
   */
  private SingleFullReductionPresenter singleFullReductionPresenter() {
    return new SingleFullReductionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for SingleFullGiftFragment.
   */
  private SingleFullGiftPresenter singleFullGiftPresenter() {
    return new SingleFullGiftPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for BalanceListFragment.
   */
  private BalanceListPresenter balanceListPresenter() {
    return new BalanceListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared type for OftenBuyFragment and RegionHotSellFragment, one new instance for each
   * injection.
   */
  private HomePresenter homePresenter() {
    return new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by both MoreFullGiftDataFragment and MoreGiftFragment. Each gets a distinct instance.
   */
  private MoreFullGiftPresenter moreFullGiftPresenter() {
    return new MoreFullGiftPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by both MoreFullReductionFragment_v2 and MoreReductionFragment; a change to this
   * presenter's constructor or behaviour reaches both screens.
   */
  private MoreFullReductionPresenter moreFullReductionPresenter() {
    return new MoreFullReductionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Backs HomeCotainerFragment and NewHomeFragment, one new instance per fragment.
   */
  private CatalogPresenter catalogPresenter() {
    return new CatalogPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Shared type for AfterAllFragment, AfterAlreadyFragment and AfterProgressFragment. Each
   * receives its own instance.
   */
  private AfterFragmentPresenter afterFragmentPresenter() {
    return new AfterFragmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for SeckillFragment.
   */
  private SeckillFragmentPresenter seckillFragmentPresenter() {
    return new SeckillFragmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used by CouponGotedFragment and CouponRedeFragment. MyCouponFragment uses
   * MyCouponFragmentPresenter, and CouponUsableFragment uses ClinicPresenter instead.
   */
  private CouponCenterListPresenter couponCenterListPresenter() {
    return new CouponCenterListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for MyCouponFragment.
   */
  private MyCouponFragmentPresenter myCouponFragmentPresenter() {
    return new MyCouponFragmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for DoubleElevenFragment.
   */
  private DoubleElevenPresenter doubleElevenPresenter() {
    return new DoubleElevenPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for CartGroupFragment.
   */
  private CartGroupPresenter cartGroupPresenter() {
    return new CartGroupPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for ShowPrizeFragment.
   */
  private ShowPrizePresenter showPrizePresenter() {
    return new ShowPrizePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for ProductDetailFragment.
   */
  private ProductDetailsPresenter productDetailsPresenter() {
    return new ProductDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Used only for LiveMyCouponFragment; LiveCouponUsableFragment is wired to ClinicPresenter
   * instead.
   */
  private LiveMyCouponPresenter liveMyCouponPresenter() {
    return new LiveMyCouponPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for ShowLotteryFragment.
   */
  private ShowLotteryPresenter showLotteryPresenter() {
    return new ShowLotteryPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for WinRecordFragment.
   */
  private WinRecordPresenter winRecordPresenter() {
    return new WinRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for LiveItemFragment.
   */
  private LiveItemPresenter liveItemPresenter() {
    return new LiveItemPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for CouponLiveFragment.
   */
  private CouponLivePresenter couponLivePresenter() {
    return new CouponLivePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Backs NewActiveCenterFragment, one instance per injection.
   */
  private HomeActivePresenter homeActivePresenter() {
    return new HomeActivePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for RepaymentListFragment.
   */
  private RepayListPresenter repayListPresenter() {
    return new RepayListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for HomePageRvFragment.
   */
  private HomePagePresenter homePagePresenter() {
    return new HomePagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for ExpensesListFragment.
   */
  private ExpensesListPresenter expensesListPresenter() {
    return new ExpensesListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for SearchFragment.
   */
  private SearchPresenter searchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Per-call presenter for LiveListFragment.
   */
  private LiveListPresenter liveListPresenter() {
    return new LiveListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDataManager()));
  }

  /**
   * Wraps the module's Activity factory in DoubleCheck so the provide method runs at most once per
   * component, even when getActivity is called from several threads. Without the wrapper, each
   * get() would call the module again. This is the only state set up at construction; every
   * presenter is made lazily on demand.
   */
  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  /**
   * The first call triggers FragmentModule's provide method through the factory. Every later call
   * on this component returns the same cached Activity. A second component built from another
   * Builder has its own cache.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each overload here picks the matching private helper by the argument's static type. A subclass
   * passed as its base fragment type gets the base type's presenter. The helper's return value is
   * dropped, because the fragment is changed in place.
   */
  @Override
  public void inject(GoodsFragment goodsFragment) {
    injectGoodsFragment(goodsFragment);
  }

  @Override
  public void inject(QuickGoodsFragment quickGoodsFragment) {
    injectQuickGoodsFragment(quickGoodsFragment);
  }

  /**
   * SpecialFragment and OrdinaryFragment both end up with an InvoicePresenter, each a separate
   * instance.
   */
  @Override
  public void inject(SpecialFragment specialFragment) {
    injectSpecialFragment(specialFragment);
  }

  @Override
  public void inject(OrdinaryFragment ordinaryFragment) {
    injectOrdinaryFragment(ordinaryFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * Upload and info qualification fragments are wired to different presenters; see the two helpers
   * below.
   */
  @Override
  public void inject(QualificationsUploadFragment qualificationsUploadFragment) {
    injectQualificationsUploadFragment(qualificationsUploadFragment);
  }

  @Override
  public void inject(QualificationsInfoFragment qualificationsInfoFragment) {
    injectQualificationsInfoFragment(qualificationsInfoFragment);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  /**
   * All five order fragment overloads that follow lead to AllOrderPresenter.
   */
  @Override
  public void inject(AllOrderFragment allOrderFragment) {
    injectAllOrderFragment(allOrderFragment);
  }

  @Override
  public void inject(OrderFinishFragment orderFinishFragment) {
    injectOrderFinishFragment(orderFinishFragment);
  }

  @Override
  public void inject(OrderstayPayMoneyFragment orderstayPayMoneyFragment) {
    injectOrderstayPayMoneyFragment(orderstayPayMoneyFragment);
  }

  @Override
  public void inject(OrderStayReceivedGoodsFragment orderStayReceivedGoodsFragment) {
    injectOrderStayReceivedGoodsFragment(orderStayReceivedGoodsFragment);
  }

  @Override
  public void inject(OrderStaySendGoodsFragment orderStaySendGoodsFragment) {
    injectOrderStaySendGoodsFragment(orderStaySendGoodsFragment);
  }

  @Override
  public void inject(SearchDrugsFragment searchDrugsFragment) {
    injectSearchDrugsFragment(searchDrugsFragment);
  }

  /**
   * The four numbered record fragments alternate between RecordPresenter (01, 03) and
   * RecordWYPresenter (02, 04).
   */
  @Override
  public void inject(RecordFragment_01 recordFragment_01) {
    injectRecordFragment_01(recordFragment_01);
  }

  @Override
  public void inject(RecordFragment_02 recordFragment_02) {
    injectRecordFragment_02(recordFragment_02);
  }

  @Override
  public void inject(RecordFragment_03 recordFragment_03) {
    injectRecordFragment_03(recordFragment_03);
  }

  @Override
  public void inject(RecordFragment_04 recordFragment_04) {
    injectRecordFragment_04(recordFragment_04);
  }

  @Override
  public void inject(SingleFullReductionFragment singleFullReductionFragment) {
    injectSingleFullReductionFragment(singleFullReductionFragment);
  }

  @Override
  public void inject(SingleFullGiftFragment singleFullGiftFragment) {
    injectSingleFullGiftFragment(singleFullGiftFragment);
  }

  @Override
  public void inject(BalanceListFragment balanceListFragment) {
    injectBalanceListFragment(balanceListFragment);
  }

  @Override
  public void inject(OftenBuyFragment oftenBuyFragment) {
    injectOftenBuyFragment(oftenBuyFragment);
  }

  @Override
  public void inject(RegionHotSellFragment regionHotSellFragment) {
    injectRegionHotSellFragment(regionHotSellFragment);
  }

  @Override
  public void inject(MoreFullGiftDataFragment moreFullGiftDataFragment) {
    injectMoreFullGiftDataFragment(moreFullGiftDataFragment);
  }

  @Override
  public void inject(MoreFullReductionFragment_v2 moreFullReductionFragment_v2) {
    injectMoreFullReductionFragment_v2(moreFullReductionFragment_v2);
  }

  @Override
  public void inject(MoreGiftFragment moreGiftFragment) {
    injectMoreGiftFragment(moreGiftFragment);
  }

  @Override
  public void inject(MoreReductionFragment moreReductionFragment) {
    injectMoreReductionFragment(moreReductionFragment);
  }

  @Override
  public void inject(HomeCotainerFragment homeCotainerFragment) {
    injectHomeCotainerFragment(homeCotainerFragment);
  }

  /**
   * The three after-sale fragment overloads all lead to AfterFragmentPresenter.
   */
  @Override
  public void inject(AfterAllFragment afterAllFragment) {
    injectAfterAllFragment(afterAllFragment);
  }

  @Override
  public void inject(AfterAlreadyFragment afterAlreadyFragment) {
    injectAfterAlreadyFragment(afterAlreadyFragment);
  }

  @Override
  public void inject(AfterProgressFragment afterProgressFragment) {
    injectAfterProgressFragment(afterProgressFragment);
  }

  @Override
  public void inject(SeckillFragment seckillFragment) {
    injectSeckillFragment(seckillFragment);
  }

  @Override
  public void inject(CouponGotedFragment couponGotedFragment) {
    injectCouponGotedFragment(couponGotedFragment);
  }

  /**
   * CouponUsableFragment is wired to ClinicPresenter, not to a coupon presenter.
   */
  @Override
  public void inject(CouponUsableFragment couponUsableFragment) {
    injectCouponUsableFragment(couponUsableFragment);
  }

  @Override
  public void inject(MyCouponFragment myCouponFragment) {
    injectMyCouponFragment(myCouponFragment);
  }

  @Override
  public void inject(RedSuccessFragment redSuccessFragment) {
    injectRedSuccessFragment(redSuccessFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(DoubleElevenFragment doubleElevenFragment) {
    injectDoubleElevenFragment(doubleElevenFragment);
  }

  @Override
  public void inject(CartGroupFragment cartGroupFragment) {
    injectCartGroupFragment(cartGroupFragment);
  }

  @Override
  public void inject(ShowPrizeFragment showPrizeFragment) {
    injectShowPrizeFragment(showPrizeFragment);
  }

  @Override
  public void inject(ProductDetailFragment productDetailFragment) {
    injectProductDetailFragment(productDetailFragment);
  }

  @Override
  public void inject(LiveMyCouponFragment liveMyCouponFragment) {
    injectLiveMyCouponFragment(liveMyCouponFragment);
  }

  /**
   * LiveCouponUsableFragment is also wired to ClinicPresenter, like CouponUsableFragment and
   * GoodsFragment.
   */
  @Override
  public void inject(LiveCouponUsableFragment liveCouponUsableFragment) {
    injectLiveCouponUsableFragment(liveCouponUsableFragment);
  }

  @Override
  public void inject(ShowLotteryFragment showLotteryFragment) {
    injectShowLotteryFragment(showLotteryFragment);
  }

  @Override
  public void inject(WinRecordFragment winRecordFragment) {
    injectWinRecordFragment(winRecordFragment);
  }

  @Override
  public void inject(LiveItemFragment liveItemFragment) {
    injectLiveItemFragment(liveItemFragment);
  }

  @Override
  public void inject(CouponRedeFragment couponRedeFragment) {
    injectCouponRedeFragment(couponRedeFragment);
  }

  @Override
  public void inject(CouponLiveFragment couponLiveFragment) {
    injectCouponLiveFragment(couponLiveFragment);
  }

  /**
   * NewHomeFragment shares the CatalogPresenter type with HomeCotainerFragment, but gets its own
   * instance.
   */
  @Override
  public void inject(NewHomeFragment newHomeFragment) {
    injectNewHomeFragment(newHomeFragment);
  }

  @Override
  public void inject(NewActiveCenterFragment newActiveCenterFragment) {
    injectNewActiveCenterFragment(newActiveCenterFragment);
  }

  @Override
  public void inject(RepaymentListFragment repaymentListFragment) {
    injectRepaymentListFragment(repaymentListFragment);
  }

  @Override
  public void inject(HomePageRvFragment homePageRvFragment) {
    injectHomePageRvFragment(homePageRvFragment);
  }

  @Override
  public void inject(ExpensesListFragment expensesListFragment) {
    injectExpensesListFragment(expensesListFragment);
  }

  @Override
  public void inject(LiveListFragment liveListFragment) {
    injectLiveListFragment(liveListFragment);
  }

  /**
   * Builds a ClinicPresenter, which fetches the data manager and null-checks it, then stores it on
   * the fragment through the BaseFragment injector. If the data manager is null, the exception is
   * thrown before the fragment's presenter field is touched. The same fragment object is returned
   * so callers could chain, though inject ignores it.
   */
  private GoodsFragment injectGoodsFragment(GoodsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, clinicPresenter());
    return instance;
  }

  private QuickGoodsFragment injectQuickGoodsFragment(QuickGoodsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, quickPresenter());
    return instance;
  }

  private SpecialFragment injectSpecialFragment(SpecialFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, invoicePresenter());
    return instance;
  }

  private OrdinaryFragment injectOrdinaryFragment(OrdinaryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, invoicePresenter());
    return instance;
  }

  /**
   * Same steps as the other helpers; calling inject twice on one MineFragment replaces its
   * presenter with a second new instance.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, minePresenter());
    return instance;
  }

  private QualificationsUploadFragment injectQualificationsUploadFragment(QualificationsUploadFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, qualificationPresenter());
    return instance;
  }

  /**
   * Gives QualificationsInfoFragment a RegisterMessagePresenter, unlike the upload fragment, which
   * gets QualificationPresenter.
   */
  private QualificationsInfoFragment injectQualificationsInfoFragment(QualificationsInfoFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, registerMessagePresenter());
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, categoryPresenter());
    return instance;
  }

  /**
   * The five order helpers starting here each call allOrderPresenter separately. For example,
   * injecting AllOrderFragment and then OrderFinishFragment leaves two presenters of the same type
   * that share nothing held here.
   */
  private AllOrderFragment injectAllOrderFragment(AllOrderFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private OrderFinishFragment injectOrderFinishFragment(OrderFinishFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private OrderstayPayMoneyFragment injectOrderstayPayMoneyFragment(OrderstayPayMoneyFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private OrderStayReceivedGoodsFragment injectOrderStayReceivedGoodsFragment(OrderStayReceivedGoodsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private OrderStaySendGoodsFragment injectOrderStaySendGoodsFragment(OrderStaySendGoodsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, allOrderPresenter());
    return instance;
  }

  private SearchDrugsFragment injectSearchDrugsFragment(SearchDrugsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, drugsListPresenter());
    return instance;
  }

  /**
   * RecordFragment_01 uses RecordPresenter; RecordFragment_02 below uses RecordWYPresenter.
   */
  private RecordFragment_01 injectRecordFragment_01(RecordFragment_01 instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, recordPresenter());
    return instance;
  }

  private RecordFragment_02 injectRecordFragment_02(RecordFragment_02 instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, recordWYPresenter());
    return instance;
  }

  private RecordFragment_03 injectRecordFragment_03(RecordFragment_03 instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, recordPresenter());
    return instance;
  }

  private RecordFragment_04 injectRecordFragment_04(RecordFragment_04 instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, recordWYPresenter());
    return instance;
  }

  private SingleFullReductionFragment injectSingleFullReductionFragment(SingleFullReductionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, singleFullReductionPresenter());
    return instance;
  }

  private SingleFullGiftFragment injectSingleFullGiftFragment(SingleFullGiftFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, singleFullGiftPresenter());
    return instance;
  }

  private BalanceListFragment injectBalanceListFragment(BalanceListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, balanceListPresenter());
    return instance;
  }

  /**
   * OftenBuyFragment and RegionHotSellFragment both get a HomePresenter, one per fragment.
   */
  private OftenBuyFragment injectOftenBuyFragment(OftenBuyFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  private RegionHotSellFragment injectRegionHotSellFragment(RegionHotSellFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  /**
   * MoreFullGiftDataFragment and MoreGiftFragment share the MoreFullGiftPresenter type, and the
   * two reduction fragments share MoreFullReductionPresenter.
   */
  private MoreFullGiftDataFragment injectMoreFullGiftDataFragment(MoreFullGiftDataFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, moreFullGiftPresenter());
    return instance;
  }

  private MoreFullReductionFragment_v2 injectMoreFullReductionFragment_v2(MoreFullReductionFragment_v2 instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, moreFullReductionPresenter());
    return instance;
  }

  private MoreGiftFragment injectMoreGiftFragment(MoreGiftFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, moreFullGiftPresenter());
    return instance;
  }

  private MoreReductionFragment injectMoreReductionFragment(MoreReductionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, moreFullReductionPresenter());
    return instance;
  }

  /**
   * HomeCotainerFragment gets a CatalogPresenter, the same type later given to NewHomeFragment.
   */
  private HomeCotainerFragment injectHomeCotainerFragment(HomeCotainerFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
    return instance;
  }

  private AfterAllFragment injectAfterAllFragment(AfterAllFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, afterFragmentPresenter());
    return instance;
  }

  private AfterAlreadyFragment injectAfterAlreadyFragment(AfterAlreadyFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, afterFragmentPresenter());
    return instance;
  }

  private AfterProgressFragment injectAfterProgressFragment(AfterProgressFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, afterFragmentPresenter());
    return instance;
  }

  private SeckillFragment injectSeckillFragment(SeckillFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, seckillFragmentPresenter());
    return instance;
  }

  private CouponGotedFragment injectCouponGotedFragment(CouponGotedFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, couponCenterListPresenter());
    return instance;
  }

  /**
   * CouponUsableFragment receives ClinicPresenter. Swapping it for a coupon presenter would change
   * which data-manager calls that screen can make.
   */
  private CouponUsableFragment injectCouponUsableFragment(CouponUsableFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, clinicPresenter());
    return instance;
  }

  private MyCouponFragment injectMyCouponFragment(MyCouponFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, myCouponFragmentPresenter());
    return instance;
  }

  /**
   * RedSuccessFragment reuses the RecordPresenter type from the record fragments, with its own
   * instance.
   */
  private RedSuccessFragment injectRedSuccessFragment(RedSuccessFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, recordPresenter());
    return instance;
  }

  private DoubleElevenFragment injectDoubleElevenFragment(DoubleElevenFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, doubleElevenPresenter());
    return instance;
  }

  private CartGroupFragment injectCartGroupFragment(CartGroupFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, cartGroupPresenter());
    return instance;
  }

  private ShowPrizeFragment injectShowPrizeFragment(ShowPrizeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, showPrizePresenter());
    return instance;
  }

  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, productDetailsPresenter());
    return instance;
  }

  private LiveMyCouponFragment injectLiveMyCouponFragment(LiveMyCouponFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, liveMyCouponPresenter());
    return instance;
  }

  /**
   * LiveCouponUsableFragment is given ClinicPresenter, the same type as CouponUsableFragment.
   */
  private LiveCouponUsableFragment injectLiveCouponUsableFragment(LiveCouponUsableFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, clinicPresenter());
    return instance;
  }

  private ShowLotteryFragment injectShowLotteryFragment(ShowLotteryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, showLotteryPresenter());
    return instance;
  }

  private WinRecordFragment injectWinRecordFragment(WinRecordFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, winRecordPresenter());
    return instance;
  }

  private LiveItemFragment injectLiveItemFragment(LiveItemFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, liveItemPresenter());
    return instance;
  }

  private CouponRedeFragment injectCouponRedeFragment(CouponRedeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, couponCenterListPresenter());
    return instance;
  }

  private CouponLiveFragment injectCouponLiveFragment(CouponLiveFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, couponLivePresenter());
    return instance;
  }

  /**
   * NewHomeFragment gets a CatalogPresenter, matching HomeCotainerFragment.
   */
  private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
    return instance;
  }

  private NewActiveCenterFragment injectNewActiveCenterFragment(NewActiveCenterFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, homeActivePresenter());
    return instance;
  }

  private RepaymentListFragment injectRepaymentListFragment(RepaymentListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, repayListPresenter());
    return instance;
  }

  private HomePageRvFragment injectHomePageRvFragment(HomePageRvFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, homePagePresenter());
    return instance;
  }

  private ExpensesListFragment injectExpensesListFragment(ExpensesListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, expensesListPresenter());
    return instance;
  }

  private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, liveListPresenter());
    return instance;
  }

  /**
   * SearchFragment's helper sits after the others, but the inject overload above still reaches it
   * directly, so its place in the class makes no difference.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, searchPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs for a component. Each build call creates a new component with
   * its own Activity cache, so building twice from one Builder yields two components that resolve
   * the Activity independently.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule() is called; build rejects a null value here.
     */
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails at once with NullPointerException on null, so a null module is reported where it is
     * passed in rather than at build time. Calling it again replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null rule as fragmentModule(); the stored parent supplies the data manager for every
     * presenter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called. Both checks run before the constructor, so a component never exists
     * with a null module or parent.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
