/*
 * Pairs a view callback with a presenter request for loading the promotion list. The presenter's
 * seckillPromotionList triggers the load, and its result is delivered through
 * resultSeckillPromotionList.
 */
package cn.com.belrofen.dwcheck.seckill.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;

public class SeckillActivityContract {

    public interface View<K> extends BaseView {

        void resultSeckillPromotionList(SeckillAcitvityBean seckillAcitvityBean);

    }

    public interface Presenter extends BasePresenter<View> {

        void seckillPromotionList();

    }


}
