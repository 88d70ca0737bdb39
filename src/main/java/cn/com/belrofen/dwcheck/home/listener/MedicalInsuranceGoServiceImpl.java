/*
 * Implements IMedalService so that a JumpToBean request opens MedicalInsuranceExpendActivity for
 * one storey. Of all the bean's fields, only storeyId is read; the context comes straight from the
 * caller.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.content.Context;

import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class MedicalInsuranceGoServiceImpl implements IMedalService {
    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        // getStoreyId has no default and returns null when it was never set; that value is passed
        // on unchanged.
        MedicalInsuranceExpendActivity.JumpTo(context,jumpToBean.getStoreyId());
    }
}
