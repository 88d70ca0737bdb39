/*
 * Screen backed by the activity_seckill_today layout, with an empty title and no presenter, view
 * setup or data loading.
 */
package cn.com.belrofen.dwcheck.seckill.avtivity;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;

public class SeckillTodayActivity extends BaseActivity {

    @Override
    public String getTitleName() {
        // The empty string gives BaseActivity a blank title.
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill_today;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
