/*
 * Builds ResetPasswordRepoImpl objects for dependency injection from a Context and a
 * HomeRemoteDataSource. The two providers are stored as they arrive, and each get() resolves them
 * and passes the results to newInstance, which runs the constructor, so lookup happens at build
 * time rather than when the factory is created.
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
public final class ResetPasswordRepoImpl_Factory implements Factory<ResetPasswordRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public ResetPasswordRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  /**
   * The Context provider is called before the data source provider because Java evaluates
   * arguments left to right; a null provider throws a NullPointerException at this point.
   */
  @Override
  public ResetPasswordRepoImpl get() {
    return newInstance(contextProvider.get(), homeRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point whose parameter order matches the constructor's.
   */
  public static ResetPasswordRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new ResetPasswordRepoImpl_Factory(contextProvider, homeRemoteDataSourceProvider);
  }

  /**
   * Takes resolved values directly, so no provider is involved.
   */
  public static ResetPasswordRepoImpl newInstance(Context context,
      HomeRemoteDataSource homeRemoteDataSource) {
    return new ResetPasswordRepoImpl(context, homeRemoteDataSource);
  }
}
