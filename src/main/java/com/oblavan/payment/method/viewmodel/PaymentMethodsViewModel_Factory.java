/*
 * Builds PaymentMethodsViewModel objects from four providers: the use case, ConsultoraUtils,
 * AnalyticsWrapper and RemoteConfig. The constructor and create() only store the providers.
 * Nothing is resolved until get(), which asks each provider once per call and passes the four
 * results to newInstance, the single place that calls the view model constructor.
 */
package com.oblavan.payment.method.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.payment.method.usecase.PaymentMethodsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  public final Provider<PaymentMethodsUseCase> useCaseProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public PaymentMethodsViewModel_Factory(Provider<PaymentMethodsUseCase> useCaseProvider,
      Provider<ConsultoraUtils> utilsProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.useCaseProvider = useCaseProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Providers are asked left to right in the constructor's parameter order. If any of them
    // throws, the exception leaves get() and no view model is built.
    return newInstance(useCaseProvider.get(), utilsProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<PaymentMethodsUseCase> useCaseProvider, Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new PaymentMethodsViewModel_Factory(useCaseProvider, utilsProvider, analyticsProvider, remoteConfigProvider);
  }

  // The argument order here must stay aligned with the view model constructor, because both get()
  // and any direct caller rely on newInstance to forward the values unchanged.
  public static PaymentMethodsViewModel newInstance(PaymentMethodsUseCase pmuc,
      ConsultoraUtils utils, AnalyticsWrapper analytics, RemoteConfig remoteConfig) {
    return new PaymentMethodsViewModel(pmuc, utils, analytics, remoteConfig);
  }
}
