/*
 * Pairs the anchor info screen's Presenter requests with View callbacks of the same names:
 * findLiveShowInfo turns an int liveShowId into a LiveBean, while the two attention calls take a
 * parameter Map and report back only a message String.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;

import java.util.Map;

public class AnchorInfoContract {

    public interface View<K> extends BaseView {

        void findLiveShowInfo(LiveBean liveBean);

        void userAttention(String msg);

        void userNoAttention(String msg);
    }

    public interface Presenter extends BasePresenter<AnchorInfoContract.View> {

        void findLiveShowInfo(final int liveShowId);

        void userAttention(final Map<String , Object> params);

        void userNoAttention(final Map<String , Object> params);

    }

}
