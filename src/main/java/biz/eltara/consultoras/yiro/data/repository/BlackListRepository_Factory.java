/*
 * Supplies BlackListRepository instances built from an onboarding data source, a validate-user
 * repository and an AES encryption repository, each taken from its own provider. get() resolves
 * the three in that order and passes them to newInstance, which calls the constructor. The scope
 * metadata is empty and no instance is stored, so each get() yields a separate repository.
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
public final class BlackListRepository_Factory implements Factory<BlackListRepository> {
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory costs
   * nothing on the dependency side.
   */
  public BlackListRepository_Factory(Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public BlackListRepository get() {
    return newInstance(onboardingDataSourceProvider.get(), validateUserRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static BlackListRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new BlackListRepository_Factory(onboardingDataSourceProvider, validateUserRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  /**
   * Static, so the repository can be built from resolved values without a factory instance.
   */
  public static BlackListRepository newInstance(OnboardingDataSource onboardingDataSource,
      ValidateUserRepository validateUserRepository,
      AesEncryptionRepository aesEncryptionRepository) {
    return new BlackListRepository(onboardingDataSource, validateUserRepository, aesEncryptionRepository);
  }
}
