/*
 * Subclasses supply getPageTitle. initView does nothing here, and goBack just finishes the
 * activity.
 */
package cn.com.belrofen.dw_check.base.activity;

import cn.com.belrofen.dw_check.base.BaseRxPresenter;

/**
 *
 * desc   :  有返回键和标题的activity
 */

public abstract class BaseBackActivity<T extends BaseRxPresenter> extends BaseActivity<T> {

    protected abstract String getPageTitle();

    @Override
    protected void initView() {

    }

    protected void goBack() {
        finish();
    }
}
