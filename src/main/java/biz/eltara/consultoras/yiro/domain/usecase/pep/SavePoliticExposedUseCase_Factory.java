/*
 * Supplies SavePoliticExposedUseCase objects to Dagger, each built from an OnboardingRepository
 * that the stored Provider yields when get runs. create wraps the provider, and newInstance builds
 * the use case from a repository passed in.
 */
package biz.eltara.consultoras.yiro.domain.usecase.pep;

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePoliticExposedUseCase_Factory implements Factory<SavePoliticExposedUseCase> {
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public SavePoliticExposedUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    // There is no null check, so a null provider fails at the first get.
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SavePoliticExposedUseCase get() {
    // Builds a new use case per call from whatever repository the provider hands back, since the
    // factory keeps no instance.
    return new SavePoliticExposedUseCase(onboardingRepositoryProvider.get());
  }

  public static SavePoliticExposedUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new SavePoliticExposedUseCase_Factory(onboardingRepositoryProvider);
  }

  /**
   * Proxies {@link SavePoliticExposedUseCase#SavePoliticExposedUseCase(OnboardingRepository)}.
   */
  public static SavePoliticExposedUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new SavePoliticExposedUseCase(onboardingRepository);
  }
}
