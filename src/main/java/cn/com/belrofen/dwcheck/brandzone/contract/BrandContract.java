/*
 * Declares the presenter and view interfaces for the brand screens. The presenter takes
 * brand-list, brand-goods and restock-reminder requests, with parameters passed as a type or brand
 * id and a string map. The view receives each result through a matching callback, and the
 * presenter is typed against that View through BasePresenter.
 */
package cn.com.belrofen.dwcheck.brandzone.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.CommentZoneBean;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;

import java.util.List;
import java.util.Map;

public class BrandContract {

    /**
     * Every request method returns void, so a caller gets results only through the View callbacks.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取品牌列表
         *
         * @param map
         */
        void findUpBrandList(String type,Map<String, String> map);

        /**
         * 获取品牌列表-全部
         *
         */
        void findUpBrandListAll(String type);

        /**
         * 品牌区接口
         *
         * @param map
         */
        void findUpBrandGoodsByBrandId(String  brandId,Map<String, String> map);
        /**
         * 新增提醒备货
         *
         */
        void addReceiveNotify(Map<String, String> map);

    }

    /**
     * findUpBrandGoodsByBrandId is declared on both interfaces: on Presenter it takes a brand id
     * and a map, and here it receives a CommentBean. Zone results come instead through
     * findUpBrandZoneGoodsByBrandId with a CommentZoneBean. resultAddReceiveNotify carries no
     * payload.
     */
    public interface View<K> extends BaseView {

        /**
         * 获取品牌列表成功
         *
         */
        void findUpBrandListSuccee(List<BrandModeBean> brandModeBeans);

        /**
         * 获取品牌列表成功-全部
         *
         */
        void findUpBrandListAllSuccee(List<BrandModeBean> brandModeBeans);

        /**
         * 获取品牌详情成功 -首页
         *
         */
        void findUpBrandGoodsByBrandId(CommentBean basicEntity);

        /**
         * 获取品牌详情成功-品牌区
         *
         */
        void findUpBrandZoneGoodsByBrandId(CommentZoneBean basicEntity);

        /**
         * 新增提醒备货成功
         *
         */
        void resultAddReceiveNotify();
    }


}
