/*
 * Builds an OkHttpClient from only an AuthInterceptor, a HostSelectionInterceptor and the
 * build-config contract, through NetworkModule.INSTANCE.provideOkHttpForRefreshAccessToken. Unlike
 * the main client factory, it takes no Cache, CacheInterceptor or TokenAuthenticator. Its inputs
 * match the refresh-data factory exactly. What makes the two clients differ lies in the two module
 * methods and their Named qualifiers, not in this class.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.interceptor.AuthInterceptor;
import com.oblavan.capabilities.network.rest.interceptor.HostSelectionInterceptor;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpForRefreshAccessTokenFactory implements Factory<OkHttpClient> {
  /**
   * The three provider fields are fixed at construction and read on each get().
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<BuildConfigContract> buildConfigContractProvider;

  public NetworkModule_ProvideOkHttpForRefreshAccessTokenFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<BuildConfigContract> buildConfigContractProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.buildConfigContractProvider = buildConfigContractProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right: auth interceptor, host selection, then build
    // config. If one of them throws, the module method is never reached.
    return provideOkHttpForRefreshAccessToken(authInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), buildConfigContractProvider.get());
  }

  /**
   * Equivalent to the constructor, and the graph uses it to wire this binding.
   */
  public static NetworkModule_ProvideOkHttpForRefreshAccessTokenFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<BuildConfigContract> buildConfigContractProvider) {
    return new NetworkModule_ProvideOkHttpForRefreshAccessTokenFactory(authInterceptorProvider, hostSelectionInterceptorProvider, buildConfigContractProvider);
  }

  /**
   * Static route for callers that already hold the three inputs, bypassing the providers.
   */
  public static OkHttpClient provideOkHttpForRefreshAccessToken(AuthInterceptor authInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor,
      BuildConfigContract buildConfigContract) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpForRefreshAccessToken(authInterceptor, hostSelectionInterceptor, buildConfigContract));
  }
}
