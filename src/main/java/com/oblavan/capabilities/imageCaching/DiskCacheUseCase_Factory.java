/*
 * Supplies DiskCacheUseCase objects to Dagger from eight dependencies, one provider each: an
 * Android Context, access-token storage and its expiry storage, ConsultoraUtils, RemoteConfig, app
 * preferences, refresh-token storage and login-credentials storage. create and the constructor
 * only store the providers. get() resolves all of them on every call and hands them to
 * newInstance, which only invokes the constructor. The empty scope and qualifier metadata mark the
 * binding as unscoped and the Context as unqualified, so each get() yields a new use case.
 */
package com.oblavan.capabilities.imageCaching;

import android.content.Context;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These empty annotations record that neither the binding nor any of its inputs carries a scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskCacheUseCase_Factory implements Factory<DiskCacheUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public final Provider<RefreshTokenStorageContract> refreshTokenStorageProvider;

  public final Provider<LoginCredsStorageContract> loginCredsStorageProvider;

  /**
   * Providers are only stored here, and none is called until get(), so building the factory
   * creates no dependency.
   */
  public DiskCacheUseCase_Factory(Provider<Context> contextProvider,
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
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // Context to login credentials. If one of them throws, the call stops before the constructor
    // runs, and no partly built use case exists.
    return newInstance(contextProvider.get(), accessTokenStorageProvider.get(), accessTokenExpirationTimeStorageProvider.get(), consultoraUtilsProvider.get(), remoteConfigProvider.get(), appPreferencesStorageProvider.get(), refreshTokenStorageProvider.get(), loginCredsStorageProvider.get());
  }

  /**
   * This static entry point wraps the eight providers in a new factory and adds no checks of its
   * own, so a null provider only fails later, when get() dereferences it.
   */
  public static DiskCacheUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider) {
    return new DiskCacheUseCase_Factory(contextProvider, accessTokenStorageProvider, accessTokenExpirationTimeStorageProvider, consultoraUtilsProvider, remoteConfigProvider, appPreferencesStorageProvider, refreshTokenStorageProvider, loginCredsStorageProvider);
  }

  /**
   * This is a direct constructor call without providers, for callers that already hold the eight
   * objects. The argument order here decides how values reach DiskCacheUseCase, so reordering the
   * constructor means changing this call and get() together.
   */
  public static DiskCacheUseCase newInstance(Context context,
      AccessTokenStorageContract accessTokenStorage,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorage,
      ConsultoraUtils consultoraUtils, RemoteConfig remoteConfig,
      AppPreferencesStorageContract appPreferencesStorage,
      RefreshTokenStorageContract refreshTokenStorage,
      LoginCredsStorageContract loginCredsStorage) {
    return new DiskCacheUseCase(context, accessTokenStorage, accessTokenExpirationTimeStorage, consultoraUtils, remoteConfig, appPreferencesStorage, refreshTokenStorage, loginCredsStorage);
  }
}
