/*
 * Contract returning a ValueBean from showMedal; MedicineService implements it.
 */
package cn.com.belrofen.dwcheck.home.listener.service;

import cn.com.belrofen.dwcheck.home.listener.bean.ValueBean;

public interface IKillService {
    ValueBean showMedal();
}
