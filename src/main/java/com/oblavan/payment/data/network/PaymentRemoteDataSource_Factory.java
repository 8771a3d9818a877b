/*
 * Creates PaymentRemoteDataSource objects for Dagger from a PaymentApiService provider and a
 * CoroutineDispatcher provider. Both providers are stored when the factory is made and are
 * resolved only in get. get passes the service first and the dispatcher second to newInstance,
 * which forwards them to the data source constructor.
 */
package com.oblavan.payment.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRemoteDataSource_Factory implements Factory<PaymentRemoteDataSource> {
  public final Provider<PaymentApiService> paymentApiServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PaymentRemoteDataSource_Factory(Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentApiServiceProvider = paymentApiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PaymentRemoteDataSource get() {
    return newInstance(paymentApiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PaymentRemoteDataSource_Factory create(
      Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PaymentRemoteDataSource_Factory(paymentApiServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Nothing here checks which dispatcher is supplied: whatever CoroutineDispatcher the graph binds
   * goes straight into the data source as its ioCoroutineDispatcher argument.
   */
  public static PaymentRemoteDataSource newInstance(PaymentApiService paymentApiService,
      CoroutineDispatcher ioCoroutineDispatcher) {
    return new PaymentRemoteDataSource(paymentApiService, ioCoroutineDispatcher);
  }
}
