/*
 * Produces ChangePinRepository instances from a card data source provider, a user repository
 * provider and an AES encryption repository provider. get() resolves them in that order and
 * delegates to newInstance, which calls the constructor. No instance is stored and the scope
 * metadata is empty, so each call builds a separate repository.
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
public final class ChangePinRepository_Factory implements Factory<ChangePinRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  /**
   * Only stores the providers and waits until get() to resolve them, so a null provider is
   * reported there, not here.
   */
  public ChangePinRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public ChangePinRepository get() {
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no validation or caching.
   */
  public static ChangePinRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new ChangePinRepository_Factory(cardsDataSourceProvider, userRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  public static ChangePinRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository, AesEncryptionRepository aesEncryptionRepository) {
    return new ChangePinRepository(cardsDataSource, userRepository, aesEncryptionRepository);
  }
}
