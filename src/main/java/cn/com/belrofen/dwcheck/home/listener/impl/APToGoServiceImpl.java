/*
 * Opens MedicalNewActivity and passes the bean's content id, title and insurance-coverage flag
 * under the keys contentId, titleName and hasMedicalInsuranceCoverage. The receiving activity must
 * read the same key strings. The bean must be non-null.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.activity.MedicalNewActivity;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

public class APToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, MedicalNewActivity.class);
        intent.putExtra("contentId", jumpToBean.getContentId());
        intent.putExtra("titleName", jumpToBean.getTitle());
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
