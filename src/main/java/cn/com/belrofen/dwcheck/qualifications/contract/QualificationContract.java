/*
 * Declares the callbacks shared by a qualifications screen and its presenter. The presenter
 * declares requests such as fetching a paper file, checking license expiry, querying an OSS key,
 * uploading a file and searching types. The view declares the methods that take their results,
 * such as resultFile, resultOssKey and upLoadResult. Neither interface holds state or fixes a call
 * order.
 */
package cn.com.belrofen.dwcheck.qualifications.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.bean.vo.QualificationsPaper;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.register.bean.childBean;

import java.io.File;
import java.util.Map;

public class QualificationContract {

    public interface View<K> extends BaseView {
        void resultFile(QualificationsPaper paper);

        void isExpireLicense(Boolean expire);

        void resultOssKey(OssBean ossKeyResponse);

        void setData();

        void upLoadResult(ImageResultBean imageResultBean);

        void resultSearchType(childBean childBean);

        void resultSearchTypeNew(LicenseBean datas);
    }

    /**
     * The presenter binds to the raw View type, so the view's K parameter is left open here.
     */
    public interface Presenter extends BasePresenter<QualificationContract.View> {
        void getFile(Map<String, String> map);

        void isExpireLicense();

        void queryOssKey();

        void upLoadFile(File uploadFile);

        void upload(String url);

        void searchType();
        void searchTypeNew();
    }

}
