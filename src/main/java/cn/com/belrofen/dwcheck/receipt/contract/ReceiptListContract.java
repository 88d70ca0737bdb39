/*
 * Declares the two interfaces that link the receipt list screen and its presenter. Each of the
 * presenter's three requests (list, commit, file upload) ends in the matching View callback, which
 * receives the parsed result.
 */
package cn.com.belrofen.dwcheck.receipt.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ReceiptListContract {
    public interface View<K> extends BaseView {
        void resultList( List<ReceiptDataBean.ListDTO> list );

        void commitReceiptListResult( Object result );

        void upLoadResult( ImageResultBean url, File file );
    }

    public interface Presenter extends BasePresenter<ReceiptListContract.View> {
        /**
         * tabIndex picks the endpoint: 0 lists unfinished receipts, any other value lists finished
         * ones.
         */
        void receiptList( int tabIndex, Map<String, String> map );

        void commitReceiptList( Map<String, Object> map );

        void upLoadFile( File file );
    }
}
