/*
 * Builds FetchRefreshUseCase objects for injection from an AuthRepository provider, which create
 * wraps and get resolves on each call before newInstance constructs the use case.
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
public final class FetchRefreshUseCase_Factory implements Factory<FetchRefreshUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public FetchRefreshUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRefreshUseCase get() {
    // No caching here: two calls yield two distinct use cases, each with whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static FetchRefreshUseCase_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new FetchRefreshUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static FetchRefreshUseCase newInstance(AuthRepository repository) {
    return new FetchRefreshUseCase(repository);
  }
}
