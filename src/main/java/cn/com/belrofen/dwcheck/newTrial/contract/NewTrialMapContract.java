/*
 * Pairs the map screen's view callbacks with its two presenter requests: loading shop coordinates,
 * answered with a NewTrialMapBean or an error text, and saving coordinates, answered with a
 * success or error text.
 */
package cn.com.belrofen.dwcheck.newTrial.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.newTrial.bean.NewTrialMapBean;

import java.util.Map;

public class NewTrialMapContract {

    public interface View<K> extends BaseView {

        /**
         * 地图初始化时判断注册地址
         */
         void findShopCoordinates(NewTrialMapBean message);
         void findShopCoordinatesErr(String message);
        /**
         * Receives a fixed text on success, not the saved data, so the view has to keep its own
         * copy of what it sent.
         */
        void saveShopCoordinates(String message);
        void saveShopCoordinatesErr(String message);

    }

        public interface Presenter extends BasePresenter<NewTrialMapContract.View>{
        /**
         * 地图初始化时判断注册地址
         * @param map
         */
        void findShopCoordinates(Map<String,Object> map);

        /**
         * 地图初始化时已经添加标记点
         * @param map
         */
        void saveShopCoordinates(Map<String,Object> map);
    }
}
