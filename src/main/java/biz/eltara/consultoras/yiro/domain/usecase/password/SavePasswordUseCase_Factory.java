/*
 * Produces SavePasswordUseCase objects for Dagger from a Provider of OnboardingRepository, which
 * it stores at creation and queries on each get. newInstance builds the same object without a
 * provider.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password;

import biz.eltara.consultoras.yiro.data.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePasswordUseCase_Factory implements Factory<SavePasswordUseCase> {
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public SavePasswordUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    // A null provider is accepted here and fails only when get calls it.
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SavePasswordUseCase get() {
    // Returns a new use case per call, and the provider decides whether the repository is shared.
    return new SavePasswordUseCase(onboardingRepositoryProvider.get());
  }

  public static SavePasswordUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new SavePasswordUseCase_Factory(onboardingRepositoryProvider);
  }

  /** Proxies {@link SavePasswordUseCase#SavePasswordUseCase(OnboardingRepository)}. */
  public static SavePasswordUseCase newInstance(OnboardingRepository onboardingRepository) {
    return new SavePasswordUseCase(onboardingRepository);
  }
}
