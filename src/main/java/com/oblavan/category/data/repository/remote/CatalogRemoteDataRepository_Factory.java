/*
 * Builds CatalogRemoteDataRepository from an application Context and a CatalogRemoteDataSource.
 * get() resolves the context first and then the data source, and newInstance passes both to the
 * constructor. create() binds a factory to the two providers.
 */
package com.oblavan.category.data.repository.remote;

import android.content.Context;

import com.oblavan.category.data.network.CatalogRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Context dependency carries the ApplicationContext qualifier; the data source dependency
 * is unqualified.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogRemoteDataRepository_Factory implements Factory<CatalogRemoteDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CatalogRemoteDataSource> remoteDataSourceProvider;

  public CatalogRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<CatalogRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CatalogRemoteDataRepository get() {
    // No scope is recorded, so every call yields a new repository and queries both providers
    // again.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static CatalogRemoteDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<CatalogRemoteDataSource> remoteDataSourceProvider) {
    return new CatalogRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static CatalogRemoteDataRepository newInstance(Context context,
      CatalogRemoteDataSource remoteDataSource) {
    return new CatalogRemoteDataRepository(context, remoteDataSource);
  }
}
