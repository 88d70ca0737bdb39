/*
 * Pairs a presenter that requests pending-repayment order details from a map of request fields
 * with a view that receives them as a DealersOderDetailBean.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOderDetailBean;

import java.util.Map;

public class DealersOrderDetailContract {
    public interface Presenter extends BasePresenter<View> {

        void futureBackOrderDetails(Map<String, Object> map);

    }

    public interface View<K> extends BaseView {
        void futureBackOrderDetails(DealersOderDetailBean dealersOderDetailBean);
    }
}
