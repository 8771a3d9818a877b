/*
 * Builds MyOrderRemoteDataRepository objects from a Context provider and a MyOrderRemoteDataSource
 * provider. The QualifierMetadata annotation names the Hilt ApplicationContext qualifier, so the
 * Context supplied here is the one bound under that qualifier rather than an unqualified Context.
 * create only wraps the providers, and get resolves both of them on each call and hands the values
 * to newInstance.
 */
package com.oblavan.order.myorder.data.repository.remote;

import android.content.Context;

import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MyOrderRemoteDataRepository_Factory implements Factory<MyOrderRemoteDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<MyOrderRemoteDataSource> remoteDataSourceProvider;

  public MyOrderRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<MyOrderRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MyOrderRemoteDataRepository get() {
    // Nothing is cached here, so each call constructs a new repository. If the data source
    // provider throws, the Context already fetched is dropped and no repository is built.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static MyOrderRemoteDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<MyOrderRemoteDataSource> remoteDataSourceProvider) {
    return new MyOrderRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static MyOrderRemoteDataRepository newInstance(Context context,
      MyOrderRemoteDataSource remoteDataSource) {
    return new MyOrderRemoteDataRepository(context, remoteDataSource);
  }
}
