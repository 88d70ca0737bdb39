package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;

import java.util.List;
import java.util.Map;

/**
 * 切换账号
 */
public class SwitchAccountContract {
    /**
     * Declares a parameterless shop-list query and a shop-switch request that takes a String map.
     */
    public interface Presenter extends BasePresenter<View> {
        void queryShopList();

        void changeShopLogin(Map<String, String> params);
    }

    /**
     * Besides the AccountResult list and the LoginBean returned from a switch, the View declares
     * two callbacks that take only a String message.
     */
    public interface View<K> extends BaseView {
        void resultQueryShopList(List<AccountResult> list);

        void resultChangeShopLogin(LoginBean loginResult);

        /**
         * AddressNotSelected and notVr receive only a String, so any detail must be carried in
         * that text.
         */
        void AddressNotSelected(String msg);

        void notVr(String msg);
    }
}
