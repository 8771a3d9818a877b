/*
 * Produces BestEarningsReplacementRepoImpl objects from a Context and a CommonRemoteDataSource
 * obtained through providers. A factory is set up with create() or its constructor. Each call to
 * get() then resolves both providers before delegating construction to newInstance(), and no
 * instance is kept between calls.
 */
package com.oblavan.common.data.repository.remote.bestearningsreplacement;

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
public final class BestEarningsReplacementRepoImpl_Factory implements Factory<BestEarningsReplacementRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public BestEarningsReplacementRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  /**
   * Calling get() twice gives two distinct repositories, even if both providers hand back the same
   * Context and data source.
   */
  @Override
  public BestEarningsReplacementRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static BestEarningsReplacementRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new BestEarningsReplacementRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  /**
   * The argument order matches the repository constructor: context first, then the remote data
   * source.
   */
  public static BestEarningsReplacementRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new BestEarningsReplacementRepoImpl(context, commonRemoteDataSource);
  }
}
