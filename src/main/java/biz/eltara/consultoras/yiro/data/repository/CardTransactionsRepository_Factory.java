/*
 * Supplies CardTransactionsRepository objects from a card data source provider and a user
 * repository provider. get() resolves both and passes them to newInstance, which calls the
 * constructor, so every call returns a separate repository. The empty scope metadata records that
 * no scope applies.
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
public final class CardTransactionsRepository_Factory implements Factory<CardTransactionsRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Null providers are stored as given and only fail with a NullPointerException when get() calls
   * them.
   */
  public CardTransactionsRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CardTransactionsRepository get() {
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static CardTransactionsRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CardTransactionsRepository_Factory(cardsDataSourceProvider, userRepositoryProvider);
  }

  public static CardTransactionsRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository) {
    return new CardTransactionsRepository(cardsDataSource, userRepository);
  }
}
