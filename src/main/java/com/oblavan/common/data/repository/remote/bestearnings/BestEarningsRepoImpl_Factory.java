/*
 * Creates BestEarningsRepoImpl on demand for dependency injection. Two providers, for Context and
 * CommonRemoteDataSource, are kept in final fields. get() asks each for a value and forwards the
 * pair to newInstance(), which calls the repository constructor with them in the same order.
 */
package com.oblavan.common.data.repository.remote.bestearnings;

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
public final class BestEarningsRepoImpl_Factory implements Factory<BestEarningsRepoImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Whether get() sees the same data source each time depends on what this provider returns, not
   * on this factory.
   */
  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public BestEarningsRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public BestEarningsRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory bound to the given providers.
   */
  public static BestEarningsRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new BestEarningsRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  public static BestEarningsRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new BestEarningsRepoImpl(context, commonRemoteDataSource);
  }
}
