/*
 * Starts BlackCardActivity from the given context whenever this entry is chosen. The bean is never
 * read, so no extras are passed and a null bean is accepted.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.BlackCardActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class BlackVipToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        context.startActivity(new Intent(context, BlackCardActivity.class));
    }
}
