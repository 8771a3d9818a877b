/*
 * Supplies AgileFormViewModel instances to Dagger from four providers: the agile form use case,
 * ConsultoraUtils, and the analytics and crash reporting wrappers. Creating the factory stores the
 * providers without resolving them. get resolves all four in declaration order and passes them to
 * newInstance, which calls the view model constructor with the same argument order. create is the
 * static entry point that wraps a set of providers in a new factory.
 */
package com.oblavan.payment.agileform.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.payment.agileform.usecase.AgileFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgileFormViewModel_Factory implements Factory<AgileFormViewModel> {
  public final Provider<AgileFormUseCase> agileFormUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  public AgileFormViewModel_Factory(Provider<AgileFormUseCase> agileFormUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider) {
    this.agileFormUseCaseProvider = agileFormUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
  }

  /**
   * Nothing is cached here: every call builds a new AgileFormViewModel and queries each of the
   * four providers again.
   */
  @Override
  public AgileFormViewModel get() {
    return newInstance(agileFormUseCaseProvider.get(), consultoraUtilsProvider.get(), analyticsWrapperProvider.get(), crashlyticsWrapperProvider.get());
  }

  public static AgileFormViewModel_Factory create(
      Provider<AgileFormUseCase> agileFormUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider) {
    return new AgileFormViewModel_Factory(agileFormUseCaseProvider, consultoraUtilsProvider, analyticsWrapperProvider, crashlyticsWrapperProvider);
  }

  /**
   * Parameter order mirrors the argument order in get. Adding a dependency means adding a field, a
   * constructor parameter and a create parameter, plus an argument here in the same position.
   */
  public static AgileFormViewModel newInstance(AgileFormUseCase agileFormUseCase,
      ConsultoraUtils consultoraUtils, AnalyticsWrapper analyticsWrapper,
      CrashlyticsWrapper crashlyticsWrapper) {
    return new AgileFormViewModel(agileFormUseCase, consultoraUtils, analyticsWrapper, crashlyticsWrapper);
  }
}
