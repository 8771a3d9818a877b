/*
 * Assembles the main OkHttpClient from six inputs: the auth, cache and host-selection
 * interceptors, the okhttp3 Cache, the build-config contract and the TokenAuthenticator. get()
 * resolves each from its Provider and passes all six to NetworkModule.INSTANCE.provideOkHttp,
 * which decides how they are attached to the client. Of the three OkHttpClient factories in this
 * package, only this one takes a Cache, a CacheInterceptor and a TokenAuthenticator.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.authenticator.TokenAuthenticator;
import com.oblavan.capabilities.network.rest.interceptor.AuthInterceptor;
import com.oblavan.capabilities.network.rest.interceptor.CacheInterceptor;
import com.oblavan.capabilities.network.rest.interceptor.HostSelectionInterceptor;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Each provider field is set once in the constructor and read only in get(), so the factory
   * holds providers, never built objects.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<BuildConfigContract> buildConfigContractProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpFactory(Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.buildConfigContractProvider = buildConfigContractProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: auth
    // interceptor, cache, cache interceptor, host selection, build config, authenticator. A
    // provider that throws stops the later ones from being asked. A new client is built by the
    // module on every call.
    return provideOkHttp(authInterceptorProvider.get(), cacheProvider.get(), cacheInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), buildConfigContractProvider.get(), tokenAuthenticatorProvider.get());
  }

  /**
   * Same as the constructor. It is the entry point the graph uses to wire the six providers into
   * this binding.
   */
  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<AuthInterceptor> authInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(authInterceptorProvider, cacheProvider, cacheInterceptorProvider, hostSelectionInterceptorProvider, buildConfigContractProvider, tokenAuthenticatorProvider);
  }

  /**
   * Lets a caller that already has all six objects build the client directly, with no providers
   * involved.
   */
  public static OkHttpClient provideOkHttp(AuthInterceptor authInterceptor, Cache cache,
      CacheInterceptor cacheInterceptor, HostSelectionInterceptor hostSelectionInterceptor,
      BuildConfigContract buildConfigContract, TokenAuthenticator tokenAuthenticator) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(authInterceptor, cache, cacheInterceptor, hostSelectionInterceptor, buildConfigContract, tokenAuthenticator));
  }
}
