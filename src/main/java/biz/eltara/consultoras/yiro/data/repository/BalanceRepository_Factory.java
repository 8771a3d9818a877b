/*
 * Produces BalanceRepository instances from a card data source provider and a user repository
 * provider. get() resolves both, the data source first, and delegates to newInstance, which calls
 * the constructor, so each call gives a new object. create is a static shortcut for the
 * constructor.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public BalanceRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BalanceRepository get() {
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static BalanceRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BalanceRepository_Factory(cardsDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Needs no providers, so it can build the repository from values already in hand.
   */
  public static BalanceRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository) {
    return new BalanceRepository(cardsDataSource, userRepository);
  }
}
