/*
 * Builds a MaterialsRemoteDataSource from two providers, one for the API service and one for the
 * coroutine dispatcher. get() pulls a value from each provider and hands both to newInstance,
 * which calls the constructor directly, while create only wraps the two providers in a new
 * factory. No instance is kept, so every get() call builds a new data source.
 */
package com.oblavan.materials.data.repositories.datasources;

import com.oblavan.materials.data.repositories.datasources.apiservice.MaterialsApiService;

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
public final class MaterialsRemoteDataSource_Factory implements Factory<MaterialsRemoteDataSource> {
  public final Provider<MaterialsApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MaterialsRemoteDataSource_Factory(Provider<MaterialsApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MaterialsRemoteDataSource get() {
    // Java evaluates arguments left to right, so on every call the API service is resolved before
    // the dispatcher.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static MaterialsRemoteDataSource_Factory create(
      Provider<MaterialsApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MaterialsRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static MaterialsRemoteDataSource newInstance(MaterialsApiService apiService,
      CoroutineDispatcher dispatcher) {
    return new MaterialsRemoteDataSource(apiService, dispatcher);
  }
}
