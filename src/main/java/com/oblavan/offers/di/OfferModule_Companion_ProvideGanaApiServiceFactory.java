/*
 * Supplies the GanaApiService by passing a Retrofit taken from the provider to
 * OfferModule.Companion.provideGanaApiService and checking the result. The scope metadata records
 * a singleton scope, so any caching of the service is left to the component that holds this
 * factory; get itself calls the module method each time.
 */
package com.oblavan.offers.di;

import com.oblavan.offers.data.network.GanaApiService;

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
public final class OfferModule_Companion_ProvideGanaApiServiceFactory implements Factory<GanaApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public OfferModule_Companion_ProvideGanaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GanaApiService get() {
    return provideGanaApiService(retrofitProvider.get());
  }

  public static OfferModule_Companion_ProvideGanaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OfferModule_Companion_ProvideGanaApiServiceFactory(retrofitProvider);
  }

  public static GanaApiService provideGanaApiService(Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(OfferModule.Companion.provideGanaApiService(retrofit));
  }
}
