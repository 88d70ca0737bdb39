/*
 * Pairs a view interface and a presenter interface for a receipt list screen. The presenter takes
 * the requests, and the view receives each result through a callback named after the same
 * operation.
 */
package cn.com.belrofen.dwcheck.hemp.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptListBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

import java.util.Map;

public class HempIncludedContract {

    public interface View<K> extends BaseView {
        /**
         * 获取回执列表
         * @param body
         */
        void getReceiptListByshopId(ReceiptListBean body);
        /**
         * 获取事务信息
         * @param body
         */
        void findAffairsByShopId(AffairsBean body);
    }

    /**
     * The receipt list request takes string key/value parameters, while the affairs request takes
     * none.
     */
    public interface Presenter extends BasePresenter<HempIncludedContract.View> {
        /**
         * 获取回执列表
         * @param params
         */
        void getReceiptListByshopId(Map<String, String> params);
        /**
         * 获取事务信息
         */
        void findAffairsByShopId();
    }
}
