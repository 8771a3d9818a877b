/*
 * Provides the OrderApiService that OrderRemoteDataSource_Factory consumes, passing a Retrofit
 * from its provider into OrderModule's companion method on every get() call. The result is
 * null-checked before it is returned.
 */
package com.oblavan.order.di;

import com.oblavan.order.data.network.OrderApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton metadata is a record only; with no field holding the service, repeated get() calls
 * each invoke the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderModule_Companion_ProvideOrderRetrofitApiFactory implements Factory<OrderApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderModule_Companion_ProvideOrderRetrofitApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiService get() {
    return provideOrderRetrofitApi(retrofitProvider.get());
  }

  public static OrderModule_Companion_ProvideOrderRetrofitApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderModule_Companion_ProvideOrderRetrofitApiFactory(retrofitProvider);
  }

  public static OrderApiService provideOrderRetrofitApi(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException on a null return, so
    // the data source never receives a null service.
    return Preconditions.checkNotNullFromProvides(OrderModule.Companion.provideOrderRetrofitApi(retrofit));
  }
}
