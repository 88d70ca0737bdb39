/*
 * Declares the view and presenter halves of the invoice application flow. Each presenter request
 * has a matching view callback: queryInvoice pairs with resultQueryInvoice, addInvoice with
 * resultAddInvoice, queryInvoiceByName with resultQueryInvoiceByName, upLoadFile with
 * upLoadResult, and findShopRankInfoByShopId with resultShopRankInfoByShopId.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;
import cn.com.belrofen.dwcheck.invoice.bean.ShopRankBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public class InvoiceContract {
    public interface View<K> extends BaseView {
        /*查询发票信息*/
        void resultQueryInvoice(InvoiceResult result);

        /*添加发票*/
        void resultAddInvoice();

        /*根据申请人抬头查询历史单*/
        void resultQueryInvoiceByName(List<InvoiceCompanyBean> result);

        /**
         * Receives the result of upLoadFile.
         */
        void upLoadResult(ImageResultBean bean);

        // 根据机构id查询机构信息
        void resultShopRankInfoByShopId(ShopRankBean shopRankBean);
    }

    public interface Presenter extends BasePresenter<View> {

        //查询发票
        void queryInvoice();

        //添加发票
        void addInvoice(Map<String, String> params);

        //根据申请人抬头查询历史单
        void queryInvoiceByName(Map<String, String> params);

        /**
         * Takes the file itself rather than a parameter map.
         */
        void upLoadFile(File file);


        /**
         * 根据机构表的ShopId查询机构信息
         */
        void findShopRankInfoByShopId(Map<String, Object> params);

    }
}
