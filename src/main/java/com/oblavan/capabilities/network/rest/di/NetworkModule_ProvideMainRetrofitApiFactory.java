/*
 * Turns a Retrofit into the MainApiService by calling
 * NetworkModule.INSTANCE.provideMainRetrofitApi. This package has three Retrofit bindings. Which
 * one arrives through retrofitProvider is decided where create() is called, not in this class.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.api.MainApiService;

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
public final class NetworkModule_ProvideMainRetrofitApiFactory implements Factory<MainApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMainRetrofitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    // The Retrofit is resolved first, so a failure while building it surfaces here before the
    // module method runs.
    return provideMainRetrofitApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMainRetrofitApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMainRetrofitApiFactory(retrofitProvider);
  }

  public static MainApiService provideMainRetrofitApi(Retrofit retrofit) {
    // A null service from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainRetrofitApi(retrofit));
  }
}
