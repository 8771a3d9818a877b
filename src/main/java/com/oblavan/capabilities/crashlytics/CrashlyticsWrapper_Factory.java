/*
 * Builds a CrashlyticsWrapper from three dependencies: the FirebaseCrashlytics client,
 * ConsultoraUtils and DeviceDetailsUseCase. Each is held as a Provider and fetched inside get from
 * left to right, then passed to newInstance, which invokes the wrapper's constructor. No scope is
 * recorded, so each get call produces a separate wrapper and asks every Provider again.
 */
package com.oblavan.capabilities.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsWrapper_Factory implements Factory<CrashlyticsWrapper> {
  /**
   * Fetched on every get call. Whether the same client comes back depends on how this Provider is
   * bound.
   */
  public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  public CrashlyticsWrapper_Factory(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
  }

  @Override
  public CrashlyticsWrapper get() {
    return newInstance(firebaseCrashlyticsProvider.get(), consultoraUtilsProvider.get(), deviceDetailsUseCaseProvider.get());
  }

  public static CrashlyticsWrapper_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    return new CrashlyticsWrapper_Factory(firebaseCrashlyticsProvider, consultoraUtilsProvider, deviceDetailsUseCaseProvider);
  }

  /**
   * Parameter order follows the CrashlyticsWrapper constructor. All three types differ, so
   * swapping two arguments fails to compile instead of silently passing the wrong object.
   */
  public static CrashlyticsWrapper newInstance(FirebaseCrashlytics firebaseCrashlytics,
      ConsultoraUtils consultoraUtils, DeviceDetailsUseCase deviceDetailsUseCase) {
    return new CrashlyticsWrapper(firebaseCrashlytics, consultoraUtils, deviceDetailsUseCase);
  }
}
