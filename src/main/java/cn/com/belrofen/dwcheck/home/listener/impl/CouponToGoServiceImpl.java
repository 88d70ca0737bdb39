/*
 * Starts CouponRedemptionCentreActivity from the given context with no extras and no login check.
 * The bean parameter is not used, so any value, including null, is accepted.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class CouponToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        context.startActivity(new Intent(context, CouponRedemptionCentreActivity.class));
    }
}
