/*
 * Starts QuickActivity from the given context with no extras. The bean is never read, so the
 * chosen entry passes nothing on to the quick-buy screen.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.QuickActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class BuyFastServiceImpl implements IMedalService {
    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        context.startActivity(new Intent(context, QuickActivity.class));
    }
}
