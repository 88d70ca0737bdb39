/*
 * Opens FullReductionActivity carrying only the bean's hasMedicalInsuranceCoverage value. No
 * FLAG_ACTIVITY_NEW_TASK is added, so the passed context is expected to be an Activity.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class ReduceToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, FullReductionActivity.class);
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
