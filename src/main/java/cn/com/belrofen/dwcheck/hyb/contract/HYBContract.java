/*
 * Pairs an HYB view, which receives each raw string response, with a presenter whose two
 * no-argument calls start the matching requests.
 */
package cn.com.belrofen.dwcheck.hyb.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

public class HYBContract {

    public interface View<K> extends BaseView {

        //请求成功
        void HYBDoctor(String response);

        void HYBActivity(String response);
    }

    public interface Presenter extends BasePresenter<View> {

        void HYBDoctor();

        void HYBActivity();
    }
}
