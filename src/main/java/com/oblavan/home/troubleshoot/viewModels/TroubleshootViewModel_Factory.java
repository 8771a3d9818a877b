/*
 * Creates TroubleshootViewModel objects from six dependencies, one Provider per constructor
 * parameter, stored at construction. Each get() pulls one value from every provider and hands
 * them, in constructor order, to newInstance, which calls the TroubleshootViewModel constructor.
 * The static create() builds the factory from providers, and newInstance() builds the view model
 * from values a caller already holds.
 */
package com.oblavan.home.troubleshoot.viewModels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.remoteconfig.IRemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.home.troubleshoot.usecase.TroubleshootingEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists javax.inject.Named as a qualifier used by this binding's dependencies, so at least one of
 * the providers below must come from a binding carrying that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TroubleshootViewModel_Factory implements Factory<TroubleshootViewModel> {
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<BuildConfigContract> buildConfigProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  public final Provider<TroubleshootingEmailUseCase> troubleshootingEmailUseCaseProvider;

  public final Provider<IRemoteConfig> remoteConfigProvider;

  // Supplies the Firebase Performance Trace given to the view model; like the other providers it
  // is asked anew on every get().
  public final Provider<Trace> traceProvider;

  public TroubleshootViewModel_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<TroubleshootingEmailUseCase> troubleshootingEmailUseCaseProvider,
      Provider<IRemoteConfig> remoteConfigProvider, Provider<Trace> traceProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
    this.troubleshootingEmailUseCaseProvider = troubleshootingEmailUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.traceProvider = traceProvider;
  }

  @Override
  public TroubleshootViewModel get() {
    // All six providers are called once per invocation, left to right in parameter order, so an
    // exception from one stops construction and the providers after it are not called.
    return newInstance(consultoraUtilsProvider.get(), buildConfigProvider.get(), deviceDetailsUseCaseProvider.get(), troubleshootingEmailUseCaseProvider.get(), remoteConfigProvider.get(), traceProvider.get());
  }

  public static TroubleshootViewModel_Factory create(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<TroubleshootingEmailUseCase> troubleshootingEmailUseCaseProvider,
      Provider<IRemoteConfig> remoteConfigProvider, Provider<Trace> traceProvider) {
    return new TroubleshootViewModel_Factory(consultoraUtilsProvider, buildConfigProvider, deviceDetailsUseCaseProvider, troubleshootingEmailUseCaseProvider, remoteConfigProvider, traceProvider);
  }

  // Builds the view model straight from resolved values with no provider involved; get() routes
  // through here, so both paths construct it the same way.
  public static TroubleshootViewModel newInstance(ConsultoraUtils consultoraUtils,
      BuildConfigContract buildConfigProvider, DeviceDetailsUseCase deviceDetailsUseCase,
      TroubleshootingEmailUseCase troubleshootingEmailUseCase, IRemoteConfig remoteConfig,
      Trace trace) {
    return new TroubleshootViewModel(consultoraUtils, buildConfigProvider, deviceDetailsUseCase, troubleshootingEmailUseCase, remoteConfig, trace);
  }
}
