/*
 * Supplies ClientsPendingDebtRepository objects from a pending-debt data source provider and a
 * user repository provider. get() resolves both, the data source first, and passes them to
 * newInstance, which calls the constructor. The class keeps no instance and records no scope, so
 * each call makes a separate repository and pays the cost of resolving both dependencies again.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.ClientsPendingDebtDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientsPendingDebtRepository_Factory implements Factory<ClientsPendingDebtRepository> {
  public final Provider<ClientsPendingDebtDataSource> clientsPendingDebtDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public ClientsPendingDebtRepository_Factory(
      Provider<ClientsPendingDebtDataSource> clientsPendingDebtDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.clientsPendingDebtDataSourceProvider = clientsPendingDebtDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClientsPendingDebtRepository get() {
    return newInstance(clientsPendingDebtDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static ClientsPendingDebtRepository_Factory create(
      Provider<ClientsPendingDebtDataSource> clientsPendingDebtDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ClientsPendingDebtRepository_Factory(clientsPendingDebtDataSourceProvider, userRepositoryProvider);
  }

  public static ClientsPendingDebtRepository newInstance(
      ClientsPendingDebtDataSource clientsPendingDebtDataSource, UserRepository userRepository) {
    return new ClientsPendingDebtRepository(clientsPendingDebtDataSource, userRepository);
  }
}
