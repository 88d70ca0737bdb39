/*
 * Declares the contract for the live show list screen. findLmsLiveShowList pages by an int page
 * and limit into a List of LiveBean, alongside lookups for a show's status, the live config, a
 * video url and the cart count.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfigBean;

import java.util.List;

public class LiveContract {
    public interface View<K> extends BaseView {
        void liveListData(List<LiveBean> liveList);
        void liveListDataErr(String msg);
        void findLiveShowStatus(String status);
        /**
         * findLiveShowStatusErr takes no message, unlike the other Err callbacks in this View.
         */
        void findLiveShowStatusErr();
        void findConfig(LiveConfigBean configBean);
        void findConfigErr(String msg);
        void findVideoUrl(String url);
        void findVideoUrlErr(String msg);
        void resultQueryCartCount(int number);
    }

    public interface Presenter extends BasePresenter<LiveContract.View> {
        void findLmsLiveShowList(final int page,final int limit);
        void findLiveShowStatus(final int liveShowId);
        void findConfig();
        void findVideoUrl(final int id);
        void queryCartCount();
    }
}
