/*
 * Opens GiftExchangeActivity and carries over only hasMedicalInsuranceCoverage from the bean. The
 * getter's return type picks the putExtra overload, so it also decides how the receiver must read
 * the value.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class GiftExchangeToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {

        Intent intent = new Intent(context, GiftExchangeActivity.class);
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
