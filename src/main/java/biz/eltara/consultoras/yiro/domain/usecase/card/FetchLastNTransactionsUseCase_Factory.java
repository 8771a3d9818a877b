/*
 * Supplies FetchLastNTransactionsUseCase objects from a CardTransactionsRepository provider;
 * create stores the provider, and each get resolves it and hands the repository to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.CardTransactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchLastNTransactionsUseCase_Factory implements Factory<FetchLastNTransactionsUseCase> {
  /**
   * Held unresolved so the repository is looked up only when a use case is requested.
   */
  public final Provider<CardTransactionsRepository> repositoryProvider;

  public FetchLastNTransactionsUseCase_Factory(
      Provider<CardTransactionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchLastNTransactionsUseCase get() {
    // Builds a new use case every call; repository sharing across calls is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static FetchLastNTransactionsUseCase_Factory create(
      Provider<CardTransactionsRepository> repositoryProvider) {
    return new FetchLastNTransactionsUseCase_Factory(repositoryProvider);
  }

  public static FetchLastNTransactionsUseCase newInstance(CardTransactionsRepository repository) {
    return new FetchLastNTransactionsUseCase(repository);
  }
}
