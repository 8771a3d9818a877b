/*
 * Supplies StockOutProductRemoteDataRepository objects to Dagger by combining an application
 * Context with a StockOutProductRemoteDataSource. create stores the two providers in final fields,
 * and every get asks each provider for a value and hands both to newInstance, the only place in
 * this file where the repository constructor is called.
 */
package com.oblavan.home.stockoutproduct.data.repository.remote;

import android.content.Context;

import com.oblavan.home.stockoutproduct.data.network.StockOutProductRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier ties contextProvider to Hilt's ApplicationContext, so the repository
 * receives the application context and not an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StockOutProductRemoteDataRepository_Factory implements Factory<StockOutProductRemoteDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<StockOutProductRemoteDataSource> remoteDataSourceProvider;

  public StockOutProductRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<StockOutProductRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StockOutProductRemoteDataRepository get() {
    // The context is resolved first and the data source second, matching the constructor's order.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static StockOutProductRemoteDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<StockOutProductRemoteDataSource> remoteDataSourceProvider) {
    return new StockOutProductRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static StockOutProductRemoteDataRepository newInstance(Context context,
      StockOutProductRemoteDataSource remoteDataSource) {
    return new StockOutProductRemoteDataRepository(context, remoteDataSource);
  }
}
