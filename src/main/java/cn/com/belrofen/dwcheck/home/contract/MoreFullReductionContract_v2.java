/*
 * Pairs a presenter that asks for the reduce promotion list without arguments with a view that
 * receives the resulting ReducePromotionList through a method of the same name.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;

public class MoreFullReductionContract_v2 {

    public interface Presenter extends BasePresenter<MoreFullReductionContract_v2.View> {
        void reducePromotionList();
    }

    public interface View<K> extends BaseView {
        void reducePromotionList(ReducePromotionList data);
    }
}
