/*
 * Keeps the Activity passed at construction and supplies it as the Context qualified by
 * @ActivityContext, created once per @ActivityScope component.
 */
package cn.com.belrofen.dw_check.di.module;

import android.app.Activity;
import android.content.Context;

import cn.com.belrofen.dw_check.di.qualifier.ActivityContext;
import cn.com.belrofen.dw_check.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity){
        this.mActivity = activity;
    }

    @ActivityContext //提供Activity的Context
    @ActivityScope
    @Provides
    public Context provideActivity(){
        return mActivity;
    }
}
