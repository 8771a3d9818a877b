/*
 * Builds PaymentHistoryViewModel instances for Dagger from five providers: the payment history use
 * case, the debt use case, remote config, ConsultoraUtils and the analytics wrapper. The factory
 * only keeps the providers. get resolves all five in declaration order and passes them by position
 * to newInstance, which calls the view model constructor in the same order. create wraps a set of
 * providers in a new factory for the surrounding graph.
 */
package com.oblavan.payment.history.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.debt.DebtUseCase;
import com.oblavan.payment.history.usecase.PaymentHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryViewModel_Factory implements Factory<PaymentHistoryViewModel> {
  public final Provider<PaymentHistoryUseCase> paymentHistoryUseCaseProvider;

  public final Provider<DebtUseCase> debtUseCaseProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public PaymentHistoryViewModel_Factory(
      Provider<PaymentHistoryUseCase> paymentHistoryUseCaseProvider,
      Provider<DebtUseCase> debtUseCaseProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.paymentHistoryUseCaseProvider = paymentHistoryUseCaseProvider;
    this.debtUseCaseProvider = debtUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  /**
   * Every call yields a new view model and queries each provider again, so two view models share a
   * dependency only if its provider returns the same object both times.
   */
  @Override
  public PaymentHistoryViewModel get() {
    return newInstance(paymentHistoryUseCaseProvider.get(), debtUseCaseProvider.get(), remoteConfigProvider.get(), consultoraUtilsProvider.get(), analyticsWrapperProvider.get());
  }

  public static PaymentHistoryViewModel_Factory create(
      Provider<PaymentHistoryUseCase> paymentHistoryUseCaseProvider,
      Provider<DebtUseCase> debtUseCaseProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new PaymentHistoryViewModel_Factory(paymentHistoryUseCaseProvider, debtUseCaseProvider, remoteConfigProvider, consultoraUtilsProvider, analyticsWrapperProvider);
  }

  /**
   * Parameter order is the only link between get and the constructor. A new dependency needs a
   * field, a constructor parameter and a create parameter, plus an argument here at the matching
   * position.
   */
  public static PaymentHistoryViewModel newInstance(
      PaymentHistoryUseCase paymentHistoryUseCase, DebtUseCase debtUseCase,
      RemoteConfig remoteConfig, ConsultoraUtils consultoraUtils,
      AnalyticsWrapper analyticsWrapper) {
    return new PaymentHistoryViewModel(paymentHistoryUseCase, debtUseCase, remoteConfig, consultoraUtils, analyticsWrapper);
  }
}
