/*
 * Builds ConfigurationCardRepository objects from a card data source provider and a user
 * repository provider, the same pair used by the balance, card information and transactions
 * factories. get() resolves both and hands them to newInstance, which calls the constructor. No
 * instance is stored, so every call returns a new repository.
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
public final class ConfigurationCardRepository_Factory implements Factory<ConfigurationCardRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ConfigurationCardRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfigurationCardRepository get() {
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static ConfigurationCardRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfigurationCardRepository_Factory(cardsDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, so it can be called with values obtained
   * elsewhere.
   */
  public static ConfigurationCardRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository) {
    return new ConfigurationCardRepository(cardsDataSource, userRepository);
  }
}
