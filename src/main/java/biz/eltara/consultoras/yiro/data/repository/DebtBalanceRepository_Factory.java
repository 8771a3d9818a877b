/*
 * Creates a new DebtBalanceRepository on every get() call. It resolves the debt balance data
 * source and then the user repository from their providers and passes both to the constructor
 * through newInstance(). No scope name is recorded, and the factory holds no instance, so repeated
 * calls never share a repository.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.DebtBalanceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebtBalanceRepository_Factory implements Factory<DebtBalanceRepository> {
  public final Provider<DebtBalanceDataSource> debtBalanceDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public DebtBalanceRepository_Factory(
      Provider<DebtBalanceDataSource> debtBalanceDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.debtBalanceDataSourceProvider = debtBalanceDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DebtBalanceRepository get() {
    // The data source is fetched before the user repository, so a failure in the first provider
    // stops construction before the second is touched; the result depends on the user repository
    // provider for every instance.
    return newInstance(debtBalanceDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static DebtBalanceRepository_Factory create(
      Provider<DebtBalanceDataSource> debtBalanceDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DebtBalanceRepository_Factory(debtBalanceDataSourceProvider, userRepositoryProvider);
  }

  public static DebtBalanceRepository newInstance(DebtBalanceDataSource debtBalanceDataSource,
      UserRepository userRepository) {
    return new DebtBalanceRepository(debtBalanceDataSource, userRepository);
  }
}
