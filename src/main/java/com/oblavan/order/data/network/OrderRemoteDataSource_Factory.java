/*
 * Supplies OrderRemoteDataSource instances built from an OrderApiService and a
 * CoroutineDispatcher. The injector gets the factory through create() and calls get(), which asks
 * each provider for a value and passes both to newInstance(). No instance is kept, so every get()
 * builds a new data source.
 */
package com.oblavan.order.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderRemoteDataSource_Factory implements Factory<OrderRemoteDataSource> {
  public final Provider<OrderApiService> orderApiServiceProvider;

  // Nothing here picks the dispatcher; whatever CoroutineDispatcher binding the injector holds is
  // handed on as received.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public OrderRemoteDataSource_Factory(Provider<OrderApiService> orderApiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.orderApiServiceProvider = orderApiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    return newInstance(orderApiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static OrderRemoteDataSource_Factory create(
      Provider<OrderApiService> orderApiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new OrderRemoteDataSource_Factory(orderApiServiceProvider, coroutineDispatcherProvider);
  }

  public static OrderRemoteDataSource newInstance(OrderApiService orderApiService,
      CoroutineDispatcher coroutineDispatcher) {
    // Tests can call this directly with a fake service and a test dispatcher, skipping the
    // providers.
    return new OrderRemoteDataSource(orderApiService, coroutineDispatcher);
  }
}
