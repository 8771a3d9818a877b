/*
 * Supplies DebtRepositoryImpl instances, each built from a Context and a CommonRemoteDataSource
 * pulled from providers. The constructor or create() binds the two providers, and get() resolves
 * them on every call and passes them to newInstance(). The result is a fresh repository each time.
 */
package com.oblavan.common.data.repository.remote.debt;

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
public final class DebtRepositoryImpl_Factory implements Factory<DebtRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  /**
   * There are no null checks, so a missing provider is only noticed when get() calls it.
   */
  public DebtRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public DebtRepositoryImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static DebtRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new DebtRepositoryImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a repository without any providers.
   */
  public static DebtRepositoryImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new DebtRepositoryImpl(context, commonRemoteDataSource);
  }
}
