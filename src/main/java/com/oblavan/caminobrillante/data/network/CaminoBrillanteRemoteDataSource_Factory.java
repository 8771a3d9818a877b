/*
 * Builds CaminoBrillanteRemoteDataSource objects for Dagger from an API service and a coroutine
 * dispatcher, both held as providers. get() resolves the two providers only when it is called and
 * hands the values to newInstance, so each call constructs a fresh data source. Any reuse under
 * the Singleton scope named in the metadata is left to the component that holds this factory.
 */
package com.oblavan.caminobrillante.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only recorded here as metadata; nothing in this class caches the instance
 * it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CaminoBrillanteRemoteDataSource_Factory implements Factory<CaminoBrillanteRemoteDataSource> {
  public final Provider<CaminoBrillanteApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CaminoBrillanteRemoteDataSource_Factory(Provider<CaminoBrillanteApiService> apiServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CaminoBrillanteRemoteDataSource get() {
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static CaminoBrillanteRemoteDataSource_Factory create(
      Provider<CaminoBrillanteApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CaminoBrillanteRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static CaminoBrillanteRemoteDataSource newInstance(CaminoBrillanteApiService apiService,
      CoroutineDispatcher dispatcher) {
    return new CaminoBrillanteRemoteDataSource(apiService, dispatcher);
  }
}
