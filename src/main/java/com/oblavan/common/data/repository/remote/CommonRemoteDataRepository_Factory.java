/*
 * Produces CommonRemoteDataRepository objects for Dagger from a Context provider and a
 * CommonRemoteDataSource provider, passing both to newInstance(), which calls the constructor. The
 * scope metadata marks the binding as javax.inject.Singleton. The qualifier metadata says the
 * Context dependency is Hilt's application context. get() does no caching of its own.
 */
package com.oblavan.common.data.repository.remote;

import android.content.Context;

import com.oblavan.common.data.network.CommonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonRemoteDataRepository_Factory implements Factory<CommonRemoteDataRepository> {
  /**
   * Supplies the application-qualified Context rather than an activity one, as the qualifier
   * metadata on the class requires.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public CommonRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CommonRemoteDataRepository get() {
    // Each call pulls both dependencies again; any reuse comes only from how the providers are
    // scoped.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static CommonRemoteDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new CommonRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static CommonRemoteDataRepository newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new CommonRemoteDataRepository(context, remoteDataSource);
  }
}
