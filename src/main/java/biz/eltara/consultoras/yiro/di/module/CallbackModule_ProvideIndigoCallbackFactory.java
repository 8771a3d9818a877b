/*
 * Supplies OnIndigoCallback by asking CallbackModule.INSTANCE on each get call. The factory keeps
 * no fields, so a single shared instance from InstanceHolder is returned by create.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.OnIndigoCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackModule_ProvideIndigoCallbackFactory implements Factory<OnIndigoCallback> {
  @Override
  public OnIndigoCallback get() {
    return provideIndigoCallback();
  }

  public static CallbackModule_ProvideIndigoCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnIndigoCallback provideIndigoCallback() {
    // checkNotNullFromProvides turns a null module result into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(CallbackModule.INSTANCE.provideIndigoCallback());
  }

  public static final class InstanceHolder {
    public static final CallbackModule_ProvideIndigoCallbackFactory INSTANCE = new CallbackModule_ProvideIndigoCallbackFactory();
  }
}
