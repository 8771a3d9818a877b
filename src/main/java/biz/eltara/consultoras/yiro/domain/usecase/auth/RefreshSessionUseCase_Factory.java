/*
 * Produces RefreshSessionUseCase objects from an AuthRepository provider: create wraps the
 * provider, and each get resolves it and passes the repository to newInstance for construction.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth;

import biz.eltara.consultoras.yiro.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshSessionUseCase_Factory implements Factory<RefreshSessionUseCase> {
  /**
   * Left unresolved until get, so building the factory never touches the repository.
   */
  public final Provider<AuthRepository> repositoryProvider;

  public RefreshSessionUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    // Every call makes a new use case; repository sharing is decided by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshSessionUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new RefreshSessionUseCase_Factory(repositoryProvider);
  }

  public static RefreshSessionUseCase newInstance(AuthRepository repository) {
    return new RefreshSessionUseCase(repository);
  }
}
