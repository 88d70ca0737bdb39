/*
 * Opens ReclassifyActivity with the bean's content id and title under contentId and titleName, the
 * same keys the medical entry uses. It leaves out the insurance-coverage flag that many entries
 * here forward.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.ReclassifyActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class ReclassifyGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, ReclassifyActivity.class);
        intent.putExtra("contentId", jumpToBean.getContentId());
        intent.putExtra("titleName", jumpToBean.getTitle());
        context.startActivity(intent);
    }
}
