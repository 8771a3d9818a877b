/*
 * Wires BestSellingOffersRepoImpl into the dependency graph by turning two providers into a
 * repository. The providers, for an Android Context and for CommonRemoteDataSource, are fixed at
 * construction. get() resolves them in that order and passes the results to newInstance(), which
 * only calls the constructor.
 */
package com.oblavan.common.data.repository.remote.bestsellingoffers;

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
public final class BestSellingOffersRepoImpl_Factory implements Factory<BestSellingOffersRepoImpl> {
  /**
   * Final, so the provider cannot be swapped after the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public BestSellingOffersRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  /**
   * Resolution happens here at each call, not when the factory is created, so a provider that
   * fails only throws once a repository is requested.
   */
  @Override
  public BestSellingOffersRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static BestSellingOffersRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new BestSellingOffersRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  public static BestSellingOffersRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new BestSellingOffersRepoImpl(context, commonRemoteDataSource);
  }
}
