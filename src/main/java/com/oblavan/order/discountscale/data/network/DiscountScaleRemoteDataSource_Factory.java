/*
 * Constructs DiscountScaleRemoteDataSource from a DiscountScaleApiService provider and a
 * CoroutineDispatcher provider. The providers are captured once. Each get() fetches a service and
 * a dispatcher and passes them to newInstance, which calls the data-source constructor. No scope
 * is recorded, so every call yields a separate data source.
 */
package com.oblavan.order.discountscale.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountScaleRemoteDataSource_Factory implements Factory<DiscountScaleRemoteDataSource> {
  public final Provider<DiscountScaleApiService> apiServiceProvider;

  /**
   * No qualifier is recorded for this factory, so the dispatcher is whichever unqualified
   * CoroutineDispatcher binding the graph holds.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DiscountScaleRemoteDataSource_Factory(
      Provider<DiscountScaleApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DiscountScaleRemoteDataSource get() {
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static DiscountScaleRemoteDataSource_Factory create(
      Provider<DiscountScaleApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DiscountScaleRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static DiscountScaleRemoteDataSource newInstance(DiscountScaleApiService apiService,
      CoroutineDispatcher dispatcher) {
    // Parameter order follows the constructor: API service first, dispatcher second.
    return new DiscountScaleRemoteDataSource(apiService, dispatcher);
  }
}
