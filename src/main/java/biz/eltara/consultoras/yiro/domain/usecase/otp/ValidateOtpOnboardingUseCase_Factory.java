/*
 * Lets Dagger obtain ValidateOtpOnboardingUseCase objects from a stored Provider of
 * OnboardingRepository. Each get asks that provider for a repository and passes it to the use case
 * constructor. newInstance does the same construction from a repository the caller supplies.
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
public final class ValidateOtpOnboardingUseCase_Factory implements Factory<ValidateOtpOnboardingUseCase> {
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public ValidateOtpOnboardingUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    // Stored without a null check, so a missing provider fails only at the first get.
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ValidateOtpOnboardingUseCase get() {
    // Returns a new object on every call, since nothing is cached here.
    return new ValidateOtpOnboardingUseCase(onboardingRepositoryProvider.get());
  }

  public static ValidateOtpOnboardingUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new ValidateOtpOnboardingUseCase_Factory(onboardingRepositoryProvider);
  }

  /**
   * Proxies {@link ValidateOtpOnboardingUseCase#ValidateOtpOnboardingUseCase(OnboardingRepository)}.
   */
  public static ValidateOtpOnboardingUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new ValidateOtpOnboardingUseCase(onboardingRepository);
  }
}
