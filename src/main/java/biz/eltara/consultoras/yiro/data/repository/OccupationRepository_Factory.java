/*
 * Creates OccupationRepository instances from the onboarding data source and the user validation
 * repository, resolving both through providers each time get() is called and then calling the
 * constructor through newInstance(). The annotation names the activity-retained scope, but that is
 * recorded only as metadata: this class keeps no instance, so repeated get() calls on the same
 * factory each build a new repository.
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
public final class OccupationRepository_Factory implements Factory<OccupationRepository> {
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public OccupationRepository_Factory(Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
  }

  @Override
  public OccupationRepository get() {
    // The data source is resolved before the user validation repository, matching constructor
    // parameter order.
    return newInstance(onboardingDataSourceProvider.get(), validateUserRepositoryProvider.get());
  }

  public static OccupationRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    return new OccupationRepository_Factory(onboardingDataSourceProvider, validateUserRepositoryProvider);
  }

  // Constructs the repository directly from already-resolved dependencies, bypassing the
  // providers.
  public static OccupationRepository newInstance(OnboardingDataSource onboardingDataSource,
      ValidateUserRepository validateUserRepository) {
    return new OccupationRepository(onboardingDataSource, validateUserRepository);
  }
}
