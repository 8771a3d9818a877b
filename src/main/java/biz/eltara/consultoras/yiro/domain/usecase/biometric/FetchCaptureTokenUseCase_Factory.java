/*
 * Builds FetchCaptureTokenUseCase objects from a BiometricCaptureRepository provider: create wraps
 * the provider, and each get resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric;

import biz.eltara.consultoras.yiro.data.repository.BiometricCaptureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchCaptureTokenUseCase_Factory implements Factory<FetchCaptureTokenUseCase> {
  /**
   * Only dependency of the use case; read solely inside get, never at construction.
   */
  public final Provider<BiometricCaptureRepository> repositoryProvider;

  public FetchCaptureTokenUseCase_Factory(Provider<BiometricCaptureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCaptureTokenUseCase get() {
    // Each call returns a distinct use case around whatever repository the provider yields then.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCaptureTokenUseCase_Factory create(
      Provider<BiometricCaptureRepository> repositoryProvider) {
    return new FetchCaptureTokenUseCase_Factory(repositoryProvider);
  }

  public static FetchCaptureTokenUseCase newInstance(BiometricCaptureRepository repository) {
    return new FetchCaptureTokenUseCase(repository);
  }
}
