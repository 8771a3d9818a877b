/*
 * Builds SearchCategoryRepoImpl from a Context and a CommonRemoteDataSource. Each factory keeps
 * one provider per dependency. get() draws a value from each and hands them to newInstance(),
 * while create() is a static way to obtain the factory itself.
 */
package com.oblavan.common.data.repository.remote.categorysearch;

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
public final class SearchCategoryRepoImpl_Factory implements Factory<SearchCategoryRepoImpl> {
  public final Provider<Context> contextProvider;

  /**
   * The remote data source is fetched from this provider on every get(), so the factory keeps no
   * reference to an actual data source.
   */
  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public SearchCategoryRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public SearchCategoryRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static SearchCategoryRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new SearchCategoryRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  /**
   * Direct construction path that skips providers entirely; get() also routes through it, so both
   * paths build the repository the same way.
   */
  public static SearchCategoryRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new SearchCategoryRepoImpl(context, commonRemoteDataSource);
  }
}
