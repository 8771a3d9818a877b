/*
 * Builds SendMoneyRepository instances from four dependencies: the user repository, the user data
 * source, the cards data source and the AES encryption repository. Each get() resolves them from
 * their providers in that order and passes them to newInstance(), which calls the constructor. The
 * view-model scope named in the annotation is metadata only; this class keeps no instance, so each
 * get() returns a new repository. It is the only factory here that takes both the user repository
 * and the user data source it wraps as separate dependencies.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource;
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendMoneyRepository_Factory implements Factory<SendMoneyRepository> {
  // Each provider field is set once in the constructor and not checked for null; a null provider
  // fails only when get() reaches it.
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<CardsDataSource> cardsDataSourceProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public SendMoneyRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.cardsDataSourceProvider = cardsDataSourceProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public SendMoneyRepository get() {
    // Four lookups run left to right in constructor order; an exception from any provider stops
    // the call before the repository is built.
    return newInstance(userRepositoryProvider.get(), userDataSourceProvider.get(), cardsDataSourceProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static SendMoneyRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CardsDataSource> cardsDataSourceProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new SendMoneyRepository_Factory(userRepositoryProvider, userDataSourceProvider, cardsDataSourceProvider, aesEncryptionRepositoryProvider);
  }

  // Direct construction path for callers that already hold all four dependencies.
  public static SendMoneyRepository newInstance(UserRepository userRepository,
      UserDataSource userDataSource, CardsDataSource cardsDataSource,
      AesEncryptionRepository aesEncryptionRepository) {
    return new SendMoneyRepository(userRepository, userDataSource, cardsDataSource, aesEncryptionRepository);
  }
}
