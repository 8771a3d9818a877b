/*
 * Builds UpsellingRepoImpl objects for the dependency graph from a Context and a
 * CommonRemoteDataSource. The graph calls create once with two providers. Each later get() pulls
 * one value from each provider and hands both to newInstance, which calls the constructor.
 */
package com.oblavan.common.data.repository.remote.upselling;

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
public final class UpsellingRepoImpl_Factory implements Factory<UpsellingRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public UpsellingRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UpsellingRepoImpl get() {
    // Nothing is cached here, so every call builds a new repository. Java evaluates arguments left
    // to right, so the context provider is asked before the data source provider.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static UpsellingRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new UpsellingRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static UpsellingRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new UpsellingRepoImpl(context, remoteDataSource);
  }
}
