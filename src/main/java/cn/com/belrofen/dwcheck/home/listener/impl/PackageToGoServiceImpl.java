/*
 * Starts CombinationPackageActivity from the given context with no extras and no login check. The
 * bean is ignored, so any entry routed here opens the same package screen.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class PackageToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        context.startActivity(new Intent(context, CombinationPackageActivity.class));
    }
}
