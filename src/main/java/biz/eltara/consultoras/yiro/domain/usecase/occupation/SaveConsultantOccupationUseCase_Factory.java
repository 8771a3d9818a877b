/*
 * Creates SaveConsultantOccupationUseCase objects for Dagger; unlike the other occupation
 * factories here, its dependency is an OnboardingRepository, obtained from a provider on each
 * request.
 */
package biz.eltara.consultoras.yiro.domain.usecase.occupation;

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveConsultantOccupationUseCase_Factory implements Factory<SaveConsultantOccupationUseCase> {
  /**
   * The factory's only state, set once by the constructor.
   */
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public SaveConsultantOccupationUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SaveConsultantOccupationUseCase get() {
    // Resolves the onboarding repository, then constructs and returns a new use case; instances
    // are not reused.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static SaveConsultantOccupationUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new SaveConsultantOccupationUseCase_Factory(onboardingRepositoryProvider);
  }

  /**
   * Static path that builds the use case from a repository already in hand.
   */
  public static SaveConsultantOccupationUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new SaveConsultantOccupationUseCase(onboardingRepository);
  }
}
