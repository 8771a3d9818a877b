/*
 * Creates SuggestedCartRepoImpl objects: get draws a Context and a CommonRemoteDataSource from the
 * stored providers and passes them to newInstance, which calls the constructor.
 */
package com.oblavan.common.data.repository.remote.suggestedcart;

import android.content.Context;

import com.oblavan.common.data.network.CommonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SuggestedCartRepoImpl_Factory implements Factory<SuggestedCartRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public SuggestedCartRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SuggestedCartRepoImpl get() {
    // Both providers are asked again on each call, so every get returns a new repository.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static SuggestedCartRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new SuggestedCartRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static SuggestedCartRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new SuggestedCartRepoImpl(context, remoteDataSource);
  }
}
