/*
 * Declares one Presenter request, equipment, taking an Object-valued map, and a same-named View
 * callback whose id is typed Object, so receivers must cast it.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class ZXEContract {
    public interface Presenter extends BasePresenter<View> {
        void equipment(Map<String, Object> params);
    }

    public interface View<K> extends BaseView {
        /**
         * Takes the "id" of the request that succeeded.
         */
        void equipment(Object id);
    }

}
