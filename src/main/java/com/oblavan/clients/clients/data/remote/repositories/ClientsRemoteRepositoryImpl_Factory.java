/*
 * Builds ClientsRemoteRepositoryImpl instances for Dagger from two providers, one for an Android
 * Context and one for ClientsRemoteDataSource. create and the constructor only store the
 * providers. Each get call asks both providers for a value and passes them, context first, to
 * newInstance, which calls the repository constructor directly. No repository is cached in this
 * class, so whether callers share one instance depends on the providers passed to create.
 */
package com.oblavan.clients.clients.data.remote.repositories;

import android.content.Context;

import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource;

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
public final class ClientsRemoteRepositoryImpl_Factory implements Factory<ClientsRemoteRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ClientsRemoteDataSource> remoteDataSourceProvider;

  public ClientsRemoteRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ClientsRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ClientsRemoteRepositoryImpl get() {
    // Both providers are resolved again on every call, in the same order as the repository
    // constructor's parameters.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static ClientsRemoteRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ClientsRemoteDataSource> remoteDataSourceProvider) {
    return new ClientsRemoteRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static ClientsRemoteRepositoryImpl newInstance(Context context,
      ClientsRemoteDataSource remoteDataSource) {
    return new ClientsRemoteRepositoryImpl(context, remoteDataSource);
  }
}
