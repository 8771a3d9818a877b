/*
 * Creates UserRepository instances from the user data source, the OTP repository, the password
 * repository and the AES encryption repository. get() resolves them in that order through the
 * stored providers and passes them to newInstance(), which calls the constructor. The singleton
 * scope in the annotation is recorded only as metadata; this class itself builds a new repository
 * on every get() call. Many other factories in this package, including the debt, card, send-money
 * and onboarding factories, take a UserRepository provider.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<UserDataSource> userDataSourceProvider;

  // The OTP and password repositories each have their own factory in this package, so resolving
  // them may build further objects, depending on how these providers are wired.
  public final Provider<OtpRepository> otpRepositoryProvider;

  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public UserRepository_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Provider order matches the constructor; a failure in an earlier provider means the later
    // ones are never asked.
    return newInstance(userDataSourceProvider.get(), otpRepositoryProvider.get(), passwordRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserDataSource> userDataSourceProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new UserRepository_Factory(userDataSourceProvider, otpRepositoryProvider, passwordRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  public static UserRepository newInstance(UserDataSource userDataSource,
      OtpRepository otpRepository, PasswordRepository passwordRepository,
      AesEncryptionRepository aesEncryptionRepository) {
    return new UserRepository(userDataSource, otpRepository, passwordRepository, aesEncryptionRepository);
  }
}
