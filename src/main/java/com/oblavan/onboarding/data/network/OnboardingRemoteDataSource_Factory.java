/*
 * Supplies OnboardingRemoteDataSource objects to Dagger through a Factory that holds a Provider of
 * OnboardingApiService. The service is resolved only when get is called and is then passed into
 * the data source constructor. The static newInstance lets callers that already hold a service
 * build the data source directly.
 */
package com.oblavan.onboarding.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRemoteDataSource_Factory implements Factory<OnboardingRemoteDataSource> {
  public final Provider<OnboardingApiService> apiServiceProvider;

  public OnboardingRemoteDataSource_Factory(Provider<OnboardingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnboardingRemoteDataSource get() {
    // Builds a new data source on each call; this class caches no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static OnboardingRemoteDataSource_Factory create(
      Provider<OnboardingApiService> apiServiceProvider) {
    return new OnboardingRemoteDataSource_Factory(apiServiceProvider);
  }

  public static OnboardingRemoteDataSource newInstance(OnboardingApiService apiService) {
    return new OnboardingRemoteDataSource(apiService);
  }
}
