/*
 * Contract whose showMedal takes an Android Context and a JumpToBean and returns nothing.
 */
package cn.com.belrofen.dwcheck.home.listener.service;

import android.content.Context;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;

public interface IMedalService {
    void showMedal(Context context, JumpToBean bean);
}
