/*
 * Supplies GetPrizeConfigRepoImpl instances by pairing a Context provider with a
 * CommonRemoteDataSource provider; get resolves both and forwards them, in that order, to
 * newInstance, which calls the constructor.
 */
package com.oblavan.common.data.repository.remote.prize;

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
public final class GetPrizeConfigRepoImpl_Factory implements Factory<GetPrizeConfigRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public GetPrizeConfigRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GetPrizeConfigRepoImpl get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the data
    // source provider on each call.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static GetPrizeConfigRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new GetPrizeConfigRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold both dependencies.
   */
  public static GetPrizeConfigRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new GetPrizeConfigRepoImpl(context, remoteDataSource);
  }
}
