/*
 * Starts the app process and holds its process-wide state. attachBaseContext installs MultiDex,
 * and the static block sets default pull-to-refresh header and footer builders before any screen
 * is created. onCreate then sets the shared instance and runs the SDK, storage, HTTP, image-loader
 * and activity-embedding setup in a fixed order. Many helpers share static state through
 * getInstance() and getKV(): a caller-managed activity stack, cached payment fields, and lazily
 * built singletons for the DI component, media cache and IWXAPI handle. Version checks, analytics
 * uploads and amount formatting build on that setup.
 */
package cn.com.belrofen.dw_check;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.multidex.MultiDex;
import androidx.window.embedding.ActivityFilter;
import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAspectRatio;
import androidx.window.embedding.RuleController;
import androidx.window.embedding.SplitAttributes;
import androidx.window.embedding.SplitPairFilter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.di.component.AppComponent;
import cn.com.belrofen.dw_check.di.component.DaggerAppComponent;
import cn.com.belrofen.dw_check.di.module.AppModule;
import cn.com.belrofen.dw_check.di.module.HttpModule;
import cn.com.belrofen.dw_check.model.network.ApiBaseHttp;
import cn.com.belrofen.dw_check.model.network.api.ApiService;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.DBUtils;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinedProductListActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsListActivity;
import cn.com.belrofen.dwcheck.live.LiveListActivity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.ForceUpdateGuard;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.umeng.helper.PushHelper;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.fennenix.customer.PDApplication;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import ren.yale.android.retrofitcachelibrx2.RetrofitCache;

/**
 * 应用程序的入口Application
 */
public class BaseApplication extends PDApplication {
    /**
     * Activities are tracked only through addActivity and removeActivity, never by the lifecycle
     * callbacks, so the stack holds just what callers have pushed. It stays null until the first
     * addActivity call.
     */
    private static Stack<Activity> activityStack;
    /**
     * Assigned as the first step of onCreate. Until then, getInstance() and every helper built on
     * it get null.
     */
    private static BaseApplication baseApplication;
    /**
     * Built lazily by getAppComponent and then reused for the rest of the process.
     */
    private static AppComponent appComponent;

    /**
     * mmkv管理
     */
    public static MMKV kv;
    /**
     * These lists are filled by outside callers. finishAllActivity(List) finishes the activities
     * in a list and then empties it in place.
     */
    public static List<Activity> mActivityList = new ArrayList<>();
    public static List<Activity> mClearActivityList = new ArrayList<>();
    /**
     * These payment fields live only in static memory, so they stay valid across screens but are
     * lost when the process ends. Each starts as an empty string or false.
     */
    private static String chargeType = "";//记录充值类型
    private static String chargeMoney = "";//记录充值金额
    private static String OrderNumber = "";//缓存订单号
    private static String chargeRebate = "";//记录充值返利
    private static String orderId = "";//订单ID
    private static boolean isOrderOrRecharge = false;//判断是充值还是下单

    public static int num = 1;

    public static boolean isShowDiaLog = false;

    public static boolean flagfist = false;

    public IWXAPI mWXApi;

    /**
     * Lazily creates the handle on first use, so callers never get null unless initWxApi itself
     * fails.
     */
    public IWXAPI getWXApi() {
        if (mWXApi == null) {
            initWxApi();
        }
        return mWXApi;
    }

    private void initUpdate() {
    }

    private void regToWx() {
    }

    /**
     * Creates the API handle with the application instance as context and registers the same app
     * id on it. Calling it again replaces the cached handle.
     */
    public void initWxApi() {
        mWXApi = WXAPIFactory.createWXAPI(getInstance(), "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private SimpleCache simpleCache;

    /**
     * Creates the media cache once and reuses it after that, because SimpleCache permits only one
     * instance per directory at a time. The cache lives in the app cache directory and keeps its
     * index in a standalone database.
     */
    public SimpleCache getSimpleCache() {
        if (simpleCache == null) {
            // 100 * 1024 * 1024 = 104,857,600 bytes. Once the cache passes this size, the least
            // recently used entries are evicted.
            LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
            simpleCache = new SimpleCache(getCacheDir(), leastRecentlyUsedCacheEvictor, new StandaloneDatabaseProvider(this));
        }
        return simpleCache;
    }

    /**
     * Set on every activity creation, so it holds the most recently created activity, not
     * necessarily the one shown now. It is never cleared when that activity is destroyed.
     */
    private Activity topUActivity;

    static {
        //启用从资源中加载矢量图的兼容支持
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called for each refresh layout that has no header of its own. It sets the layout's
            // primary colors to transparent and dark gray before returning the classic header.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置 Header 为经典风格
                layout.setPrimaryColorsId(R.color.transparent, android.R.color.darker_gray);
                return new ClassicsHeader(context);
            }
        });
        // Gives every refresh layout without its own footer a classic footer with a 20-unit
        // drawable.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * MultiDex.install must run here, before onCreate, so that classes in secondary dex files can
     * be loaded once startup code touches them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * The order matters: the instance is set first because later steps call getInstance(), and
     * MMKV is initialized before anything reads getKV().
     */
    @Override
    public void onCreate() {
        super.onCreate();

        baseApplication = this;
        // Embedding rules are registered before any activity starts, so they apply to the very
        // first launches.
        initSplitView();
        MMKV.initialize(this);
        Utils.init(getInstance());
        // The false argument is passed to DBUtils.copyDataBase; how it is used lies outside this
        // class.
        DBUtils.copyDataBase(this, false);

        // UM 友盟sdk
        PushHelper.initUmengSDK(getInstance());
        SharedPreferencesUtils.setContext(this);

        MobSDK.init(this);

        // Sets 20-second connect and read timeouts on the shared OkHttpUtils client.
        initOKHttpUtils();

        // Cached Retrofit responses default to a lifetime of 1 minute.
        RetrofitCache.getInstance()
                .init(this)
                .setDefaultTimeUnit(TimeUnit.MINUTES)
                .setDefaultTime(1);
        // The image downloader uses 60,000 ms for both its connect and read timeouts.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).imageDownloader(new BaseImageDownloader(this,60000,60000)).build();
        ImageLoader.getInstance().init(config);

        // 注册activity生命周期监听
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Only three callbacks do work: create records the newest activity, while resume and
            // destroy forward to ForceUpdateGuard.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topUActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ForceUpdateGuard.onActivityResumed(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ForceUpdateGuard.onActivityDestroyed(activity);
            }

            // 以下方法无需处理
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }
        });

        // 版本兜底强更
        ForceUpdateGuard.install(getInstance());

        // The toast background #70000000 is black with alpha 0x70 (112 of 255, about 44%). The
        // text is white and centered.
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(Color.parseColor("#70000000"))
                .setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Registers three kinds of embedding rules with the shared RuleController: a split-pair rule,
     * a placeholder rule and an always-expand rule.
     */
    private void initSplitView() {
        Set<SplitPairFilter> filters = getSplitPairFilters(this);

        // A ratio of 0.5 gives the primary and secondary panes equal widths, and the LOCALE
        // direction puts the primary pane on the start side.
        final float ratio = 0.5f;
        SplitAttributes splitAttributes = new SplitAttributes.Builder()
                .setSplitType(SplitAttributes.SplitType.ratio(ratio))
                .setLayoutDirection(SplitAttributes.LayoutDirection.LOCALE)
                .build();
        // A split happens only when the window is at least 300dp wide, its smallest width is at
        // least 600dp, and in portrait its aspect ratio is no more than 1.5. Finishing the primary
        // activity also finishes the secondary one, but not the other way round.
        SplitPairRule splitPairRule = new SplitPairRule.Builder(filters)
                .setDefaultSplitAttributes(splitAttributes)
                // 配置窗口的尺寸限制
                .setMinWidthDp(300)
                .setMinSmallestWidthDp(600)
                .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(1.5f))
                .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
                .setClearTop(false)
                .build();
        // 获取RuleController实例并添加分屏规则
        RuleController ruleController = RuleController.getInstance(this);
        ruleController.addRule(splitPairRule);

        // The null intent action means the filter matches MainNewActivity by component alone.
        ActivityFilter activityFilter = new ActivityFilter(new ComponentName(this,MainNewActivity.class),null);
        Set<ActivityFilter> set = new HashSet<>();
        set.add(activityFilter);
        // When MainNewActivity is shown in a window that meets the same size limits,
        // CouponRedemptionCentreActivity is launched beside it as a placeholder. Finishing the
        // placeholder also finishes MainNewActivity, and sticky keeps the placeholder as a
        // standalone activity when the window becomes too narrow to split.
        SplitPlaceholderRule splitPlaceholderRule = new SplitPlaceholderRule.Builder(set,new Intent(this,CouponRedemptionCentreActivity.class))
                .setDefaultSplitAttributes(splitAttributes)
                .setMinWidthDp(300)
                .setMinSmallestWidthDp(600)
                .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ratio(1.5f))
                .setFinishPrimaryWithPlaceholder(SplitRule.FinishBehavior.ALWAYS)
                .setSticky(true)
                .build();
        ruleController.addRule(splitPlaceholderRule);


        // HomePageActivity is set to always expand, so it fills the whole task window even where a
        // split would otherwise apply.
        ActivityFilter activityFilter1 = new ActivityFilter(new ComponentName(this, HomePageActivity.class),null);
        Set<ActivityFilter> set1 = new HashSet<>();
        set1.add(activityFilter1);
        ActivityRule activityRule = new ActivityRule.Builder(set1)
                .setAlwaysExpand(true)
                .build();
        ruleController.addRule(activityRule);
    }

    /**
     * 配置过滤器，过滤器配置后，只有在这个过滤器范围内的第一个 activity 与第二个 activity 才会触发分屏
     */
    private static Set<SplitPairFilter> getSplitPairFilters(BaseApplication application) {
        // 任意页面起的商品详情页
        SplitPairFilter productDetailFilter = new SplitPairFilter(
                new ComponentName(application, "*"),
                new ComponentName(application, ProductDetailsNewActivity.class),
                null);
        // 订单列表起的订单详情页
        SplitPairFilter orderDetailFilter = new SplitPairFilter(
                new ComponentName(application, MyorderActivity.class),
                new ComponentName(application, LineItemActivity.class),
                null);
        // 直播列表起的组合商品列表页
        SplitPairFilter combinedProductFilter = new SplitPairFilter(
                new ComponentName(application, LiveListActivity.class),
                new ComponentName(application, CombinedProductListActivity.class),
                null);
        // 药品列表起的药品页
        SplitPairFilter drugsFilter = new SplitPairFilter(
                new ComponentName(application, DrugsListActivity.class),
                new ComponentName(application, DrugsActivity.class),
                null);
        // Four filters go into the set. The product-detail filter uses "*" as its primary class
        // name, so it matches any launching activity; the other three each pair one list screen
        // with its detail screen.
        Set<SplitPairFilter> filters = new HashSet<>();
        filters.add(productDetailFilter);
        filters.add(orderDetailFilter);
        filters.add(combinedProductFilter);
        filters.add(drugsFilter);
        return filters;
    }

    /**
     * 获取mmkv
     */
    public static MMKV getKV() {
        // MMKV.initialize must have run, which onCreate does, before this first call.
        // Multi-process mode lets other processes of the app share the same default store.
        if (kv == null) {
            kv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        }
        return kv;
    }

    /**
     * 获取实例
     */
    public static BaseApplication getInstance() {
        // Returns null if called before onCreate has run.
        return baseApplication;
    }

    /**
     * Dagger
     */
    public static AppComponent getAppComponent() {
        // The first call must come after onCreate, because AppModule receives baseApplication and
        // that field is null before then.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(baseApplication))
                    .httpModule(new HttpModule())
                    .build();
        }

        return appComponent;
    }

    /**
     * 重置主Activity
     */
    public void resetMainActivity(Activity activity, final Class<?> mainClass) {
        // Any failure during the launch is swallowed, so the caller gets no sign that the restart
        // did not happen.
        try {
            Intent intent = new Intent(activity, mainClass);
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task and
            // makes mainClass its only root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception ex) {
        }
    }

    /**
     * 增加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Creates the stack on first use. Pushing the same activity twice stores it twice.
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(Activity activity) {
        // Removes only the first occurrence of the activity. It does nothing when the stack is
        // null or the activity is absent.
        if (null != activityStack && activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * 判断Activity是否已经存在栈里
     */
    public boolean isActivityExist(Class<?> activity) {
        if (null != activityStack) {
            for (Activity act : activityStack) {
                // The class must match exactly, so instances of subclasses do not count.
                if (act.getClass().equals(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取当前Activity
     */
    public Activity currentActivity() {
        // Returns the activity pushed last. The stack must exist and hold at least one entry,
        // because lastElement throws on an empty stack.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        // Shares the precondition of currentActivity: the stack must be non-null and non-empty.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 获取最近创建的Activity
     */
    public Activity getTopUActivity() {
        return topUActivity;
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> activity) {
        // Finishes every tracked instance of the given class, not just the first one, and drops
        // null entries along the way.
        Iterator<Activity> iterator;
        if (null != activityStack) {
            // Removal goes through the iterator, so entries can be removed mid-loop without
            // throwing ConcurrentModificationException.
            for (iterator = activityStack.iterator(); iterator.hasNext(); ) {
                Activity act = iterator.next();
                if (null == act) {
                    iterator.remove();
                    continue;
                }
                // This is an exact class match, so subclasses of the given class are left running.
                if (act.getClass().equals(activity)) {
                    iterator.remove();
                    act.finish();
                }
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // The activity is removed from the stack before finish() is called, so the stack no longer
        // holds it even if its own teardown runs later.
        if (null != activity) {
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Each activity is finished in stack order but not removed inside the loop. The single
        // clear() afterwards empties the stack, which must be non-null here.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束列表中的所有Activity
     */
    public void finishAllActivity(List<Activity> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                list.get(i).finish();
            }
        }
        // Empties the caller's own list object, so the lists in mActivityList and
        // mClearActivityList come back empty.
        list.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        // Exceptions are swallowed, and System.exit(0) ends the process right after the activities
        // are asked to finish.
        try {
            finishAllActivity();
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * Pops and finishes activities from the top down until the stack is empty, then ends the
     * process. The stack must be non-null.
     */
    public void exit() {
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
        System.exit(0);
    }

    /**
     * Moves the stored session back to guest state: account, shop, salesman and token keys are
     * removed, currentUserName becomes "visitor", the price hint is set to the login-required
     * text, and isVip is set to false.
     */
    public static void clearLoginInfo() {
        getKV().remove("username");
        getKV().encode("currentUserName", "visitor");
        BaseApplication.getKV().remove("shopType");
        getKV().remove("Authorization");
        getKV().encode("priceTips", "登录可见");
        getKV().remove("phone");
        getKV().remove("shopId");
        getKV().encode("isVip", false);
        getKV().remove("isSalesman");
        getKV().remove("isSelectedSalesman");
        getKV().remove("BRAND");
        getKV().remove("BARGAIN");

    }

    /**
     * This runs on every getResources call. It replaces the whole resource configuration with
     * defaults, which forces font scale to 1.0 so that the system font size has no effect on the
     * app.
     */
    @Override
    public Resources getResources() {//禁止App字体大小跟随系统字体大小调节
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public  static String getChargeType() {
        return chargeType;
    }

    public static void setChargeType(String chargeType) {
        BaseApplication.chargeType = chargeType;
    }

    public static String getChargeMoney() {
        return chargeMoney;
    }
    public static String getOrderNumber() {
        return OrderNumber;
    }

    public static void setOrderNumber(String OrderNumber) {
        BaseApplication.OrderNumber = OrderNumber;
    }

    public static void setChargeMoney(String chargeMoney) {
        BaseApplication.chargeMoney = chargeMoney;
    }

    public static String getChargeRebate() {
        return chargeRebate;
    }

    public static void setChargeRebate(String chargeRebate) {
        BaseApplication.chargeRebate = chargeRebate;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static boolean isIsOrderOrRecharge() {
        return isOrderOrRecharge;
    }

    public static void setIsOrderOrRecharge(boolean isOrderOrRecharge) {
        BaseApplication.isOrderOrRecharge = isOrderOrRecharge;
    }

    public static void setOrderId(String orderId) {
        BaseApplication.orderId = orderId;
    }

    /**
     * 判断当前App是不是处于debug模式下运行，（用于适配debug模式下的界面显示，如加一些提示与debug信息等）
     */
    public static boolean isApkInDebug(Context context) {
        // Reads the FLAG_DEBUGGABLE bit of the installed app's flags. Any exception while reading
        // them yields false.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }



    /**
     * The positive button opens the receipt list and then dismisses the dialog, while the negative
     * button only dismisses it.
     */
    public void showCustomReceiptDialog(Context context, String title, String message, String positive, String negative, String isInvoice) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positive, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void initOKHttpUtils() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static String getVersionName() {
        PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
        // This value is returned only if the package lookup throws NameNotFoundException.
        String versionName = "90.9.9.9";
        try {
            versionName = packageManager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getVersionCode() {
        PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
        String versionCode = "";
        try {
            // versionCode is the int field of PackageInfo turned into a string. An empty string
            // comes back if the lookup fails.
            versionCode = packageManager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0).versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The authority string must match a FileProvider declared for the app, and getUriForFile
     * throws IllegalArgumentException for a file outside that provider's configured paths.
     */
    public static Uri getFileProvider(File file) {
        return FileProvider.getUriForFile(BaseApplication.getInstance(), "cn.com.belrofen.weiy.yyt.provider", file);
    }

    /**
     * 判断是否需要触发强制下载，根据接口返回的最低兜底强更版本 allowLowestVersion，
     * 做版本号比较，APK版本低于 allowLowestVersion 则需要强制下载
     * @param allowLowestVersion 接口返回的最低兜底强更版本，空则直接跳过版本兜底逻辑
     * @return true 需要强制下载， false 不需要兜底强制更新
     */
    public static boolean isForceDownloadApk(String allowLowestVersion) {
        try {
            // A null or empty argument skips the check and returns false.
            if (TextUtils.isEmpty(allowLowestVersion)) {
                Log.e("BaseApplication", "isForceDownloadApk: allowLowestVersion 为空，跳过版本兜底强更");
                return false;
            }
            // 比如  80.23.12.1
            String currentVersionName = getVersionName();
            // 80.0.0.0
            String[] curVersionArray = currentVersionName.split("\\.");
            // 80.100.1.2
            String[] allowVersionArray = allowLowestVersion.split("\\.");
            // 从高位到低位逐段比较数字大小，缺少的段按 0 处理
            int length = Math.max(curVersionArray.length, allowVersionArray.length);
            for (int i = 0; i < length; i++) {
                // 把当前的，比如 80.0.0.0 数组转成80对应 int
                int cur = i < curVersionArray.length ? Integer.parseInt(curVersionArray[i]) : 0;
                // 比如 80.100.1.2 数组转成100对应 int
                int allow = i < allowVersionArray.length ? Integer.parseInt(allowVersionArray[i]) : 0;
                if (cur < allow) {
                    // 比如 当前版本是 80.0.0.0，
                    // 允许最低版本是 80.100.1.2  80 == 80，0 < 100
                    return true;
                } else if (cur > allow) {
                    // 比如 当前版本是 80.110.0.0，
                    // 允许最低版本是 80.100.1.2  80 == 80，110 > 100
                    return false;
                }
            }
            // Reached only when every segment is equal, so a version equal to the minimum does not
            // force an update.
            return false;
        } catch (Exception e) {
            // A segment that is not a number, such as "1.2-beta", makes Integer.parseInt throw. It
            // ends up here and returns false, so the update is not forced.
            Log.e("BaseApplication", "isForceDownloadApk 解析失败: " + allowLowestVersion + ", " + e.getMessage());
            return false;
        }
    }

    // 曝光商品上传
    public void behaviorCollect(List<CollectBean> collect) {
        // 创建一个Map对象
        Map<String, Object> map = new ArrayMap<>();
        // The JSON body has the shape
        // {"behaviorType":"goods_expose","resources":[...],"time":"0"}, serialized with fastjson.
        map.put("behaviorType", "goods_expose");
        map.put("resources", collect);
        map.put("time", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject.toJSONString(map));
        // The host is read from the "app_host" preference on every call, falling back to the
        // default URL when that key is unset.
        ApiService service = ApiBaseHttp.getInstance().create(ApiService.class, SharedPreferencesUtils.getString("app_host", "https://api.shop.example/"));
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        // There is no retry, and a failure does nothing besides disposal.
        service.getCollectPush(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiResponse<String>>() {
                    // Stores the subscription handed to onSubscribe so that it can be disposed
                    // once a result or an error arrives.
                    private Disposable mCollectDisposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.mCollectDisposable = d;
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        // A response code other than 200 only logs a failure. The body is not
                        // inspected any further.
                        if (response.getCode() == 200) {
                            Log.e("TAG", "onSuccess: 曝光商品上传成功");
                        } else {
                            Log.e("TAG", "onSuccess: 曝光商品上传失败");
                        }
                        if (mCollectDisposable != null) {
                            mCollectDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCollectDisposable != null) {
                            mCollectDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Sends the caller's map unchanged as a JSON body, with the same host lookup, threading,
     * logging and disposal as behaviorCollect.
     */
    public void collectStatisticsPush(Map<String, Object> map) {
        RequestBody body = RequestBody.create(JSONObject.toJSONString(map), MediaType.parse("application/json; charset=utf-8"));
        ApiService service = ApiBaseHttp.getInstance().create(ApiService.class, SharedPreferencesUtils.getString("app_host", "https://api.shop.example/"));
        service.statisticsCollectPush(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiResponse<String>>() {
                    private Disposable mCollectDisposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.mCollectDisposable = d;
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        if (response.getCode() == 200) {
                            Log.e("TAG", "onSuccess: 埋点上传成功");
                        } else {
                            Log.e("TAG", "onSuccess: 埋点上传失败");
                        }
                        if (mCollectDisposable != null) {
                            mCollectDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCollectDisposable != null) {
                            mCollectDisposable.dispose();
                        }
                    }
                });
    }

    public String formatAmount(Double amount) {
        // Only null gives the two-decimal text "0.00". Every other input goes through doubleValue
        // below, which drops trailing zeros.
        if (amount == null) {
            return "0.00";
        }
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.29 stays 0.29 and 2.675
        // floors to 2.67. ROUND_FLOOR rounds toward negative infinity, so -1.234 gives -1.24, not
        // -1.23.
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        BigDecimal newBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_FLOOR);
        // Converting back to double loses the fixed scale: 2.50 becomes "2.5", 3.00 becomes "3.0",
        // and 1.239 becomes "1.23".
        return String.valueOf(newBigDecimal.doubleValue());
    }

    /**
     * This does the same rounding as the Double overload but starts from decimal text, so no
     * double conversion happens before rounding.
     */
    public String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        // An empty or null string returns early above. Any other non-numeric text, such as "abc",
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(amount);
        BigDecimal newBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_FLOOR);
        // Example: "5" becomes 5.00, then 5.0, giving "5.0". "-0.001" floors to -0.01, giving
        // "-0.01".
        return String.valueOf(newBigDecimal.doubleValue());
    }

}
