/*
 * Provides MyOrderApiService through OrderModule's companion method, feeding it the Retrofit drawn
 * from a provider on each get() call. The static method can also be used on its own with a ready
 * Retrofit.
 */
package com.oblavan.order.di;

import com.oblavan.order.myorder.data.network.MyOrderApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A javax.inject.Named qualifier takes part in this binding, so matching goes by name as well as
 * type; renaming that qualifier in OrderModule breaks the wiring.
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
public final class OrderModule_Companion_ProvideMyOrderApiServiceFactory implements Factory<MyOrderApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderModule_Companion_ProvideMyOrderApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyOrderApiService get() {
    return provideMyOrderApiService(retrofitProvider.get());
  }

  public static OrderModule_Companion_ProvideMyOrderApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderModule_Companion_ProvideMyOrderApiServiceFactory(retrofitProvider);
  }

  public static MyOrderApiService provideMyOrderApiService(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than an unusable
    // service later.
    return Preconditions.checkNotNullFromProvides(OrderModule.Companion.provideMyOrderApiService(retrofit));
  }
}
