/*
 * Turns a Retrofit instance into the HomeApiService by delegating to the module's
 * provideSearchApiService method. The qualifier metadata marks the binding as Named, and the
 * Singleton scope is metadata only, so this factory resolves the Retrofit provider and calls the
 * module again on each get().
 */
package com.oblavan.home.di;

import com.oblavan.home.data.network.HomeApiService;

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
public final class HomeModule_Companion_ProvideSearchApiServiceFactory implements Factory<HomeApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_Companion_ProvideSearchApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiService get() {
    return provideSearchApiService(retrofitProvider.get());
  }

  public static HomeModule_Companion_ProvideSearchApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_Companion_ProvideSearchApiServiceFactory(retrofitProvider);
  }

  /**
   * This method can be used without a provider. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static HomeApiService provideSearchApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideSearchApiService(retrofit));
  }
}
