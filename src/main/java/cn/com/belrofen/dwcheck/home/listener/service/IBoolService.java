/*
 * Contract returning a BoolNameBean from showMedal; BoolMedicService implements it.
 */
package cn.com.belrofen.dwcheck.home.listener.service;

import cn.com.belrofen.dwcheck.home.listener.bean.BoolNameBean;

public interface IBoolService {
    BoolNameBean showMedal();
}
