/*
 * Opens NewTrialHomeActivity when an Authorization token is stored and AccountLoginActivity when
 * it is empty. The token is read again on every call, so signing in or out takes effect on the
 * next tap with no cached state.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.newTrial.activity.NewTrialHomeActivity;

/**
 * 试用试用
 */
public class TrialToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        String token = BaseApplication.getKV().decodeString("Authorization", "");
        if (TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, AccountLoginActivity.class));
        } else {
            context.startActivity(new Intent(context, NewTrialHomeActivity.class));
        }
    }
}
