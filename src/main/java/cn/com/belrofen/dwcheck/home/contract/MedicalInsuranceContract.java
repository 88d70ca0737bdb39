/*
 * Pairs a presenter and a view for medical insurance goods. Only the search request and its result
 * and error callbacks must be implemented; every other method has an empty default body, so
 * implementers override just the pairs they use.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceBannerBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneExpendBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import java.util.List;
import java.util.Map;

public class MedicalInsuranceContract {

    public interface ResultModelView extends BaseView {
        void queryGoodsListForSearch(SearchGoodsV2 searHGoodsV2);
        /**
         * Takes a code and a message, unlike the int-status or message-only error forms in the
         * other contracts.
         */
        void onErr(String code, String msg);

        default void findMedicalInsuranceActivityListAndGoods(List<MedicalInsuranceZoneBean> res){};

        default void findPageMedicalInsuranceGoodsByActivityId(MedicalInsuranceZoneExpendBean res){};

        default void findMobileConfigList(List<MedicalInsuranceBannerBean> res){};

        default void resultAddReceiveNotify() {};
    }

    public interface RequestPresenter extends BasePresenter<ResultModelView> {
        void queryGoodsListForSearch(Map<String, String> params);

        /**
         * These default requests do nothing, so calling one on a presenter that does not override
         * it sends nothing, and no view callback follows.
         */
        default void findMedicalInsuranceActivityListAndGoods(Map<String, Object> params){};
        default void findPageMedicalInsuranceGoodsByActivityId(Map<String, Object> params){};
        default void findMobileConfigList(Map<String, Object> params){};
        default void addReceiveNotify(Map<String, String> params) {};
    }
}
