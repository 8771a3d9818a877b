/*
 * Produces OtpRepository instances from an OTP data source and an AES encryption repository. On
 * each get() both are resolved through their providers, data source first, and passed to the
 * constructor through newInstance(). No scope name is recorded and no instance is held, so every
 * call returns a new repository. This type is also a dependency of the user and onboarding
 * repository factories in this package.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.OtpDataSource;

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
public final class OtpRepository_Factory implements Factory<OtpRepository> {
  public final Provider<OtpDataSource> otpDataSourceProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public OtpRepository_Factory(Provider<OtpDataSource> otpDataSourceProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.otpDataSourceProvider = otpDataSourceProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public OtpRepository get() {
    // A provider exception on the data source stops the call before the encryption repository is
    // requested.
    return newInstance(otpDataSourceProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static OtpRepository_Factory create(Provider<OtpDataSource> otpDataSourceProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new OtpRepository_Factory(otpDataSourceProvider, aesEncryptionRepositoryProvider);
  }

  public static OtpRepository newInstance(OtpDataSource otpDataSource,
      AesEncryptionRepository aesEncryptionRepository) {
    return new OtpRepository(otpDataSource, aesEncryptionRepository);
  }
}
