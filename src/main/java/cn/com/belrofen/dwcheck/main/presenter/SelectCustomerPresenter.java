/*
 * Presenter for choosing a customer account. customerList loads the shop list for the given
 * parameters and tells the view whether any shops came back. businessLoginCustomerAccount logs
 * into a chosen customer account, stores its shop token and passes the LoginBean to the view. Both
 * requests go through the injected DataManager with RxUtils.applyScheduler and handlerResult and
 * open a loading dialog on subscribe. They register their subscription via addSubscribe, and their
 * observers hide the dialog on their own success and error paths.
 */
package cn.com.belrofen.dwcheck.main.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentShopListBean;
import cn.com.belrofen.dwcheck.main.contract.SelectCustomerContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SelectCustomerPresenter extends BaseRxPresenter<SelectCustomerContract.View> implements SelectCustomerContract.Presenter{

    /**
     * Injected via the constructor; both requests in this presenter go through it.
     */
    private DataManager dataManager;

    @Inject
    public SelectCustomerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void customerList(Map<String, Object> params) {

        // params are passed to getShopListByUserId unchanged.
        addSubscribe(dataManager.getShopListByUserId(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<List<AgentShopListBean>>>(mView) {

                    @Override
                    protected void onSuccess(Optional<List<AgentShopListBean>> shopListBean) {
                        // The dialog is closed before either view callback runs.
                        mView.hideDialog();
                        List<AgentShopListBean> agentBeans = shopListBean.get();
                        // A null or empty list goes to the no-argument customerList(), so the list
                        // overload is only called with at least one shop; for example, an empty
                        // list from the server triggers customerList().
                        if (agentBeans != null && agentBeans.size() != 0) {
                            mView.customerList(shopListBean.get());
                        } else {
                            mView.customerList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any other error gets the default handling and hides the dialog, and for
                        // ApiException the default handling runs only for codes other than 5321.
                        if (e instanceof ApiException) {
                            // error code 5321 is reported to the view instead of the default handling
                            if (((ApiException) e).getCode() == 5321) {
                                mView.customerErr();
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                            mView.hideDialog();
                        }
                    }
                })
        );
    }

    @Override
    public void businessLoginCustomerAccount(Map<String, Object> params) {

        addSubscribe(dataManager.businessLoginCustomerAccount(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<LoginBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Both onError and onFailed run the base handling first and then close the
                        // dialog.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<LoginBean> loginBean) {
                        // The customer's shop token is saved under "Authorization" in the
                        // key-value store before the view is told, so code reacting to the
                        // callback already finds the new token stored.
                        BaseApplication.getKV().encode("Authorization", loginBean.get().getShopToken().getToken());
                        mView.businessLoginCustomerAccount(loginBean.get());
                        // The dialog is closed only after the view callback returns.
                        mView.hideDialog();
                    }
                })
        );
    }
}
