/*
 * Declares the contract for a live list item view. findLmsLiveShowList pages shows with two extra
 * String filters, orderByBeginTime and approvalProgress, and findVideoUrl looks up a url by show
 * id. Only the url lookup has an Err callback.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;

import java.util.List;

public class LiveItemContract {
    public interface View<K> extends BaseView {
        void liveListData(List<LiveBean> liveList);
        void findVideoUrl(String url);
        void findVideoUrlErr(String msg);
    }

    public interface Presenter extends BasePresenter<LiveItemContract.View> {
        void findLmsLiveShowList(final int page, final int limit, final String orderByBeginTime, final String approvalProgress);
        void findVideoUrl(final int showId);
    }
}
