/*
 * Pairs the view and presenter interfaces of the license step. In LicensePresenter each request
 * ends on one callback: queryLicenses on readSuccess, send on resultSuccess, queryOssKey on
 * resultOssKey, and upLoadFile on upLoadResult with the server's image result.
 */
package cn.com.belrofen.dwcheck.register.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dwcheck.register.bean.LicenseVo;

import java.io.File;

public class LicenseContract {

  public interface View<K> extends BaseView{

    void resultSuccess();

    void readSuccess(LicenseVo licenseVo);

    void resultOssKey(OssBean ossBean);

    void upLoadResult(ImageResultBean ossBean);
  }

  public interface Presenter extends BasePresenter<LicenseContract.View>{

    void queryLicenses();

    void send(String userType);

    void queryOssKey();

    void upLoadFile(File file);

  }

}
