/*
 * Makes DigitalCatalogRepositoryImpl objects for injection from two providers, one for Context and
 * one for CommonRemoteDataSource. The providers are stored when the factory is built. Each get()
 * queries both, context first, and delegates to newInstance(), which simply invokes the repository
 * constructor with the two values.
 */
package com.oblavan.common.data.repository.remote.digitalcatalog;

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
public final class DigitalCatalogRepositoryImpl_Factory implements Factory<DigitalCatalogRepositoryImpl> {
  /**
   * Kept as a provider so the Context is obtained lazily, at the moment a repository is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public DigitalCatalogRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  /**
   * Nothing is memoised: each call yields a new repository, and any sharing of dependencies comes
   * from the providers themselves.
   */
  @Override
  public DigitalCatalogRepositoryImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static DigitalCatalogRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new DigitalCatalogRepositoryImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  public static DigitalCatalogRepositoryImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new DigitalCatalogRepositoryImpl(context, commonRemoteDataSource);
  }
}
