/*
 * Builds UpdateProfileDetailsRepoImpl objects for dependency injection from a Context and a
 * HomeRemoteDataSource. The constructor saves both providers without querying them, and each get()
 * resolves the two and passes them to newInstance, which calls the constructor, so dependencies
 * are obtained when an object is built and not when the factory is set up.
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
public final class UpdateProfileDetailsRepoImpl_Factory implements Factory<UpdateProfileDetailsRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public UpdateProfileDetailsRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Context provider is called before the data
   * source provider; if either provider is null, the NullPointerException surfaces here and not in
   * the constructor.
   */
  @Override
  public UpdateProfileDetailsRepoImpl get() {
    return newInstance(contextProvider.get(), homeRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static UpdateProfileDetailsRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new UpdateProfileDetailsRepoImpl_Factory(contextProvider, homeRemoteDataSourceProvider);
  }

  /**
   * Accepts values that are already resolved, so no provider is involved.
   */
  public static UpdateProfileDetailsRepoImpl newInstance(Context context,
      HomeRemoteDataSource homeRemoteDataSource) {
    return new UpdateProfileDetailsRepoImpl(context, homeRemoteDataSource);
  }
}
