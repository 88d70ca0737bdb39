/*
 * Dagger factory for the Activity that FragmentModule reads from its Fragment. Each get() calls
 * FragmentModule.provideActivity through the static helper below, so the fragment is asked again
 * on every call.
 */
package cn.com.belrofen.dw_check.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the fragment's Activity by calling FragmentModule.provideActivity on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  // Fragment.getActivity() returns null while the fragment is detached. In that case
  // checkNotNullFromProvides throws a NullPointerException instead of injecting null.
  public static Activity provideActivity(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
