/*
 * Supplies a StockOutProductApiService by passing the Retrofit taken from retrofitProvider to the
 * module's provideStockOutProductApiService method. The Named qualifier and Singleton scope appear
 * only as metadata, and the class keeps just the provider and caches no result.
 */
package com.oblavan.home.di;

import com.oblavan.home.stockoutproduct.data.network.StockOutProductApiService;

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
public final class HomeModule_Companion_ProvideStockOutProductApiServiceFactory implements Factory<StockOutProductApiService> {
  /**
   * The Retrofit is held as a Provider, so it is not obtained until get() is called.
   */
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_Companion_ProvideStockOutProductApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockOutProductApiService get() {
    return provideStockOutProductApiService(retrofitProvider.get());
  }

  public static HomeModule_Companion_ProvideStockOutProductApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_Companion_ProvideStockOutProductApiServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module method fails fast with a NullPointerException from
   * checkNotNullFromProvides instead of entering the graph.
   */
  public static StockOutProductApiService provideStockOutProductApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideStockOutProductApiService(retrofit));
  }
}
