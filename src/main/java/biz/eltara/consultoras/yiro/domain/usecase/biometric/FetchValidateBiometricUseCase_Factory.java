/*
 * Provides FetchValidateBiometricUseCase objects from a BiometricValidateRepository provider;
 * create stores the provider, get resolves it on every call, and newInstance constructs the use
 * case from the resolved repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric;

import biz.eltara.consultoras.yiro.data.repository.BiometricValidateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchValidateBiometricUseCase_Factory implements Factory<FetchValidateBiometricUseCase> {
  /**
   * Kept as a provider rather than a repository so lookup is deferred until a use case is actually
   * requested.
   */
  public final Provider<BiometricValidateRepository> repositoryProvider;

  public FetchValidateBiometricUseCase_Factory(
      Provider<BiometricValidateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchValidateBiometricUseCase get() {
    // No caching: two calls produce two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static FetchValidateBiometricUseCase_Factory create(
      Provider<BiometricValidateRepository> repositoryProvider) {
    return new FetchValidateBiometricUseCase_Factory(repositoryProvider);
  }

  public static FetchValidateBiometricUseCase newInstance(BiometricValidateRepository repository) {
    return new FetchValidateBiometricUseCase(repository);
  }
}
