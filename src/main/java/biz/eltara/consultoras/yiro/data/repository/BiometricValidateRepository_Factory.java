/*
 * Builds a BiometricValidateRepository from five providers: the onboarding data source, the
 * onboarding repository, the biometric capture repository, the AES encryption repository and the
 * validate-user repository. get() resolves them in that order and hands them through newInstance
 * to the constructor, making a new repository each time. Like the capture factory above, it
 * carries activity-retained scope metadata that this class does not enforce itself.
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
public final class BiometricValidateRepository_Factory implements Factory<BiometricValidateRepository> {
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * The capture repository also arrives through a provider. Whether get() here returns the same
   * capture instance used elsewhere depends on the provider passed in, because this class only
   * calls get().
   */
  public final Provider<BiometricCaptureRepository> biometricCaptureRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public BiometricValidateRepository_Factory(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<BiometricCaptureRepository> biometricCaptureRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.biometricCaptureRepositoryProvider = biometricCaptureRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
  }

  @Override
  public BiometricValidateRepository get() {
    // The five get() calls run left to right before the constructor. If any provider throws, the
    // whole call fails and no repository is returned.
    return newInstance(onboardingDataSourceProvider.get(), onboardingRepositoryProvider.get(), biometricCaptureRepositoryProvider.get(), aesEncryptionRepositoryProvider.get(), validateUserRepositoryProvider.get());
  }

  public static BiometricValidateRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<BiometricCaptureRepository> biometricCaptureRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider) {
    return new BiometricValidateRepository_Factory(onboardingDataSourceProvider, onboardingRepositoryProvider, biometricCaptureRepositoryProvider, aesEncryptionRepositoryProvider, validateUserRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order as get() and the constructor.
   * The five parameter types all differ, so a reordering would be caught at compile time.
   */
  public static BiometricValidateRepository newInstance(
      OnboardingDataSource onboardingDataSource, OnboardingRepository onboardingRepository,
      BiometricCaptureRepository biometricCaptureRepository,
      AesEncryptionRepository aesEncryptionRepository,
      ValidateUserRepository validateUserRepository) {
    return new BiometricValidateRepository(onboardingDataSource, onboardingRepository, biometricCaptureRepository, aesEncryptionRepository, validateUserRepository);
  }
}
