/*
 * Supplies RelatedOfferRepositoryImpl objects: the factory holds a Context provider and a
 * CommonRemoteDataSource provider, and get resolves both before delegating construction to
 * newInstance.
 */
package com.oblavan.common.data.repository.remote.relatedoffer;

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
public final class RelatedOfferRepositoryImpl_Factory implements Factory<RelatedOfferRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public RelatedOfferRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    // Assigned as given; nothing here checks for null, so a null provider fails only when get
    // dereferences it.
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RelatedOfferRepositoryImpl get() {
    // The context provider is consulted first, then the data source provider, and a new repository
    // is built from the two results.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static RelatedOfferRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new RelatedOfferRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static RelatedOfferRepositoryImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new RelatedOfferRepositoryImpl(context, remoteDataSource);
  }
}
