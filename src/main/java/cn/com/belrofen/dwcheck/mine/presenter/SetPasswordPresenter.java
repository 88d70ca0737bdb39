/*
 * Sends three pay-password requests for its view: changing the pay password, sending a message
 * code, and requesting a code for updating the pay password. Each method hands the caller's map to
 * a DataManager call and applies RxUtils.applyScheduler() and RxUtils.handlerResult() to the
 * result. It then subscribes a BaseObserver and registers the subscription through addSubscribe
 * from BaseRxPresenter. Results reach the screen only through mView callbacks. The only state kept
 * here is the injected DataManager, plus mView inherited from the base.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.contract.SetPasswordContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SetPasswordPresenter extends BaseRxPresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter {
  /**
   * Set once by the injected constructor, then shared by all three request methods.
   */
  private DataManager dataManager;


  @Inject
  public SetPasswordPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public void modifyPayPassword(Map<String,String> map) {
    // No dialog is opened when this subscription starts, so none of the callbacks below has one to
    // close.
    addSubscribe(dataManager.modifyPayPassword(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
      @Override
      public void accept(Subscription subscription) throws Exception {

      }
    }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {


      @Override
      public void onError(Throwable e) {
        // A refusal shows the server's message; the screen stays for another try.
        super.onError(e);
      }

      @Override
      protected void onFailed() {
        // Only the base failure handling runs here, because no dialog was opened.
        super.onFailed();
      }

      @Override
      protected void onSuccess(Optional<Object> bean) {
        // The response payload is ignored, and the view always gets the same fixed success text.
        mView.resultModifyPayPassword("支付密码修改成功");

      }
    }));
  }

  @Override
  public void sendMsgCode(Map<String, String> map) {
    // doOnSubscribe runs as soon as the subscription is made, so the loading dialog is up before
    // any result can arrive.
    addSubscribe(dataManager.sendMsgCode(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
      @Override
      public void accept(Subscription subscription) throws Exception {
        mView.showLoadingDialog("正在发送验证码");
      }
    }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {


      @Override
      protected void onFailed() {
        // The base failure handling runs first, and then the dialog opened at subscription is
        // closed.
        super.onFailed();
        mView.hideDialog();
      }

      @Override
      protected void onSuccess(Optional<Object> bean) {
        // The dialog is closed before the view is told the code went out; the payload is not used.
        mView.hideDialog();
        mView.resultCode();

      }
    }));
  }

  @Override
  public void updatePayPasswordCode(Map<String, String> map) {
    // Follows the same flow as sendMsgCode, but calls a different DataManager endpoint and reports
    // success through resultUpdatePayPasswordCode.
    addSubscribe(dataManager.updatePayPasswordCode(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
      @Override
      public void accept(Subscription subscription) throws Exception {
        mView.showLoadingDialog("正在发送验证码");
      }
    }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {


      @Override
      protected void onFailed() {
        super.onFailed();
        mView.hideDialog();
      }

      @Override
      protected void onSuccess(Optional<Object> bean) {
        mView.hideDialog();
        mView.resultUpdatePayPasswordCode();

      }
    }));
  }
}
