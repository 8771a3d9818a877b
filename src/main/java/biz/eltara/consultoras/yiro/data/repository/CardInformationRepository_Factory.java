/*
 * Makes CardInformationRepository objects from a card data source provider and a user repository
 * provider. get() resolves both and delegates to newInstance, which runs the constructor. The
 * scope metadata names the activity-retained scope, but this class stores nothing between calls.
 * Each get() therefore builds a new repository unless the caller caches the result.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardInformationRepository_Factory implements Factory<CardInformationRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public CardInformationRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CardInformationRepository get() {
    // The card data source is resolved before the user repository, following Java's left-to-right
    // argument order.
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static CardInformationRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CardInformationRepository_Factory(cardsDataSourceProvider, userRepositoryProvider);
  }

  public static CardInformationRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository) {
    return new CardInformationRepository(cardsDataSource, userRepository);
  }
}
