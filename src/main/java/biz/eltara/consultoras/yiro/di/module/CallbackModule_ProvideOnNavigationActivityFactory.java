/*
 * Supplies OnNavigationActivity by delegating each get to CallbackModule.INSTANCE. With no state
 * to keep, create hands out the one InstanceHolder instance. No caching happens in this class, so
 * repeated gets repeat the module call.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.ui.OnNavigationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackModule_ProvideOnNavigationActivityFactory implements Factory<OnNavigationActivity> {
  @Override
  public OnNavigationActivity get() {
    return provideOnNavigationActivity();
  }

  public static CallbackModule_ProvideOnNavigationActivityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnNavigationActivity provideOnNavigationActivity() {
    // checkNotNullFromProvides throws when the module yields null, so the failure shows up at the
    // injection point.
    return Preconditions.checkNotNullFromProvides(CallbackModule.INSTANCE.provideOnNavigationActivity());
  }

  public static final class InstanceHolder {
    public static final CallbackModule_ProvideOnNavigationActivityFactory INSTANCE = new CallbackModule_ProvideOnNavigationActivityFactory();
  }
}
