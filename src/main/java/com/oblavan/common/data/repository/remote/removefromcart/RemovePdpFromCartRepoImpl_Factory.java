/*
 * Builds RemovePdpFromCartRepoImpl objects from two providers: create stores them, get pulls a
 * Context and a CommonRemoteDataSource, and newInstance hands that pair to the constructor.
 */
package com.oblavan.common.data.repository.remote.removefromcart;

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
public final class RemovePdpFromCartRepoImpl_Factory implements Factory<RemovePdpFromCartRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public RemovePdpFromCartRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    // The providers are kept as passed; a null one causes a NullPointerException the first time
    // get runs.
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemovePdpFromCartRepoImpl get() {
    // Each call yields a new repository, built after the context provider and then the data source
    // provider are asked for values.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static RemovePdpFromCartRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new RemovePdpFromCartRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static RemovePdpFromCartRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new RemovePdpFromCartRepoImpl(context, remoteDataSource);
  }
}
