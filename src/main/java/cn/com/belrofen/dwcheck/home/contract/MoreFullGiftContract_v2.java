/*
 * Cut-down form of MoreFullGiftContract that holds just the parameterless gift promotion request
 * and its ReducePromotionList callback.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;

public class MoreFullGiftContract_v2 {
    public interface Presenter extends BasePresenter<View> {
        void giftPromotionList();
    }

    public interface View<K> extends BaseView {
        void giftPromotionList(ReducePromotionList res);
    }
}
