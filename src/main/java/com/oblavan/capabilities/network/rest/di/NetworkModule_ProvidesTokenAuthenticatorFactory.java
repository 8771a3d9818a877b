/*
 * Builds a TokenAuthenticator from three inputs: a token refresher, an access-token store and an
 * expiry-time store. Callers either hold a factory made by create and call get, or call the static
 * providesTokenAuthenticator directly with instances they already have. Both paths end in
 * NetworkModule.INSTANCE.providesTokenAuthenticator. Besides the three providers the factory holds
 * no state and keeps no result, so any single-instance reuse suggested by the Singleton scope
 * metadata has to come from whatever wraps this factory.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.authenticator.TokenAuthenticator;
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  /**
   * Supplies the RefreshAccessTokenContract that is passed on as the tokenManager argument.
   */
  private final Provider<RefreshAccessTokenContract> tokenManagerProvider;

  private final Provider<AccessTokenStorageContract> accessTokenStorageContractProvider;

  private final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageContractProvider;

  public NetworkModule_ProvidesTokenAuthenticatorFactory(
      Provider<RefreshAccessTokenContract> tokenManagerProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageContractProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.accessTokenStorageContractProvider = accessTokenStorageContractProvider;
    this.accessTokenExpirationTimeStorageContractProvider = accessTokenExpirationTimeStorageContractProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // All three providers are asked again in argument order on every call, so each get() can
    // return a new authenticator built from fresh dependencies.
    return providesTokenAuthenticator(tokenManagerProvider.get(), accessTokenStorageContractProvider.get(), accessTokenExpirationTimeStorageContractProvider.get());
  }

  public static NetworkModule_ProvidesTokenAuthenticatorFactory create(
      Provider<RefreshAccessTokenContract> tokenManagerProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageContractProvider) {
    return new NetworkModule_ProvidesTokenAuthenticatorFactory(tokenManagerProvider, accessTokenStorageContractProvider, accessTokenExpirationTimeStorageContractProvider);
  }

  public static TokenAuthenticator providesTokenAuthenticator(
      RefreshAccessTokenContract tokenManager,
      AccessTokenStorageContract accessTokenStorageContract,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorageContract) {
    // If the module method returns null, this throws a NullPointerException here instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesTokenAuthenticator(tokenManager, accessTokenStorageContract, accessTokenExpirationTimeStorageContract));
  }
}
