/*
 * Builds ReferralsRemoteDataSource for injection from a ReferralsApiService and a coroutine
 * dispatcher. Both providers are stored at construction and resolved only when get() runs.
 * newInstance then passes them straight to the data source constructor.
 */
package com.oblavan.referrals.data.remote.datasources;

import com.oblavan.referrals.data.remote.apiservice.ReferralsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralsRemoteDataSource_Factory implements Factory<ReferralsRemoteDataSource> {
  public final Provider<ReferralsApiService> apiServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReferralsRemoteDataSource_Factory(Provider<ReferralsApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReferralsRemoteDataSource get() {
    // The API service is fetched before the dispatcher. Each get() call asks both providers again,
    // so any caching is up to the providers.
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static ReferralsRemoteDataSource_Factory create(
      Provider<ReferralsApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReferralsRemoteDataSource_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static ReferralsRemoteDataSource newInstance(ReferralsApiService apiService,
      CoroutineDispatcher dispatcher) {
    // The dispatcher is passed through unchanged; this factory does not pick one itself.
    return new ReferralsRemoteDataSource(apiService, dispatcher);
  }
}
