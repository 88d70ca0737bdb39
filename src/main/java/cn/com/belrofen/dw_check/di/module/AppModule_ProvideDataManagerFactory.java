/*
 * Dagger Factory for the DataManager binding. get() takes an HttpHelper from its provider and
 * passes it to AppModule.provideDataManager, throwing a NullPointerException if that method
 * returns null.
 */
package cn.com.belrofen.dw_check.di.module;

import cn.com.belrofen.dw_check.model.DataManager;
import cn.com.belrofen.dw_check.model.network.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager>{


    private final AppModule module;
    private final Provider<HttpHelper> httpHelperProvider;

    public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider){
        this.module = module;
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public DataManager get() {
        // The factory keeps no instance, so each get() asks the provider again and runs the module
        // method again. Any single-instance behaviour has to come from outside this class.
        return provideDataManager(module, httpHelperProvider.get());
    }


    public static AppModule_ProvideDataManagerFactory create(AppModule module, Provider<HttpHelper> httpHelperProvider){
        return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
    }

    // Static entry point so the module method can run without a factory instance, with the same
    // null check as get().
    public static DataManager provideDataManager(AppModule module, HttpHelper httpHelper){
        return Preconditions.checkNotNullFromProvides(module.provideDataManager(httpHelper));
    }


}
