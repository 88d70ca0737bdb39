/*
 * Base screen that wires an injected presenter to itself and implements the BaseView callbacks
 * with toasts, a reusable loading dialog, and login or notice redirects. onCreate fixes the order:
 * reset the configuration, register with the application, inflate the layout, bind views, inject,
 * initView, attach the presenter, then initData. onDestroy detaches the view and cancels the
 * presenter's subscriptions, and pressing back on the loading dialog cancels them early.
 * Subclasses must override getLayoutId with a nonzero id.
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.di.component.ActivityComponent;
import cn.com.belrofen.dw_check.di.component.DaggerActivityComponent;
import cn.com.belrofen.dw_check.di.module.ActivityModule;
import cn.com.belrofen.dw_check.exception.CheckException;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.StopNoticeDialog;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.blankj.utilcode.util.ToastUtils;

import javax.inject.Inject;

public abstract class Base1Activity<T extends BaseRxPresenter> extends WechatHandlerActivity implements BaseView {

    @Inject
    protected T presenter;
    private Dialog progressDialog;
    private StopNoticeDialog stopNoticeDialog;

    protected Context context;
    private Unbinder unbinder; //ButterKnife

    //获取Activity对应的Component，通过父Component(AppComponent)获取
    protected ActivityComponent getActivityComponent() {
        // Builds a new component on each call, with the application component as parent and this
        // activity in the activity module; subclasses call it from injectPresenter.
        return DaggerActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateConfiguration();
        // Registers with the application's activity list; onDestroy removes it.
        BaseApplication.getInstance().addActivity(this);
        if (getLayoutId() != 0) {
            // The layout is set before ButterKnife.bind, which needs the inflated views in order
            // to bind them.
            setContentView(getLayoutId());
            context = this;
            initBundle(savedInstanceState);
            unbinder = ButterKnife.bind(this);

            setStatusBar();
            // Injection must come before attachView, which needs the presenter field filled; a
            // subclass that injects nothing leaves it null, and attachment is then skipped.
            injectPresenter();

            initView();
            if (presenter != null) {
                presenter.attachView(this);
            }
            // Runs after attachView, so data loading started here can already call back into this
            // view.
            initData();
        } else {
            // Reached when getLayoutId keeps its default of 0.
            throw new CheckException("please override the method getLayoutId()");
        }
    }


    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),10);
        StatusBarUtil.setLightMode(this);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initBundle(Bundle savedInstanceState) {

    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void injectPresenter();

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard for the focused view when the screen pauses; any failure is only
        // printed.
        if (getCurrentFocus() != null) {
            try {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
        // Dismisses dialogs that are still showing so their windows do not outlive the activity.
        hideDialog();
        if (stopNoticeDialog != null && stopNoticeDialog.isShowing()) {
            stopNoticeDialog.dismiss();
        }

        if (presenter != null) {
            // Detaches the view, then cancels every request still running so no result arrives
            // after destruction.
            presenter.detachView();
            presenter.unSubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * 吐司
     *
     * @param msg
     */
    @Override
    public void showMessage(String msg) {
        // Restyles the shared default toast maker on each call: centred, with a translucent dark
        // background and white text.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setBgColor(Color.parseColor("#90000000"))
                .setTextColor(Color.parseColor("#ffffff"));
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // msg is never shown; the dialog is created once and then reused.
        if (progressDialog == null) {
            progressDialog = getDialog();
        }
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back on this non-cancelable dialog closes it and cancels all of the presenter's
                // requests; returning false leaves the key event unconsumed.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    hideDialog();
                    onCancelRequest(); //取消网络请求
                }
                return false;
            }
        });
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭等待框
     */
    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void notLoggedIn() {
        // Overwrites the stored authorization value with an empty string before opening the login
        // screen.
        BaseApplication.getKV().encode("Authorization", "");
        startActivity(new Intent(this, AccountLoginActivity.class));
    }

    @Override
    public void notYWLoggedIn() {
        BaseApplication.getInstance().resetMainActivity(this, YWYLoginActivity.class);
    }

    /**
     * str is not used; any notice dialog already showing is dismissed and replaced.
     */
    @Override
    public void withdrawal(String str) {
        try {
            if (stopNoticeDialog != null && stopNoticeDialog.isShowing()) {
                stopNoticeDialog.dismiss();
            }
            stopNoticeDialog = new StopNoticeDialog(this);
            stopNoticeDialog.setCanceledOnTouchOutside(false);
            // onCreateView and setUiBeforShow run before show, in that order; the click handler
            // exits the whole application.
            stopNoticeDialog.onCreateView();
            stopNoticeDialog.setUiBeforShow();
            stopNoticeDialog.show();
            stopNoticeDialog.setCustomClickListener(v -> {
                BaseApplication.getInstance().AppExit();
                Log.e("notLoggedIn", "notLoggedIn: ");
            });
            stopNoticeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Consuming back keeps the notice from being dismissed, so its click
                        // handler is the only way out.
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception exception) {
        }
    }

    /**
     * 取消请求
     */
    private void onCancelRequest() {
        if (presenter != null) {
            presenter.unSubscribe();
        }
    }

    /**
     * @return 获取等待框
     */
    public Dialog getDialog() {
        return DialogUtils.createDialog(context);
    }

    private void updateConfiguration() {
        // Applies a default Configuration to the resources before the layout is inflated, so
        // settings such as a user's font scale are replaced by the defaults.
        Resources res = getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        if (res != null) {
            //强制修改系统的Configuration
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
    }

}
