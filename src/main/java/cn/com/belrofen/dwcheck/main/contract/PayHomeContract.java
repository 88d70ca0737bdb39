/*
 * Single-request contract: Presenter.pay takes order parameters and an ordertype. View.paySucces
 * receives a PayBean plus an ordertype string.
 */
package cn.com.belrofen.dwcheck.main.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.main.bean.PayBean;

import java.util.Map;

public class PayHomeContract {


    public interface View<K> extends BaseView {

        void paySucces(PayBean homeBean, String ordertype);
    }

    public interface Presenter extends BasePresenter<View> {

        void pay(Map<String, String> params, String ordertype);

    }
}
