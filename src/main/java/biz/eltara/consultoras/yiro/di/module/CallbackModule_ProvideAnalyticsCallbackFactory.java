/*
 * Supplies OnAnalyticsCallback by delegating to the shared CallbackModule.INSTANCE. The factory
 * holds no state, so one instance kept in InstanceHolder serves every create call.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.OnAnalyticsCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackModule_ProvideAnalyticsCallbackFactory implements Factory<OnAnalyticsCallback> {
  @Override
  public OnAnalyticsCallback get() {
    return provideAnalyticsCallback();
  }

  /**
   * Returns the same object on every call; Java initialises the nested holder class on first
   * access to INSTANCE.
   */
  public static CallbackModule_ProvideAnalyticsCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnAnalyticsCallback provideAnalyticsCallback() {
    // checkNotNullFromProvides throws if the module returns null, so a missing callback fails here
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(CallbackModule.INSTANCE.provideAnalyticsCallback());
  }

  public static final class InstanceHolder {
    public static final CallbackModule_ProvideAnalyticsCallbackFactory INSTANCE = new CallbackModule_ProvideAnalyticsCallbackFactory();
  }
}
