/*
 * Opens SeckillActivity with the bean's tab types, page type, storey id and insurance-coverage
 * flag as extras. This hands the chosen entry's context on to the flash-sale screen.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;

import java.io.Serializable;

/**
 * 秒杀相关跳转
 */
public class KillToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, SeckillActivity.class);
        // getKillTypes is cast to Serializable to select that putExtra overload. A value that does
        // not implement Serializable throws ClassCastException here, while null passes through.
        intent.putExtra("tabType", (Serializable) jumpToBean.getKillTypes());
        intent.putExtra("pageType", jumpToBean.getmPageType() );
        intent.putExtra("storeyId", jumpToBean.getStoreyId());
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
