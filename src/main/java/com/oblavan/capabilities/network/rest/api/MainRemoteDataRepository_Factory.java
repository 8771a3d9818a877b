/*
 * Builds MainRemoteDataRepository objects for Dagger from an application Context and a
 * MainRemoteDataSource. get() takes one value from each provider and calls the constructor through
 * newInstance. The class holds the providers privately and keeps no instance. The Singleton in its
 * scope metadata is applied by Dagger outside this factory, so calling get() directly twice yields
 * two repositories.
 */
package com.oblavan.capabilities.network.rest.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainRemoteDataRepository_Factory implements Factory<MainRemoteDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MainRemoteDataSource> mainRemoteDataSourceProvider;

  public MainRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<MainRemoteDataSource> mainRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.mainRemoteDataSourceProvider = mainRemoteDataSourceProvider;
  }

  @Override
  public MainRemoteDataRepository get() {
    return newInstance(contextProvider.get(), mainRemoteDataSourceProvider.get());
  }

  public static MainRemoteDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<MainRemoteDataSource> mainRemoteDataSourceProvider) {
    return new MainRemoteDataRepository_Factory(contextProvider, mainRemoteDataSourceProvider);
  }

  public static MainRemoteDataRepository newInstance(Context context,
      MainRemoteDataSource mainRemoteDataSource) {
    return new MainRemoteDataRepository(context, mainRemoteDataSource);
  }
}
