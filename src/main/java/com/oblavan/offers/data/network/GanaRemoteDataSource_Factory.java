/*
 * Builds a GanaRemoteDataSource for Dagger from a GanaApiService and a CoroutineDispatcher, each
 * held as a provider. Every get() resolves both providers and passes them to newInstance, which
 * calls the constructor. create matches the public constructor.
 */
package com.oblavan.offers.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the Singleton scope, but get() below still builds a new instance on each call, so
 * keeping a single instance is left to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GanaRemoteDataSource_Factory implements Factory<GanaRemoteDataSource> {
  public final Provider<GanaApiService> ganaApiServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GanaRemoteDataSource_Factory(Provider<GanaApiService> ganaApiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.ganaApiServiceProvider = ganaApiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GanaRemoteDataSource get() {
    // The API service is resolved before the dispatcher; neither value is kept, so each get()
    // constructs a new data source.
    return newInstance(ganaApiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GanaRemoteDataSource_Factory create(
      Provider<GanaApiService> ganaApiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GanaRemoteDataSource_Factory(ganaApiServiceProvider, coroutineDispatcherProvider);
  }

  public static GanaRemoteDataSource newInstance(GanaApiService ganaApiService,
      CoroutineDispatcher coroutineDispatcher) {
    return new GanaRemoteDataSource(ganaApiService, coroutineDispatcher);
  }
}
