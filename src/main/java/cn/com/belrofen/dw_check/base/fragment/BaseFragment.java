/*
 * Base fragment that inflates its layout once and keeps it, binds views, attaches an injected
 * presenter, and runs the subclass hooks initView and initData. These hooks run either straight
 * away in onViewCreated or, when needLazyData is true, once on the first onResume. The subclass
 * must fill presenter in injectPresenter, which runs after any eager initView but before
 * presenter.attachView and initData. onDestroyView cancels requests and detaches the presenter. It
 * also gives every subclass the view callbacks for a loading dialog, a graphic captcha dialog,
 * login redirects and two-button confirm dialogs, which share the fields gVBean, progressDialog
 * and verificationDialog.
 */
package cn.com.belrofen.dw_check.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.RecordActivityBean;
import cn.com.belrofen.dw_check.di.component.DaggerFragmentComponent;
import cn.com.belrofen.dw_check.di.component.FragmentComponent;
import cn.com.belrofen.dw_check.di.module.FragmentModule;
import cn.com.belrofen.dw_check.exception.CheckException;
import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;
import cn.com.belrofen.dwcheck.interfaces.VerifyClickListener;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.view.dialog.GraphicVerificationDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.platform.comm.split.SplitControllerUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BaseRxPresenter> extends RxFragment implements BaseView {

    /**
     * Bundle key for the hidden flag written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Set after the lazy init in onResume so it runs once; onDestroyView does not reset it, so it
     * stays true for this instance.
     */
    protected boolean isLazyData;
    /**
     * True from onViewCreated until onDestroyView.
     */
    protected boolean isPrepared;
    /**
     * Survives onDestroyView, so onCreateView reuses the same inflated tree instead of inflating
     * again.
     */
    protected View rootView;
    /**
     * Cast in onAttach, so a host that is not an AppCompatActivity throws ClassCastException;
     * cleared in onDetach.
     */
    protected AppCompatActivity context;
    /**
     * Kept so the deferred initView in onResume gets the same view that onViewCreated received.
     */
    private View view;
    /**
     * Latest captcha data; its checkID is sent by the refresh and check requests.
     */
    private GraphicVerificationBean gVBean;
    /**
     * Re-read from the key-value store on every onViewCreated, with an empty string when the key
     * is absent.
     */
    public String mShopType;

    /**
     * Each call builds a new component from the application component and a module wrapping this
     * fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on re-creation, the saved hidden flag is applied again through a transaction on the
        // parent manager, so a fragment hidden before the state save comes back hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // On the first call the layout is inflated. On later calls the kept tree is taken off its
        // old parent, because a view that still has a parent cannot be added to a new one.
        if (rootView == null) {

            // getLayoutId returns 0 unless a subclass overrides it, and that case fails fast with
            // CheckException.
            if (getLayoutId() == 0) {
                throw new CheckException("please override the method getLayoutId");
            }

            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Binding is redone on every view creation because onDestroyView unbinds the previous
        // binding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isPrepared = true;

        mShopType = BaseApplication.getKV().decodeString("shopType", "");
        this.view = view;

        // Example: needLazyData true on a normal screen skips this, and initView waits for
        // onResume; on a multi-screen device the lazy path is ignored and init runs here.
        if (!needLazyData() || SplitControllerUtil.getInstance().isHwMulScreen(context)) {
            initView(view);
        }
        // The presenter is injected and attached before initData runs, so initData can issue
        // requests.
        injectPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        if (!needLazyData() || SplitControllerUtil.getInstance().isHwMulScreen(context)) {
            initData();
            saveShopVisitPageInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Mirrors the skipped branches of onViewCreated: it runs only when lazy loading applies
        // and has not yet run.
        if (needLazyData() && !isLazyData && !SplitControllerUtil.getInstance().isHwMulScreen(context)) {
            initView(view);
            initData();
            saveShopVisitPageInfo();
            isLazyData = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isPrepared = false;

        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pending requests are cancelled before detaching, so no response reaches a view that is
        // gone.
        if (presenter != null) {
            onCancelRequest();
            presenter.detachView();
        }

    }

    private boolean isPresenterEmpty() {
        return presenter == null;
    }

    /**
     * 需要延迟加载时,重写此方法返回true
     *
     * @return 默认为false
     */
    protected boolean needLazyData() {
        return false;
    }

    protected abstract void injectPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected int getLayoutId() {
        return 0;
    }

    public String getTitleName() {
        return "";
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The dialog is created on the first call and reused after that; msg is not passed to it.
        if (progressDialog == null)
            progressDialog = getDialog();

        progressDialog.setCancelable(false);

        // A back-key press hides the dialog itself, since it is not cancelable. Returning false
        // still leaves the event to the default handling.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        hideDialog();
                    }
                }
                return false;
            }
        });

        // The check keeps repeated calls from calling show on a dialog that is already visible.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    private Dialog progressDialog;

    /**
     * A visit is recorded only when the subclass gives a non-empty title and a presenter exists.
     * Any exception is logged and swallowed, so recording never breaks page setup.
     */
    public void saveShopVisitPageInfo() {
        try {
            if (TextUtils.isEmpty(getTitleName()))
                return;
            if (isPresenterEmpty())
                return;

            List<RecordActivityBean> recordBeanList = new ArrayList<>();

            // The list holds one entry: the title, the concrete class name and the current time.
            recordBeanList.add(new RecordActivityBean(getTitleName(), this.getClass().getName(), DateUtils.getCurrentTime()));
            Log.d("TAG", "saveShopVisitPageInfo: " + recordBeanList);
            presenter.saveShopVisitPageInfo(recordBeanList);
        } catch (Exception exception) {
            Log.d("TAG", "saveShopVisitPageInfo: " + exception.getMessage());
        }
    }

    @Override
    public void GraphicVerificationEr(String json) {
        GraphicVerificationBean gV = new Gson().fromJson(json, GraphicVerificationBean.class);
        gVBean = gV;
        setClassDialog(gV);
    }

    @Override
    public void GraphicVerification(GraphicVerificationBean gV, boolean isRefresh) {
        // A null result only shows a toast. With isRefresh true, the image of a showing dialog is
        // swapped; with false, setClassDialog opens or updates it.
        if (gV == null) {
            ToastUtils.showShort("未刷新到图文，请重试");
        } else {
            gVBean = gV;
            if (isRefresh) {
                if (verificationDialog != null && verificationDialog.isShowing()) {
                    verificationDialog.setData(gV.getImg());
                }
            } else {
                setClassDialog(gV);
            }
        }
    }


    private GraphicVerificationDialog verificationDialog;

    @Override
    public void verifyCodeSucceed() {
        ToastUtils.showLong("若界面未正常展示，请返回上一页重新进入");


        // After a correct code the captcha dialog is closed if it is showing.
        if (verificationDialog != null && verificationDialog.isShowing()) {
            verificationDialog.dismiss();
        }
    }

    @Override
    public void verifyCodeFailure() {
        // A wrong code asks for a new image under the same checkID, so gVBean must already be set
        // or this throws NullPointerException.
        getRefreshCode(gVBean.getCheckID(), true);
    }

    @Override
    public void notLoggedIn() {
        // Removes the stored authorization and salesman flags before sending the user to the
        // account login screen.
        BaseApplication.getKV().remove("Authorization");
        BaseApplication.getKV().remove("isSalesman");
        BaseApplication.getKV().remove("isSelectedSalesman");
        startActivity(new Intent(getContext(), AccountLoginActivity.class));
        //重新登录
    }

    @Override
    public void notYWLoggedIn() {
        BaseApplication.clearLoginInfo();
        startActivity(new Intent(getContext(), YWYLoginActivity.class));
    }

    @Override
    public void withdrawal(String msg) {
        try {

            // Returns early if the host activity's stop-notice dialog is already showing, so the
            // notice is not stacked. Any failure, including a host that is not a BaseActivity, is
            // swallowed.
            if (getActivity() instanceof BaseActivity) {
                if (((BaseActivity)getActivity()).getStopNoticeDialog() != null) {
                    if (((BaseActivity)getActivity()).getStopNoticeDialog().isShowing()) {
                        return;
                    }
                }
            }
            ((BaseActivity) requireActivity()).stopNotice();
        } catch (Exception exception) {

        }

    }

    /**
     * 取消网络请求
     */
    protected void onCancelRequest() {
        // Called from onDestroyView only after a null check, so presenter is non-null there.
        presenter.unSubscribe();
    }

    @Inject
    public T presenter;
    private Unbinder unbinder;

    /**
     * Each call makes a new dialog; showLoadingDialog caches the first one in progressDialog.
     */
    public Dialog getDialog() {
        return DialogUtils.createDialog(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialogs still tied to this fragment before it is destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (verificationDialog != null && verificationDialog.isShowing()) {
            verificationDialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to the activity after detach.
        context = null;
        super.onDetach();
    }


    public void setClassDialog(GraphicVerificationBean gVBean) {
        // The host activity's own captcha dialog is closed first so the two never show at once;
        // this assumes the host is a BaseActivity.
        if (((BaseActivity) getActivity()).getVerificationDialog() != null && ((BaseActivity) getActivity()).getVerificationDialog().isShowing()) {
            ((BaseActivity) getActivity()).getVerificationDialog().dismiss();
        }
        // The first call builds, wires and shows the dialog. Later calls only swap the image and
        // show it again if hidden.
        if (verificationDialog == null) {
            verificationDialog = new GraphicVerificationDialog(context);
            verificationDialog.onCreateView();
            verificationDialog.setUiBeforShow();
            verificationDialog.setCancelable(false);
            verificationDialog.setCanceledOnTouchOutside(false);
            verificationDialog.setCustomClickListener(new VerifyClickListener() {
                @Override
                public void onClick(String imageCode) {
                    // Reads the field gVBean, not the parameter, so a click uses the checkID of
                    // the latest captcha.
                    checkVerifyCode(BaseFragment.this.gVBean.getCheckID(), imageCode);
                }

                @Override
                public void onRefresh(String imageCode) {
                    getRefreshCode(BaseFragment.this.gVBean.getCheckID(), true);
                }

            });
            // The window is sized in setDialogDataAndAttributes only after show.
            verificationDialog.show();
            setDialogDataAndAttributes(gVBean, verificationDialog);
        } else {
            verificationDialog.setData(gVBean.getImg());
            if (!verificationDialog.isShowing()) {
                verificationDialog.show();
            }
        }
    }

    /**
     * 获取刷新
     */
    public void getRefreshCode(String checkID, boolean isRefresh) {
        // Without a presenter the request is dropped quietly.
        if (isPresenterEmpty())
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("checkID", checkID);
        presenter.refreshCode(params, isRefresh);
    }

    /**
     * 校验验证码
     */
    public void checkVerifyCode(String checkID, String imageCode) {
        // Sends the checkID together with the code the user typed; nothing is sent when there is
        // no presenter.
        if (isPresenterEmpty())
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("checkID", checkID);
        params.put("imageCode", imageCode);
        presenter.checkVerifyCode(params);
    }

    /**
     * 设置数据和属性
     */
    private void setDialogDataAndAttributes(GraphicVerificationBean gVBean, GraphicVerificationDialog verificationDialog) {
        verificationDialog.setData(gVBean.getImg());

        Window window = verificationDialog.getWindow();
        // Centers the dialog with no decor padding, full width, and a height equal to the display
        // height in pixels.
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = displayMetrics.heightPixels;
        window.setAttributes(layoutParams);
    }

    /**
     * Builds a dialog with a title, a spanned message and labelled positive and negative buttons,
     * then shows it.
     */
    public void showCustomDialog33(String title, CharSequence msg,String positiveTxt,String negativeTxt,DialogInterface.OnClickListener positiveListener,DialogInterface.OnClickListener negativeListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageSpanned(msg);
        builder.setTitle(title);
        builder.setPositiveButton(positiveTxt, positiveListener);
        builder.setNegativeButton(negativeTxt, negativeListener);
        builder.create().show();

    }
    public void showCustomDialog33(String title, CharSequence msg,DialogInterface.OnClickListener positiveListener) {
        // Uses default confirm and cancel labels; the negative button only dismisses.
        showCustomDialog33(title,msg,"确认","取消",positiveListener,(dialog, which) -> {
            dialog.dismiss();
        });
    }

    public void showCustomDialogOrder33(String title, CharSequence msg,DialogInterface.OnClickListener positiveListener) {
        // Same as the two-button form, with order-flow labels; the negative button only dismisses.
        showCustomDialog33(title,msg,"继续下单","返回购物车",positiveListener,(dialog, which) -> {
            dialog.dismiss();
        });
    }
}
