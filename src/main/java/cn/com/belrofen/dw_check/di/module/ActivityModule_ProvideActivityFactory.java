/*
 * Dagger factory that supplies the activity Context. Each get() goes through the static
 * provideActivity below, which calls ActivityModule.provideActivity again; this factory keeps no
 * result of its own.
 */
package cn.com.belrofen.dw_check.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity Context by calling ActivityModule.provideActivity on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  // Both get() and direct callers use this helper. checkNotNullFromProvides throws a
  // NullPointerException when the module returns null, so null never reaches an injected field.
  public static Context provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
