/*
 * Supplies the app's RefreshAccessTokenContract by passing six dependencies to
 * RefreshAccessTokenModule.Companion.provideRefreshAccessTokenContract: the RefreshAccessTokenRepo
 * plus the access-token, access-token-expiry, refresh-token, login-credential and app-preference
 * storage contracts. The concrete contract type is decided by that module method; this class only
 * gathers the arguments and null-checks the result. create holds the providers, and get resolves
 * all six in order and delegates to the static provide method.
 */
package com.oblavan.onboarding.refreshaccesstoken.di;

import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded but not applied here: get runs the module method on every call, so
 * single-instance reuse rests on the component caching this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenContractFactory implements Factory<RefreshAccessTokenContract> {
  public final Provider<RefreshAccessTokenRepo> refreshAccessTokenRepoProvider;

  // Four of these storage contracts are also injected into LoginViewModel, and the app-preference
  // one into LoginUseCaseImpl. Whether those consumers share state with the refresh contract
  // therefore depends on how those bindings are scoped.
  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider;

  public final Provider<RefreshTokenStorageContract> refreshTokenStorageProvider;

  public final Provider<LoginCredsStorageContract> loginCredsStorageProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenContractFactory(
      Provider<RefreshAccessTokenRepo> refreshAccessTokenRepoProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.refreshAccessTokenRepoProvider = refreshAccessTokenRepoProvider;
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.accessTokenExpirationTimeStorageProvider = accessTokenExpirationTimeStorageProvider;
    this.refreshTokenStorageProvider = refreshTokenStorageProvider;
    this.loginCredsStorageProvider = loginCredsStorageProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  // All six providers are resolved before the module method runs; an exception from any provider
  // ends the call before provideRefreshAccessTokenContract is reached.
  @Override
  public RefreshAccessTokenContract get() {
    return provideRefreshAccessTokenContract(refreshAccessTokenRepoProvider.get(), accessTokenStorageProvider.get(), accessTokenExpirationTimeStorageProvider.get(), refreshTokenStorageProvider.get(), loginCredsStorageProvider.get(), appPreferencesStorageProvider.get());
  }

  public static RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenContractFactory create(
      Provider<RefreshAccessTokenRepo> refreshAccessTokenRepoProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenContractFactory(refreshAccessTokenRepoProvider, accessTokenStorageProvider, accessTokenExpirationTimeStorageProvider, refreshTokenStorageProvider, loginCredsStorageProvider, appPreferencesStorageProvider);
  }

  // Callable directly with resolved values. Its parameter order matches the module method's, and
  // create, the constructor and get all follow that same order.
  public static RefreshAccessTokenContract provideRefreshAccessTokenContract(
      RefreshAccessTokenRepo refreshAccessTokenRepo,
      AccessTokenStorageContract accessTokenStorage,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorage,
      RefreshTokenStorageContract refreshTokenStorage,
      LoginCredsStorageContract loginCredsStorage,
      AppPreferencesStorageContract appPreferencesStorage) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(RefreshAccessTokenModule.Companion.provideRefreshAccessTokenContract(refreshAccessTokenRepo, accessTokenStorage, accessTokenExpirationTimeStorage, refreshTokenStorage, loginCredsStorage, appPreferencesStorage));
  }
}
