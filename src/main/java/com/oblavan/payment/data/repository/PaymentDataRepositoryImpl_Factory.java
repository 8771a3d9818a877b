/*
 * Builds PaymentDataRepositoryImpl objects for Dagger from providers of an Android Context, the
 * payment remote data source and remote config. The providers are only stored when the factory is
 * made. get resolves them in that order and passes them to newInstance, which forwards them
 * unchanged to the repository constructor.
 */
package com.oblavan.payment.data.repository;

import android.content.Context;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.payment.data.network.PaymentRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDataRepositoryImpl_Factory implements Factory<PaymentDataRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<PaymentRemoteDataSource> remoteDataSourceProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public PaymentDataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PaymentRemoteDataSource> remoteDataSourceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call returns a new repository and asks every provider again. Whether the Context, data
   * source and config are shared between repositories depends on how those providers are scoped,
   * not on this factory.
   */
  @Override
  public PaymentDataRepositoryImpl get() {
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get(), remoteConfigProvider.get());
  }

  public static PaymentDataRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PaymentRemoteDataSource> remoteDataSourceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new PaymentDataRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider, remoteConfigProvider);
  }

  public static PaymentDataRepositoryImpl newInstance(Context context,
      PaymentRemoteDataSource remoteDataSource, RemoteConfig remoteConfig) {
    return new PaymentDataRepositoryImpl(context, remoteDataSource, remoteConfig);
  }
}
