/*
 * Declares one Presenter request, findMyDrawPrize, taking a String-to-String map, and one View
 * callback, findMyDrawPrizere, receiving a ShowPrizeBean.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.mine.bean.ShowPrizeBean;

import java.util.Map;

public class ShowPrizeContract {
    public interface Presenter extends BasePresenter<View> {
        void findMyDrawPrize(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void findMyDrawPrizere(ShowPrizeBean data);
    }
}
