/*
 * Implements showMedal as a no-op. Neither the context nor the bean is read, so choosing this
 * entry starts no screen and shows nothing.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class ButtonGoServiceImpl implements IMedalService {
    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {

    }
}
