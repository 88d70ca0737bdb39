/*
 * Runs the license step's server calls through DataManager and reports each outcome to the
 * attached view. Every method builds the same chain: applyScheduler for threading, handlerResult
 * to unwrap the response into an Optional, a subscribe hook that may open a loading dialog, and a
 * BaseObserver that closes the dialog and forwards the payload. The chains are handed to
 * addSubscribe from BaseRxPresenter, and the presenter keeps no state beyond the injected
 * DataManager.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.register.bean.LicenseVo;
import cn.com.belrofen.dwcheck.register.contract.LicenseContract;

import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LicensePresenter extends BaseRxPresenter<LicenseContract.View> implements
      LicenseContract.Presenter {

  /**
   * Injected once in the constructor and shared by all four requests.
   */
  private DataManager dataManager;

  @Inject
  public LicensePresenter(DataManager dataManager){
    this.dataManager=dataManager;
  }

  /**
   * 功能描述:获取数据
   */
  @Override
  public void queryLicenses() {
    addSubscribe(
          dataManager.queryLicenses("").compose(RxUtils.applyScheduler())
          .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("获取数据");
                  }
                }).subscribeWith(new BaseObserver<Optional<LicenseVo>>(mView) {
                  @Override
                  protected void onFailed() {
                      // super.onFailed runs first, then the dialog opened on subscribe is closed.
                      super.onFailed();
                      mView.hideDialog();
                  }

                  @Override
                  protected void onSuccess(Optional<LicenseVo> result) {
                    mView.hideDialog();
                    // The LicenseVo is unwrapped from the Optional and handed to the view as is.
                    mView.readSuccess(result.get());
                  }
                })
    );

  }

/**
* 功能描述:图片提交到存储
* @param status
*/
  @Override
  public void send(String status) {

    // The status argument goes to DataManager.upload unchanged; the success payload is ignored and
    // only resultSuccess is signalled.
    addSubscribe(dataManager.upload(status).compose(RxUtils.applyScheduler())
          .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("正在上传");
                  }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
      @Override
      protected void onFailed() {
        super.onFailed();
        mView.hideDialog();
      }

      @Override
      protected void onSuccess(Optional<Object> result) {
        mView.hideDialog();
        mView.resultSuccess();
      }
    })
    );
  }


  @Override
  public void queryOssKey() {
    // The subscribe hook is empty, so this request opens no loading dialog of its own, yet every
    // exit still calls hideDialog.
    addSubscribe(
          dataManager.queryOssKey().compose(RxUtils.applyScheduler())
          .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                  }
                }).subscribeWith(new BaseObserver<Optional<OssBean>>(mView) {

                  // Overriding onError as well as onFailed closes the dialog on both paths the
                  // base observer exposes.
                  @Override
                  public void onError(Throwable e) {
                    super.onError(e);
                      mView.hideDialog();
                  }

                  @Override
                  protected void onFailed() {
                      super.onFailed();
                      mView.hideDialog();
                  }

                  @Override
                  protected void onSuccess(Optional<OssBean> result) {
                    mView.hideDialog();
                    // The unwrapped OssBean is passed to the view unchanged.
                    mView.resultOssKey(result.get());
                  }
                })
    );

  }

  @Override
  public void upLoadFile(File file) {
    // The file is passed to DataManager.uploadFile as given, with no check on it here.
    addSubscribe(
          dataManager.uploadFile(file).compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("正在加载数据");
                  }
                }).subscribeWith(new BaseObserver<Optional<ImageResultBean>>(mView) {

                  @Override
                  public void onError(Throwable e) {
                    // This uses the same pair of overrides as queryOssKey, so the dialog opened on
                    // subscribe is closed whether the stream errors or fails.
                    super.onError(e);
                      mView.hideDialog();
                  }

                  @Override
                  protected void onFailed() {
                      super.onFailed();
                      mView.hideDialog();
                  }

                  @Override
                  protected void onSuccess(Optional<ImageResultBean> result) {
                    mView.hideDialog();
                    // The server's ImageResultBean reaches the view through upLoadResult after the
                    // dialog closes.
                    mView.upLoadResult(result.get());
                  }
                })
    );
  }
}
