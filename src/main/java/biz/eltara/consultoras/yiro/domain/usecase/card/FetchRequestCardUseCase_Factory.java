/*
 * Produces FetchRequestCardUseCase objects from a RequestCardRepository provider: create wraps the
 * provider, and get resolves it per call before newInstance constructs the use case.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchRequestCardUseCase_Factory implements Factory<FetchRequestCardUseCase> {
  public final Provider<RequestCardRepository> repositoryProvider;

  public FetchRequestCardUseCase_Factory(Provider<RequestCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRequestCardUseCase get() {
    // No instance is kept between calls, so every call yields a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchRequestCardUseCase_Factory create(
      Provider<RequestCardRepository> repositoryProvider) {
    return new FetchRequestCardUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case without a provider.
   */
  public static FetchRequestCardUseCase newInstance(RequestCardRepository repository) {
    return new FetchRequestCardUseCase(repository);
  }
}
