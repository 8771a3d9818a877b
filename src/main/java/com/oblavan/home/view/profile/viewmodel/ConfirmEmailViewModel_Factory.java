/*
 * Creates ConfirmEmailViewModel instances. On every get call it draws an UpdateEmailUseCase and an
 * AnalyticsWrapper from two stored providers and passes them, in that order, through newInstance
 * to the view model constructor. create and the constructor only store the providers, so nothing
 * is resolved until get runs.
 */
package com.oblavan.home.view.profile.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  public final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public ConfirmEmailViewModel_Factory(
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public ConfirmEmailViewModel get() {
    // Both providers are queried on each call and no instance is kept, so every call yields a new
    // view model.
    return newInstance(updateEmailUseCaseProvider.get(), analyticsWrapperProvider.get());
  }

  public static ConfirmEmailViewModel_Factory create(
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new ConfirmEmailViewModel_Factory(updateEmailUseCaseProvider, analyticsWrapperProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, with no providers involved.
   */
  public static ConfirmEmailViewModel newInstance(UpdateEmailUseCase updateEmailUseCase,
      AnalyticsWrapper analyticsWrapper) {
    return new ConfirmEmailViewModel(updateEmailUseCase, analyticsWrapper);
  }
}
