/*
 * Creates AppUpdateViewModel from three dependencies held as Providers: the app update use case,
 * the analytics wrapper and the app update contract. get resolves them in argument order (use
 * case, then analytics, then contract) and passes them to newInstance, which calls the view model
 * constructor. No scope is recorded, so each get call yields a new view model.
 */
package com.oblavan.capabilities.appupdate.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.appupdate.domain.usecase.AppUpdateUseCase;
import com.oblavan.core.interactions.appUpdate.AppUpdateContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until a view model is
   * requested.
   */
  public final Provider<AppUpdateUseCase> useCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<AppUpdateContract> contractProvider;

  public AppUpdateViewModel_Factory(Provider<AppUpdateUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<AppUpdateContract> contractProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    return newInstance(useCaseProvider.get(), analyticsWrapperProvider.get(), contractProvider.get());
  }

  public static AppUpdateViewModel_Factory create(Provider<AppUpdateUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<AppUpdateContract> contractProvider) {
    return new AppUpdateViewModel_Factory(useCaseProvider, analyticsWrapperProvider, contractProvider);
  }

  /**
   * The argument order must match the AppUpdateViewModel constructor: use case, analytics wrapper,
   * contract.
   */
  public static AppUpdateViewModel newInstance(AppUpdateUseCase useCase,
      AnalyticsWrapper analyticsWrapper, AppUpdateContract contract) {
    return new AppUpdateViewModel(useCase, analyticsWrapper, contract);
  }
}
