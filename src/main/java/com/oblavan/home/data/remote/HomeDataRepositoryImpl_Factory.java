/*
 * Builds HomeDataRepositoryImpl objects for the dependency graph by taking a Context and a
 * HomeRemoteDataSource from their providers and passing them to the constructor. No scope or
 * qualifier is recorded, and the factory keeps no instance, so each get() call yields a new
 * repository.
 */
package com.oblavan.home.data.remote;

import android.content.Context;

import com.oblavan.home.data.network.HomeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDataRepositoryImpl_Factory implements Factory<HomeDataRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRemoteDataSource> remoteDataSourceProvider;

  public HomeDataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HomeDataRepositoryImpl get() {
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static HomeDataRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> remoteDataSourceProvider) {
    return new HomeDataRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static HomeDataRepositoryImpl newInstance(Context context,
      HomeRemoteDataSource remoteDataSource) {
    return new HomeDataRepositoryImpl(context, remoteDataSource);
  }
}
