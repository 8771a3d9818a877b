/*
 * Creates AuthInterceptor instances around an AccessTokenStorageContract. get asks the provider
 * for the storage and passes it to newInstance, which calls the constructor. Code that already has
 * a storage object can call newInstance directly and skip the provider.
 */
package com.oblavan.capabilities.network.rest.interceptor;

import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AccessTokenStorageContract> accessTokenStorageContractProvider;

  public AuthInterceptor_Factory(
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider) {
    this.accessTokenStorageContractProvider = accessTokenStorageContractProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The storage provider is asked on every call and nothing is cached, so repeated calls give
    // separate interceptors.
    return newInstance(accessTokenStorageContractProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider) {
    return new AuthInterceptor_Factory(accessTokenStorageContractProvider);
  }

  public static AuthInterceptor newInstance(
      AccessTokenStorageContract accessTokenStorageContract) {
    return new AuthInterceptor(accessTokenStorageContract);
  }
}
