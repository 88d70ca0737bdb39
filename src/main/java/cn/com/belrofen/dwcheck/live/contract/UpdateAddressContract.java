/*
 * Declares the contract for editing a draw winning record. findDrawWinningInfoById loads a
 * USDrawPrizeBean by its int id, and updateDrawWinningInfoById sends a parameter Map and reports
 * back through an empty callback.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;

import java.util.Map;

public class UpdateAddressContract {

    public interface View<K> extends BaseView {
        void findDrawWinningInfoById(USDrawPrizeBean drawPrizeBean);
        void updateDrawWinningInfoById();
    }

    public interface Presenter extends BasePresenter<UpdateAddressContract.View> {

        void findDrawWinningInfoById(final int liveDrawWinningInfoId);

        void updateDrawWinningInfoById(final Map<String , Object> params);

    }

}
