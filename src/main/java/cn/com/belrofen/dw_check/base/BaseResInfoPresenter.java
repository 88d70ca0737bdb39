/*
 * Loads a single resource through a stream supplied by subclasses and delivers it to the view,
 * checking every view call against detachment after the request started.
 */
package cn.com.belrofen.dw_check.base;

import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.RxUtils;

import io.reactivex.Flowable;

import java.util.Iterator;
import java.util.Map;

public abstract class BaseResInfoPresenter<T, K extends BaseResInfoView> extends BaseRxPresenter<K> {

    public void loadResInfo(final Map<String, String> params) {
        addSubscribe(getQueryResInfoFlow(params)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<T>>(mView) {
                    @Override
                    protected void onSuccess(Optional<T> data) {
                        // The observer keeps the view it was built with, so the presenter's own
                        // attachment has to be checked here.
                        if (checkNull()) return;
                        if (null == data.getIncludeNull()) {
                            // Lists the request parameters as key:value; pairs, so {id=5} gives
                            // "id:5;", and the null result is still passed on below.
                            String toastStr = "";
                            for (Iterator iterator = params.keySet().iterator(); iterator.hasNext(); ) {
                                String key = (String) iterator.next();
                                toastStr += key + ":" + params.get(key) + ";";
                            }
                            mView.showMessage(toastStr);
                        }
                        mView.loadResSuccess(data.getIncludeNull());
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (checkNull()) return;
                        mView.onLoadFailed();
                    }
                }));
    }

    protected abstract Flowable<ApiResponse<T>> getQueryResInfoFlow(Map<String, String> params);

}
