/*
 * Declares the contract for the win record screen. It covers a paged list of winning
 * USDrawPrizeBean records, a single record by id, the show info and video url by int id, and
 * ackExchangeDrawGoods, which reports back with no data. Only findVideoUrl has an Err callback.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;

import java.util.Map;

public class WinRecordContract {


    public interface View<K> extends BaseView {

        void findWinningShopList(BasePageEntity<USDrawPrizeBean> bean);
        void findLiveShowInfo(LiveBean bean);
        void findVideoUrl(String url);
        void findVideoUrlErr(String msg);
        void findDrawWinningInfoById(USDrawPrizeBean bean);
        void ackExchangeDrawGoods();
    }

    public interface Presenter extends BasePresenter<View> {

        void findWinningShopList(final Map<String , Object> params);
        void findLiveShowInfo(final int id);
        void findVideoUrl(final int id);
        void findDrawWinningInfoById(final int id);
        void ackExchangeDrawGoods(final int id);

    }

}
