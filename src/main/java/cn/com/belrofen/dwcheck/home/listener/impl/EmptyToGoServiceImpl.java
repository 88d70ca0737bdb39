/*
 * Handles entries that have no destination yet. showMedal ignores the bean, shows the toast text
 * 敬请期待 through ToastUtil.showS, and starts no activity.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;

import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

/**
 * 空的
 *
 */
public class EmptyToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        ToastUtil.showS(context, "敬请期待");
    }
}
