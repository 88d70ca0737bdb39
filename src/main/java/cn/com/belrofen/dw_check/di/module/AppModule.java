/*
 * Supplies application-wide singletons: the application as the @ApplicationContext Context, and a
 * DataManager built over an HttpHelper. Dagger resolves the chain RetrofitHelper, then HttpHelper,
 * then DataManager, creating each once per singleton component.
 */
package cn.com.belrofen.dw_check.di.module;

import android.content.Context;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.di.qualifier.ApplicationContext;
import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.model.network.HttpHelper;
import cn.com.belrofen.dw_check.model.network.RetrofitHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides @Singleton @ApplicationContext
    Context provideApplicationContext(){
        return application;
    }

    /*
    * provide 返回 DataManager
    * */
    @Provides @Singleton
    DataManager provideDataManager(HttpHelper httpHelper){
        // The HttpHelper argument comes from provideHttpHelper below, so the DataManager always
        // wraps the RetrofitHelper instance.
        return new DataManager(httpHelper);
    }

    //相应的provide 需要返回 DataManager 传入的参数
    @Provides @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper){
        // Binds the HttpHelper type to the RetrofitHelper instance, so consumers depend only on
        // HttpHelper.
        return retrofitHelper;
    }

}
