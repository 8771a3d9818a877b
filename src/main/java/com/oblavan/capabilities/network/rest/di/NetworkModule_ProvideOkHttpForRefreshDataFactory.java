/*
 * Builds an OkHttpClient through NetworkModule.INSTANCE.provideOkHttpForRefreshData from an
 * AuthInterceptor, a HostSelectionInterceptor and the build-config contract. It has the same three
 * inputs as the refresh-access-token factory and no cache or authenticator inputs. Which module
 * method is called is the only difference this class makes.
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
public final class NetworkModule_ProvideOkHttpForRefreshDataFactory implements Factory<OkHttpClient> {
  /**
   * The providers are stored as given and read only when get() runs. Each get() therefore builds a
   * new client from freshly resolved inputs.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<BuildConfigContract> buildConfigContractProvider;

  public NetworkModule_ProvideOkHttpForRefreshDataFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<BuildConfigContract> buildConfigContractProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.buildConfigContractProvider = buildConfigContractProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are resolved in this order: auth interceptor, host selection, build config. An
    // exception in an earlier provider skips the later ones and the module call.
    return provideOkHttpForRefreshData(authInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), buildConfigContractProvider.get());
  }

  /**
   * The graph creates the factory through this method, which matches the constructor.
   */
  public static NetworkModule_ProvideOkHttpForRefreshDataFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<BuildConfigContract> buildConfigContractProvider) {
    return new NetworkModule_ProvideOkHttpForRefreshDataFactory(authInterceptorProvider, hostSelectionInterceptorProvider, buildConfigContractProvider);
  }

  /**
   * Callers that already have the three objects can build the client here without providers.
   */
  public static OkHttpClient provideOkHttpForRefreshData(AuthInterceptor authInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor,
      BuildConfigContract buildConfigContract) {
    // A null client from the module ends in a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpForRefreshData(authInterceptor, hostSelectionInterceptor, buildConfigContract));
  }
}
