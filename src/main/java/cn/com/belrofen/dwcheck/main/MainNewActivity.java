/*
 * Runs the four-tab main screen: the home, category, cart and mine fragments live in mFragments,
 * and switchFragment shows one at a time by hiding the current one and adding or showing the next.
 * Tab taps, setTab and the back key go through onTabItemSelected, which sends a user without an
 * Authorization token to login instead of opening cart or mine. Presenter callbacks and a
 * broadcast receiver keep the cart badge and the stored shop and price data current. onResume
 * rereads the token, asks for price tips and cart count, and requests version info while the
 * shared check flag is unset.
 */
package cn.com.belrofen.dwcheck.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.view.CustomTabView;
import cn.com.belrofen.dwcheck.cart.fragment.CartGroupFragment;
import cn.com.belrofen.dwcheck.categorytab.CategoryFragment;
import cn.com.belrofen.dwcheck.home.fragment.NewHomeFragment;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.ShowPriceTipsBean;
import cn.com.belrofen.dwcheck.main.contract.MainNewContract;
import cn.com.belrofen.dwcheck.main.presenter.MainNewPresenter;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.fragment.MineFragment;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.VersionUpdateDialog;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.message.PushAgent;

public class MainNewActivity extends BaseActivity<MainNewPresenter> implements CustomTabView.OnTabCheckListener, MainNewContract.View<ApiResponse> {

    private static final String TAG = "MainNewActivity";
    /**
     * Index matches the tab position: 0 home, 1 category, 2 cart, 3 mine; filled in initView and
     * used by tab switching and by the result forwarding below.
     */
    public Fragment[] mFragments;
    public static final int CATEGORYADAPTER_PRODECTDETAIL_TOSHOPCAR = 1;
    public static final int ORDERLIST_ONCEAGAIN_ORDER = 2;
    public static final int Main = 3;
    private boolean isApply;
    private String auditStatus;
    private String token;
    private String shopId;
    private String liveText;
    /**
     * Position of the fragment on screen; setTab and onTabSelected compare against it, and the
     * back key uses it to choose between going home and leaving.
     */
    private int position = 0;
    @BindView(R.id.tab)
    CustomTabView tab;
    private MainReceiver mainReceiver;
    /**
     * Measured width of the cart tab in pixels, 0 until the first layout pass sets it in initData.
     */
    private int mShoppingCartWidth;

    /**
     * The fragment currently shown; switchFragment hides it before showing the next, and null
     * means nothing has been added yet.
     */
    private Fragment currentFragment;
    @BindView(R.id.layout)
    FrameLayout layout;

    private VersionUpdateDialog versionUpdateDialog;
    /**
     * Launch extra choosing the starting tab: 1 gives position 0 (home) and 4 gives position 3
     * (mine); any other value leaves position unchanged.
     */
    private int home_type=1;
    @BindView(R.id.img_live)
    ImageView img_live;



    @Override
    protected int getLayoutId() {
        return R.layout.main_new_activity;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    protected void initView() {
        home_type = getIntent().getIntExtra("home_type",1);
        // An empty token means a visitor; onTabItemSelected uses this to gate the cart and mine
        // tabs.
        token = BaseApplication.getKV().decodeString("Authorization", "");
        shopId = BaseApplication.getKV().decodeString("shopId", "");
        if (!TextUtils.isEmpty(token)) {
            SharedPreferencesUtils.putString("First_Flag", "1");
        }
        switch (home_type) {
            case 1:
                position = 0;
                break;
            case 4:
                position = 3;
                break;
        }
        // 初始化Fragment
        mFragments = new Fragment[4];
        mFragments[0] = new NewHomeFragment();
        mFragments[1] = new CategoryFragment();
        mFragments[2] = CartGroupFragment.getInstance("1");
        mFragments[3] = new MineFragment();
    }

    public int getmShoppingCartWidth() {
        return mShoppingCartWidth;
    }

    @Override
    public void resultVerifyShowPrice(ShowPriceTipsBean bean) {
        BaseApplication.getKV().encode("priceTips", bean.getPriceTips());
        BaseApplication.getKV().encode("LicenseBoxTips", bean.getLicenseBoxTips());
    }

    @Override
    public void resultQueryCartCount(int count) {
        // The badge text is parsed back with '+' stripped, so "999+" reads as 999; a larger count
        // plays R.anim.dou, e.g. shown "3" and count 5 animates, while shown "5" and count 5 does
        // not. Counts above 999 show "999+", and 0 or less hides the badge.
        if (count > 0) {
            String text = tab.getNumberTv().getText().toString();
            // 有内容需要刷新时，播放动画
            if (!TextUtils.isEmpty(text)) {
                if (count > Integer.parseInt(text.replace("+", ""))) {
                    Animation anim = AnimationUtils.loadAnimation(MainNewActivity.this, R.anim.dou);//加载动画资源文件
                    tab.imgTv.startAnimation(anim);//给组件播放动画效果
                }
            }
            tab.getNumberTv().setVisibility(View.VISIBLE);
            if (count > 999) {
                tab.getNumberTv().setText("999+");
            } else {
                tab.getNumberTv().setText(count + "");
            }
        } else {
            // INVISIBLE keeps the badge's layout space, so the tab does not shift when the badge
            // hides.
            tab.getNumberTv().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        //注册购物车数量的广播
        mainReceiver = new MainReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.message.broadcast");
        // Android 13 and later expect an export flag when a receiver is registered at runtime;
        // older versions use the two-argument form. The receiver is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED，只接收本应用发出的广播
            registerReceiver(mainReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mainReceiver, filter);
        }
        BaseApplication.mActivityList.add(MainNewActivity.this);
        DisplayUtil.getScreenRelatedInformation(MainNewActivity.this);
        // The four tabs are added at positions 0 to 3, matching the mFragments indexes that
        // onTabItemSelected uses.
        CustomTabView.Tab home = new CustomTabView.Tab().setText("首页").setSelectedText("首页").setColor(this.getResources().getColor(R.color.wy_tab_txt_cl)).setCheckedColor(getResources().getColor(R.color.red_00)).setPressedIcon(R.mipmap.ico_home_sel).setNormalIcon(R.mipmap.ico_home_sel).setPosition(0);
        tab.addTab(home);
        CustomTabView.Tab category = new CustomTabView.Tab().setText("分类").setSelectedText("分类").setColor(this.getResources().getColor(R.color.wy_tab_txt_cl)).setCheckedColor(getResources().getColor(R.color.red_00)).setNormalIcon(R.mipmap.ico_classify_nor).setPressedIcon(R.mipmap.ico_classify_nor).setPosition(1);
        tab.addTab(category);
        CustomTabView.Tab cart = new CustomTabView.Tab().setText("购物车").setSelectedText("购物车").setColor(this.getResources().getColor(R.color.wy_tab_txt_cl)).setCheckedColor(getResources().getColor(R.color.red_00)).setNormalIcon(R.mipmap.ico_cart_nor).setPressedIcon(R.mipmap.ico_cart_nor).setPosition(2);
        tab.addTab(cart);
        CustomTabView.Tab me = new CustomTabView.Tab().setText("我的").setSelectedText("我的").setColor(this.getResources().getColor(R.color.wy_tab_txt_cl)).setCheckedColor(getResources().getColor(R.color.red_00)).setNormalIcon(R.mipmap.ico_me_nor).setPressedIcon(R.mipmap.ico_me_nor).setPosition(3);
        tab.addTab(me);
        tab.setOnTabCheckListener(MainNewActivity.this);
        tab.setCurrentItem(position);
        // Opens the starting fragment; if that is mine and there is no token, login is started and
        // currentFragment stays null.
        onTabItemSelected(position);
        // Falls back to home when nothing was shown, e.g. home_type 4 with no token starts login
        // and shows tab 0.
        if (currentFragment == null) setTab(0);

        // returnType 1 or 2 selects the cart tab, 3 home and 4 mine; here this goes through
        // tab.setCurrentItem rather than onTabItemSelected.
        int returnType = getIntent().getIntExtra("returnType", 0);
        switch (returnType) {
            case 1:
                tab.setCurrentItem(2);
                break;
            case 2:
                tab.setCurrentItem(2);
                break;
            case 3:
                tab.setCurrentItem(0);
                break;
            case 4:
                tab.setCurrentItem(3);
                break;
        }

        //取购物车按钮的宽度
        tab.getmTabViews().get(2).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Guards against the tab bar being gone or empty when a layout pass fires.
                if (tab == null || tab.getmTabViews() == null || tab.getmTabViews().isEmpty())
                    return;
                // Removing the listener first means the width is taken from the first layout pass
                // only, not from every later one.
                tab.getmTabViews().get(2).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = tab.getmTabViews().get(2).getMeasuredWidth();
            }
        });
    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean shopInfoBean) {
        // A null result leaves the earlier isApply and auditStatus values in the fields and the
        // store unchanged.
        if (shopInfoBean != null) {
            isApply = shopInfoBean.getIsApply();
            auditStatus = shopInfoBean.getAuditStatus();
            BaseApplication.getKV().putBoolean("isApply", shopInfoBean.getIsApply());
            BaseApplication.getKV().putString("auditStatus", shopInfoBean.getAuditStatus());
        }
    }

    @Override
    public void getAppVersionNew(VersionNewResult result) {
        try{
            if (result != null){
                // The dialog appears only when forceUpdate is 0 and the installed version name
                // differs from result.version by string equality, so any difference, newer or
                // older, counts.
                if (result.forceUpdate == 0) {
                    if (!BaseApplication.getVersionName().equals(result.version)) {
                        // Setting this static flag stops onResume from requesting version info
                        // again.
                        HomePageActivity.isHasCheckedVersionUpdate = true;
                        versionUpdateDialog = new VersionUpdateDialog(MainNewActivity.this);
                        versionUpdateDialog.setVersionUpdateListener(new VersionUpdateDialog.VersionUpdateListener() {
                            @Override
                            public void update() {

                            }

                            @Override
                            public void close() {
                                versionUpdateDialog.dismiss();
                            }
                        });
                        String isClose = "";
                        if (result.forceUpdate != 0 && !BaseApplication.isForceDownloadApk(result.allowLowestVersion)){
                            isClose = "";
                        } else {
                            isClose = "1";
                        }
                        versionUpdateDialog.bindDataShow(result.version, result.description, result.downloadUrl, isClose);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while building the dialog is logged and the update prompt is skipped.
            Log.e(TAG, "getAppVersionNew: " + e.getMessage());
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent for later reads.
        setIntent(intent);
        int returnType = intent.getIntExtra("returnType", 0);
        // Here returnType 1 or 2 picks the cart, 4 picks mine and any other value, including the
        // default 0, picks home; the default label sitting before case 4 does not affect matching.
        switch (returnType) {
            case 1:
                tab.setCurrentItem(2);
                break;
            case 2:
                tab.setCurrentItem(2);
                break;
            default:
                tab.setCurrentItem(0);
                break;
            case 4:
                tab.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onTabSelected(View v, int position) {
        // Selecting the tab already shown does nothing.
        if (position != this.position) {
            onTabItemSelected(position);
        }
    }

    public void setTab(int id) {
        L.show("mmmmmmmmmmmmmmmm" + id);
        // If onTabItemSelected starts login instead, currentFragment does not become
        // mFragments[id], so position is restored to the tab still on screen; e.g. setTab(3) with
        // no token starts login and position returns to its old value.
        int previous = this.position;
        this.position = id;
        tab.setCurrentItem(id);
        onTabItemSelected(id);
        if (currentFragment != mFragments[id]) this.position = previous;
    }

    /**
     * Like setTab(int) but passes indext on, and position is not restored when login is started
     * instead.
     */
    public void setTab(int id, int indext) {
        L.show("mmmmmmmmmmmmmmmm" + id);
        this.position = id;
        tab.setCurrentItem(id);
        onTabItemSelected(id, indext);
    }


    public CustomTabView getTab() {
        return tab;
    }

    public void onTabItemSelected(int id) {
        // Cart (2) and mine (3) need a token; without one the login activity is started and the
        // shown fragment and position stay as they were.
        if (id == 2 || id == 3) {
            if (!TextUtils.isEmpty(token)) {
                Fragment fragment = mFragments[id];
                position = id;
                // commitNowAllowingStateLoss runs the transaction at once, so currentFragment and
                // the screen agree when this returns, and it does not throw if state has already
                // been saved.
                switchFragment(fragment).commitNowAllowingStateLoss();
            } else {
                Intent loginActivity = new Intent(this, AccountLoginActivity.class);
                startActivity(loginActivity);
            }
        } else {
            Fragment fragment = mFragments[id];
            position = id;
            switchFragment(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Same gating as onTabItemSelected(int); for id 1 the index is handed to
     * CategoryFragment.UpdatePoit before the fragment is shown.
     */
    public void onTabItemSelected(int id, int indext) {
        if (id == 2 || id == 3) {
            if (!TextUtils.isEmpty(token)) {
                Fragment fragment = mFragments[id];
                position = id;
                if (id == 1)
                    ((CategoryFragment) fragment).UpdatePoit(indext);
                switchFragment(fragment).commitNowAllowingStateLoss();
            } else {
                Intent loginActivity = new Intent(this, AccountLoginActivity.class);
                startActivity(loginActivity);
            }

        } else {
            Fragment fragment = mFragments[id];
            position = id;
            if (id == 1)
                ((CategoryFragment) fragment).UpdatePoit(indext);
            switchFragment(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Builds but does not commit the transaction, so callers must commit it. A fragment not yet
     * added goes into the layout container with its class name as tag, and an added one is shown;
     * the old current fragment is hidden when there is one, so fragments are kept alive rather
     * than replaced.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!targetFragment.isAdded()) {
            if (null != currentFragment) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.layout, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // currentFragment is updated before the commit, which each caller makes right away.
        currentFragment = targetFragment;
        return transaction;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rereading the token here lets a login done in another activity unlock the cart and mine
        // tabs on return.
        token = BaseApplication.getKV().decodeString("Authorization", "");
        if (TextUtils.isEmpty(token)) {
            BaseApplication.getKV().encode("currentUserName", "visitor");
        }
        presenter.verifyShowPrice();
        presenter.queryCartCount();
        // The URL embeds the current version name; replace swaps only the fixed base prefix for
        // the stored value, so app_host must end with '/' to keep the path separated.
        if (!HomePageActivity.isHasCheckedVersionUpdate){
            String url = String.format("https://avm.example/rest/v/103-%s-official-android", BaseApplication.getVersionName());
            // The version check's host is the host setting (app_host) when one is set.
            String host = SharedPreferencesUtils.getString("app_host", "");
            if (!TextUtils.isEmpty(host)) url = url.replace("https://avm.example/", host);
            presenter.getAppVersionNew(url);
        }

        // Clears the push badge count; any failure from the push SDK is ignored.
        try {
            PushAgent mPushAgent = PushAgent.getInstance(context);
            if (mPushAgent != null) {
                mPushAgent.setBadgeNum(0);
            }
        } catch (Exception e) {            //其他错误情况
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in initData is unregistered here; mainReceiver is null only if
        // initData never ran.
        if (mainReceiver != null)
            unregisterReceiver(mainReceiver);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    private static final int REQUEST_CODE_PERMISSION = 17;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 17 results are only logged; code 100 is forwarded to the home fragment.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("CMCC", "权限被允许");
            } else {
                Log.i("CMCC", "权限被拒绝");
            }
        } else if (requestCode == 100) {
            mFragments[0].onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * Returns the package's versionCode, or 500000 when the package info cannot be found.
     */
    public static int getVersionCode(Context ctx) {
        // 获取packagemanager的实例
        PackageManager packageManager = ctx.getPackageManager();
        int versionCode = 500000;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here code 100 goes to the category fragment, and 200, 400 and 500 go to home, while the
        // permission result with code 100 is routed to home instead.
        if (requestCode == 100) {
            mFragments[1].onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 200 || requestCode == 400 || requestCode == 500) {
            mFragments[0].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any tab but home switches to home, and back on home opens HomePageActivity;
        // either way the key is consumed, so the default back handling does not run.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            if (position != 0) {
                setTab(0);
                return true;
            } else {
                HomePageActivity.launcher(context);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void rongConnect(String rongToken) {
    }


    private void rongStatus(String rongToken) {
    }

    @Override
    public void mobilemainSuccee(HomeDataBean homeDataBean) {
    }

    @Override
    public void resultGetAppVersion(VersionResult versionResult) {
    }


    public class MainReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or non-numeric "number" extra leaves count at 0, which is stored and hides
            // the badge.
            int count = 0;
            try {
                count = Integer.parseInt(intent.getStringExtra("number"));
            } catch (Exception ee) {
            }
            // The count is saved under "cartnum" in SPUtils' default store.
            SPUtils.getInstance().put("cartnum", count);
            String text = tab.getNumberTv().getText().toString();
            // 有内容需要刷新时，播放动画
            if (!TextUtils.isEmpty(text)) {
                // Same rule as resultQueryCartCount: a count above the shown number plays
                // R.anim.dou, and here the check runs even when count is 0.
                if (count > Integer.parseInt(text.replace("+", ""))) {
                    Animation anim = AnimationUtils.loadAnimation(MainNewActivity.this, R.anim.dou);//加载动画资源文件
                    tab.imgTv.startAnimation(anim);//给组件播放动画效果
                }
            }

            if (count > 0) {
                tab.getNumberTv().setVisibility(View.VISIBLE);
                if (count > 999) {
                    tab.getNumberTv().setText("999+");
                } else {
                    tab.getNumberTv().setText(count + "");
                }

            } else {
                tab.getNumberTv().setVisibility(View.INVISIBLE);
            }
            L.show(count + "++++++++++++++");
        }
    }
}
