/*
 * Pairs a presenter with a view for finding drugs. The presenter searches goods by name, submits a
 * find request and uploads a file. The view receives the matching goods, a bare confirmation of
 * the find request, and the upload result paired with its file.
 */
package cn.com.belrofen.dwcheck.drugs.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;

import java.io.File;
import java.util.Map;

public class DrugsContract {

    public interface Presenter extends BasePresenter<View> {

        void queryGoodsName(Map<String, String> packageQueryParam);
        void addGoodsFind(Map<String, Object> packageQueryParam);
        void upLoadFile( File file);

    }

    public interface View<K> extends BaseView {
        void resultqueryGoodsName(HomeClassifyGoods goodsBean);
        void resultAddGoodsFind();
        void upLoadResult(ImageResultBean imageResultBean, File file);
    }

}
