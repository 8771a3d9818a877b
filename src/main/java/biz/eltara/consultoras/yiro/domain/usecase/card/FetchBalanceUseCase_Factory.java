/*
 * Produces FetchBalanceUseCase objects from a BalanceRepository provider: create wraps the
 * provider, and each get resolves it and hands the repository to newInstance.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card;

import biz.eltara.consultoras.yiro.data.repository.BalanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchBalanceUseCase_Factory implements Factory<FetchBalanceUseCase> {
  public final Provider<BalanceRepository> repositoryProvider;

  public FetchBalanceUseCase_Factory(Provider<BalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBalanceUseCase get() {
    // Returns a new use case per call; whether calls share one repository depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static FetchBalanceUseCase_Factory create(
      Provider<BalanceRepository> repositoryProvider) {
    return new FetchBalanceUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path for callers already holding a repository, skipping the provider.
   */
  public static FetchBalanceUseCase newInstance(BalanceRepository repository) {
    return new FetchBalanceUseCase(repository);
  }
}
