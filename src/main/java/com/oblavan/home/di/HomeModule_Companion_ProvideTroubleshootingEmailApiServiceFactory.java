/*
 * Wraps the module's provideTroubleshootingEmailApiService method so the graph can obtain a
 * TroubleshootingApiService from a Retrofit provider. The Named qualifier and Singleton scope are
 * recorded as metadata, and the factory holds only the provider and runs the module method on
 * every get().
 */
package com.oblavan.home.di;

import com.oblavan.home.data.network.TroubleshootingApiService;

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
public final class HomeModule_Companion_ProvideTroubleshootingEmailApiServiceFactory implements Factory<TroubleshootingApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_Companion_ProvideTroubleshootingEmailApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TroubleshootingApiService get() {
    return provideTroubleshootingEmailApiService(retrofitProvider.get());
  }

  public static HomeModule_Companion_ProvideTroubleshootingEmailApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_Companion_ProvideTroubleshootingEmailApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
   * callers never receive a null service.
   */
  public static TroubleshootingApiService provideTroubleshootingEmailApiService(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideTroubleshootingEmailApiService(retrofit));
  }
}
