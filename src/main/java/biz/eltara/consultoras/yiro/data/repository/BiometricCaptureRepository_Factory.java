/*
 * Creates BiometricCaptureRepository objects from an onboarding data source provider and a
 * validate-user repository provider. get() resolves the data source, then the validate-user
 * repository, and passes both to the constructor through newInstance. The activity-retained scope
 * in the metadata is not applied here. Each get() returns a new instance, so keeping one per
 * retained scope relies on the caller caching it.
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
public final class BiometricCaptureRepository_Factory implements Factory<BiometricCaptureRepository> {
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public BiometricCaptureRepository_Factory(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
  }

  @Override
  public BiometricCaptureRepository get() {
    // Both providers are asked again on every call. Whether the two dependencies are new each time
    // depends on the providers passed in.
    return newInstance(onboardingDataSourceProvider.get(), validateUserRepositoryProvider.get());
  }

  public static BiometricCaptureRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    return new BiometricCaptureRepository_Factory(onboardingDataSourceProvider, validateUserRepositoryProvider);
  }

  public static BiometricCaptureRepository newInstance(OnboardingDataSource onboardingDataSource,
      ValidateUserRepository validateUserRepository) {
    return new BiometricCaptureRepository(onboardingDataSource, validateUserRepository);
  }
}
