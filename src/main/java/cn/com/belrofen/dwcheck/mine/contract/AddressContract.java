/*
 * Declares an address query and a default-address request on the Presenter; every Presenter method
 * returns void, and the View declares callbacks taking an AddressResult list and a String.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.AddressResult;

import java.util.List;
import java.util.Map;

public class AddressContract {
    public interface View<K> extends BaseView {
        void resultQueryAcceptAddress(List<AddressResult> list);

        /**
         * Shares its name with the Presenter method below but takes a String result instead of the
         * request map.
         */
        void defaultAddress(String result);
    }

    public interface Presenter extends BasePresenter<View> {
        void queryAcceptAddress();

        /**
         * 设置默认地址接口
         * @param params
         */
        void defaultAddress(Map<String, Object> params);
    }
}
