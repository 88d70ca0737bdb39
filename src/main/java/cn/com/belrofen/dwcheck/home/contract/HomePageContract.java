/*
 * Presenter and view pair for loading storeys, the contents of one storey, and a store
 * recommendation list, with Object-valued parameter maps and one shared error callback.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;

import java.util.List;
import java.util.Map;

public class HomePageContract {
    public interface Presenter extends BasePresenter<View> {
        void getStorey(Map<String, Object> params);

        /**
         * The extra string pairs with the type argument of the view's getStoreyInfo, so results
         * can be told apart by type.
         */
        void getStoreyInfo(Map<String, Object> params, String s);

        void storeRecommendList(String paths, Map<String, Object> params);
    }

    public interface View<K> extends BaseView {
        void getStorey(List<FloorNewBean> list);

        void getStoreyInfo(List<FloorInfoBean> res, String type);


        void storeRecommendList(CommentBean res);

        void onErr(String msg);
    }
}
