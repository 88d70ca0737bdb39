/*
 * Shows the order lists in a ViewPager linked to a TabLayout, and lets a user with several shops
 * switch shop from the title bar. initData builds the five pages and tabs in matching order, picks
 * the start page from the intent and asks the presenter for the shop list. resultQueryShopList
 * stores that list and decides whether the switch button is shown. Picking a shop in the dialog
 * calls changeShopLogin; the contract callbacks below handle the replies. On success they rewrite
 * the session values in MMKV and restart this screen on the same page.
 */
package cn.com.belrofen.dwcheck.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.login.VerificationCodeActivity;
import cn.com.belrofen.dwcheck.login.bean.ContactPersonBean;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.mine.contract.SwitchAccountContract;
import cn.com.belrofen.dwcheck.mine.presenter.SwitchAccountPresenter;
import cn.com.belrofen.dwcheck.order.adapter.MyOrderPagerAdapter;
import cn.com.belrofen.dwcheck.order.fragment.AllOrderFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderFinishFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderStayReceivedGoodsFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderStaySendGoodsFragment;
import cn.com.belrofen.dwcheck.order.fragment.OrderstayPayMoneyFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.GsonUtil;
import cn.com.belrofen.dwcheck.view.dialog.ContactBusinessDialog;
import cn.com.belrofen.dwcheck.view.dialog.SwitchAccountsDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单: the order lists by status in five pages. Extra "page" picks the first page shown:
 * 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成. A user with several shops can switch the shop here;
 * the lists are then loaded again for the new shop.
 */
public class MyorderActivity extends BaseActivity<SwitchAccountPresenter> implements SwitchAccountContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.tv_switch_store)
    TextView tvSwitchStore;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.myViewPager)
    ViewPager mViewPager;

    /**
     * Same order as the pages built in initData.
     */
    private final String[] titleAry = {"全部", "待付款", "待发货", "待收货", "已完成"};
    /**
     * Replaced as a whole by resultQueryShopList; it starts empty so the dialog can open before
     * the list arrives.
     */
    private List<AccountResult> mAccountList = new ArrayList<>();
    /**
     * Shop id of the last switch attempt, kept so notVr can pass it to the code screen.
     */
    private String shopId;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "我的订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    /**
     * Left empty because the custom title bar is filled in initData rather than through
     * setTitleBar.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        List<Fragment> fragments = new ArrayList<>();
        // Page order must match titleAry, because tab i and page i are linked only by position.
        fragments.add(AllOrderFragment.newInstance("", 0));
        fragments.add(OrderstayPayMoneyFragment.newInstance());
        fragments.add(OrderStaySendGoodsFragment.newInstance());
        fragments.add(OrderStayReceivedGoodsFragment.newInstance());
        fragments.add(OrderFinishFragment.newInstance());
        mViewPager.setAdapter(new MyOrderPagerAdapter(getSupportFragmentManager(), fragments));
        for (String name : titleAry) {
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }
        // Two listeners keep tabs and pages in step: a swipe selects the tab, and a tab tap moves
        // the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // A page outside 0..4 (or none) shows 全部.
        int page = getIntent().getIntExtra("page", 0);
        // Example: page 3 opens on 待收货, and the page listener selects the matching tab.
        mViewPager.setCurrentItem(page >= 0 && page < titleAry.length ? page : 0);
        // Loads the shops so the switch button can be shown or hidden.
        presenter.queryShopList();
    }

    @OnClick({R.id.back_rl, R.id.search_tv, R.id.tv_switch_store})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_rl) {
            finish();
        } else if (id == R.id.search_tv) {
            startActivity(new Intent(this, MyOrderSearchActivity.class));
        } else if (id == R.id.tv_switch_store) {
            // A new dialog is built on each tap and filled with the latest shop list.
            SwitchAccountsDialog dialog = new SwitchAccountsDialog(this);
            dialog.setList(mAccountList);
            dialog.setSelectedStoreListener(position -> {
                dialog.dismiss();
                AccountResult account = mAccountList.get(position);
                // The shop that is already logged in is not switched to again.
                if (account.isLoginStatus()) {
                    ToastUtils.showShort("已是当前账号");
                    return;
                }
                // These two cached entries are removed before the switch request goes out.
                BaseApplication.getKV().remove("BRAND");
                BaseApplication.getKV().remove("BARGAIN");
                // Concatenating with "" turns the shop id into a String whatever its type; the
                // field keeps it for notVr.
                shopId = account.getShopId() + "";
                Map<String, String> params = new HashMap<>();
                params.put("shopId", shopId);
                presenter.changeShopLogin(params);
            });
            dialog.show();
            dialog.initView();
        }
    }

    /**
     * The switch is offered only when the user has more than one shop.
     */
    @Override
    public void resultQueryShopList(List<AccountResult> list) {
        // A null reply becomes an empty list, so the size check and the dialog never see null.
        mAccountList = list == null ? new ArrayList<>() : list;
        tvSwitchStore.setVisibility(mAccountList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the new shop's session as the account screen does, then reopens the lists on the
     * current page.
     */
    @Override
    public void resultChangeShopLogin(LoginBean result) {
        // A null reply leaves the current session as it is.
        if (result == null) return;
        MMKV mmkv = BaseApplication.getKV();
        // Both username keys get the new user name; each write below overwrites the entry of the
        // previous shop.
        mmkv.encode("username", result.getUserName());
        mmkv.encode("currentUserName", result.getUserName());
        mmkv.encode("shopType", result.getBaseInfo().getShopType());
        mmkv.encode("Authorization", result.getShopToken().getToken());
        mmkv.encode("SHOP_CODE", result.getShopCode());
        mmkv.encode("priceTips", result.getBaseInfo().getPriceTips());
        mmkv.encode("LicenseBoxTips", result.getBaseInfo().getLicenseBoxTips());
        mmkv.encode("shopId", result.getShopId());
        // Stored as a primitive boolean.
        mmkv.encode("isVip", result.getIsVip().booleanValue());
        mmkv.encode("shopName", result.getShopName());
        mmkv.encode("DKKeyserct", result.getDkkeySecret());
        // Phone and area code are written only when non-empty, so an empty value in the reply
        // keeps the old ones.
        if (!StringUtils.isEmpty(result.getMobile())) mmkv.encode("phone", result.getMobile());
        if (!StringUtils.isEmpty(result.getAreaCode())) mmkv.encode("areaCode", result.getAreaCode());
        // instance() may return null, so remove is called only when an instance exists.
        InteractionManager interactionManager = InteractionManager.instance();
        if (interactionManager != null) {
            interactionManager.remove();
        }
        // Shows the success field as text through string concatenation.
        ToastUtils.showShort(result.getSuccess() + "");
        // Screens showing shop data reload on this sticky event.
        Map<String, Boolean> map = new HashMap<>();
        map.put("refresh", true);
        EventBus.getDefault().postSticky(map);
        // The screen restarts itself on the current page, so the lists reload under the new
        // session on the tab the user was on.
        Intent intent = new Intent(this, MyorderActivity.class);
        intent.putExtra("page", mViewPager.getCurrentItem());
        finish();
        startActivity(intent);
    }

    /**
     * The new shop asks for an SMS code first.
     */
    @Override
    public void notVr(String call) {
        // The code screen gets the call value, the switch type and the shop id saved when the
        // switch began.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("call", call);
        intent.putExtra("type", "switch");
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    /**
     * data is the JSON of the salesman to contact; empty data shows nothing.
     */
    @Override
    public void AddressNotSelected(String data) {
        if (TextUtils.isEmpty(data)) return;
        // The JSON is parsed into a ContactPersonBean for the dialog.
        ContactBusinessDialog dialog = new ContactBusinessDialog(this, GsonUtil.simpleJsonToObj(data, ContactPersonBean.class));
        dialog.setUiBeforShow();
        dialog.show();
        // Centers the dialog window once it is shown.
        dialog.getWindow().setGravity(Gravity.CENTER);
    }
}
