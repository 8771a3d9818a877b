/*
 * Builds ChangePasswordRepository instances from providers for the onboarding data source, the
 * user repository and the AES encryption repository. get() resolves the three left to right and
 * passes them to newInstance, which calls the constructor, so each call gives a new repository and
 * no scope is recorded. create and the constructor take the providers in the same order in which
 * newInstance takes the values.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public ChangePasswordRepository_Factory(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // If a provider throws, the call stops before the constructor runs. Providers already resolved
    // in this call are not undone.
    return newInstance(onboardingDataSourceProvider.get(), userRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new ChangePasswordRepository_Factory(onboardingDataSourceProvider, userRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  /**
   * The three parameters have different types, so a wrong order fails to compile instead of
   * passing the wrong dependency.
   */
  public static ChangePasswordRepository newInstance(
      OnboardingDataSource onboardingDataSource, UserRepository userRepository,
      AesEncryptionRepository aesEncryptionRepository) {
    return new ChangePasswordRepository(onboardingDataSource, userRepository, aesEncryptionRepository);
  }
}
