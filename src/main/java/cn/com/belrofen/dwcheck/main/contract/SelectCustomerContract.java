/*
 * Contract for picking a customer: customerList(params) is answered by customerList(List) or the
 * no-argument customerList(). businessLoginCustomerAccount(params) is answered by
 * businessLoginCustomerAccount(LoginBean), with customerErr as a separate error callback.
 */
package cn.com.belrofen.dwcheck.main.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentShopListBean;

import java.util.List;
import java.util.Map;

public class SelectCustomerContract {


    public interface View<K> extends BaseView {

        void customerList(List<AgentShopListBean> shopListBean);
        void customerList();
        void businessLoginCustomerAccount(LoginBean bean);
        void customerErr();
    }

    public interface Presenter extends BasePresenter<View> {

        void customerList(Map<String, Object> params);
        void businessLoginCustomerAccount(Map<String, Object> params);

    }
}
