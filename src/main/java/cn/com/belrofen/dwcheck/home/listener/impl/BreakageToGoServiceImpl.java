/*
 * Opens DiscountPrefectureActivity with the bean's hasMedicalInsuranceCoverage value as its only
 * extra. The brand, exchange, gift and reduction entries in this package use the same single-extra
 * pattern.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.discount.activity.DiscountPrefectureActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class BreakageToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, DiscountPrefectureActivity.class);
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
