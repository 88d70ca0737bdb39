/*
 * Either posts a tab event or opens a content page, depending on the bean. With no activity
 * content, it posts a GoToTabBean carrying the activity type on the default EventBus, and a
 * registered subscriber must act on it. Otherwise it opens MedicalNewActivity with the same keys
 * as the medical entry.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.MedicalNewActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.GoToTabBean;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class TabToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        // StringUtils.isEmpty treats both null and a zero-length string as empty. In the else
        // branch, activityContent rather than contentId fills the contentId extra, so an
        // activityContent of 17 is sent as contentId 17.
        if (StringUtils.isEmpty(jumpToBean.getActivityContent())){
            EventBus.getDefault().post(new GoToTabBean(jumpToBean.getActivityType()));
        }else{
            Intent intent = new Intent(context, MedicalNewActivity.class);
            intent.putExtra("contentId", jumpToBean.getActivityContent());
            intent.putExtra("titleName", jumpToBean.getTitle());
            intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
            context.startActivity(intent);
        }

    }
}
