/*
 * Defines the root singleton graph built from AppModule and HttpModule and exposes three of its
 * objects, which are all that dependent components such as ActivityComponent can draw from it.
 */
package cn.com.belrofen.dw_check.di.component;

import android.content.Context;

import cn.com.belrofen.dw_check.di.module.AppModule;
import cn.com.belrofen.dw_check.di.module.HttpModule;
import cn.com.belrofen.dw_check.di.qualifier.ApplicationContext;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.model.network.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application注解器
 * 声明AppComponent为单例
 * 提供必须声明的注解器中类的注解函数，对于没有声明的，多个ActivityComponent共享的类的实例必须在此声明
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    /****************************暴露Application实例Start************************************/
    @ApplicationContext
    Context getContext();
    /*****************************暴露Application实例End*************************************/

    DataManager getDataManager();

    // In DaggerAppComponent this returns a newly constructed RetrofitHelper on every call, unlike
    // getDataManager, which returns one cached instance.
    RetrofitHelper retrofitHelper();

}
