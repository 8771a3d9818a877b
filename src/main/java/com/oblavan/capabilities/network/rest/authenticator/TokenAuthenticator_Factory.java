/*
 * Builds TokenAuthenticator objects for Dagger from three dependencies: the refresh-access-token
 * contract, access-token storage and access-token expiration-time storage. create and the
 * constructor only keep the providers. get() resolves all three in that order, and newInstance
 * passes them to the TokenAuthenticator constructor. The binding is unscoped and unqualified, so
 * each get() returns a new authenticator even when its dependencies are shared.
 */
package com.oblavan.capabilities.network.rest.authenticator;

import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<RefreshAccessTokenContract> refreshAccessTokenContractProvider;

  private final Provider<AccessTokenStorageContract> accessTokenStorageContractProvider;

  private final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageContractProvider;

  /**
   * This keeps the providers without calling them, so a failure in creating any dependency only
   * shows up when get() is called.
   */
  public TokenAuthenticator_Factory(
      Provider<RefreshAccessTokenContract> refreshAccessTokenContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageContractProvider) {
    this.refreshAccessTokenContractProvider = refreshAccessTokenContractProvider;
    this.accessTokenStorageContractProvider = accessTokenStorageContractProvider;
    this.accessTokenExpirationTimeStorageContractProvider = accessTokenExpirationTimeStorageContractProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The refresh contract is resolved before the two storage contracts, and if any provider
    // throws, no authenticator is built.
    return newInstance(refreshAccessTokenContractProvider.get(), accessTokenStorageContractProvider.get(), accessTokenExpirationTimeStorageContractProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<RefreshAccessTokenContract> refreshAccessTokenContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageContractProvider) {
    return new TokenAuthenticator_Factory(refreshAccessTokenContractProvider, accessTokenStorageContractProvider, accessTokenExpirationTimeStorageContractProvider);
  }

  /**
   * This static path to the constructor serves callers that already hold the three contracts. Its
   * parameter order mirrors the TokenAuthenticator constructor, so the two must change together.
   */
  public static TokenAuthenticator newInstance(
      RefreshAccessTokenContract refreshAccessTokenContract,
      AccessTokenStorageContract accessTokenStorageContract,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorageContract) {
    return new TokenAuthenticator(refreshAccessTokenContract, accessTokenStorageContract, accessTokenExpirationTimeStorageContract);
  }
}
