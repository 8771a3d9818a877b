/*
 * Builds UpdateEmailRepoImpl objects for dependency injection from a Context and a
 * HomeRemoteDataSource. The constructor keeps the two providers without calling them, and each
 * get() resolves both and forwards them to newInstance, so dependencies are fetched only when an
 * object is actually built.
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
public final class UpdateEmailRepoImpl_Factory implements Factory<UpdateEmailRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public UpdateEmailRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Context is fetched first; a null provider fails
   * here with a NullPointerException rather than when the factory is constructed.
   */
  @Override
  public UpdateEmailRepoImpl get() {
    return newInstance(contextProvider.get(), homeRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static UpdateEmailRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new UpdateEmailRepoImpl_Factory(contextProvider, homeRemoteDataSourceProvider);
  }

  /**
   * For callers that already hold both values, this bypasses the providers entirely.
   */
  public static UpdateEmailRepoImpl newInstance(Context context,
      HomeRemoteDataSource homeRemoteDataSource) {
    return new UpdateEmailRepoImpl(context, homeRemoteDataSource);
  }
}
