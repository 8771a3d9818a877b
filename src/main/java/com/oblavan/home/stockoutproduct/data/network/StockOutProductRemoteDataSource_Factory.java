/*
 * Builds StockOutProductRemoteDataSource instances for Dagger from two providers, one for the API
 * service and one for the coroutine dispatcher. The providers are stored once, through create or
 * the constructor, and each get call pulls a value from both and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.oblavan.home.stockoutproduct.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockOutProductRemoteDataSource_Factory implements Factory<StockOutProductRemoteDataSource> {
  public final Provider<StockOutProductApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public StockOutProductRemoteDataSource_Factory(
      Provider<StockOutProductApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StockOutProductRemoteDataSource get() {
    // The API service is fetched before the dispatcher, so each call gets a new data source;
    // whether the service or dispatcher objects are shared depends on how their own providers are
    // scoped.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static StockOutProductRemoteDataSource_Factory create(
      Provider<StockOutProductApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StockOutProductRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source without any providers.
   */
  public static StockOutProductRemoteDataSource newInstance(
      StockOutProductApiService apiService, CoroutineDispatcher dispatcher) {
    return new StockOutProductRemoteDataSource(apiService, dispatcher);
  }
}
