/*
 * Supplies an AuthInterceptor by taking an AccessTokenStorageContract from its Provider and
 * passing it to NetworkModule.INSTANCE.provideAuthInterceptor. The graph calls get(), and create()
 * is how it builds the factory. The static provideAuthInterceptor lets a caller that already holds
 * the storage contract skip the provider.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.interceptor.AuthInterceptor;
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
public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<AccessTokenStorageContract> accessTokenStorageContractProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider) {
    this.accessTokenStorageContractProvider = accessTokenStorageContractProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The storage contract is fetched from the provider on every call and nothing is stored in
    // this factory, so sharing of the result depends on how the graph wraps this binding.
    return provideAuthInterceptor(accessTokenStorageContractProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(accessTokenStorageContractProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(
      AccessTokenStorageContract accessTokenStorageContract) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing interceptor fails at injection time instead of during a request.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(accessTokenStorageContract));
  }
}
