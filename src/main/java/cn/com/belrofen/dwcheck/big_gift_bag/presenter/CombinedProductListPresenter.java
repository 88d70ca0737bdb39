/*
 * Runs the product-list contract's two requests through the DataManager. Each builds a stream,
 * applies the RxUtils scheduler and result handler, opens a loading dialog on subscribe and is
 * registered with addSubscribe. Results go to mView. Errors go to BaseObserver, except add-to-cart
 * code 1042, which goes to addCartErr.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.presenter;

import cn.com.belrofen.dw_check.base.BaseObserver;
import cn.com.belrofen.dw_check.base.BaseRxPresenter;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.exception.ApiException;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.big_gift_bag.contract.CombinedProductListContract;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CombinedProductListPresenter extends BaseRxPresenter<CombinedProductListContract.View> implements CombinedProductListContract.Presenter{
    /**
     * Set once by the injected constructor and used by both requests.
     */
    private DataManager dataManager;

    @Inject
    public CombinedProductListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void findGoodsByPackageId(Map<String, String> map) {
        // The lookup goes through DataManager.findGoodsByGoodsId with the caller's map unchanged.
        // The dialog opens on subscription, and onSuccess closes it before handing over the
        // unwrapped bean.
        addSubscribe(dataManager.findGoodsByGoodsId(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(subscription -> mView.showLoadingDialog("正在加载数据"))
                .subscribeWith(new BaseObserver<Optional<CommentBean>>(mView) {
                    @Override
                    protected void onSuccess(Optional<CommentBean> optional) {
                        mView.hideDialog();
                        // An ApiException from get() is not caught here, unlike in addCart.
                        mView.findGoodsByPackageId(optional.get());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void addCart(Map<String, String> map) {
        addSubscribe(dataManager.addCart(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mView.showLoadingDialog("正在添加购物车");
                    }
                })
                .subscribeWith(new BaseObserver<Optional<ShoppingCartResultNew>>(mView) {
                    @Override
                    protected void onSuccess(Optional<ShoppingCartResultNew> t) {
                        mView.hideDialog();
                        // get() may throw ApiException. A null value and the caught empty or 205
                        // case lead to resultAddCart, and a non-null result goes to
                        // resultInputCart. Any other ApiException stops in the catch without a
                        // view callback, after hideDialog has run.
                        try {
                            if(t.get()!=null){
                                mView.resultInputCart(t.get());
                            }else{
                                mView.resultAddCart();
                            }
                        }catch (ApiException e){
                            // An empty result still counts as a successful add
                            if(e.getMessage().equals("数据为空") || e.getCode()==205){
                                mView.resultAddCart();
                            }
                        }
                    }
                    @Override
                    protected void onFailed() {
                        // BaseObserver's failure handling runs before the dialog opened in
                        // doOnSubscribe is closed.
                        super.onFailed();
                        mView.hideDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // No dialog is hidden before this branch; the single hideDialog at the end
                        // serves every path.
                        if (e instanceof ApiException) {
                            // Code 1042 is passed to the view instead of the default error handling
                            if (((ApiException) e).getCode() == 1042){
                                // For example, code 1042 sends its message to addCartErr without
                                // super.onError, while any other code, such as 205, takes
                                // BaseObserver's default handling.
                                mView.addCartErr(e.getMessage());
                            }else {
                                super.onError(e);
                            }
                        }else {
                            super.onError(e);
                        }
                        if (mView != null) {
                            mView.hideDialog();
                        }
                    }
                }));
    }

}
