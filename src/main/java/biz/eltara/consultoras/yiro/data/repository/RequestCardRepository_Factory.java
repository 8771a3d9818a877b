/*
 * Makes a RequestCardRepository on each get() by resolving the cards data source and the user
 * repository from their providers, in that order, and passing them to the constructor through
 * newInstance(). No scope name is recorded and the factory holds no instance, so each call
 * produces a separate repository.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCardRepository_Factory implements Factory<RequestCardRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public RequestCardRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestCardRepository get() {
    // Both dependencies are re-requested on every call, so the repository sees whatever the
    // providers supply at that moment.
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static RequestCardRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestCardRepository_Factory(cardsDataSourceProvider, userRepositoryProvider);
  }

  public static RequestCardRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository) {
    return new RequestCardRepository(cardsDataSource, userRepository);
  }
}
