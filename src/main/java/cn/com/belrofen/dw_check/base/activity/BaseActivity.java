/*
 * Base class for the app's activities, acting as the presenter's view. onCreate pins resources to
 * default settings, inflates getLayoutId, binds views with ButterKnife, runs the subclass hooks,
 * injects and attaches the presenter, and finally records a page visit. onDestroy undoes this in
 * reverse: it dismisses dialogs, detaches and unsubscribes the presenter, unbinds views and
 * unregisters from the application. Between the two, presenter callbacks show toasts and a loading
 * dialog. They also drive a graphic-verification dialog through a refresh-and-check round trip,
 * and react to logout states by clearing stored login data and opening a login screen.
 */
package cn.com.belrofen.dw_check.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.RecordActivityBean;
import cn.com.belrofen.dw_check.di.component.ActivityComponent;
import cn.com.belrofen.dw_check.di.component.DaggerActivityComponent;
import cn.com.belrofen.dw_check.di.module.ActivityModule;
import cn.com.belrofen.dw_check.exception.CheckException;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;
import cn.com.belrofen.dwcheck.interfaces.VerifyClickListener;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.StatusBarView;
import cn.com.belrofen.dwcheck.view.dialog.GraphicVerificationDialog;
import cn.com.belrofen.dwcheck.view.dialog.StopNoticeDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * T is the presenter type. Every presenter call in this class is guarded by a null check, so an
 * activity that injects nothing still works.
 */
public abstract class BaseActivity<T extends BaseRxPresenter> extends RxAndroidxAppCompatActivity implements BaseView {

    /**
     * Written through BaseActivity_MembersInjector. onCreate reads it only after injectPresenter
     * has run.
     */
    @Inject
    protected T presenter;
    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy releases it.
     */
    private Unbinder unbinder;
    /**
     * Set to this in onCreate once the layout is inflated. getDialog builds the loading dialog
     * from it, and verifyCodeSucceed tests its type.
     */
    protected Context context;

    /**
     * Created lazily on the first showLoadingDialog and reused by later calls.
     */
    private Dialog progressDialog;

    public StopNoticeDialog getStopNoticeDialog() {
        return stopNoticeDialog;
    }

    public void setStopNoticeDialog(StopNoticeDialog stopNoticeDialog) {
        this.stopNoticeDialog = stopNoticeDialog;
    }

    /**
     * Replaced by a new instance on each stopNotice call. onDestroy dismisses it if it is still
     * showing.
     */
    private StopNoticeDialog stopNoticeDialog;

    public GraphicVerificationDialog getVerificationDialog() {
        return verificationDialog;
    }

    /**
     * Built once by setClassDialog and then reused; later calls only change its image and reshow
     * it.
     */
    private GraphicVerificationDialog verificationDialog;

    /**
     * Builds a new Dagger component on every call. It combines the application's component with an
     * ActivityModule for this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
    }

    /**
     * The order matters. Views must be bound before initView and the hooks. The presenter must be
     * injected before attachView, and before initData and the visit record use it. A layout id of
     * 0, which is the default, throws CheckException.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the resources to the default configuration before any view is inflated.
        updateConfiguration();
        // Registers this activity with the application; onDestroy removes it again.
        BaseApplication.getInstance().addActivity(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
            context = this;
            initBundle(savedInstanceState);
            // Custom arguments travel as a Bundle under the extra "CUSTOM_KEY". When that extra is
            // absent, initIntent is not called.
            if (getIntent() != null && getIntent().getBundleExtra("CUSTOM_KEY") != null) {
                initIntent(getIntent().getBundleExtra("CUSTOM_KEY"));
            }
            setStatusBar();
            injectPresenter();
            initView();
            // The presenter stays null if the subclass's injectPresenter sets nothing, so
            // attaching is skipped.
            if (presenter != null) {
                presenter.attachView(this);
            }
            initData();
              // Runs once per onCreate, so a recreated activity records another visit.
              saveShopVisitPageInfo();
        } else {
            throw new CheckException("please override the method getLayoutId()");
        }
    }

    /**
     * Receives the saved state, which is null on a fresh start.
     */
    protected void initBundle(Bundle bundle) {

    }

    protected void initIntent(Bundle bundle) {

    }

    protected abstract void initView();

    protected abstract void injectPresenter();

    protected abstract void initData();

    /**
     * Subclasses must override this; returning 0 makes onCreate throw.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Default: a white status bar with light-mode (dark) icons. Subclasses override this for other
     * styles.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 1);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Hides the soft keyboard from the focused view when leaving the screen. Any failure is only
     * printed.
     */
    @Override protected void onPause() {
        super.onPause();
        if (getCurrentFocus() != null) {
            try {
                InputMethodManager manager =
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any dialog still on screen is dismissed here, since a dialog cannot outlive its activity's
     * window. Then the presenter is detached and its subscriptions are cancelled, the views are
     * unbound, and the activity is removed from the application's list.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        hideDialog();
        if (verificationDialog != null && verificationDialog.isShowing()) {
            verificationDialog.dismiss();
        }
        if (stopNoticeDialog != null && stopNoticeDialog.isShowing()) {
            stopNoticeDialog.dismiss();
        }
        if (presenter != null) {
            presenter.detachView();
            presenter.unSubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        BaseApplication.getInstance().removeActivity(this);
    }

    /**
     * Expects title_tv and back_rl in the layout, and skips whichever is missing. Tapping the back
     * area calls onBackPressed.
     */
    public void setTitleBar(String title) {
        try {
            TextView tvTitle = findViewById(R.id.title_tv);
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.parseColor("#111111"));
                tvTitle.setText(title);
            }
            RelativeLayout tvBack = findViewById(R.id.back_rl);
            if (tvBack != null) {
                tvBack.setOnClickListener(v -> {
                    onBackPressed();
                });
            }
        } catch (Exception e) {
            Log.e("setTitleBar", "setTitleBar:err ");
        }

    }

    /**
     * Makes the status bar transparent with dark icons, shows bar_view, and sets the rl_title
     * background alpha to 0. A missing bar_view or rl_title throws inside the try, which only logs
     * it and skips the rest of the setup.
     */
    public void setTitleBarNoBg(String title) {
        try {
            BarUtils.transparencyBar(this);
            BarUtils.StatusBarLightMode(this);
            StatusBarView statusBarView = findViewById(R.id.bar_view);
            statusBarView.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = findViewById(R.id.rl_title);
            // mutate() keeps the alpha change from reaching other views that share the same
            // background drawable.
            relativeLayout.getBackground().mutate().setAlpha(0);
            TextView tvTitle = findViewById(R.id.title_tv);
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.parseColor("#111111"));
                tvTitle.setText(title);
            }
            RelativeLayout tvBack = findViewById(R.id.back_rl);
            if (tvBack != null) {
                tvBack.setOnClickListener(v -> {
                    onBackPressed();
                });
            }
        } catch (Exception e) {
            Log.e("TAG", "setTitleBarNoBg: ");
        }

    }

    /**
     * Same as the one-argument version, but the title colour is parsed from the given string and
     * the back icon becomes the white arrow. An unparseable colour makes Color.parseColor throw
     * IllegalArgumentException. The catch then logs it, leaving the title text and back listener
     * unset.
     */
    public void setTitleBarNoBg(String title, String color) {
        try {
            BarUtils.transparencyBar(this);
            BarUtils.StatusBarLightMode(this);
            StatusBarView statusBarView = findViewById(R.id.bar_view);
            statusBarView.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = findViewById(R.id.rl_title);
            relativeLayout.getBackground().mutate().setAlpha(0);
            TextView tvTitle = findViewById(R.id.title_tv);
            ImageView imageView = findViewById(R.id.back_iv);
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.parseColor(color));
                tvTitle.setText(title);
            }
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.back_white);
            }
            RelativeLayout tvBack = findViewById(R.id.back_rl);
            if (tvBack != null) {
                tvBack.setOnClickListener(v -> {
                    onBackPressed();
                });
            }
        } catch (Exception e) {
            Log.e("TAG", "setTitleBarNoBg: ");
        }

    }

    @Override
    public void showMessage(String text) {
        // The toast is shown with the application context.
        ToastUtil.showS(BaseApplication.getInstance(), text);
    }

    /**
     * The dialog cannot be cancelled, yet a back key-down hides it through the key listener. The
     * listener returns false, so the event still reaches the dialog's default handling.
     */
    @Override
    public void showLoadingDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = getDialog();
        }
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideDialog();
                }
                return false;
            }
        });
        // Skips show() when the dialog is already visible, so repeated calls reuse the one dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isPresenterEmpty() {
        return presenter == null;
    }

    /**
     * 记录页面访问信息
     */
    public void saveShopVisitPageInfo() {
        // Nothing is recorded when the page has no title or there is no presenter. Otherwise one
        // record of title, class name and current time goes to the presenter. Any exception is
        // only logged.
        try {
            if (TextUtils.isEmpty(getTitleName()) || isPresenterEmpty()) {
                return;
            }
            List<RecordActivityBean> recordBeanList = new ArrayList<>();
            recordBeanList.add(new RecordActivityBean(getTitleName(), this.getClass().getName(), DateUtils.getCurrentTime()));
            Log.d("TAG", "saveShopVisitPageInfo: " + recordBeanList);
            presenter.saveShopVisitPageInfo(recordBeanList);
        } catch (Exception e) {
            Log.d("TAG", "saveShopVisitPageInfo: " + e.getMessage());
        }
    }

    /**
     * 获取页面标题
     */
    public abstract String getTitleName();

    /**
     * `isRefresh` is passed back unchanged in GraphicVerification. true only swaps the image in an
     * open dialog; false opens or updates the dialog.
     */
    public void getRefreshCode(String checkID,boolean isRefresh) {
        // Without a presenter, no refresh is requested. The request map holds only the key
        // "checkID".
        if (isPresenterEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("checkID", checkID);
        presenter.refreshCode(map,isRefresh);
    }

    /**
     * Called from the dialog's confirm button in setClassDialog, with the code the user typed.
     */
    public void checkVerifyCode(String checkID, String imageCode) {
        if (isPresenterEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("checkID", checkID);
        map.put("imageCode", imageCode);
        presenter.checkVerifyCode(map);
    }

    /**
     * The latest verification data. The dialog's two buttons and verifyCodeFailure read its
     * checkID at the time they run, so it must be set before the dialog is shown; both callers of
     * setClassDialog set it first.
     */
    private GraphicVerificationBean gVBean;

    /**
     * Parses the JSON string with Gson into gVBean, then opens or updates the dialog, as
     * GraphicVerification does with isRefresh false.
     */
    @Override
    public void GraphicVerificationEr(String str) {


        gVBean = new Gson().fromJson(str, GraphicVerificationBean.class);
        setClassDialog(gVBean);



    }
    /**
     * On null data, a toast is shown and the previous gVBean is kept. With isRefresh true and no
     * dialog showing, the bean is stored but nothing is displayed.
     */
    @Override
    public void GraphicVerification(GraphicVerificationBean data,boolean isRefresh) {
        if(data==null){
            ToastUtils.showShort("未刷新到图文，请重试");
            return;
        }
        gVBean = data;
        if(isRefresh){
            if (verificationDialog != null && verificationDialog.isShowing()) {

                verificationDialog.setData(gVBean.getImg());
            }

        }else {
            setClassDialog(gVBean);
        }


    }

    /**
     * The long toast is always shown. The dialog is closed only if it is showing, and in that case
     * a new HomePageActivity is started only when this activity is itself a HomePageActivity.
     */
    @Override
    public void verifyCodeSucceed() {
        ToastUtils.showLong("若界面未正常展示，请返回上一页重新进入");
        if (verificationDialog != null && verificationDialog.isShowing()) {

            verificationDialog.dismiss();

            if(this.context instanceof HomePageActivity){
                startActivity(new Intent(this, HomePageActivity.class));
            }

        }


    }

    /**
     * Asks for a fresh image for the same checkID with isRefresh true, so only a dialog already on
     * screen gets the new image.
     */
    @Override
    public void verifyCodeFailure() {
        getRefreshCode(gVBean.getCheckID(),true);

    }


    /**
     * On first use, builds the dialog and makes it non-cancellable. It wires confirm to
     * checkVerifyCode and refresh to getRefreshCode, shows it, sets the image and sizes its
     * window. Later calls reuse the dialog: they set the new image and reshow it if hidden.
     */
    public void setClassDialog(GraphicVerificationBean bean) {
        if (verificationDialog == null) {
            verificationDialog = new GraphicVerificationDialog(this);
            verificationDialog.onCreateView();
            verificationDialog.setUiBeforShow();
            verificationDialog.setCancelable(false);
            verificationDialog.setCanceledOnTouchOutside(false);
            verificationDialog.setCustomClickListener(new VerifyClickListener() {
                @Override
                public void onClick(String code) {
                    checkVerifyCode(gVBean.getCheckID(), code);
                }

                @Override
                public void onRefresh(String code) {
                    getRefreshCode(gVBean.getCheckID(),true);
                }
            });
            verificationDialog.show();
            verificationDialog.setData(bean.getImg());
            // Centres the window with no padding, full width, and height equal to the screen
            // height in pixels. For example, a display 1920 pixels high gives a 1920-pixel-high
            // dialog.
            Window mWindow = verificationDialog.getWindow();
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager windowManager = getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
            display.getMetrics(displayMetrics);
            WindowManager.LayoutParams wl = mWindow.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = displayMetrics.heightPixels;    //高度设置为屏幕高
            mWindow.setAttributes(wl);
        } else {
            verificationDialog.setData(bean.getImg());
            if (!verificationDialog.isShowing()) verificationDialog.show();
        }
    }

    /**
     * Clears the saved login data and opens the account login screen; this activity itself is not
     * finished here.
     */
    @Override
    public void notLoggedIn() {
        BaseApplication.clearLoginInfo();
        startActivity(new Intent(this, AccountLoginActivity.class));
    }

    /**
     * Responds by showing the blocking stop-notice dialog.
     */
    @Override
    public void withdrawal(String msg) {
        stopNotice();
    }

    /**
     * Dismisses any notice already showing, then shows a new one that outside touches cannot
     * close. Its click listener exits the app through AppExit. Any exception during setup is
     * swallowed.
     */
    public void stopNotice() {
        try {
            if (stopNoticeDialog != null && stopNoticeDialog.isShowing()) {
                stopNoticeDialog.dismiss();
            }
            stopNoticeDialog = new StopNoticeDialog(this);
            stopNoticeDialog.setCanceledOnTouchOutside(false);
            stopNoticeDialog.onCreateView();
            stopNoticeDialog.setUiBeforShow();
            stopNoticeDialog.show();
            stopNoticeDialog.setCustomClickListener(v -> {
                //用自己的app注销方法 关闭所有的activity,如下:


                BaseApplication.getInstance().AppExit();
                Log.e("notLoggedIn", "notLoggedIn: ");


            });
            // Consuming the back key-down keeps the back key from closing the notice. Other keys
            // get false and pass through.
            stopNoticeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Removes the stored Authorization, isSalesman and isSelectedSalesman keys. The application
     * then resets its main activity to YWYLoginActivity.
     */
    @Override
    public void notYWLoggedIn() {
        BaseApplication.getKV().remove("Authorization");
        BaseApplication.getKV().remove("isSalesman");
        BaseApplication.getKV().remove("isSelectedSalesman");

        BaseApplication.getInstance().resetMainActivity(this, YWYLoginActivity.class);
    }

    private void onCancelRequest() {
        if (null != presenter) {
            presenter.unSubscribe();
        }
    }

    /**
     * Builds on context, which is set in onCreate, so it is only usable after onCreate.
     */
    public Dialog getDialog() {
        return DialogUtils.createDialog(context);
    }

    // 使用默认配置，使应用字体不随系统字体大小变化
    @Override protected void attachBaseContext(Context context) {
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        super.attachBaseContext(context.createConfigurationContext((configuration)));
    }

    // 将资源配置重置为默认值
    private void updateConfiguration() {
        Resources resources = getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        if (resources != null) {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
