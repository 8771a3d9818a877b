/*
 * Builds an ActivateCardRepository from three providers: the card data source, the user repository
 * and the AES encryption repository. Each get() takes one value from every provider and passes
 * them to newInstance, which calls the constructor, so every call makes a new repository. The
 * empty scope metadata records that no scope is attached.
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
public final class ActivateCardRepository_Factory implements Factory<ActivateCardRepository> {
  /**
   * Provider fields are read only when get() runs. None is checked for null, so a null provider
   * fails inside get() and not at construction.
   */
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public ActivateCardRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public ActivateCardRepository get() {
    // Java evaluates arguments left to right, so the card data source is obtained before the user
    // and encryption repositories.
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static ActivateCardRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new ActivateCardRepository_Factory(cardsDataSourceProvider, userRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  public static ActivateCardRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository, AesEncryptionRepository aesEncryptionRepository) {
    return new ActivateCardRepository(cardsDataSource, userRepository, aesEncryptionRepository);
  }
}
