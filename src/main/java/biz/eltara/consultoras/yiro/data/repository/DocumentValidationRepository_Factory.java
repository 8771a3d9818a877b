/*
 * Assembles DocumentValidationRepository instances from three providers: the onboarding data
 * source, the user validation repository and the AES encryption repository. get() resolves them in
 * that order and forwards them to newInstance(), which only calls the constructor. With no scope
 * name recorded and no cached field, every get() produces a fresh repository. The encryption
 * repository comes from its own provider, so this factory does not decide whether it is shared.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentValidationRepository_Factory implements Factory<DocumentValidationRepository> {
  // Held as providers rather than values, so nothing is resolved until get() is called.
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public DocumentValidationRepository_Factory(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public DocumentValidationRepository get() {
    // Resolution order matches the constructor: data source, then user validation, then
    // encryption; an exception from any provider ends the call before the repository exists.
    return newInstance(onboardingDataSourceProvider.get(), validateUserRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static DocumentValidationRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<ValidateUserRepository> validateUserRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new DocumentValidationRepository_Factory(onboardingDataSourceProvider, validateUserRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  // Builds the repository straight from ready-made dependencies, for callers that bypass the
  // providers entirely.
  public static DocumentValidationRepository newInstance(
      OnboardingDataSource onboardingDataSource, ValidateUserRepository validateUserRepository,
      AesEncryptionRepository aesEncryptionRepository) {
    return new DocumentValidationRepository(onboardingDataSource, validateUserRepository, aesEncryptionRepository);
  }
}
