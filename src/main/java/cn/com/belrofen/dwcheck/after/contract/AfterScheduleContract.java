/*
 * Declares the refund progress presenter and view. Five of the six presenter requests take their
 * parameters as a map, and findRefundAddress takes none. Each request is answered by a view
 * callback of the same name or with a result prefix.
 */
package cn.com.belrofen.dwcheck.after.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.after.bean.RefundProgressBean;

import java.util.List;
import java.util.Map;

public class AfterScheduleContract {

    public interface Presenter extends BasePresenter<View> {
        void queryRefundDetailsById(Map<String,Object> map);
        void processingProgress(Map<String,String> map);
        void refundCancel(Map<String,String> map);
        void fillInLogisticsInformation(Map<String,Object> map);
        void findRefundAddress();
        void findByOrderId(Map<String,String> map);//---根据订单id查询订单商品列表信息---

    }

    // Create the View for the presenter
    public interface View<K> extends BaseView {

        void queryRefundDetailsById(RefundDetailBean result);
        void processingProgress(RefundProgressBean result);
        /**
         * These two callbacks carry no data, so a view that needs the refund's new state has to
         * request it again, for example through queryRefundDetailsById.
         */
        void resultRefundCancel();
        void fillInLogisticsInformation();
        void resultFindRefundAddress(RefundAddressEntity result);//退货地址
        void resultFindByOrderId(List<RefundGoodsListBean> result);//---根据订单id查询订单商品列表信息---

    }
}
