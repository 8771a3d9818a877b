/*
 * Builds ConsultantRepository objects for dependency injection. The constructor or create() stores
 * three providers, and each get() asks them in turn for the coroutine scope, the onboarding data
 * source and the user validation repository, then hands all three to newInstance(), which calls
 * the repository constructor. No instance is kept between calls, so two get() calls yield two
 * separate repositories. The activity-retained scope named in the annotation is recorded only as
 * metadata; this class does not apply it.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultantRepository_Factory implements Factory<ConsultantRepository> {
  // The provider fields are assigned once and never checked for null, so a null provider only
  // shows up as a NullPointerException when get() runs.
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public ConsultantRepository_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
  }

  @Override
  public ConsultantRepository get() {
    // Arguments are resolved left to right in constructor parameter order; if one provider throws,
    // the later ones are never asked and no repository is built.
    return newInstance(scopeProvider.get(), onboardingDataSourceProvider.get(), validateUserRepositoryProvider.get());
  }

  public static ConsultantRepository_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    return new ConsultantRepository_Factory(scopeProvider, onboardingDataSourceProvider, validateUserRepositoryProvider);
  }

  // Lets a caller that already holds all three dependencies build the repository directly, without
  // going through any provider.
  public static ConsultantRepository newInstance(CoroutineScope scope,
      OnboardingDataSource onboardingDataSource, ValidateUserRepository validateUserRepository) {
    return new ConsultantRepository(scope, onboardingDataSource, validateUserRepository);
  }
}
