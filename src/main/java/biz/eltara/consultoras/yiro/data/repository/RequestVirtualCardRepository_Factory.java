/*
 * Produces RequestVirtualCardRepository instances from three dependencies: the cards data source,
 * the user repository and the AES encryption repository. get() resolves them from the stored
 * providers in constructor order and passes them to newInstance(), which calls the constructor. It
 * uses the same cards data source and user repository types as the plain card request factory,
 * plus the encryption repository. No scope name is recorded and nothing is cached.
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
public final class RequestVirtualCardRepository_Factory implements Factory<RequestVirtualCardRepository> {
  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public RequestVirtualCardRepository_Factory(Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public RequestVirtualCardRepository get() {
    // If any of the three providers throws, the later ones are not asked and no repository is
    // returned.
    return newInstance(cardsDataSourceProvider.get(), userRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static RequestVirtualCardRepository_Factory create(
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new RequestVirtualCardRepository_Factory(cardsDataSourceProvider, userRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  // Builds the repository directly from already-resolved dependencies, skipping the providers.
  public static RequestVirtualCardRepository newInstance(CardsDataSource cardsDataSource,
      UserRepository userRepository, AesEncryptionRepository aesEncryptionRepository) {
    return new RequestVirtualCardRepository(cardsDataSource, userRepository, aesEncryptionRepository);
  }
}
