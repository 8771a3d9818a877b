/*
 * Builds PoliticExposedRepository instances from the onboarding data source and the user
 * validation repository. Each get() resolves both from their providers and hands them to
 * newInstance(), which calls the constructor. The activity-retained scope named in the annotation
 * is recorded only as metadata: this factory caches nothing, so sharing one repository across
 * callers depends on how the factory is wrapped by its user.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoliticExposedRepository_Factory implements Factory<PoliticExposedRepository> {
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public PoliticExposedRepository_Factory(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
  }

  @Override
  public PoliticExposedRepository get() {
    // The data source provider is asked first; if it throws, the user validation provider is never
    // called.
    return newInstance(onboardingDataSourceProvider.get(), validateUserRepositoryProvider.get());
  }

  public static PoliticExposedRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    return new PoliticExposedRepository_Factory(onboardingDataSourceProvider, validateUserRepositoryProvider);
  }

  // Constructs the repository directly from dependencies the caller already has.
  public static PoliticExposedRepository newInstance(OnboardingDataSource onboardingDataSource,
      ValidateUserRepository validateUserRepository) {
    return new PoliticExposedRepository(onboardingDataSource, validateUserRepository);
  }
}
