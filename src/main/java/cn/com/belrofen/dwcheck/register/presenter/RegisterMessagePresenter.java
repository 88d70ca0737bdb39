/*
 * Sends the registration details and loads business type choices through DataManager, reporting
 * back to the attached view. Each method builds one chain: applyScheduler for threading,
 * handlerResult to unwrap the response into an Optional, then a BaseObserver that closes the
 * loading dialog on error, failure or success. Both type queries share the same JSON conversion,
 * turning a key-to-name object into a list of BusinessType entries, and both answer through
 * readSuccess.
 */
package cn.com.belrofen.dwcheck.register.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.register.bean.BusinessType;
import cn.com.belrofen.dwcheck.register.contract.RegisterMessageContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class RegisterMessagePresenter extends BaseRxPresenter<RegisterMessageContract.View>
      implements RegisterMessageContract.Presenter {

  /**
   * Injected once and used by all three requests.
   */
  private DataManager dataManager;

  @Inject
  public RegisterMessagePresenter(DataManager dataManager){
    this.dataManager = dataManager;
  }

  @Override
  public void register(Map<String, String> params) {
    addSubscribe(
      dataManager.register(params)
            .compose(RxUtils.applyScheduler())
            .compose(RxUtils.handlerResult())
            .doOnSubscribe(new Consumer<Subscription>() {
              @Override
              public void accept(Subscription s) throws Exception {
                // Only register opens a dialog on subscribe; the type queries leave their
                // subscribe hooks empty.
                mView.showLoadingDialog("提交审核");
              }
            }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
            // Both onError and onFailed are overridden, and each calls the base handling first and
            // then closes the dialog.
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
            protected void onSuccess(Optional<Object> result) {
              mView.hideDialog();
              // The payload is ignored; the view only learns that the submission succeeded.
              mView.resultSuccess();
            }
          })
    );
  }


  @Override
  public void readShopType() {
    addSubscribe(
          dataManager.queryShopType()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription s) throws Exception {
                  }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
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
                  protected void onSuccess(Optional<Object> result) {
                    mView.hideDialog();
                    // A new list is built for each response, so an empty object yields an empty
                    // list for readSuccess.
                    List<BusinessType> list = new ArrayList<>();

                    // 将返回的键值对映射转换为业务类型列表
                    Object o = result.get();
                    // JSON.toJSON turns the payload into fastjson's tree form, and the cast
                    // requires it to be an object, so a list payload throws ClassCastException.
                    // The tree is then serialised and parsed back into a JSONObject.
                    String json = ((JSONObject) JSON.toJSON(o)).toJSONString();
                    JSONObject jsonObject1 = JSONObject.parseObject(json);
                    Set<Map.Entry<String, Object>> entrySet = jsonObject1.entrySet();

                    Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
                    // Each entry becomes one BusinessType, in the order the parsed object iterates
                    // its entries. For example, {"1":"Retail","2":"Food"} yields key "1" with name
                    // "Retail" and key "2" with name "Food".
                    while (iterator.hasNext()){
                      Map.Entry<String, Object> entry = iterator.next();
                      String key = entry.getKey();
                      // toString turns numbers and nested objects into text, so a value 3 becomes
                      // "3"; a null value throws NullPointerException here.
                      String s = entry.getValue().toString();
                      BusinessType businessType = new BusinessType();
                      businessType.setKey(key);
                      businessType.setName(s);
                      list.add(businessType);
                    }
                    // The view gets the converted list through the same callback that
                    // registerShopTypeMap uses, so it cannot tell the two calls apart by the
                    // callback alone.
                    mView.readSuccess(list);
                  }
                })
    );
  }

  @Override
  public void registerShopTypeMap() {
    // This has the same chain and conversion as readShopType, but the data comes from
    // registerShopTypeMap, and the view receives its list through the same readSuccess.
    addSubscribe(
          dataManager.registerShopTypeMap()
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                  @Override
                  public void accept(Subscription s) throws Exception {
                  }
                }).subscribeWith(new BaseObserver<Optional<Object>>(mView) {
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
                  protected void onSuccess(Optional<Object> result) {
                    mView.hideDialog();
                    List<BusinessType> list = new ArrayList<>();

                    // The conversion below repeats readShopType's, so any change to the mapping
                    // has to be made in both places.
                    Object o = result.get();
                    String json = ((JSONObject) JSON.toJSON(o)).toJSONString();
                    JSONObject jsonObject1 = JSONObject.parseObject(json);
                    Set<Map.Entry<String, Object>> entrySet = jsonObject1.entrySet();

                    Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
                    while (iterator.hasNext()){
                      Map.Entry<String, Object> entry = iterator.next();
                      String key = entry.getKey();
                      String s = entry.getValue().toString();
                      BusinessType businessType = new BusinessType();
                      businessType.setKey(key);
                      businessType.setName(s);
                      list.add(businessType);
                    }
                    mView.readSuccess(list);
                  }
                })
    );
  }
}
