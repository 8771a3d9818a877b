/*
 * Builds RefreshAccessTokenRepoImpl objects from an Android Context provider and a
 * RefreshAccessTokenRemoteDataSource provider. It resolves both on each get and passes them
 * through newInstance to the constructor.
 */
package com.oblavan.onboarding.refreshaccesstoken.data.repository;

import android.content.Context;

import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get returns a new repository. The remote data source it receives
 * may still be one shared object if that binding is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshAccessTokenRepoImpl_Factory implements Factory<RefreshAccessTokenRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<RefreshAccessTokenRemoteDataSource> remoteDataSourceProvider;

  public RefreshAccessTokenRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<RefreshAccessTokenRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RefreshAccessTokenRepoImpl get() {
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static RefreshAccessTokenRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<RefreshAccessTokenRemoteDataSource> remoteDataSourceProvider) {
    return new RefreshAccessTokenRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  // Callable directly with a Context and a data source, with no providers involved.
  public static RefreshAccessTokenRepoImpl newInstance(Context context,
      RefreshAccessTokenRemoteDataSource remoteDataSource) {
    return new RefreshAccessTokenRepoImpl(context, remoteDataSource);
  }
}
