/*
 * Wraps a Provider of OnboardingRepository so Dagger can build RequestOtpOnboardingUseCase objects
 * on demand. create wraps the provider once, and get then pulls a repository and constructs the
 * use case. newInstance skips the provider for callers that already hold a repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.otp;

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestOtpOnboardingUseCase_Factory implements Factory<RequestOtpOnboardingUseCase> {
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public RequestOtpOnboardingUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    // Only stores the provider, so a null here goes unnoticed until get dereferences it and throws
    // NullPointerException.
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public RequestOtpOnboardingUseCase get() {
    // No instance is cached, so every call returns a new use case.
    return new RequestOtpOnboardingUseCase(onboardingRepositoryProvider.get());
  }

  public static RequestOtpOnboardingUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new RequestOtpOnboardingUseCase_Factory(onboardingRepositoryProvider);
  }

  /** Proxies {@link RequestOtpOnboardingUseCase#RequestOtpOnboardingUseCase(OnboardingRepository)}. */
  public static RequestOtpOnboardingUseCase newInstance(OnboardingRepository onboardingRepository) {
    return new RequestOtpOnboardingUseCase(onboardingRepository);
  }
}
