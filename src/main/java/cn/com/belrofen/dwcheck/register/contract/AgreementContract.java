/*
 * Pairs a view and a presenter interface for agreement queries. Each presenter method takes its
 * request fields as a string map, and its result comes back through one view callback; the list
 * query carries its AgreementResult items.
 */
package cn.com.belrofen.dwcheck.register.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.AgreementResult;

import java.util.List;
import java.util.Map;

public class AgreementContract {

  public interface View<K> extends BaseView{

    void resultQueryTreatyById();

    void resultQueryTreatyList(List<AgreementResult> treatyList);

  }


  public interface Presenter extends BasePresenter<AgreementContract.View>{

    /**
     * 按ID查询协议
     */
    void queryTreatyById(Map<String, String> params);

    /**
     * 查询协议列表
     */
    void queryTreatyList(Map<String, String> params);

  }

}
