package cn.com.belrofen.dwcheck.login.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

/**
 * Picking one of the shops a code login returned.
 */
public class ChoiceAccountContract {

    public interface View<K> extends BaseView {
        /** The chosen shop's token is stored. */
        void resultQueryLoginCheckedShop();
    }

    public interface Presenter extends BasePresenter<View> {
        void queryLoginCheckedShop(Map<String, String> map);
    }
}
