/*
 * Declares the contract for the lottery winners list: findWinningShopList takes a parameter Map
 * and answers with a page of USDrawPrizeBean records, with no error callback.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;

import java.util.Map;

public class ShowLotteryContract {
    public interface View<K> extends BaseView {
        void findWinningShopList(BasePageEntity<USDrawPrizeBean> bean);
    }
    public interface Presenter extends BasePresenter<View> {
        void findWinningShopList(final Map<String , Object> params);
    }
}
