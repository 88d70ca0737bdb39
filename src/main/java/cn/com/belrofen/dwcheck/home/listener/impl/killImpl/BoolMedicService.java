/*
 * Stores a Boolean flag and an event name in a BoolNameBean built once in the constructor, and
 * showMedal returns that same bean on every call.
 */
package cn.com.belrofen.dwcheck.home.listener.impl.killImpl;

import cn.com.belrofen.dwcheck.home.listener.bean.BoolNameBean;
import cn.com.belrofen.dwcheck.home.listener.service.IBoolService;

public class BoolMedicService implements IBoolService {

    BoolNameBean valueBean;

    public BoolMedicService(Boolean mBool, String mEventName) {
        valueBean = new BoolNameBean();
        valueBean.setmBool(mBool);
        valueBean.setmEventName(mEventName);
    }

    @Override
    public BoolNameBean showMedal() {
        return valueBean;
    }
}
