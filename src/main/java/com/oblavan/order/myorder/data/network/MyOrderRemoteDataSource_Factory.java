/*
 * Builds MyOrderRemoteDataSource objects for the dependency graph from two providers, one for
 * MyOrderApiService and one for CoroutineDispatcher. The graph calls create once with both
 * providers, then calls get each time it needs a data source. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly.
 */
package com.oblavan.order.myorder.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrderRemoteDataSource_Factory implements Factory<MyOrderRemoteDataSource> {
  public final Provider<MyOrderApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyOrderRemoteDataSource_Factory(Provider<MyOrderApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyOrderRemoteDataSource get() {
    // Arguments are evaluated left to right, so the API service is fetched before the dispatcher.
    // A new data source results on every call, and any reuse depends on what the providers
    // themselves return.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static MyOrderRemoteDataSource_Factory create(
      Provider<MyOrderApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyOrderRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static MyOrderRemoteDataSource newInstance(MyOrderApiService apiService,
      CoroutineDispatcher dispatcher) {
    return new MyOrderRemoteDataSource(apiService, dispatcher);
  }
}
