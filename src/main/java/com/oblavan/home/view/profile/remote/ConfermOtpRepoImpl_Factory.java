/*
 * Builds ConfermOtpRepoImpl objects for dependency injection from a Context and a
 * HomeRemoteDataSource. The constructor only stores the two providers, and each get() resolves
 * both and hands them to newInstance, so the dependencies are looked up when an object is built,
 * not when the factory is made.
 */
package com.oblavan.home.view.profile.remote;

import android.content.Context;

import com.oblavan.home.data.network.HomeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() never caches, so each call constructs a new ConfermOtpRepoImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfermOtpRepoImpl_Factory implements Factory<ConfermOtpRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public ConfermOtpRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Context provider is queried before the data
   * source provider; a null provider fails here with a NullPointerException, not in the
   * constructor.
   */
  @Override
  public ConfermOtpRepoImpl get() {
    return newInstance(contextProvider.get(), homeRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static ConfermOtpRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new ConfermOtpRepoImpl_Factory(contextProvider, homeRemoteDataSourceProvider);
  }

  /**
   * Skips the providers and takes values that are already resolved, for callers that hold them.
   */
  public static ConfermOtpRepoImpl newInstance(Context context,
      HomeRemoteDataSource homeRemoteDataSource) {
    return new ConfermOtpRepoImpl(context, homeRemoteDataSource);
  }
}
