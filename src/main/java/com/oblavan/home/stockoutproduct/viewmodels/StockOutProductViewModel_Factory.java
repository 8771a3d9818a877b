/*
 * Produces StockOutProductViewModel instances for Dagger from three providers: the stock-out use
 * case, ConsultoraUtils and an AnalyticsWrapper. get fetches one value from each provider per call
 * and passes them to newInstance in the constructor's order. The use case is injected through its
 * StockOutProductUseCase interface, so whichever implementation is bound to that interface is what
 * reaches the view model.
 */
package com.oblavan.home.stockoutproduct.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.home.stockoutproduct.usecase.StockOutProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockOutProductViewModel_Factory implements Factory<StockOutProductViewModel> {
  public final Provider<StockOutProductUseCase> useCaseProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public StockOutProductViewModel_Factory(Provider<StockOutProductUseCase> useCaseProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public StockOutProductViewModel get() {
    // Each call builds a new view model, resolving providers in the order use case, utils,
    // analytics.
    return newInstance(useCaseProvider.get(), utilsProvider.get(), analyticsWrapperProvider.get());
  }

  public static StockOutProductViewModel_Factory create(
      Provider<StockOutProductUseCase> useCaseProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new StockOutProductViewModel_Factory(useCaseProvider, utilsProvider, analyticsWrapperProvider);
  }

  /**
   * The parameter named sopuc carries the use case and is passed first to the constructor.
   */
  public static StockOutProductViewModel newInstance(StockOutProductUseCase sopuc,
      ConsultoraUtils utils, AnalyticsWrapper analyticsWrapper) {
    return new StockOutProductViewModel(sopuc, utils, analyticsWrapper);
  }
}
