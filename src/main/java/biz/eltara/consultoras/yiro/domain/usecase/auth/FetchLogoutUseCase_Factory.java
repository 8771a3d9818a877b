/*
 * Supplies FetchLogoutUseCase objects from an AuthRepository provider: create stores the provider,
 * and each get resolves it and passes the repository to newInstance.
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
public final class FetchLogoutUseCase_Factory implements Factory<FetchLogoutUseCase> {
  /**
   * Held unresolved, so the repository is fetched only when get runs.
   */
  public final Provider<AuthRepository> repositoryProvider;

  public FetchLogoutUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchLogoutUseCase get() {
    // Builds a new use case on every call; whether the repository instance is shared depends on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static FetchLogoutUseCase_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new FetchLogoutUseCase_Factory(repositoryProvider);
  }

  public static FetchLogoutUseCase newInstance(AuthRepository repository) {
    return new FetchLogoutUseCase(repository);
  }
}
