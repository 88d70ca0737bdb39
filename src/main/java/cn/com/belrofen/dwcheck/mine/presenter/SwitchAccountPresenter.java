/*
 * Lists the accounts the user can switch to and logs into the chosen one. queryShopList passes the
 * AccountResult list to the view. changeShopLogin stores the new token under "Authorization" in
 * BaseApplication's key-value store, then hands the LoginBean to the view. Two server error codes
 * from a switch go to their own view callbacks instead of the base error handling. Both requests
 * run through the RxUtils transformers and are registered with addSubscribe.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.mine.contract.SwitchAccountContract;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SwitchAccountPresenter extends BaseRxPresenter<SwitchAccountContract.View> implements SwitchAccountContract.Presenter {
  /**
   * Set by the injected constructor and used by both requests.
   */
  private DataManager dataManager;

  /**
   * 注入 调用的方法构造!
   *
   * @param dataManager
   */
  @Inject
  public SwitchAccountPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }


  @Override
  public void queryShopList() {
    // The request takes no arguments; its error and failure callbacks only delegate to the base
    // observer.
    addSubscribe(dataManager.queryShopList().compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
      @Override
      public void accept(Subscription subscription) throws Exception {
        mView.showLoadingDialog("正在加载数据");
      }
    }).subscribeWith(new BaseObserver<Optional<List<AccountResult>>>(mView) {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      protected void onFailed() {
        super.onFailed();
      }

      @Override
      protected void onSuccess(Optional<List<AccountResult>> bean) {
        // The unwrapped list is passed straight to the view.
        mView.resultQueryShopList(bean.get());

      }
    }));
  }

  @Override
  public void changeShopLogin(Map<String, String> map) {
    addSubscribe(dataManager.changeShopLogin(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
      @Override
      public void accept(Subscription subscription) throws Exception {
        mView.showLoadingDialog("正在加载数据");
      }
    }).subscribeWith(new BaseObserver<Optional<LoginBean>>(mView) {
      @Override
      public void onError(Throwable e) {
        // Only ApiException carries a code. For example, an ApiException with code 10018 calls
        // AddressNotSelected with its message and skips super.onError. A code of 500, or a non-API
        // exception, takes the base path.
        if (e instanceof ApiException) {
          if(((ApiException) e).getCode()==1054){
            mView.notVr(e.getMessage());
          }else if(((ApiException) e).getCode()==10018){
            mView.AddressNotSelected(e.getMessage());
          }else{
            super.onError(e);
          }
        } else {
          super.onError(e);
        }
        // This runs after whichever branch was taken, so the dialog closes even for the two
        // special codes.
        mView.hideDialog();
      }

      @Override
      protected void onFailed() {
        super.onFailed();
       mView.hideDialog();
      }

      @Override
      protected void onSuccess(Optional<LoginBean> bean) {
        // The token is written before the view is notified, so the stored "Authorization" value
        // already belongs to the new account when resultChangeShopLogin runs.
        BaseApplication.getKV().encode("Authorization", bean.get().getShopToken().getToken());
        mView.resultChangeShopLogin(bean.get());
        mView.hideDialog();

      }
    }));
  }
}
