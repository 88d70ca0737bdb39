/*
 * Declares the after-sale application presenter and view. The same screen can apply for a refund
 * or update one, and both send a RefundRequestBean and receive a RefundShouhouBean. The presenter
 * also loads refund reasons, refund details and the return address, and it uploads files. Each
 * request has its own view callback.
 */
package cn.com.belrofen.dwcheck.after.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.upload.UploadCallbacks;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundReasonBean;
import cn.com.belrofen.dwcheck.after.bean.RefundRequestBean;
import cn.com.belrofen.dwcheck.after.bean.RefundShouhouBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 功    能：售后布局
 */
public class RetreatContract {

    public interface Presenter extends BasePresenter<View> {
        void findRefundReason(Map<String,Object> map);
        void applyRefund(RefundRequestBean req);
        void updateRefund(RefundRequestBean req);
        /**
         * The caller passes the token and an UploadCallbacks together with the file, and the
         * view's upLoadResult receives an ImageResultBean.
         */
        void upLoadFile(File file, String token, UploadCallbacks callbacks);
        void queryRefundDetailsById(Map<String,Object> map);
        void findRefundAddress();

    }

    // Create the View for the presenter
    public interface View<K> extends BaseView {


        void findRefundReason(List<RefundReasonBean> result);
        void resultApplyRefund(RefundShouhouBean result);
        void resultupdateRefund(RefundShouhouBean result);
        void upLoadResult(ImageResultBean result);
        void resultError(Throwable e);
        void queryRefundDetailsById(RefundDetailBean result);
        void resultFindRefundAddress(RefundAddressEntity result);//退货地址

    }
}
