/*
 * Creates CaminoBrillanteRepositoryImpl objects by pairing an Android Context with a
 * CaminoBrillanteRemoteDataSource, both fetched through providers. create() wraps the providers
 * once, and every get() pulls one value from each and forwards them to newInstance, which calls
 * the constructor directly.
 */
package com.oblavan.caminobrillante.data.remote;

import android.content.Context;

import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so the component may call get() and build a
 * new repository for every injection site.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaminoBrillanteRepositoryImpl_Factory implements Factory<CaminoBrillanteRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CaminoBrillanteRemoteDataSource> remoteDataSourceProvider;

  public CaminoBrillanteRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CaminoBrillanteRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CaminoBrillanteRepositoryImpl get() {
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static CaminoBrillanteRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CaminoBrillanteRemoteDataSource> remoteDataSourceProvider) {
    return new CaminoBrillanteRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds a Context and a data source can build the repository
   * without any providers.
   */
  public static CaminoBrillanteRepositoryImpl newInstance(Context context,
      CaminoBrillanteRemoteDataSource remoteDataSource) {
    return new CaminoBrillanteRepositoryImpl(context, remoteDataSource);
  }
}
