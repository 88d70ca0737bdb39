/*
 * Sends the sign-up verification code and the registration itself through DataManager, reporting
 * to the attached view. Both methods use the same chain of scheduling, result unwrapping, loading
 * dialog and BaseObserver. After a successful registration the response is read for a token and a
 * shop id. Both are written to the key-value store from BaseApplication.getKV before the view is
 * told.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.register.contract.RegisterContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RegisterPresenter extends BaseRxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

  private DataManager dataManager;

  @Inject
  public RegisterPresenter(DataManager dataManager){
    this.dataManager=dataManager;
  }

  /**
   * 功能描述:发送验证码
   * @param params
   */
  @Override
  public void sendMsgCode(Map<String, String> params) {
    addSubscribe(
          dataManager.sendRegisterCode(params).compose(RxUtils.applyScheduler())
          .compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("正在发送验证码");
                  }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                  // Both methods override only onFailed, and each calls the base handling before
                  // closing the dialog.
                  @Override
                  protected void onFailed() {
                      super.onFailed();
                      mView.hideDialog();
                  }

                  @Override
                  protected void onSuccess(Optional<Object> result) {
                    mView.hideDialog();
                    // The payload is ignored; the view only learns that the code was sent.
                    mView.resultCode();

                  }
                })
    );

  }

  /**
   * 功能描述:用户注册
   * @param params
   */
  @Override
  public void register(Map<String, String> params) {
    addSubscribe(
          dataManager.register(params).compose(RxUtils.applyScheduler())
          .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription subscription) throws Exception {
                    mView.showLoadingDialog("正在注册");
                  }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
                  @Override
                  protected void onFailed() {
                      super.onFailed();
                      mView.hideDialog();
                  }

                  @Override
                  protected void onSuccess(Optional<Object> result) {
                    //注册成功，保存token和shopId到全局
                    String json_str = ((JSONObject) JSON.toJSON(result.get())).toJSONString();
                    // Round-tripping through a JSON string yields a JSONObject whatever class the
                    // payload had, provided it converts to an object.
                    JSONObject jsonObject=JSONObject.parseObject(json_str);
                    // Both shopinfo and shopToken must be objects in the response; if either is
                    // missing, the reads below throw NullPointerException before anything is
                    // stored.
                    JSONObject shopinfo = (JSONObject) jsonObject.get("shopinfo");
                    JSONObject shopToken = (JSONObject) jsonObject.get("shopToken");
                    // The id is read as a double and truncated, so 1024 becomes 1024.0 and then
                    // 1024L; ids above 2^53 lose precision in the double.
                    Long shopId =shopinfo.getDouble("shopId").longValue();
                    // The token is stored under the key Authorization, and the shop id is stored
                    // as its decimal text, such as "1024".
                    BaseApplication.getKV().encode("Authorization", shopToken.getString("token"));
                    BaseApplication.getKV().encode("shopId", shopId.toString());
                    // The view is told only after both values are stored.
                    mView.resultRegisterSuccess();
                  }
                })
    );
  }
}
