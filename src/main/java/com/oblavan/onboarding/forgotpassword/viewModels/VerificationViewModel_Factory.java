/*
 * Creates VerificationViewModel instances for Dagger from a ForgotPasswordUseCase provider and an
 * AnalyticsWrapper provider. Each get() call fetches one value from each provider and passes them
 * to newInstance, which calls the view model constructor. create builds the factory from the
 * providers. newInstance serves callers that already have both objects.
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
public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  public final Provider<ForgotPasswordUseCase> useCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public VerificationViewModel_Factory(Provider<ForgotPasswordUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Providers are read on each call, use case first and analytics second, so sharing across view
    // models depends entirely on what each provider returns.
    return newInstance(useCaseProvider.get(), analyticsWrapperProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<ForgotPasswordUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new VerificationViewModel_Factory(useCaseProvider, analyticsWrapperProvider);
  }

  /**
   * fpuc, the use case, comes before the analytics wrapper, matching the parameter order of the
   * VerificationViewModel constructor.
   */
  public static VerificationViewModel newInstance(ForgotPasswordUseCase fpuc,
      AnalyticsWrapper analyticsWrapper) {
    return new VerificationViewModel(fpuc, analyticsWrapper);
  }
}
