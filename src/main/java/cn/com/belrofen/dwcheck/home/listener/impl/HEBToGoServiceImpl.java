/*
 * Opens HYBWebViewActivity with key_words set to the fixed value activity, but only for a
 * signed-in user. Without a stored token, the user is sent to AccountLoginActivity instead.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.hyb.activity.HYBWebViewActivity;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;

public class HEBToGoServiceImpl implements IMedalService {
    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {

        // The Authorization value defaults to an empty string, so a missing key and a blank token
        // both take the login branch.
        String token = BaseApplication.getKV().decodeString("Authorization", "");
        if (TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, AccountLoginActivity.class));
        } else {
            Intent intent = new Intent(context, HYBWebViewActivity.class);
            intent.putExtra("key_words", "activity");
            context.startActivity(intent);
        }
    }
}
