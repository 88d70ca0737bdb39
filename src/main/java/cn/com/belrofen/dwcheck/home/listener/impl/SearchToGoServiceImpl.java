/*
 * Opens NewSearchActivity with the bean's link value as the key_words search text, plus its
 * insurance-coverage flag. The link value is not checked, so null or empty reaches the search
 * screen unchanged.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;

public class SearchToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra("key_words", jumpToBean.getLinkValue());
        intent.putExtra("hasMedicalInsuranceCoverage", jumpToBean.getHasMedicalInsuranceCoverage());
        context.startActivity(intent);
    }
}
