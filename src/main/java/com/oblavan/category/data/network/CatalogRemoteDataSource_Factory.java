/*
 * Assembles CatalogRemoteDataSource from a CatalogApiService provider and a CoroutineDispatcher
 * provider. get() resolves both, the API service first, and newInstance passes them to the
 * constructor. create() wires a factory to the two providers.
 */
package com.oblavan.category.data.network;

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
    "rawtypes"
})
public final class CatalogRemoteDataSource_Factory implements Factory<CatalogRemoteDataSource> {
  public final Provider<CatalogApiService> apiServiceProvider;

  // The dispatcher dependency carries no qualifier, so whichever unqualified CoroutineDispatcher
  // binding is available is the one injected.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CatalogRemoteDataSource_Factory(Provider<CatalogApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CatalogRemoteDataSource get() {
    // The scope metadata is empty, so each call builds a new data source and nothing is cached
    // here.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static CatalogRemoteDataSource_Factory create(
      Provider<CatalogApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CatalogRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static CatalogRemoteDataSource newInstance(CatalogApiService apiService,
      CoroutineDispatcher dispatcher) {
    return new CatalogRemoteDataSource(apiService, dispatcher);
  }
}
