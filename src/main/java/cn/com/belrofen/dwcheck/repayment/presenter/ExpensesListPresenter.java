/*
 * Loads account entries for ExpensesListContract's view as a BasePageEntity of AccountsBean.
 * queryBalanceList sends its param map to DataManager.queryAccountList through
 * RxUtils.applyScheduler and then RxUtils.handlerResult, and registers the BaseObserver through
 * addSubscribe. A loading dialog opens when the subscription starts and is closed on error, on
 * failure and on success. The page is delivered to mView.queryBalanceList.
 */
package cn.com.belrofen.dwcheck.repayment.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.bean.AccountsBean;
import cn.com.belrofen.dwcheck.repayment.contract.ExpensesListContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ExpensesListPresenter
        extends BaseRxPresenter<ExpensesListContract.View>
        implements
        ExpensesListContract.Presenter {

    /**
     * The injected constructor sets this once, and only queryBalanceList uses it.
     */
    private DataManager dataManager;

    @Inject
    public ExpensesListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryBalanceList(Map<String, String> param) {
        // The presenter method is named queryBalanceList, but it calls
        // DataManager.queryAccountList. The map is passed unchanged.
        addSubscribe(dataManager.queryAccountList(param).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The dialog is shown in doOnSubscribe, so it appears as soon as the
                        // request starts and before any response.
                        mView.showLoadingDialog("正在加载数据");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<BasePageEntity<AccountsBean>>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the dialog is hidden, so BaseObserver handles
                        // the error first.
                        super.onError(e);
                        mView.hideDialog();
                    }

                    @Override
                    protected void onFailed() {
                        // onFailed is a BaseObserver outcome separate from onError, so it needs
                        // its own hideDialog to close the dialog opened at subscription.
                        super.onFailed();
                        mView.hideDialog();
                    }

                    @Override
                    protected void onSuccess(Optional<BasePageEntity<AccountsBean>> basePageEntityOptional) {
                        // The dialog is hidden before queryBalanceList is called on the view. The
                        // page is passed on without a null check.
                        mView.hideDialog();
                        mView.queryBalanceList(basePageEntityOptional.get());
                    }
                })
        );
    }
}
