/*
 * Makes CommonRemoteDataSource objects for Dagger from a CommonApiService provider and a
 * CoroutineDispatcher provider, passing both to the constructor through newInstance(). The scope
 * metadata records the binding as javax.inject.Singleton. get() itself builds a new object on
 * every call, so keeping a single instance is up to the component that wraps this factory.
 */
package com.oblavan.common.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonRemoteDataSource_Factory implements Factory<CommonRemoteDataSource> {
  public final Provider<CommonApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CommonRemoteDataSource_Factory(Provider<CommonApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CommonRemoteDataSource get() {
    // The service and the dispatcher are resolved in constructor order, then handed over
    // unchanged.
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CommonRemoteDataSource_Factory create(Provider<CommonApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CommonRemoteDataSource_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static CommonRemoteDataSource newInstance(CommonApiService apiService,
      CoroutineDispatcher coroutineDispatcher) {
    return new CommonRemoteDataSource(apiService, coroutineDispatcher);
  }
}
