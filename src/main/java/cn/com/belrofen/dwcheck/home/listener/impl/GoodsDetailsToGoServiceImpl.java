/*
 * Opens ProductDetailsNewActivity for one product. The bean's link value is reused as the goodsId
 * extra, and activityType is always the string NORMAL whatever the bean holds.
 */
package cn.com.belrofen.dwcheck.home.listener.impl;

import android.content.Context;
import android.content.Intent;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;

public class GoodsDetailsToGoServiceImpl implements IMedalService {

    @Override
    public void showMedal(Context context, JumpToBean jumpToBean) {
        Intent intent = new Intent(context, ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", jumpToBean.getLinkValue());
        intent.putExtra("activityType", "NORMAL");
        context.startActivity(intent);
    }
}
