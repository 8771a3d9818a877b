/*
 * Adapts the module's provideDiskCacheRepository method into a Factory of DiskCacheUseCase and
 * feeds it eight dependencies: a Context, access-token storage and its expiry storage,
 * ConsultoraUtils, RemoteConfig, app preferences, refresh-token storage and login-credential
 * storage. The constructor stores one Provider per dependency. get() resolves them all and passes
 * the values to the static method, which calls HomeModule.Companion and rejects a null result. The
 * Singleton scope is recorded only as metadata, so this class caches nothing and runs the module
 * method again on every get().
 */
package com.oblavan.home.di;

import android.content.Context;

import com.oblavan.capabilities.imageCaching.DiskCacheUseCase;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideDiskCacheRepositoryFactory implements Factory<DiskCacheUseCase> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public final Provider<RefreshTokenStorageContract> refreshTokenStorageProvider;

  public final Provider<LoginCredsStorageContract> loginCredsStorageProvider;

  public HomeModule_Companion_ProvideDiskCacheRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider) {
    this.contextProvider = contextProvider;
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.accessTokenExpirationTimeStorageProvider = accessTokenExpirationTimeStorageProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.refreshTokenStorageProvider = refreshTokenStorageProvider;
    this.loginCredsStorageProvider = loginCredsStorageProvider;
  }

  @Override
  public DiskCacheUseCase get() {
    // All eight providers are queried left to right in constructor order. Their positions must
    // match the module method's parameter list, and the static overload's parameter types enforce
    // that.
    return provideDiskCacheRepository(contextProvider.get(), accessTokenStorageProvider.get(), accessTokenExpirationTimeStorageProvider.get(), consultoraUtilsProvider.get(), remoteConfigProvider.get(), appPreferencesStorageProvider.get(), refreshTokenStorageProvider.get(), loginCredsStorageProvider.get());
  }

  /**
   * This static entry point wires the factory. It only wraps the providers and calls none of them,
   * so building the graph does not construct any dependency yet.
   */
  public static HomeModule_Companion_ProvideDiskCacheRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider) {
    return new HomeModule_Companion_ProvideDiskCacheRepositoryFactory(contextProvider, accessTokenStorageProvider, accessTokenExpirationTimeStorageProvider, consultoraUtilsProvider, remoteConfigProvider, appPreferencesStorageProvider, refreshTokenStorageProvider, loginCredsStorageProvider);
  }

  /**
   * This is the direct path for callers that already hold the eight values.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * DiskCacheUseCase returned here is never null.
   */
  public static DiskCacheUseCase provideDiskCacheRepository(Context context,
      AccessTokenStorageContract accessTokenStorage,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorage,
      ConsultoraUtils consultoraUtils, RemoteConfig remoteConfig,
      AppPreferencesStorageContract appPreferencesStorage,
      RefreshTokenStorageContract refreshTokenStorage, LoginCredsStorageContract loginCredsStorage) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideDiskCacheRepository(context, accessTokenStorage, accessTokenExpirationTimeStorage, consultoraUtils, remoteConfig, appPreferencesStorage, refreshTokenStorage, loginCredsStorage));
  }
}
