/*
 * Builds RefreshAccessTokenRemoteDataSource objects from a RefreshAccessTokenApiService provider
 * and a CoroutineDispatcher provider. create stores both providers, and get resolves them and
 * passes them to newInstance, which calls the constructor.
 */
package com.oblavan.onboarding.refreshaccesstoken.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only recorded here: get itself builds a new data source on every call.
 * One shared instance therefore depends on the component wrapping this factory in a caching
 * provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshAccessTokenRemoteDataSource_Factory implements Factory<RefreshAccessTokenRemoteDataSource> {
  public final Provider<RefreshAccessTokenApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RefreshAccessTokenRemoteDataSource_Factory(
      Provider<RefreshAccessTokenApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RefreshAccessTokenRemoteDataSource get() {
    // The API service is resolved before the dispatcher, matching the constructor's parameter
    // order.
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RefreshAccessTokenRemoteDataSource_Factory create(
      Provider<RefreshAccessTokenApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RefreshAccessTokenRemoteDataSource_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static RefreshAccessTokenRemoteDataSource newInstance(
      RefreshAccessTokenApiService apiService, CoroutineDispatcher coroutineDispatcher) {
    return new RefreshAccessTokenRemoteDataSource(apiService, coroutineDispatcher);
  }
}
