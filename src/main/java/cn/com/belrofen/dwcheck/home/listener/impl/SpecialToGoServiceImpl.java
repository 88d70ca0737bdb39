package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

import java.io.Serializable;

public class SpecialToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, TodaySpecialActivity.class);
        intent.putExtra("storeyId", jumpToBean.getStoreyId());
        // getTypes (the bargain floor's classify names) is cast to Serializable to pick this
        // putExtra overload. A non-Serializable value throws ClassCastException here; null passes
        // through.
        intent.putExtra("tabType", (Serializable) jumpToBean.getTypes());
        intent.putExtra("pageType", jumpToBean.getmPageType() );
        intent.putExtra("titleName", jumpToBean.getTitle());
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
