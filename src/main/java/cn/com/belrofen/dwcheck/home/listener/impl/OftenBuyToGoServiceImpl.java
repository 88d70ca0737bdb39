/*
 * Opens OftenBuyActivity for a signed-in user, or AccountLoginActivity when the stored
 * Authorization token is empty. The bean is not read.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.oftenBuy.activity.OftenBuyActivity;

/**
 * 经常购买跳转
 */
public class OftenBuyToGoServiceImpl implements IMedalService {
    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {

        String token = BaseApplication.getKV().decodeString("Authorization", "");
        if (TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, AccountLoginActivity.class));
        } else {
            Intent intent = new Intent(context, OftenBuyActivity.class);
            // If OftenBuyActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
            // activities above it instead of stacking a second copy on top. setFlags replaces any
            // flags set earlier on this Intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}
