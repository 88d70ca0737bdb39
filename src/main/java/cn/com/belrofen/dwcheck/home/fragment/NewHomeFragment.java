/*
 * Home screen fragment that builds a column tab bar and a paged content area from configuration
 * fetched through the presenter, then keeps the search bar, background, popups and the
 * pharmacy/clinic switch in step with the selected column. The chain starts in initData: the
 * shop-type switch request runs first, and both its success and error callbacks request the column
 * config. This order means ShopTypeSwitch and defaultValue are settled before the pager adapter is
 * built. The fragment also rotates hot search words on a main-thread timer and handles two
 * draggable floating views that snap to a screen edge. It listens on EventBus for jump-to-tab and
 * re-show-popup events.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.home.adapter.NewHomeFragmentStatePagerAdapter;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.HomeDialogBean;
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;
import cn.com.belrofen.dwcheck.home.bean.PopupImageBean;
import cn.com.belrofen.dwcheck.home.bean.SwitchBean;
import cn.com.belrofen.dwcheck.home.bean.TabTypeBean;
import cn.com.belrofen.dwcheck.home.contract.CatalogContract;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.home.dialog.ImgDialog;
import cn.com.belrofen.dwcheck.home.listener.ImageClickListener;
import cn.com.belrofen.dwcheck.home.listener.bean.GoToTabBean;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.bean.PageValueBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.factory.PageValueServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.home.presenter.CatalogPresenter;
import cn.com.belrofen.dwcheck.home.tab.adapter.HomeTabAdapter;
import cn.com.belrofen.dwcheck.live.LiveListActivity;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.NavBarUtil;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.NoScrollViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页界面
 */
public class NewHomeFragment extends BaseFragment<CatalogPresenter> implements CatalogContract.View<ApiResponse> {
    /**
     * Tag used by every Log.e call in this class.
     */
    private static final String TAG = "HomeFragment";
    public static final int COLUMN_MANAGE_REQUEST = 1;
    public static final int COLUMN_MANAGE_RESULT = 2;

    @BindView(R.id.app_ber)
    AppBarLayout app_ber;

    @BindView(R.id.et_search)
    TextView et_search;

    //多栏目Tab
    @BindView(R.id.rv_home_tab)
    RecyclerView rv_home_tab;

    /**
     * Created only in getStoreyConfig; tabStatus dereferences it, so no tab may be selected before
     * a column config has arrived.
     */
    private HomeTabAdapter mHomeTabAdapter;
    //TabFragment适配器
    private NewHomeFragmentStatePagerAdapter mViewPagerAdapter;

    /**
     * Holds one NewActiveCenterFragment per column, index-aligned with mAllColumnList and handed
     * to the pager adapter.
     */
    private ArrayList<Fragment> fragments;

    //正在全部栏目展示的栏目集合
    private List<HomeTabBean> mAllColumnList;

    /**
     * A fresh empty map is created before each column config request and passed as its parameters.
     */
    private Map<String, Object> mTabMap;

    @BindView(R.id.cl_quali_ent)
    ConstraintLayout cl_quali_ent;

    @BindView(R.id.cl_not_login)
    ConstraintLayout cl_not_login;

    @BindView(R.id.bt_login)
    Button bt_login;

    @BindView(R.id.cl_kefu)
    ConstraintLayout floatBall;

    //热词数据 （每3秒自动切换)
    private List<String> hotSearchList;

    @BindView(R.id.img_discount_coupon)
    ImageView img_discount_coupon;

    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.mRelativeLayout_search)
    LinearLayout mRelativeLayout_search;

    @BindView(R.id.tv_rerequest)
    TextView mTvRerequest;

    //搜索文字
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Description of the currently selected column, passed to the search screen as "storeyDesc".
     */
    private String mStoreyDesc;

    //首页背景
    @BindView(R.id.img_home_bg)
    ImageView img_home_bg;

    @BindView(R.id.img_search)
    ImageView img_search; //搜索图标

    @BindView(R.id.img_return)
    RelativeLayout img_return;

    @BindView(R.id.img_return1)
    RelativeLayout img_return1;

    //是否选中药店
    private boolean isDrugstore = true;

    //各栏目弹窗轮播索引
    private Map<String, Integer> tipIndexList;

    //弹窗请求参数
    private Map<String, String> popupMap;

    //点击hometab类型
    private String clickHomeType;

    /**
     * Main-looper handler that schedules the hot-word rotation, so the runnable may update
     * et_search directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Index of the next hot word to show. It survives stop/start, so a resumed loop continues
     * where it paused and is reset only when out of range.
     */
    private int currentIndex = 0;

    /**
     * Non-null exactly while a rotation runnable is scheduled; onResume relies on null to decide
     * whether to restart the loop.
     */
    private Runnable textRunnable;

    //图片弹框
    private ImgDialog imgDialog;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    //首页是否显示切换
    private boolean ShopTypeSwitch;

    //切换默认值
    private String defaultValue;

    //切换操作
    @BindView(R.id.ll_top_tab)
    LinearLayout ll_top_tab;

    //切换操作左边
    @BindView(R.id.ll_top_tab_left)
    LinearLayout ll_top_tab_left;

    //切换操作左边文字
    @BindView(R.id.tv_top_tab_left_content)
    TextView tv_top_tab_left_content;

    //切换操作左边图标
    @BindView(R.id.img_top_tab_left)
    ImageView img_top_tab_left;

    //切换操作右边
    @BindView(R.id.ll_top_tab_right)
    LinearLayout ll_top_tab_right;

    //切换操作右边文字
    @BindView(R.id.tv_top_tab_right_content)
    TextView tv_top_tab_right_content;

    //切换操作右边图标
    @BindView(R.id.img_top_tab_right)
    ImageView img_top_tab_right;

    @Override
    protected void injectPresenter() {
        // Fills the injected fields through the fragment component; every presenter call below
        // depends on this having run.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setLightMode(getActivity());
        // The registration check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public String getTitleName() {
        return "首页";
    }

    @Override
    protected void initData() {
        // tipIndexList must exist before any popup response reaches queryPopupImageByDate, which
        // reads it without a null check.
        dynamicChangeData();
        BaseApplication.isShowDiaLog = false;
        fragments = new ArrayList<>();
        mAllColumnList = new ArrayList<>();
        ((CatalogPresenter) presenter).displayShopTypeSwitchButton(new HashMap<>());
        // Login state is judged only by whether a non-empty Authorization value is stored in the
        // key-value store.
        if (TextUtils.isEmpty(BaseApplication.getKV().decodeString("Authorization", ""))) {// 未登录
            cl_not_login.setVisibility(View.VISIBLE);
        } else {
            cl_not_login.setVisibility(View.GONE);
        }
        // The retry label restarts the whole chain from the switch request, not just the column
        // request.
        mTvRerequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) return;
                Log.e(TAG, "点击: ");
                ((CatalogPresenter) presenter).displayShopTypeSwitchButton(new HashMap<>());
            }
        });

        // Page 1 with size 1 is enough, because resultCouponList only checks whether the list has
        // any entry.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("pageNum", "1");
        stringStringMap.put("pageSize", "1");
        ((CatalogPresenter) presenter).couponList(stringStringMap);// 优惠券
        floatBall();
        ((CatalogPresenter) presenter).findMainProductSearchNameList(new HashMap<>());//热词
    }

    @Override
    public void findMainProductSearchNameList(List<String> searchList) {
        hotSearchList = searchList;
        if (hotSearchList == null || hotSearchList.isEmpty()) {
            stopTextLoop();
            return;
        }
        if (hotSearchList.size() == 1) {
            // 如果只有一个热词，只使用标签显示，不使用定时器
            stopTextLoop();
            String hotWord = hotSearchList.get(0);
            if (!TextUtils.isEmpty(hotWord)) {
                et_search.setText(hotWord);
            }
        } else {
            startTextLoop(searchList);
        }
    }

    //热滑词
    private void startTextLoop(List<String> hotSearchList) {
        if (hotSearchList == null || hotSearchList.isEmpty()) {
            return;
        }
        stopTextLoop();
        if (currentIndex >= hotSearchList.size()) {
            currentIndex = 0;
        }
        // Shows the word at currentIndex, advances and wraps the index, then re-posts itself.
        // Example with 3 words starting at 0: word 0 at once, word 1 after 3 s, then word 2, then
        // word 0 again.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Guards against the list being emptied after the runnable was scheduled.
                if (hotSearchList.isEmpty()) {
                    return;
                }
                // 确保索引在有效范围内
                if (currentIndex >= hotSearchList.size()) {
                    currentIndex = 0;
                }
                // 显示当前索引的文字
                String currentText = hotSearchList.get(currentIndex);
                // Null or empty entries are skipped for display, but the index still advances past
                // them.
                if (currentText != null && !currentText.isEmpty()) {
                    et_search.setText(currentText);
                }
                currentIndex++;
                // 循环到列表开头
                if (currentIndex >= hotSearchList.size()) {
                    currentIndex = 0;
                }
                // Re-posting keeps the loop alive until stopTextLoop removes the callback.
                handler.postDelayed(this, 3000);
            }
        };
        textRunnable = runnable;
        // Posted without delay so the first word appears immediately instead of after 3 seconds.
        handler.post(runnable);
    }

    private void stopTextLoop() {
        // Clearing textRunnable marks the loop as stopped, which is what onResume checks before
        // restarting it.
        if (handler != null && textRunnable != null) {
            handler.removeCallbacks(textRunnable);
            textRunnable = null;
        }
    }

    /**
     * 判断设备是否是华为设备（Huawei/Honor）
     */
    public static boolean isHuaWei() {
        // Matches by substring on the lower-cased manufacturer string, so any name containing
        // "huawei" or "honor" counts.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    /**
     * The screen size is read once in floatBall. lastX/lastY hold the raw pointer position of the
     * previous touch event, and isMoved separates a drag from a tap.
     */
    private int screenWidth, screenHeight;
    private int lastX, lastY;
    private boolean isMoved = false;
    /**
     * Selects which bottom limit the drag and snap code applies.
     */
    private boolean isHuaweiDevice;

    //悬浮框触摸滚动
    private void floatBall() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        isHuaweiDevice = isHuaWei();
        // Both floating views share one listener instance, and therefore the same lastX, lastY and
        // isMoved fields.
        View.OnTouchListener floatTouchListener = createFloatTouchListener();
        img_discount_coupon.setOnTouchListener(floatTouchListener);
        floatBall.setOnTouchListener(floatTouchListener);
        // The touch listener consumes every event, so this click only fires through performClick
        // on ACTION_UP when no drag was detected.
        floatBall.setOnClickListener(v -> {
            if (ClickDoubleIntercept.isFastClick()) return;
            ((CatalogPresenter) presenter).findAffairsByShopId();// 客服
        });
    }

    @android.annotation.SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener createFloatTouchListener() {
        // Returning true for every event keeps the views' default touch handling out, and taps are
        // reproduced with performClick instead.
        return (view, event) -> {
            int action = event.getAction();
            int currentX = (int) event.getRawX();
            int currentY = (int) event.getRawY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastX = currentX;
                    lastY = currentY;
                    isMoved = false;
                    // Cancels any running snap animation so the drag starts from where the view is
                    // now.
                    view.animate().cancel();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The delta is taken from the previous event rather than the initial press. A
                    // move counts as a drag once a single step exceeds 2 px on either axis.
                    int dx = currentX - lastX;
                    int dy = currentY - lastY;
                    if (Math.abs(dx) > 2 || Math.abs(dy) > 2) {
                        isMoved = true;
                    }
                    // The view is moved first and then clamped: left edge at 0, right edge at
                    // screenWidth minus view width, top at 0.
                    view.setX(view.getX() + dx);
                    view.setY(view.getY() + dy);
                    if (view.getX() < 0) {
                        view.setX(0);
                    }
                    if (view.getX() > screenWidth - view.getWidth()) {
                        view.setX(screenWidth - view.getWidth());
                    }
                    if (view.getY() <= 0) {
                        view.setY(0);
                    }
                    // On the devices matched by isHuaWei the bottom limit is the full screen
                    // height. On others it is also reduced by 60 dp and the real navigation bar
                    // height.
                    if (isHuaweiDevice) {
                        if (view.getY() > screenHeight - view.getHeight()) {
                            view.setY(screenHeight - view.getHeight());
                        }
                    } else {
                        float maxY = screenHeight - view.getHeight() - DisplayUtil.dip2px(requireActivity(), 60) - NavBarUtil.getRealNavigationBarHeight(requireActivity());
                        if (view.getY() > maxY) {
                            view.setY(maxY);
                        }
                    }
                    // Storing the current position makes the next move event's delta incremental.
                    lastX = currentX;
                    lastY = currentY;
                    break;

                case MotionEvent.ACTION_UP:
                    // Snapping happens on every release, whether or not the gesture counts as a
                    // tap.
                    snapToEdge(view);
                    if (!isMoved) {
                        view.performClick();
                    }
                    break;
            }
            return true;
        };
    }

    // 贴边吸附（边缘补偿）
    private void snapToEdge(View view) {
        // Uses the horizontal center to pick the nearer side. Example: screenWidth 1080, view
        // width 160 at x 500 gives cx 580, which exceeds 540, so the view animates to x 920.
        float cx = view.getX() + view.getWidth() / 2f;
        float y = view.getY();
        float maxY;
        if (isHuaweiDevice) {
            // The vertical range is [100 dp, screenHeight - height - 100 dp], minus the navigation
            // bar height on devices not matched by isHuaWei.
            maxY = screenHeight - view.getHeight() - DisplayUtil.dip2px(requireActivity(), 100);
        } else {
            maxY = screenHeight - view.getHeight() - DisplayUtil.dip2px(requireActivity(), 100) - NavBarUtil.getRealNavigationBarHeight(requireActivity());
        }
        if (y > maxY) y = maxY;
        // The minimum is applied after the maximum, so if the range collapses the 100 dp top limit
        // wins.
        float minY = DisplayUtil.dip2px(requireActivity(), 100);
        if (y < minY) {
            y = minY;
        }
        // 左边
        if (cx < screenWidth / 2f) {
            // Both branches animate x and the clamped y together over 200 ms.
            view.animate()
                    .x(0)
                    .y(y)
                    .setDuration(200)
                    .start();
        }
        // 右边
        else {
            view.animate()
                    .x(screenWidth - view.getWidth())
                    .y(y)
                    .setDuration(200)
                    .start();
        }
    }

    /**
     * 初始化各栏目弹窗索引
     */
    private void dynamicChangeData() {
        // Per-column popup carousel position, keyed by storey type (clickHomeType).
        tipIndexList = new HashMap<>();
    }

    /**
     * Runs on the main thread and repeats the last popup request. The event content is not read,
     * and nothing happens if no column has requested popups yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDialog(HomeDialogBean homeTabId) {
        if (popupMap != null) {
            ((CatalogPresenter) presenter).queryPopupImageByDate(popupMap);
        }
    }

    @Override
    public void resultCouponList(ReceiveCouponResult result) {
        // With no coupons the icon's visibility is left unchanged.
        if (result.getList() == null || result.getList().isEmpty()) {
            return;
        }
        img_discount_coupon.setVisibility(View.VISIBLE);
        GlideEngine.defaultImg(img_discount_coupon, R.drawable.gif_yhj);// 优惠券动图加载
    }

    /**
     * The left and right cases act only on an actual change, so tapping the already-selected side
     * does nothing. A change restyles the switch, requests popups for the first column, expands
     * the app bar and broadcasts the new type.
     */
    @OnClick({R.id.img_kefu_close, R.id.img_discount_coupon, R.id.ll_top_tab_left, R.id.ll_top_tab_right, R.id.mRelativeLayout_search, R.id.img_return, R.id.cl_quali_ent, R.id.bt_login})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_kefu_close) {
            floatBall.setVisibility(View.GONE);
        } else if (id == R.id.img_discount_coupon) {
            // 优惠券
            startActivity(new Intent(getActivity(), CouponRedemptionCentreActivity.class));
        } else if (id == R.id.ll_top_tab_left) {
            if (!isDrugstore) {
                isDrugstore = true;
                defaultValue = "PHARMACY";
                selectDrugstoreOrClinic();
                homePopup(0);
                getHomeTop();
                EventBus.getDefault().post(new TabTypeBean("PHARMACY"));
            }
        } else if (id == R.id.ll_top_tab_right) {
            if (isDrugstore) {
                isDrugstore = false;
                defaultValue = "CLINIC";
                selectDrugstoreOrClinic();
                homePopup(0);
                getHomeTop();
                EventBus.getDefault().post(new TabTypeBean("CLINIC"));
            }
        } else if (id == R.id.mRelativeLayout_search) {
            // 搜索
            if(!ClickDoubleIntercept.isFastClick()){
                Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                intent.putExtra("storeyDesc", mStoreyDesc);
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    intent.putExtra("isHotProduct", true);
                    intent.putExtra("key_words", et_search.getText().toString());
                }
                startActivity(intent);
            }
        } else if (id == R.id.img_return) {
            HomePageActivity.launcher(context);
        } else if (id == R.id.cl_quali_ent) {
            QualificationsActivity.jumpToSimple(context);
        } else if (id == R.id.bt_login) {
            context.startActivity(new Intent(context, AccountLoginActivity.class));
        }
    }

    //切换药店/诊所选中样式
    private void selectDrugstoreOrClinic() {
        // Every style below needs the activity as a Context for resources.
        if (getActivity() == null) {
            return;
        }
        // The selected side gets 13 sp bold text in red_00, the bg_home_top background and the
        // green icon. The other side gets 12 sp regular white text, no background and the white
        // icon.
        tv_top_tab_left_content.setTextSize(isDrugstore ? 13 : 12);
        tv_top_tab_left_content.setTypeface(isDrugstore ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        img_top_tab_left.setBackground(ContextCompat.getDrawable(getActivity(), isDrugstore ? R.mipmap.ic_home_top_yd_green : R.mipmap.ic_home_top_yd_white));
        tv_top_tab_left_content.setTextColor(ContextCompat.getColor(getActivity(), isDrugstore ? R.color.red_00 : R.color.white));
        ll_top_tab_left.setBackground(isDrugstore ? ContextCompat.getDrawable(getActivity(),R.drawable.bg_home_top) : null);

        tv_top_tab_right_content.setTextColor(ContextCompat.getColor(getActivity(), isDrugstore ? R.color.white : R.color.red_00));
        tv_top_tab_right_content.setTypeface(isDrugstore ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        tv_top_tab_right_content.setTextSize(isDrugstore ? 12 : 13);
        ll_top_tab_right.setBackground(!isDrugstore ? ContextCompat.getDrawable(getActivity(),R.drawable.bg_home_top) : null);
        img_top_tab_right.setBackground(ContextCompat.getDrawable(getActivity(), isDrugstore ? R.mipmap.ic_home_top_zs_white : R.mipmap.ic_home_top_zs_green));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The license check is made only for logged-in users.
        if (!TextUtils.isEmpty(BaseApplication.getKV().decodeString("Authorization", ""))) {
            presenter.isExpireLicense();
        }
        // 热词数量大于1且定时器未运行时重新启动
        if (hotSearchList != null && hotSearchList.size() > 1) {
            if (textRunnable == null) {
                startTextLoop(hotSearchList);
            }
        }
    }

    @Override
    public void isExpireLicense(Boolean singleExpired) {
        // A null result is treated like false; the qualification banner is shown only for an
        // explicit true.
        if (singleExpired == null || !singleExpired) {
            cl_quali_ent.setVisibility(View.GONE);
        } else {
            cl_quali_ent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStoreyConfig(List<HomeTabBean> fragmentEntity) {
        // A null or empty column list is handled exactly like a request failure.
        if (fragmentEntity == null || fragmentEntity.isEmpty()) {
            getStoreyConfigErr();
            return;
        }
        mViewPager.setVisibility(View.VISIBLE);
        mTvRerequest.setVisibility(View.GONE);
        // Each call rebuilds the tab adapter and its 5-column grid from the new list.
        mAllColumnList = fragmentEntity;
        mHomeTabAdapter = new HomeTabAdapter();
        rv_home_tab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rv_home_tab.setAdapter(mHomeTabAdapter);
        mHomeTabAdapter.setNewData(mAllColumnList);

        // Fragments must be created before initFragment hands the list to the pager adapter.
        // tabStatus(0) then needs mHomeTabAdapter, which was set just above.
        initTabColumn();
        initFragment();
        tabStatus(0);
        homePopup(0);

        mHomeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // XM_LIVE columns never become the current page; a click opens the live list, or
                // the login screen when no Authorization is stored.
                if (position >= 0 && position < mAllColumnList.size()) {
                    if (!"XM_LIVE".equals(mAllColumnList.get(position).getStoreyType())) {
                        tabStatus(position);
                        homePopup(position);
                    } else {//直播功能
                        //判断是否登录
                        String Authorization = BaseApplication.getKV().decodeString("Authorization", "");
                        if (TextUtils.isEmpty(Authorization)){// 未登录
                            context.startActivity(new Intent(context, AccountLoginActivity.class));
                            return;
                        }
                        context.startActivity(new Intent(context, LiveListActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public void getStoreyConfigErr() {
        // Hides the pager and shows the retry label, whose click restarts the setup chain.
        Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
        mViewPager.setVisibility(View.GONE);
        mTvRerequest.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayShopTypeSwitchButton(SwitchBean switchBean) {
        // When the switch is not shown, ShopTypeSwitch and defaultValue keep their earlier values
        // (initially false and null).
        if(switchBean.isShow()){
            ShopTypeSwitch = switchBean.isShow();
            defaultValue = switchBean.getDefaultValue();
            if(!StringUtils.isEmpty(defaultValue)){
                // Only the exact value "PHARMACY" selects the pharmacy side; any other non-empty
                // value selects clinic.
                isDrugstore = defaultValue.equals("PHARMACY");
                selectDrugstoreOrClinic();
            }
        }
        // The column request is made regardless of the switch result, so the tabs are always built
        // after this point.
        mTabMap = new HashMap<>();
        ((CatalogPresenter) presenter).getStoreyConfig(mTabMap);
    }

    @Override
    public void displayShopTypeSwitchButtonErr() {
        // Turning the switch off keeps the pharmacy/clinic row hidden on every column.
        ShopTypeSwitch = false;
        mTabMap = new HashMap<>();
        ((CatalogPresenter) presenter).getStoreyConfig(mTabMap);
    }

    /**
     * Uses EventBus's default posting thread mode, so it runs on the sender's thread.
     */
    @Subscribe
    public void GoTab(GoToTabBean goToTabbean) {
        //跳到对应Tab
        if (goToTabbean == null || TextUtils.isEmpty(goToTabbean.getTabType()) || mAllColumnList == null || mAllColumnList.isEmpty()) {
            return;
        }
        // The loop does not stop at the first match. If several columns share the type, each is
        // selected in turn and the last one stays selected.
        for (int i = 0; i < mAllColumnList.size(); i++) {
            if (goToTabbean.getTabType().equals(mAllColumnList.get(i).getStoreyType()))
                tabStatus(i);
        }
    }

    private void initTabColumn() {
        // Clearing first keeps exactly one fragment per column when the config is reloaded.
        fragments.clear();
        if (mAllColumnList == null || mAllColumnList.isEmpty()) {
            return;
        }
        int size = mAllColumnList.size();
        for (int i = 0; i < size; i++) {
            NewActiveCenterFragment fragment = NewActiveCenterFragment.newInstance();
            fragments.add(fragment);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Dismissing here keeps a popup from remaining over other screens while this fragment is
        // hidden.
        if (hidden && imgDialog != null && imgDialog.isShowing()) {
            imgDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imgDialog != null && imgDialog.isShowing()) {
            imgDialog.dismiss();
        }
        // Stopping the loop keeps the handler from updating the label while the fragment is
        // paused; onResume restarts it.
        stopTextLoop();
    }

    @Override
    public void queryPopupImageByDate(final PopupImageBean popupImageBean) {
        // Popups appear only while the fragment is visible and its activity is alive.
        if (!isHidden() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (popupImageBean.getPopupContent() == null || popupImageBean.getPopupContent().isEmpty()) {
                return;
            }
            // Shows one image per call and advances a per-column counter. Example with 2 images:
            // the first call for a column shows 0 and stores 1, the next shows 1 and stores 2, and
            // the third finds 2 out of range and resets to 0.
            int tipIndex = 0;
            if (!tipIndexList.isEmpty() && tipIndexList.get(clickHomeType) != null)
                tipIndex = tipIndexList.get(clickHomeType);
            if (tipIndex >= popupImageBean.getPopupContent().size() || tipIndexList.get(clickHomeType) == null) {
                tipIndexList.put(clickHomeType, 0);
                tipIndex = 0;
            }
            if (popupImageBean.getPopupContent().size() <= tipIndex) {
                return;
            }
            // One dialog instance is reused; each call replaces its data and its click listener.
            if (imgDialog == null) {
                imgDialog = new ImgDialog(getActivity());
            }
            if (!imgDialog.isShowing()) {
                imgDialog.show();
            }
            imgDialog.setData(popupImageBean.getPopupContent().get(tipIndex).getPopupImage(), tipIndex);
            imgDialog.setCancelable(false);
            Log.e(TAG, "queryPopupImageByDate: " + popupImageBean.getPopupContent().get(tipIndex).getPopupPageType());
            imgDialog.setCanceledOnTouchOutside(true);
            imgDialog.setCancelable(true);
            imgDialog.setCustomClickListener(new ImageClickListener() {
                @Override
                public void onClick(int position) {
                    if (ClickDoubleIntercept.isFastClick()) return;
                    // The click position indexes back into popupContent. The item's page type
                    // picks the service, and its activity, title and link fields build the jump
                    // target.
                    IMedalService medalService = MedalServicesFactory.getMedalService(popupImageBean.getPopupContent().get(position).getPopupPageType());
                    JumpToBean jumpToBean = new JumpBuilder()
                            .addAContent(popupImageBean.getPopupContent().get(position).getActivityContent())
                            .addAType(popupImageBean.getPopupContent().get(position).getActivityType())
                            .addTitle(popupImageBean.getPopupContent().get(position).getContentName())
                            .addLinkValue(popupImageBean.getPopupContent().get(position).getLinkValue())
                            .Builder();
                    medalService.showMedal(context, jumpToBean);
                    imgDialog.dismiss();
                }
            });
            if (tipIndexList.isEmpty() || tipIndexList.get(clickHomeType) == null) {
                tipIndex = tipIndex;
            } else {
                // Stores the next index for this column; the range check on the next call wraps it
                // back to 0.
                tipIndex = tipIndexList.get(clickHomeType) + 1;
            }
            tipIndexList.put(clickHomeType, tipIndex);
        }
    }

    @Override
    public void findAffairsByShopId(List<AffairsBean> affairsBean) {
        // Each response opens a new customer-service dialog that the back key cannot dismiss.
        initCustomer(affairsBean);
    }

    private void initCustomer(List<AffairsBean> affairsBean) {
        //客服弹框
        CustomerDialog customerDialog = new CustomerDialog(getActivity(), affairsBean, true);
        customerDialog.show();
        customerDialog.setCancelable(false);
    }

    //更改fragment
    private void initFragment() {
        // defaultValue is read here, at creation, which is why the switch callback must finish
        // first. With this behavior only the current page reaches the resumed state.
        mViewPagerAdapter = new NewHomeFragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, defaultValue, fragments, mAllColumnList);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Pages are changed through setCurrentItem in tabStatus.
        mViewPager.setNoScroll(true);
    }

    //所选的tab
    private void tabStatus(int position) {
        // Out-of-range or null entries are ignored, so callers may pass any index.
        if (mAllColumnList == null || mAllColumnList.isEmpty() || position < 0 || position >= mAllColumnList.size() || mAllColumnList.get(position) == null) {
            return;
        }
        HomeTabBean entity = mAllColumnList.get(position);
        mStoreyDesc = entity.getStoreyDesc();
        Log.e(TAG, ShopTypeSwitch +" tabStatus: "+entity.getStoreyType());
        // clickHomeType is also the key for the popup carousel index in queryPopupImageByDate.
        clickHomeType = entity.getStoreyType();
        // The pharmacy/clinic row is shown only on a HOME column with the switch enabled;
        // otherwise img_return1 is shown instead.
        if("HOME".equals(entity.getStoreyType()) && ShopTypeSwitch){
            ll_top_tab.setVisibility(View.VISIBLE);
            img_return1.setVisibility(View.GONE);
        } else {
            img_return1.setVisibility(View.VISIBLE);
            ll_top_tab.setVisibility(View.GONE);
        }
        // The search icon, search background and page background all come from the page-value
        // service chosen by the column type.
        PageValueBean pageValueBean = PageValueServicesFactory.getMedalService(clickHomeType).showMedal();
        img_search.setBackground(ContextCompat.getDrawable(requireActivity(), pageValueBean.getSearchImgId()));
        mRelativeLayout_search.setBackground(ContextCompat.getDrawable(requireActivity(), pageValueBean.getSearchBg()));
        img_home_bg.setBackground(ContextCompat.getDrawable(requireActivity(), pageValueBean.getHomeBgColor()));
        if (null != mHomeTabAdapter.getData() && !mHomeTabAdapter.getData().isEmpty()) {
        }
        // Re-sets the data and marks the clicked position so the adapter can redraw the selected
        // tab.
        mHomeTabAdapter.setNewData(mAllColumnList);
        mHomeTabAdapter.updClick(position);
        rv_home_tab.scrollToPosition(position);
        // Position 0 needs only the instant scroll; later positions also get a smooth scroll.
        if (position > 0) {
            rv_home_tab.smoothScrollToPosition(position);
        }
        mViewPager.setCurrentItem(position);
    }

    //单体弹窗
    private void homePopup(int position) {
        // Skips the request when the fragment is hidden or its activity is finishing or destroyed.
        if (isHidden() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (mAllColumnList == null || mAllColumnList.isEmpty() || position < 0 || position >= mAllColumnList.size() || mAllColumnList.get(position) == null) {
            return;
        }
        HomeTabBean entity = mAllColumnList.get(position);

        // Kept in a field so showDialog can repeat the same request later.
        popupMap = new HashMap<>();
        popupMap.put("popupType", "MOBILE");
        // On a HOME column with the switch enabled, the mall type follows the switch, for example
        // "CLINIC" when the right side is selected. Otherwise the column's storey type is used.
        if("HOME".equals(entity.getStoreyType()) && ShopTypeSwitch){
            popupMap.put("popupMallType", isDrugstore ? "PHARMACY" : "CLINIC");
        }else {
            popupMap.put("popupMallType", entity.getStoreyType());
        }
        ((CatalogPresenter) presenter).queryPopupImageByDate(popupMap);
    }

    //顶部栏回到展开位置
    public void getHomeTop() {
        // Resetting the behavior offset to 0 puts the app bar back in its fully expanded position;
        // this is skipped unless the behavior is an AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) app_ber.getLayoutParams();
        CoordinatorLayout.Behavior layoutBehavior = layoutParams.getBehavior();
        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            if (behavior.getTopAndBottomOffset() != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the loop removes the self-reposting runnable, which would otherwise keep
        // running on the main looper after destruction.
        stopTextLoop();
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter = null;
        }
        if (mAllColumnList != null) {
            mAllColumnList = null;
        }
        // Unregistering pairs with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
