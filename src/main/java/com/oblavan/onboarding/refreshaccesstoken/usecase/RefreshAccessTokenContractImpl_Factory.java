/*
 * Builds RefreshAccessTokenContractImpl objects for dependency injection from six providers: the
 * refresh repository plus five session and preference storage contracts. The injector builds the
 * factory through create() and calls get() whenever it needs an instance. get() pulls one value
 * from each provider and hands them to newInstance(), which runs the constructor. Nothing is
 * cached here, so each get() call yields a new object and a fresh request to every provider.
 */
package com.oblavan.onboarding.refreshaccesstoken.usecase;

import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that this binding is unscoped and that none of its
 * six dependencies carries a qualifier, so each one is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshAccessTokenContractImpl_Factory implements Factory<RefreshAccessTokenContractImpl> {
  // Each provider field is read lazily inside get() and never in the constructor, so no dependency
  // is resolved until an instance is first requested.
  public final Provider<RefreshAccessTokenRepo> repoProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider;

  public final Provider<RefreshTokenStorageContract> refreshTokenStorageProvider;

  public final Provider<LoginCredsStorageContract> loginCredsStorageProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  // Stores the providers without calling them or checking them for null; a null provider only
  // fails later, with a NullPointerException inside get().
  public RefreshAccessTokenContractImpl_Factory(Provider<RefreshAccessTokenRepo> repoProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.repoProvider = repoProvider;
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.accessTokenExpirationTimeStorageProvider = accessTokenExpirationTimeStorageProvider;
    this.refreshTokenStorageProvider = refreshTokenStorageProvider;
    this.loginCredsStorageProvider = loginCredsStorageProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public RefreshAccessTokenContractImpl get() {
    // Arguments are evaluated left to right, so the repository provider is queried first and app
    // preferences last; if any provider throws, the later ones are not called and no instance is
    // built.
    return newInstance(repoProvider.get(), accessTokenStorageProvider.get(), accessTokenExpirationTimeStorageProvider.get(), refreshTokenStorageProvider.get(), loginCredsStorageProvider.get(), appPreferencesStorageProvider.get());
  }

  // Static entry point for the injector; it does exactly what the constructor does and keeps the
  // same parameter order.
  public static RefreshAccessTokenContractImpl_Factory create(
      Provider<RefreshAccessTokenRepo> repoProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new RefreshAccessTokenContractImpl_Factory(repoProvider, accessTokenStorageProvider, accessTokenExpirationTimeStorageProvider, refreshTokenStorageProvider, loginCredsStorageProvider, appPreferencesStorageProvider);
  }

  // Lets callers such as tests build the use case straight from ready values, skipping providers;
  // because all six parameter types differ, swapping two arguments fails to compile.
  public static RefreshAccessTokenContractImpl newInstance(RefreshAccessTokenRepo repo,
      AccessTokenStorageContract accessTokenStorage,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorage,
      RefreshTokenStorageContract refreshTokenStorage, LoginCredsStorageContract loginCredsStorage,
      AppPreferencesStorageContract appPreferencesStorage) {
    return new RefreshAccessTokenContractImpl(repo, accessTokenStorage, accessTokenExpirationTimeStorage, refreshTokenStorage, loginCredsStorage, appPreferencesStorage);
  }
}
