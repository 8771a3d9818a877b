/*
 * Creates FestivalRepoImpl for the dependency graph out of a Context provider and a
 * CommonRemoteDataSource provider. get() resolves both providers at call time and forwards them to
 * newInstance(). Every request therefore produces a new repository, while the factory itself only
 * holds the providers.
 */
package com.oblavan.common.data.repository.remote.festival;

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
public final class FestivalRepoImpl_Factory implements Factory<FestivalRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public FestivalRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public FestivalRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  /**
   * Same as calling the constructor; it returns a factory bound to these providers through a
   * static entry point.
   */
  public static FestivalRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new FestivalRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  /**
   * This is the only place in this class that calls the FestivalRepoImpl constructor, so a change
   * to that constructor's parameters needs a matching change here.
   */
  public static FestivalRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new FestivalRepoImpl(context, commonRemoteDataSource);
  }
}
