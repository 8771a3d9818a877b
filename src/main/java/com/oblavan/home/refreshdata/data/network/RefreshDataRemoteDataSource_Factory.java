/*
 * Constructs RefreshDataRemoteDataSource objects for dependency injection from a
 * RefreshDataApiService provider and a CoroutineDispatcher provider. get() resolves both, the API
 * service first, and passes them to newInstance, which calls the constructor; create is the static
 * way to build the factory from providers.
 */
package com.oblavan.home.refreshdata.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDataRemoteDataSource_Factory implements Factory<RefreshDataRemoteDataSource> {
  public final Provider<RefreshDataApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RefreshDataRemoteDataSource_Factory(Provider<RefreshDataApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefreshDataRemoteDataSource get() {
    // The binding is unscoped: each call resolves both providers again and returns a new data
    // source, so the dispatcher used is whatever the provider hands out at that moment.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static RefreshDataRemoteDataSource_Factory create(
      Provider<RefreshDataApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefreshDataRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static RefreshDataRemoteDataSource newInstance(RefreshDataApiService apiService,
      CoroutineDispatcher dispatcher) {
    return new RefreshDataRemoteDataSource(apiService, dispatcher);
  }
}
