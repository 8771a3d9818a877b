/*
 * Creates a DebtPaymentRepository on each get() by resolving the debt payment data source and the
 * user repository from the stored providers and passing them to the constructor through
 * newInstance(). No scope name is recorded and no instance is cached, so each call returns a
 * distinct repository wired to whatever the two providers hand back at that moment.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.DebtPaymentDataSource;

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
public final class DebtPaymentRepository_Factory implements Factory<DebtPaymentRepository> {
  public final Provider<DebtPaymentDataSource> debtPaymentDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public DebtPaymentRepository_Factory(
      Provider<DebtPaymentDataSource> debtPaymentDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.debtPaymentDataSourceProvider = debtPaymentDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DebtPaymentRepository get() {
    // The two providers are queried in parameter order; if the data source provider throws, the
    // user repository provider is never called.
    return newInstance(debtPaymentDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static DebtPaymentRepository_Factory create(
      Provider<DebtPaymentDataSource> debtPaymentDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DebtPaymentRepository_Factory(debtPaymentDataSourceProvider, userRepositoryProvider);
  }

  public static DebtPaymentRepository newInstance(DebtPaymentDataSource debtPaymentDataSource,
      UserRepository userRepository) {
    return new DebtPaymentRepository(debtPaymentDataSource, userRepository);
  }
}
