/*
 * Assembles an AuthRepository from eight providers: a coroutine dispatcher, a logger, the
 * application context, a network auth data source, two RSA encryption repositories, an RSA key
 * pair repository and the AES encryption repository. get() takes one value from each provider in
 * parameter order and passes them through newInstance to the constructor. No instance is kept
 * here. The singleton scope recorded in the metadata therefore has to be enforced by whatever
 * caches this factory's output.
 */
package biz.eltara.consultoras.yiro.data.repository;

import android.content.Context;

import biz.eltara.consultoras.yiro.data.datasource.NetworkAuthDataSource;
import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifiers mark the dispatcher as the main dispatcher and the context as the
 * application context, and show that at least one parameter is Named. They are metadata only and
 * change nothing in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "biz.eltara.consultoras.yiro.di.MainDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<NetworkAuthDataSource> networkAuthDataSourceProvider;

  public final Provider<RSAEncryptionRepository> rsaEncryptionRepositoryProvider;

  // This field has the same type as rsaEncryptionRepositoryProvider, so the compiler cannot catch
  // the two being swapped. The constructor, create and newInstance all take the first RSA provider
  // before this one, and that order must stay the same in all three.
  public final Provider<RSAEncryptionRepository> otherRsaEncryptionRepositoryProvider;

  public final Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public AuthRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ILogger> loggerProvider, Provider<Context> contextProvider,
      Provider<NetworkAuthDataSource> networkAuthDataSourceProvider,
      Provider<RSAEncryptionRepository> rsaEncryptionRepositoryProvider,
      Provider<RSAEncryptionRepository> otherRsaEncryptionRepositoryProvider,
      Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.networkAuthDataSourceProvider = networkAuthDataSourceProvider;
    this.rsaEncryptionRepositoryProvider = rsaEncryptionRepositoryProvider;
    this.otherRsaEncryptionRepositoryProvider = otherRsaEncryptionRepositoryProvider;
    this.rsaKeyPairRepositoryProvider = rsaKeyPairRepositoryProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // Every call resolves all eight providers in argument order and returns a new AuthRepository,
    // so any cost inside those providers is paid on each call.
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), contextProvider.get(), networkAuthDataSourceProvider.get(), rsaEncryptionRepositoryProvider.get(), otherRsaEncryptionRepositoryProvider.get(), rsaKeyPairRepositoryProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static AuthRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ILogger> loggerProvider, Provider<Context> contextProvider,
      Provider<NetworkAuthDataSource> networkAuthDataSourceProvider,
      Provider<RSAEncryptionRepository> rsaEncryptionRepositoryProvider,
      Provider<RSAEncryptionRepository> otherRsaEncryptionRepositoryProvider,
      Provider<RSAKeyPairRepository> rsaKeyPairRepositoryProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new AuthRepository_Factory(dispatcherProvider, loggerProvider, contextProvider, networkAuthDataSourceProvider, rsaEncryptionRepositoryProvider, otherRsaEncryptionRepositoryProvider, rsaKeyPairRepositoryProvider, aesEncryptionRepositoryProvider);
  }

  public static AuthRepository newInstance(CoroutineDispatcher dispatcher, ILogger logger,
      Context context, NetworkAuthDataSource networkAuthDataSource,
      RSAEncryptionRepository rsaEncryptionRepository,
      RSAEncryptionRepository otherRsaEncryptionRepository,
      RSAKeyPairRepository rsaKeyPairRepository,
      AesEncryptionRepository aesEncryptionRepository) {
    return new AuthRepository(dispatcher, logger, context, networkAuthDataSource, rsaEncryptionRepository, otherRsaEncryptionRepository, rsaKeyPairRepository, aesEncryptionRepository);
  }
}
