/*
 * Pairs a presenter that requests a page of repayment records from a map of request fields with a
 * view that receives that page as a BasePageEntity of RepaymentDetailBean; RepaymentListFragment
 * fills the map with pageSize, pageNum and month.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;

import java.util.Map;

public class RepayListContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 还款记录列表
         *
         * @param map
         */
        void queryAccountRepaymentList(Map<String, Object> map);
    }

    public interface View<K> extends BaseView {


        void queryAccountRepaymentList(BasePageEntity<RepaymentDetailBean> repaymentDetailBeanBasePageEntity);
    }
}
