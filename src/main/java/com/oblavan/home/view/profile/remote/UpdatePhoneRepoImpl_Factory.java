/*
 * Builds UpdatePhoneRepoImpl objects for dependency injection from a Context and a
 * HomeRemoteDataSource. The constructor stores the two providers unresolved, and each get() asks
 * both for a value and passes them to newInstance, so the lookup happens per built object rather
 * than once when the factory is made.
 */
package com.oblavan.home.view.profile.remote;

import android.content.Context;

import com.oblavan.home.data.network.HomeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhoneRepoImpl_Factory implements Factory<UpdatePhoneRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public UpdatePhoneRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  /**
   * The Context provider is queried before the data source provider because of Java's
   * left-to-right argument order; a null provider throws a NullPointerException here.
   */
  @Override
  public UpdatePhoneRepoImpl get() {
    return newInstance(contextProvider.get(), homeRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point whose argument order matches the constructor's.
   */
  public static UpdatePhoneRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new UpdatePhoneRepoImpl_Factory(contextProvider, homeRemoteDataSourceProvider);
  }

  /**
   * Constructs directly from resolved values, so no provider is called.
   */
  public static UpdatePhoneRepoImpl newInstance(Context context,
      HomeRemoteDataSource homeRemoteDataSource) {
    return new UpdatePhoneRepoImpl(context, homeRemoteDataSource);
  }
}
