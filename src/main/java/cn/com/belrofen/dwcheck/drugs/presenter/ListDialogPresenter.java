/*
 * Backs a list dialog that looks up goods by name and adds items to the shopping cart. Both
 * methods call the DataManager and run the stream through the shared scheduler and result
 * transforms. Each shows a loading dialog on subscribe, closes it on every end path, and registers
 * the subscription with addSubscribe. addCart adds its own routing. One API error code becomes a
 * message for the view instead of the base error handling. An empty-data outcome on success
 * reaches the view as a null cart result.
 */
package cn.com.belrofen.dwcheck.drugs.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.drugs.contract.ListDialogContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class ListDialogPresenter extends BaseRxPresenter<ListDialogContract.View>
        implements ListDialogContract.Presenter {
    private DataManager dataManager;
    @Inject
    public ListDialogPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryGoodsName(Map<String,String> map) {
        // Follows the same lookup flow as DrugsPresenter.queryGoodsName, but keeps a loading
        // dialog up while the request runs.
        addSubscribe(dataManager.queryGoodsName(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在加载数据");
                    }
                }).subscribeWith(new BaseObserver<Optional<HomeClassifyGoods>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideDialog();
                    }
                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.hideDialog();

                    }

                    @Override
                    protected void onSuccess(Optional<HomeClassifyGoods> result) {
                        mView.hideDialog();
                        mView.resultqueryGoodsName(result.get());
                    }
                })
        );
    }

    @Override
    public void addCart(Map<String, String> map) {
        // Posts the string map to the cart call; the dialog text differs from the lookup's so the
        // user can tell which request is running.
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                }).subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // Code 1042 goes to addCartErr with its message in place of the default
                        // error handling. Other ApiException codes go to super.onError. Any other
                        // Throwable also goes to super.onError.
                        if (t instanceof ApiException){
                            // Example: an ApiException with code 1042 skips super.onError and
                            // reaches the view as addCartErr(message). Code 205 arriving here
                            // would go through super.onError like any other code.
                            if (((ApiException) t).getCode()!=1042){
                                super.onError(t);
                            }else {
                                mView.addCartErr(t.getMessage());
                            }
                        }else {
                            super.onError(t);
                        }
                        // Runs after whichever branch above was taken, so the dialog closes on
                        // every error path; the check covers a view detached before the error
                        // arrived.
                        if (mView!=null){
                            mView.hideDialog();

                        }

                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        if (mView!=null){
                            mView.hideDialog();

                        }
                    }


                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> result) {
                        // The dialog closes before the result is unwrapped, so it is already gone
                        // if get throws below.
                        mView.hideDialog();
                        try {

                            // Both branches call resultAddCart, so a null payload reaches the view
                            // the same way as the empty-data case in the catch.
                            if (result.get()!=null){
                                mView.resultAddCart(result.get());
                            }else {
                                mView.resultAddCart(null);
                            }
                        } catch (ApiException e) {
                            if (e.getMessage().equals("数据为空")||e.getCode()==205){
                                mView.resultAddCart(null);
                            }
                        }

                    }
                })
        );
    }


}
