/*
 * Constructs ClientsRemoteDataSource objects for Dagger from a ClientsApiService and a coroutine
 * dispatcher. Both providers are stored at construction. Each get() draws one value from each
 * provider and passes them to newInstance in that order. No instance is cached here, so every
 * get() yields a new data source.
 */
package com.oblavan.clients.clients.data.remote.datasources;

import com.oblavan.clients.clients.data.remote.datasources.apiservice.ClientsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientsRemoteDataSource_Factory implements Factory<ClientsRemoteDataSource> {
  public final Provider<ClientsApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClientsRemoteDataSource_Factory(Provider<ClientsApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClientsRemoteDataSource get() {
    // Resolves the API service first, then the dispatcher, matching newInstance. If either
    // provider throws, no data source is built.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static ClientsRemoteDataSource_Factory create(
      Provider<ClientsApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClientsRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the data source directly, bypassing
   * provider lookups.
   */
  public static ClientsRemoteDataSource newInstance(ClientsApiService apiService,
      CoroutineDispatcher dispatcher) {
    return new ClientsRemoteDataSource(apiService, dispatcher);
  }
}
