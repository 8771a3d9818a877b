/*
 * Supplies TroubleshootingDataSource objects to the Dagger graph from a TroubleshootingApiService
 * provider and a CoroutineDispatcher provider. create keeps both providers, get pulls one value
 * from each, and newInstance calls the constructor with the service first and the dispatcher
 * second.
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
public final class TroubleshootingDataSource_Factory implements Factory<TroubleshootingDataSource> {
  /**
   * Only read inside get, so the service is not created until an instance is requested.
   */
  public final Provider<TroubleshootingApiService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TroubleshootingDataSource_Factory(
      Provider<TroubleshootingApiService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TroubleshootingDataSource get() {
    // Resolves both dependencies anew and returns a fresh object on each call.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static TroubleshootingDataSource_Factory create(
      Provider<TroubleshootingApiService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TroubleshootingDataSource_Factory(serviceProvider, dispatcherProvider);
  }

  public static TroubleshootingDataSource newInstance(TroubleshootingApiService service,
      CoroutineDispatcher dispatcher) {
    // The argument order must match the constructor: service first, then dispatcher.
    return new TroubleshootingDataSource(service, dispatcher);
  }
}
