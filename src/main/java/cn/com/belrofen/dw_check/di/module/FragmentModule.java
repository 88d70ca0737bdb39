package cn.com.belrofen.dw_check.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.com.belrofen.dw_check.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Holds the Fragment passed in and provides the Activity it is attached to.
 */
@dagger.Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
