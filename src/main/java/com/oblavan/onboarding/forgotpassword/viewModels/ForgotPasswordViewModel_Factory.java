/*
 * Creates ForgotPasswordViewModel instances for Dagger from a ForgotPasswordUseCase provider and
 * an AnalyticsWrapper provider. Every get() call asks both providers for a value and hands the
 * pair to newInstance, which calls the view model constructor. create builds the factory from the
 * two providers. newInstance lets callers skip the providers when they already hold both
 * dependencies.
 */
package com.oblavan.onboarding.forgotpassword.viewModels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  public final Provider<ForgotPasswordUseCase> useCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPasswordUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Both dependencies are resolved at call time, in use case then analytics order, so a provider
    // that returns a new object yields a new dependency for each view model.
    return newInstance(useCaseProvider.get(), analyticsWrapperProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new ForgotPasswordViewModel_Factory(useCaseProvider, analyticsWrapperProvider);
  }

  /**
   * The first parameter, fpuc, is the use case and must precede the analytics wrapper to match the
   * ForgotPasswordViewModel constructor.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase fpuc,
      AnalyticsWrapper analyticsWrapper) {
    return new ForgotPasswordViewModel(fpuc, analyticsWrapper);
  }
}
