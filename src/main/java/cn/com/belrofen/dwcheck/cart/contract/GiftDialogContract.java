/*
 * Declares a view and presenter pair that adds no methods to BaseView and BasePresenter, so
 * implementers need only the base contract.
 */
package cn.com.belrofen.dwcheck.cart.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

public class GiftDialogContract {

    /**
     * 视图层
     */
    public interface View<K> extends BaseView {

    }

    /**
     * 数据层对应的presenter
     */
    public interface Presenter extends BasePresenter<GiftDialogContract.View> {

    }


}
