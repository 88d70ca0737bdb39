/*
 * Sends agreement queries through DataManager and reports their outcome to the attached view. Each
 * method builds one chain: applyScheduler sets the threads, and handlerResult unwraps the server
 * result into an Optional. A loading dialog opens on subscribe, and a BaseObserver closes it and
 * calls the matching view callback. The chains are registered with addSubscribe from
 * BaseRxPresenter, and both the subscribe hook and the observer read mView.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.AgreementResult;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.register.contract.AgreementContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class AgreementPresenter extends BaseRxPresenter<AgreementContract.View> implements
      AgreementContract.Presenter {

  /**
   * Injected through the constructor; it is the only data source these queries use.
   */
  private DataManager dataManager;

  @Inject
  public AgreementPresenter(DataManager dataManager){
    this.dataManager=dataManager;
  }


  @Override
  public void queryTreatyById(Map<String, String> params) {
    addSubscribe(
          dataManager.queryTreatyById(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("正在发送验证码");
                  }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
            @Override
            protected void onFailed() {
              // The base failure handling runs before the dialog is closed.
              super.onFailed();
              mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<Object> result) {
              // The payload is not read; the view only learns that the query succeeded.
              mView.hideDialog();
              mView.resultQueryTreatyById();
            }
          })
    );
  }

  @Override
  public void queryTreatyList(Map<String, String> params) {
    addSubscribe(
          dataManager.queryTreatyList(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("正在发送验证码");
                  }
                }).subscribeWith(new BaseObserver<Optional<List<AgreementResult>>>(mView) {
            @Override
            protected void onFailed() {
              super.onFailed();
              mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<List<AgreementResult>> result) {
              mView.hideDialog();
              // result.get() unwraps the Optional, and this code passes the list on without
              // changing it.
              mView.resultQueryTreatyList(result.get());
            }
          })
    );
  }
}
