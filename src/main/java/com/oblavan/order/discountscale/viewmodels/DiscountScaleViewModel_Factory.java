/*
 * Supplies DiscountScaleViewModel instances from providers of a StringRepository, ConsultoraUtils,
 * the DiscountScaleUseCase interface and an analytics wrapper. Callers build the factory with
 * create or the constructor. Each get() then resolves all four providers in field order and passes
 * the results to newInstance, which invokes the view-model constructor. No scope is recorded, so
 * each get() gives a new view model. DiscountScaleViewModel_HiltModules exposes it under its
 * class-name key in the Hilt view-model map.
 */
package com.oblavan.order.discountscale.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.order.discountscale.usecase.DiscountScaleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountScaleViewModel_Factory implements Factory<DiscountScaleViewModel> {
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  /**
   * Typed by the interface, so the view model receives whatever implementation the graph binds to
   * DiscountScaleUseCase.
   */
  public final Provider<DiscountScaleUseCase> useCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public DiscountScaleViewModel_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<ConsultoraUtils> utilsProvider, Provider<DiscountScaleUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public DiscountScaleViewModel get() {
    return newInstance(stringRepositoryProvider.get(), utilsProvider.get(), useCaseProvider.get(), analyticsWrapperProvider.get());
  }

  public static DiscountScaleViewModel_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<ConsultoraUtils> utilsProvider, Provider<DiscountScaleUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new DiscountScaleViewModel_Factory(stringRepositoryProvider, utilsProvider, useCaseProvider, analyticsWrapperProvider);
  }

  /**
   * Parameter order must match the constructor: string repository, utils, use case, analytics.
   */
  public static DiscountScaleViewModel newInstance(StringRepository stringRepository,
      ConsultoraUtils consultoraUtils, DiscountScaleUseCase discountScaleUseCase,
      AnalyticsWrapper analyticsWrapper) {
    return new DiscountScaleViewModel(stringRepository, consultoraUtils, discountScaleUseCase, analyticsWrapper);
  }
}
