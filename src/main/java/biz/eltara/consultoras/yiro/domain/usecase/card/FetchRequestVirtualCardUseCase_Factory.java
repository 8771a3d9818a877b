/*
 * Creates FetchRequestVirtualCardUseCase objects from a RequestVirtualCardRepository provider;
 * create stores the provider, and each get resolves it and passes the repository to newInstance
 * for construction.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.RequestVirtualCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchRequestVirtualCardUseCase_Factory implements Factory<FetchRequestVirtualCardUseCase> {
  /**
   * Read solely in get, so constructing the factory does not obtain a repository.
   */
  public final Provider<RequestVirtualCardRepository> repositoryProvider;

  public FetchRequestVirtualCardUseCase_Factory(
      Provider<RequestVirtualCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRequestVirtualCardUseCase get() {
    // Each call makes a separate use case around whatever repository the provider supplies at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static FetchRequestVirtualCardUseCase_Factory create(
      Provider<RequestVirtualCardRepository> repositoryProvider) {
    return new FetchRequestVirtualCardUseCase_Factory(repositoryProvider);
  }

  public static FetchRequestVirtualCardUseCase newInstance(
      RequestVirtualCardRepository repository) {
    return new FetchRequestVirtualCardUseCase(repository);
  }
}
