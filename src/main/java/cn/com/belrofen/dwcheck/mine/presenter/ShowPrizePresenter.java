/*
 * Fetches prize data for its view through DataManager.findMyDrawPrize. The request map is passed
 * on unchanged. The result goes through the RxUtils scheduler and result transformers. A loading
 * dialog opens when the subscription starts and is closed on each of the three outcomes: error,
 * failure and success. On success the unwrapped ShowPrizeBean is handed to the view.
 */
package cn.com.belrofen.dwcheck.mine.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.mine.bean.ShowPrizeBean;
import cn.com.belrofen.dwcheck.mine.contract.ShowPrizeContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ShowPrizePresenter extends BaseRxPresenter<ShowPrizeContract.View> implements ShowPrizeContract.Presenter {
    /**
     * Injected once through the constructor and read only by findMyDrawPrize.
     */
    private DataManager dataManager;

    /**
     * 注入 调用的方法构造!
     *
     * @param dataManager
     */
    @Inject
    public ShowPrizePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void findMyDrawPrize(Map<String,String> map) {
        addSubscribe(dataManager.findMyDrawPrize(map).compose(RxUtils.applyScheduler()).compose(RxUtils.handlerResult()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mView.showLoadingDialog("正在加载数据");
            }
        }).subscribeWith(new BaseObserver<Optional<ShowPrizeBean>>(mView) {
            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the dialog is closed.
                super.onError(e);
                mView.hideDialog();
            }

            @Override
            protected void onFailed() {
                // This path closes the dialog in the same way as the error path.
                super.onFailed();
                mView.hideDialog();
            }

            @Override
            protected void onSuccess(Optional<ShowPrizeBean> bean) {
                // The view receives the data before the dialog closes.
                mView.findMyDrawPrizere(bean.get());
                mView.hideDialog();

            }
        }));
    }
}
