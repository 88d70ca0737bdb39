/*
 * Starts PageClassifactionActivity from the given context with no extras. The bean is unused, so
 * every entry routed here lands on the same classification screen.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;

/**
 * 首页分组导航跳转
 *
 */
public class GroupToGoServiceImpl implements IMedalService {
    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        context.startActivity(new Intent(context, PageClassifactionActivity.class));
    }
}
