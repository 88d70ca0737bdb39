/*
 * Defines the second recovery step. The presenter sets the new password through forgetPasswordOne,
 * which the view learns of through result(). queryShopByMobileList fetches the shops on a mobile
 * number and delivers them to resultQueryShop.
 */
package cn.com.belrofen.dwcheck.login.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.ForgetItemBean;

import java.util.List;
import java.util.Map;

/**
 * Setting the new password, and the shops registered under a mobile number.
 */
public class ForgetPasswordOneContract {

    public interface View<K> extends BaseView {
        /** 密码已修改 */
        void result();

        /**
         * The list holds ForgetItemBean rows, the type that ForgetListAdapter displays.
         */
        void resultQueryShop(List<ForgetItemBean> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void forgetPasswordOne(Map<String, String> map);

        void queryShopByMobileList(Map<String, String> map);
    }
}
