/*
 * Provides the DiscountScaleApiService by delegating to the companion method in OrderModule, which
 * receives a Retrofit instance. get() takes the Retrofit from its provider and routes it through
 * provideDiscountScaleApiService(), which rejects a null result.
 */
package com.oblavan.order.di;

import com.oblavan.order.discountscale.data.network.DiscountScaleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is only recorded here; this factory holds no instance, so each get() calls the
 * module method again, and any caching must come from whatever wraps the factory.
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
public final class OrderModule_Companion_ProvideDiscountScaleApiServiceFactory implements Factory<DiscountScaleApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderModule_Companion_ProvideDiscountScaleApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountScaleApiService get() {
    return provideDiscountScaleApiService(retrofitProvider.get());
  }

  public static OrderModule_Companion_ProvideDiscountScaleApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderModule_Companion_ProvideDiscountScaleApiServiceFactory(retrofitProvider);
  }

  public static DiscountScaleApiService provideDiscountScaleApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails at injection time instead of on first use.
    return Preconditions.checkNotNullFromProvides(OrderModule.Companion.provideDiscountScaleApiService(retrofit));
  }
}
