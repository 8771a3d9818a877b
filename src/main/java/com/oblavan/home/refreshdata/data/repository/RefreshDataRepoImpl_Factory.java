/*
 * Constructs RefreshDataRepoImpl objects for dependency injection from a Context provider and a
 * RefreshDataRemoteDataSource provider. get() resolves the context first and the remote data
 * source second, then passes both to newInstance, which calls the constructor; create builds the
 * factory from the two providers.
 */
package com.oblavan.home.refreshdata.data.repository;

import android.content.Context;

import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDataRepoImpl_Factory implements Factory<RefreshDataRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<RefreshDataRemoteDataSource> remoteDataSourceProvider;

  public RefreshDataRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<RefreshDataRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RefreshDataRepoImpl get() {
    // No instance is kept here; each call asks both providers again and returns a new repository
    // object.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static RefreshDataRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<RefreshDataRemoteDataSource> remoteDataSourceProvider) {
    return new RefreshDataRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static RefreshDataRepoImpl newInstance(Context context,
      RefreshDataRemoteDataSource remoteDataSource) {
    return new RefreshDataRepoImpl(context, remoteDataSource);
  }
}
