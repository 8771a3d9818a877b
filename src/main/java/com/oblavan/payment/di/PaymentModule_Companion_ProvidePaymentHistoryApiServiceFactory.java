/*
 * Exposes the PaymentApiService made by PaymentModule.Companion.providePaymentHistoryApiService to
 * Dagger. get resolves the Retrofit provider and delegates to the static
 * providePaymentHistoryApiService. That method calls the module method and rejects a null result
 * through checkNotNullFromProvides. The metadata marks the binding as Singleton-scoped and
 * Named-qualified. Reusing one instance is therefore left to the graph around this factory, which
 * itself calls the module method on every get.
 */
package com.oblavan.payment.di;

import com.oblavan.payment.data.network.PaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaymentModule_Companion_ProvidePaymentHistoryApiServiceFactory implements Factory<PaymentApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentModule_Companion_ProvidePaymentHistoryApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    return providePaymentHistoryApiService(retrofitProvider.get());
  }

  public static PaymentModule_Companion_ProvidePaymentHistoryApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_Companion_ProvidePaymentHistoryApiServiceFactory(retrofitProvider);
  }

  public static PaymentApiService providePaymentHistoryApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providePaymentHistoryApiService(retrofit));
  }
}
