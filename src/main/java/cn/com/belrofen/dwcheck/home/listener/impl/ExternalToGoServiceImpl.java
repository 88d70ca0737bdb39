/*
 * Opens a web address taken from the bean in WebViewActivity, passing the link value as the html
 * extra.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class ExternalToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        // A null or empty link value returns early, so no blank web view opens. Unlike the
        // lucky-draw entry, no title or web_type extra is set.
        if (TextUtils.isEmpty(jumpToBean.getLinkValue())) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("html", jumpToBean.getLinkValue());
        context.startActivity(intent);
    }
}
