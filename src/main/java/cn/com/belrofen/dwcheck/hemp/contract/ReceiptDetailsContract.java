/*
 * Pairs a view interface and a presenter interface for a receipt details screen. The presenter can
 * load a receipt by order id, save changes, fetch an OSS key and upload a file. The view receives
 * each result through a matching callback.
 */
package cn.com.belrofen.dwcheck.hemp.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptInfoBean;

import java.io.File;
import java.util.Map;

public class ReceiptDetailsContract {

    /**
     * Result side: ReceiptDetailsPresenter calls each of these after the matching request
     * succeeds. updateOrderReceipt carries no data, so the view learns only that the save went
     * through.
     */
    public interface View<K> extends BaseView {
        /**
         * 根据订单ID获取回执详情
         * @param body
         */
        void getSpecialReceiptByOrderId(ReceiptInfoBean body);

        /**
         * 更新回执信息
         */
        void updateOrderReceipt();
        /**
         * 获取ak
         */
        void resultOssKey(OssBean body);
        /**
         * 上传结果
         */
        void upLoadResult(ImageResultBean body);
    }

    /**
     * Request side: updateOrderReceipt accepts Object values, so its map can mix types, while the
     * lookup by order id accepts only strings.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * 根据订单ID获取回执详情
         * @param params
         */
        void getSpecialReceiptByOrderId(Map<String, String> params);

        /**
         * 更新回执信息
         * @param params
         */
        void updateOrderReceipt(Map<String, Object> params);
        /**
         * 获取ak
         */
        void queryOssKey();
        /**
         * 上传文件
         */
        void upLoadFile(File file);
    }
}
