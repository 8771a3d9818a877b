/*
 * Creates RecommendationOffersRepoImpl instances from a Context and a CommonRemoteDataSource:
 * create wraps the two providers, get fetches one value from each per call, and newInstance runs
 * the constructor with them.
 */
package com.oblavan.common.data.repository.remote.recommendationoffers;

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
public final class RecommendationOffersRepoImpl_Factory implements Factory<RecommendationOffersRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public RecommendationOffersRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RecommendationOffersRepoImpl get() {
    // Because newInstance always calls the constructor, two get calls return two separate objects
    // even when the providers return the same dependencies.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static RecommendationOffersRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new RecommendationOffersRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  /**
   * Argument order matches the constructor: context first, remote data source second.
   */
  public static RecommendationOffersRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new RecommendationOffersRepoImpl(context, remoteDataSource);
  }
}
