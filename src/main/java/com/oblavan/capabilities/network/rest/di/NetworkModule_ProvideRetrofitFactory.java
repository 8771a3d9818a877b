/*
 * Produces the main Retrofit from the build-config contract, an OkHttpClient and a Gson via
 * NetworkModule.INSTANCE.provideRetrofit. This package has three OkHttpClient bindings. Which
 * client reaches okHttpClientProvider is set where create() is called, and the module method
 * decides how the three inputs are combined.
 */
package com.oblavan.capabilities.network.rest.di;

import com.google.gson.Gson;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The providers are kept unresolved until get(), so building this factory does not build a
   * client or a Gson.
   */
  private final Provider<BuildConfigContract> buildConfigContractProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.buildConfigContractProvider = buildConfigContractProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The build-config contract is resolved first, then the client, then Gson. A failure in
    // building the client stops Gson from being requested.
    return provideRetrofit(buildConfigContractProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(buildConfigContractProvider, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(BuildConfigContract buildConfigContract,
      OkHttpClient okHttpClient, Gson gson) {
    // Throws a NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(buildConfigContract, okHttpClient, gson));
  }
}
