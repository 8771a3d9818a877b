/*
 * Creates ChargeRechargeRepository objects from a charge/recharge data source provider and a user
 * repository provider. get() resolves the data source first, then the user repository, and
 * newInstance passes both to the constructor. Nothing is cached, so each get() returns a new
 * repository, which fits the empty scope metadata.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.ChargeRechargeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargeRechargeRepository_Factory implements Factory<ChargeRechargeRepository> {
  public final Provider<ChargeRechargeDataSource> chargeRechargeDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ChargeRechargeRepository_Factory(
      Provider<ChargeRechargeDataSource> chargeRechargeDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chargeRechargeDataSourceProvider = chargeRechargeDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChargeRechargeRepository get() {
    return newInstance(chargeRechargeDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static ChargeRechargeRepository_Factory create(
      Provider<ChargeRechargeDataSource> chargeRechargeDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChargeRechargeRepository_Factory(chargeRechargeDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Takes resolved values directly and does no checks, so a null passed here reaches the
   * constructor unchanged.
   */
  public static ChargeRechargeRepository newInstance(
      ChargeRechargeDataSource chargeRechargeDataSource, UserRepository userRepository) {
    return new ChargeRechargeRepository(chargeRechargeDataSource, userRepository);
  }
}
