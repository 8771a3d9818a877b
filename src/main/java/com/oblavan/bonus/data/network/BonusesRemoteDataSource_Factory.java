/*
 * Builds BonusesRemoteDataSource objects for Dagger from a BonusApiService and a
 * CoroutineDispatcher. The two providers are stored at construction and read only when get() runs,
 * so each get() asks both providers again and passes their results to newInstance, which calls the
 * constructor directly.
 */
package com.oblavan.bonus.data.network;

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
public final class BonusesRemoteDataSource_Factory implements Factory<BonusesRemoteDataSource> {
  public final Provider<BonusApiService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public BonusesRemoteDataSource_Factory(Provider<BonusApiService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BonusesRemoteDataSource get() {
    // The service is resolved before the dispatcher, matching the constructor's parameter order.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static BonusesRemoteDataSource_Factory create(Provider<BonusApiService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BonusesRemoteDataSource_Factory(serviceProvider, dispatcherProvider);
  }

  // Direct path without providers, usable when both dependencies are already at hand.
  public static BonusesRemoteDataSource newInstance(BonusApiService service,
      CoroutineDispatcher dispatcher) {
    return new BonusesRemoteDataSource(service, dispatcher);
  }
}
