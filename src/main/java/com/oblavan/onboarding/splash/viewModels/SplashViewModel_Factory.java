/*
 * Creates SplashViewModel instances from six providers: the access token storage, a
 * ConsultoraUtils helper, three Firebase Performance Trace objects and a DeviceDetailsUseCase.
 * get() draws one value from each provider in constructor order and passes them through
 * newInstance(). Every call therefore returns a new view model with freshly requested
 * dependencies.
 */
package com.oblavan.onboarding.splash.viewModels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records that at least one dependency is chosen by a javax.inject.Named qualifier
 * rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  // The three Trace providers share one type, so which trace reaches which constructor slot is
  // fixed only by position here, in the constructor, in create() and in newInstance(). Swapping
  // two of them still compiles but mixes up the traces.
  public final Provider<Trace> splashTraceProvider;

  public final Provider<Trace> secondTraceProvider;

  public final Provider<Trace> thirdTraceProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  public SplashViewModel_Factory(Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider, Provider<Trace> splashTraceProvider,
      Provider<Trace> secondTraceProvider, Provider<Trace> thirdTraceProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.splashTraceProvider = splashTraceProvider;
    this.secondTraceProvider = secondTraceProvider;
    this.thirdTraceProvider = thirdTraceProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are called left to right, so the three traces are requested in the order splash,
    // second, third.
    return newInstance(accessTokenStorageProvider.get(), consultoraUtilsProvider.get(), splashTraceProvider.get(), secondTraceProvider.get(), thirdTraceProvider.get(), deviceDetailsUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider, Provider<Trace> splashTraceProvider,
      Provider<Trace> secondTraceProvider, Provider<Trace> thirdTraceProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    return new SplashViewModel_Factory(accessTokenStorageProvider, consultoraUtilsProvider, splashTraceProvider, secondTraceProvider, thirdTraceProvider, deviceDetailsUseCaseProvider);
  }

  public static SplashViewModel newInstance(AccessTokenStorageContract accessTokenStorage,
      ConsultoraUtils consultoraUtils, Trace splashTrace, Trace secondTrace, Trace thirdTrace,
      DeviceDetailsUseCase deviceDetailsUseCase) {
    return new SplashViewModel(accessTokenStorage, consultoraUtils, splashTrace, secondTrace, thirdTrace, deviceDetailsUseCase);
  }
}
