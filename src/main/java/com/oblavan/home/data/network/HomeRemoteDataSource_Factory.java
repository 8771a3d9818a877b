/*
 * Supplies HomeRemoteDataSource objects to the Dagger graph from two providers, an API service and
 * a coroutine dispatcher. create stores both, get resolves each on every call, and newInstance
 * passes them to the constructor in service, dispatcher order.
 */
package com.oblavan.home.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRemoteDataSource_Factory implements Factory<HomeRemoteDataSource> {
  /**
   * Resolved lazily in get, so building the factory does not build the service.
   */
  public final Provider<HomeApiService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeRemoteDataSource_Factory(Provider<HomeApiService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    // Both providers are queried per call, and the new object is not cached.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static HomeRemoteDataSource_Factory create(Provider<HomeApiService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeRemoteDataSource_Factory(serviceProvider, dispatcherProvider);
  }

  public static HomeRemoteDataSource newInstance(HomeApiService service,
      CoroutineDispatcher dispatcher) {
    return new HomeRemoteDataSource(service, dispatcher);
  }
}
