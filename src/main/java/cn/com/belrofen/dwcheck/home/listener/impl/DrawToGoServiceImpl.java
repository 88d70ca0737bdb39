/*
 * Sends the user to the lucky-draw web page, or to login first. showMedal checks the stored
 * Authorization token, then the stored shopId. Only when both are present does it open
 * WebViewActivity on a draw page URL built from the app_host preference.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;

import com.blankj.utilcode.util.StringUtils;

/**
 * 抽奖活动跳转
 */
public class DrawToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {


        // An empty or missing token routes to AccountLoginActivity instead. This method does not
        // open the draw page after login completes.
        String token = BaseApplication.getKV().decodeString("Authorization", "");
        if (TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, AccountLoginActivity.class));
        } else {
            String shopId = BaseApplication.getKV().getString("shopId", null);
            // When no shopId is stored, neither branch starts anything, so the tap has no visible
            // effect.
            if (!StringUtils.isEmpty(shopId)) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_type", 9);
                // The host comes from SharedPreferencesUtils with a fixed fallback, and the path
                // is appended directly, so the host must end with a slash. For example, a shopId
                // of 42 gives host + h5/drawLuckly/index.html?shopId=42.
                String url = SharedPreferencesUtils.getString("app_host", "https://thirdpay.shop.example/") + "h5/drawLuckly/index.html?shopId=" + shopId;
                intent.putExtra("html", url);
                intent.putExtra("title", "抽奖活动");
                context.startActivity(intent);
            }
        }
    }
}
