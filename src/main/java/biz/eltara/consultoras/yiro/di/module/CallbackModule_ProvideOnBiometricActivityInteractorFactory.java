/*
 * Supplies OnBiometricActivityInteractor by calling CallbackModule.INSTANCE on every get. The
 * factory has no fields, so create always returns the one instance held in InstanceHolder. Whether
 * consumers share one interactor depends on what the module method returns, because nothing is
 * cached here.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.ui.OnBiometricActivityInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackModule_ProvideOnBiometricActivityInteractorFactory implements Factory<OnBiometricActivityInteractor> {
  @Override
  public OnBiometricActivityInteractor get() {
    return provideOnBiometricActivityInteractor();
  }

  public static CallbackModule_ProvideOnBiometricActivityInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBiometricActivityInteractor provideOnBiometricActivityInteractor() {
    // A null interactor from the module raises an exception here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(CallbackModule.INSTANCE.provideOnBiometricActivityInteractor());
  }

  public static final class InstanceHolder {
    public static final CallbackModule_ProvideOnBiometricActivityInteractorFactory INSTANCE = new CallbackModule_ProvideOnBiometricActivityInteractorFactory();
  }
}
