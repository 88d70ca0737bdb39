/*
 * Pairs a view callback that receives flash-sale purchase records with a presenter request that
 * asks for them using string key-value parameters. KillRecordPresenter implements the presenter
 * side.
 */
package cn.com.belrofen.dwcheck.productdetail.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;

import java.util.List;
import java.util.Map;

public class KillRecordContract {
    public interface View<K> extends BaseView {
        //秒杀购买记录
        void findSeckillUserInfo(List<RecordBean> resultQueryRecommendList);

    }
    public interface Presenter extends BasePresenter<View> {
        //秒杀购买记录
        void findSeckillUserInfo(Map<String, String> params);

    }
}
