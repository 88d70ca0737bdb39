/*
 * Pairs the view and presenter for a scan request: the presenter sends a parameter map, and the
 * view receives either the resulting QRCodeBean through scan or a bare scanEr notice on failure.
 */
package cn.com.belrofen.dwcheck.feature.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.feature.bean.QRCodeBean;

import java.util.Map;

public class ScanerCodeContract {
    public interface View<K> extends BaseView {

        void scan(QRCodeBean qrCodeBean);
        void scanEr();
    }
    public interface Presenter extends BasePresenter<View> {
        void scan(Map<String, Object> params);
    }
}
