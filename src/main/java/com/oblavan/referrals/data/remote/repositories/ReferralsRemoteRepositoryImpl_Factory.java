/*
 * Builds ReferralsRemoteRepositoryImpl objects for the dependency graph from a Context provider
 * and a remote data source provider. create only stores the two providers. Nothing is resolved
 * until get, which pulls one value from each provider and passes both to newInstance, so a new
 * repository is constructed on every call.
 */
package com.oblavan.referrals.data.remote.repositories;

import android.content.Context;

import com.oblavan.referrals.data.remote.datasources.ReferralsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralsRemoteRepositoryImpl_Factory implements Factory<ReferralsRemoteRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ReferralsRemoteDataSource> remoteDataSourceProvider;

  public ReferralsRemoteRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ReferralsRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReferralsRemoteRepositoryImpl get() {
    // Context is fetched before the data source. If either provider throws, the exception
    // propagates and no repository is built.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static ReferralsRemoteRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ReferralsRemoteDataSource> remoteDataSourceProvider
      ) {
    return new ReferralsRemoteRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  // Static entry point for callers that already hold both dependencies, so the repository can be
  // built without going through the providers.
  public static ReferralsRemoteRepositoryImpl newInstance(Context context,
      ReferralsRemoteDataSource remoteDataSource) {
    return new ReferralsRemoteRepositoryImpl(context, remoteDataSource);
  }
}
