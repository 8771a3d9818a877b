/*
 * Wraps a MainApiService provider and produces MainRemoteDataSource objects for Dagger. It
 * resolves the service on each get() and passes it to the constructor through newInstance.
 * Singleton scope is only recorded as metadata here, and sharing one instance is left to the
 * component that uses this factory.
 */
package com.oblavan.capabilities.network.rest.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainRemoteDataSource_Factory implements Factory<MainRemoteDataSource> {
  private final Provider<MainApiService> appApiServiceProvider;

  public MainRemoteDataSource_Factory(Provider<MainApiService> appApiServiceProvider) {
    this.appApiServiceProvider = appApiServiceProvider;
  }

  @Override
  public MainRemoteDataSource get() {
    return newInstance(appApiServiceProvider.get());
  }

  public static MainRemoteDataSource_Factory create(
      Provider<MainApiService> appApiServiceProvider) {
    return new MainRemoteDataSource_Factory(appApiServiceProvider);
  }

  public static MainRemoteDataSource newInstance(MainApiService appApiService) {
    return new MainRemoteDataSource(appApiService);
  }
}
