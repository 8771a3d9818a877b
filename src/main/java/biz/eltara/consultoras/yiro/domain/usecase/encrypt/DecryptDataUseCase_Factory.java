/*
 * Supplies DecryptDataUseCase instances to Dagger by resolving an AesEncryptionRepository through
 * its provider and handing it to the use case constructor.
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
public final class DecryptDataUseCase_Factory implements Factory<DecryptDataUseCase> {
  /**
   * Held as a provider instead of a resolved repository, so the repository lookup waits until
   * get() runs.
   */
  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public DecryptDataUseCase_Factory(
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public DecryptDataUseCase get() {
    // Nothing is cached here: every call builds a fresh use case around whatever repository the
    // provider returns at that moment.
    return newInstance(aesEncryptionRepositoryProvider.get());
  }

  public static DecryptDataUseCase_Factory create(
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new DecryptDataUseCase_Factory(aesEncryptionRepositoryProvider);
  }

  public static DecryptDataUseCase newInstance(AesEncryptionRepository aesEncryptionRepository) {
    return new DecryptDataUseCase(aesEncryptionRepository);
  }
}
