/*
 * Creates CatalogViewModel instances for Dagger from nine injected dependencies: the catalog use
 * case, utilities, analytics, a Firebase Performance trace, JWT and instant delivery data
 * contracts, remote config, device details and crash reporting. The constructor and create only
 * store the providers. Each get() resolves every provider once and passes the results to
 * newInstance, which calls the view model constructor. The class annotation records that at least
 * one parameter carries a javax.inject.Named qualifier, so the matching binding must be declared
 * under that name.
 */
package com.oblavan.category.viewmodels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.category.usecase.CatalogUseCase;
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  public final Provider<CatalogUseCase> useCaseProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  /**
   * Supplies the Firebase Performance Trace handed to the view model. Which Trace arrives depends
   * entirely on the binding resolved for this provider.
   */
  public final Provider<Trace> traceProvider;

  public final Provider<JWTDataContract> contractProvider;

  public final Provider<InstantDeliveryDataContract> instantDeliveryProvider;

  public final Provider<RemoteConfig> configProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  public final Provider<CrashlyticsWrapper> crashlyticsProvider;

  /**
   * Only assigns the nine fields and calls no provider, so building the factory never triggers
   * creation of any dependency.
   */
  public CatalogViewModel_Factory(Provider<CatalogUseCase> useCaseProvider,
      Provider<ConsultoraUtils> utilsProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Trace> traceProvider, Provider<JWTDataContract> contractProvider,
      Provider<InstantDeliveryDataContract> instantDeliveryProvider,
      Provider<RemoteConfig> configProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.traceProvider = traceProvider;
    this.contractProvider = contractProvider;
    this.instantDeliveryProvider = instantDeliveryProvider;
    this.configProvider = configProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Calls each of the nine providers exactly once per view model, in newInstance's parameter
    // order. A provider that throws aborts creation before the view model constructor runs.
    // Unscoped providers yield new dependency objects for every view model built here.
    return newInstance(useCaseProvider.get(), utilsProvider.get(), analyticsProvider.get(), traceProvider.get(), contractProvider.get(), instantDeliveryProvider.get(), configProvider.get(), deviceDetailsUseCaseProvider.get(), crashlyticsProvider.get());
  }

  /**
   * Static counterpart of the public constructor, used when wiring the component. It returns a new
   * factory on each call and keeps no shared instance, unlike factories that have no dependencies.
   */
  public static CatalogViewModel_Factory create(Provider<CatalogUseCase> useCaseProvider,
      Provider<ConsultoraUtils> utilsProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Trace> traceProvider, Provider<JWTDataContract> contractProvider,
      Provider<InstantDeliveryDataContract> instantDeliveryProvider,
      Provider<RemoteConfig> configProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsProvider) {
    return new CatalogViewModel_Factory(useCaseProvider, utilsProvider, analyticsProvider, traceProvider, contractProvider, instantDeliveryProvider, configProvider, deviceDetailsUseCaseProvider, crashlyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers such as tests can build the view
   * model without providers. The arguments are forwarded in the same order to the view model
   * constructor.
   */
  public static CatalogViewModel newInstance(CatalogUseCase cuc, ConsultoraUtils utils,
      AnalyticsWrapper analyticsWrapper, Trace trace, JWTDataContract jwtDeviceDataContract,
      InstantDeliveryDataContract instantDeliveryDataContract, RemoteConfig remoteConfig,
      DeviceDetailsUseCase deviceDetailsUseCase, CrashlyticsWrapper crashlyticsWrapper) {
    return new CatalogViewModel(cuc, utils, analyticsWrapper, trace, jwtDeviceDataContract, instantDeliveryDataContract, remoteConfig, deviceDetailsUseCase, crashlyticsWrapper);
  }
}
