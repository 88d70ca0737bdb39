/*
 * Declares the fragment-level Dagger component. It takes the bindings exposed by AppComponent plus
 * those of FragmentModule, and offers one members-injection method per fragment class and a
 * provision method for the Activity. A fragment gets an instance built with an AppComponent and a
 * FragmentModule, then passes itself to the matching inject overload, which assigns its @Inject
 * fields. Bindings marked @FragmentScope are created once per component instance. Fragments using
 * the same component instance share them; separately built components do not.
 */
package cn.com.belrofen.dw_check.di.component;

import android.app.Activity;

import cn.com.belrofen.dw_check.di.module.FragmentModule;
import cn.com.belrofen.dw_check.di.scope.FragmentScope;
import cn.com.belrofen.dwcheck.after.fragment.AfterAllFragment;
import cn.com.belrofen.dwcheck.after.fragment.AfterAlreadyFragment;
import cn.com.belrofen.dwcheck.after.fragment.AfterProgressFragment;
import cn.com.belrofen.dwcheck.cart.fragment.CartGroupFragment;
import cn.com.belrofen.dwcheck.categorytab.CategoryFragment;
import cn.com.belrofen.dwcheck.charge.fragment.BalanceListFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponGotedFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponLiveFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponRedeFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponUsableFragment;
import cn.com.belrofen.dwcheck.coupon.fragment.MyCouponFragment;
import cn.com.belrofen.dwcheck.drugs.fragment.SearchDrugsFragment;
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
import cn.com.belrofen.dwcheck.invoice.fragment.OrdinaryFragment;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_01;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_02;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_03;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_04;
import cn.com.belrofen.dwcheck.invoice.fragment.RedSuccessFragment;
import cn.com.belrofen.dwcheck.invoice.fragment.SpecialFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveCouponUsableFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveItemFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveListFragment;
import cn.com.belrofen.dwcheck.live.fragment.LiveMyCouponFragment;
import cn.com.belrofen.dwcheck.live.fragment.ShowLotteryFragment;
import cn.com.belrofen.dwcheck.live.fragment.WinRecordFragment;
import cn.com.belrofen.dwcheck.mine.fragment.MineFragment;
import cn.com.belrofen.dwcheck.mine.fragment.ShowPrizeFragment;
import cn.com.belrofen.dwcheck.order.fragment.AllOrderFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderFinishFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderStayReceivedGoodsFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderStaySendGoodsFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderstayPayMoneyFragment;
import cn.com.belrofen.dwcheck.productdetail.fragment.ProductDetailFragment;
import cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsInfoFragment;
import cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsUploadFragment;
import cn.com.belrofen.dwcheck.repayment.fragment.ExpensesListFragment;
import cn.com.belrofen.dwcheck.repayment.fragment.RepaymentListFragment;
import cn.com.belrofen.dwcheck.search.fragment.SearchFragment;
import cn.com.belrofen.dwcheck.seckill.fragment.SeckillFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)   //注入的组件
public interface FragmentComponent {

    /**
     * Provision method that lets whoever holds the component fetch the Activity binding directly.
     * FragmentModule or AppComponent has to supply an unqualified Activity, otherwise Dagger
     * reports a missing binding.
     */
    Activity getActivity();

    void inject(GoodsFragment goodsFragment);

    void inject(OrderStayReceivedGoodsFragment fragment);

    void inject(AllOrderFragment fragment);

    void inject(OrderFinishFragment fragment);

    void inject(ProductDetailFragment fragment);

    void inject(HomePageRvFragment fragment);

    void inject(NewHomeFragment fragment);

    void inject(OrderstayPayMoneyFragment fragment);

    void inject(OrderStaySendGoodsFragment fragment);

    void inject(DoubleElevenFragment fragment);

    void inject(QuickGoodsFragment fragment);

    void inject(MineFragment fragment);

    void inject(QualificationsUploadFragment fragment);

    void inject(QualificationsInfoFragment fragment);

    void inject(OftenBuyFragment fragment);

    void inject(CategoryFragment fragment);

    void inject(CartGroupFragment fragment);

    void inject(HomeCotainerFragment fragment);

    void inject(SingleFullReductionFragment fragment);

    void inject(BalanceListFragment fragment);

    void inject(SearchDrugsFragment fragment);

    void inject(MyCouponFragment fragment);

    void inject(CouponUsableFragment curFragment);

    void inject(CouponLiveFragment curFragment);

    void inject(CouponGotedFragment curFragment);

    void inject(CouponRedeFragment curFragment);

    void inject(SingleFullGiftFragment fragment);

    void inject(RepaymentListFragment fragment);

    void inject(ExpensesListFragment fragment);

    void inject(RegionHotSellFragment fragment);

    void inject(OrdinaryFragment fragment);

    void inject(SpecialFragment fragment);

    void inject(AfterProgressFragment fragment);

    void inject(AfterAlreadyFragment fragment);

    void inject(AfterAllFragment fragment);

    /**
     * Java picks the overload from the argument's static type at compile time, so a fragment must
     * be referenced as its own class, for example inject(this) inside it, to reach its overload.
     */
    void inject(RecordFragment_04 fragment);

    void inject(RecordFragment_03 fragment);

    void inject(RecordFragment_02 fragment);

    void inject(RecordFragment_01 fragment);

    void inject(MoreReductionFragment fragment);

    void inject(MoreGiftFragment fragment);

    void inject(MoreFullReductionFragment_v2  fragment);

    void inject(MoreFullGiftDataFragment fragment);

    void inject(SeckillFragment fragment);

    /**
     * Fragments from different feature packages share this one component type, so a binding added
     * to FragmentModule for one of them becomes available to all.
     */
    void inject(LiveListFragment fragment);

    void inject(ShowLotteryFragment fragment);

    void inject(ShowPrizeFragment fragment);

    void inject(WinRecordFragment fragment);

    void inject(LiveItemFragment fragment);

    void inject(LiveMyCouponFragment fragment);

    void inject(LiveCouponUsableFragment fragment);

    void inject(NewActiveCenterFragment fragment);

    void inject(RedSuccessFragment fragment);

    void inject(SearchFragment fragment);
}
