/*
 * Declares presenter requests for account periods, a paged repayment-record list and the repayment
 * breakdown of one record, each answered by a view callback of the same name. The record list
 * arrives one page at a time inside a BasePageEntity, while the breakdown arrives as a plain list
 * of RepaymentDetailDetail.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;

import java.util.List;
import java.util.Map;

public class RepaymentContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 账期
         */
        void infoIncAccountPeriod(Map<String, String> map);

        /**
         * 还款记录列表
         *
         * @param map
         */
        void queryAccountRepaymentList(Map<String, Object> map);

        /**
         * 详情，查看还款明细
         *
         * @param map
         */
        void seeAccountPeriodRepaymentRecordItem(Map<String, Object> map);
    }

    public interface View<K> extends BaseView {
        /**
         * 账期
         */
        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);

        /**
         * 还款记录列表
         */
        void queryAccountRepaymentList(BasePageEntity<RepaymentDetailBean> repaymentDetailBeanBasePageEntity);

        /**
         * 详情，查看还款明细
         */
        void seeAccountPeriodRepaymentRecordItem(List<RepaymentDetailDetail> repaymentDetailDetails);

    }
}
