/*
 * Assembles PaymentTypeViewModel for injection by collecting five dependencies: a ConsultoraUtils,
 * an analytics wrapper and the three Visa use cases for config, next counter and registering
 * payment results. The use cases are requested by their interface types, not the Impl classes that
 * the use case factories build. Nothing is resolved in the constructor. get() draws one value from
 * each provider and passes all five to newInstance, which calls the view model constructor.
 */
package com.oblavan.payment.type.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.payment.type.usecase.GetVisaConfigUseCase;
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCase;
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTypeViewModel_Factory implements Factory<PaymentTypeViewModel> {
  /**
   * All five providers are public final fields, set once in the constructor and never reassigned.
   */
  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<GetVisaConfigUseCase> getVisaConfigUseCaseProvider;

  public final Provider<GetVisaNextCounterUseCase> getVisaNextCounterUseCaseProvider;

  public final Provider<RegisterVisaPaymentResultUseCase> registerVisaPaymentResultUseCaseProvider;

  public PaymentTypeViewModel_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<GetVisaConfigUseCase> getVisaConfigUseCaseProvider,
      Provider<GetVisaNextCounterUseCase> getVisaNextCounterUseCaseProvider,
      Provider<RegisterVisaPaymentResultUseCase> registerVisaPaymentResultUseCaseProvider) {
    this.utilsProvider = utilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.getVisaConfigUseCaseProvider = getVisaConfigUseCaseProvider;
    this.getVisaNextCounterUseCaseProvider = getVisaNextCounterUseCaseProvider;
    this.registerVisaPaymentResultUseCaseProvider = registerVisaPaymentResultUseCaseProvider;
  }

  @Override
  public PaymentTypeViewModel get() {
    // Providers are queried left to right: utils, analytics, config use case, counter use case,
    // then register use case. If any one throws, the later ones are not called and no view model
    // is created.
    return newInstance(utilsProvider.get(), analyticsWrapperProvider.get(), getVisaConfigUseCaseProvider.get(), getVisaNextCounterUseCaseProvider.get(), registerVisaPaymentResultUseCaseProvider.get());
  }

  public static PaymentTypeViewModel_Factory create(Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<GetVisaConfigUseCase> getVisaConfigUseCaseProvider,
      Provider<GetVisaNextCounterUseCase> getVisaNextCounterUseCaseProvider,
      Provider<RegisterVisaPaymentResultUseCase> registerVisaPaymentResultUseCaseProvider) {
    return new PaymentTypeViewModel_Factory(utilsProvider, analyticsWrapperProvider, getVisaConfigUseCaseProvider, getVisaNextCounterUseCaseProvider, registerVisaPaymentResultUseCaseProvider);
  }

  public static PaymentTypeViewModel newInstance(ConsultoraUtils utils,
      AnalyticsWrapper analyticsWrapper, GetVisaConfigUseCase getVisaConfigUseCase,
      GetVisaNextCounterUseCase getVisaNextCounterUseCase,
      RegisterVisaPaymentResultUseCase registerVisaPaymentResultUseCase) {
    // newInstance takes already-resolved dependencies, so a caller can build the view model
    // without going through any of the five providers.
    return new PaymentTypeViewModel(utils, analyticsWrapper, getVisaConfigUseCase, getVisaNextCounterUseCase, registerVisaPaymentResultUseCase);
  }
}
