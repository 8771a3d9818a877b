/*
 * Provides SearchRepoImpl instances: get fetches a Context and a CommonRemoteDataSource from the
 * two stored providers and passes them to newInstance, which calls the constructor.
 */
package com.oblavan.common.data.repository.remote.search;

import android.content.Context;

import com.oblavan.common.data.network.CommonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public SearchRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchRepoImpl get() {
    // Left-to-right evaluation queries the context provider first, and each call returns a freshly
    // built repository.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static SearchRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new SearchRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  /**
   * Static path to the constructor for callers that hold the dependencies themselves.
   */
  public static SearchRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new SearchRepoImpl(context, remoteDataSource);
  }
}
