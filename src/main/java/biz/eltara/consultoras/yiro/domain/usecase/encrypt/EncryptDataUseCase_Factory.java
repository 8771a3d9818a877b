/*
 * Produces EncryptDataUseCase objects for Dagger; its single dependency, an
 * AesEncryptionRepository, is fetched from a provider on demand and passed straight into the
 * constructor.
 */
package biz.eltara.consultoras.yiro.domain.usecase.encrypt;

import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptDataUseCase_Factory implements Factory<EncryptDataUseCase> {
  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public EncryptDataUseCase_Factory(
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public EncryptDataUseCase get() {
    // Each call resolves the provider once and wraps the result in a new use case, so callers
    // never share an instance through this factory.
    return newInstance(aesEncryptionRepositoryProvider.get());
  }

  public static EncryptDataUseCase_Factory create(
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new EncryptDataUseCase_Factory(aesEncryptionRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static EncryptDataUseCase newInstance(AesEncryptionRepository aesEncryptionRepository) {
    return new EncryptDataUseCase(aesEncryptionRepository);
  }
}
