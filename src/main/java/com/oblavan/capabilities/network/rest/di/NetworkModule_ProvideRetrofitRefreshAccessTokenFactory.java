/*
 * Produces a Retrofit through NetworkModule.INSTANCE.provideRetrofitRefreshAccessToken from the
 * build-config contract, an OkHttpClient and a Gson. Its inputs have the same types as the main
 * Retrofit factory, so the module method called is the only thing that tells the two apart here.
 * The OkHttpClient it receives depends on the provider passed to create().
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
public final class NetworkModule_ProvideRetrofitRefreshAccessTokenFactory implements Factory<Retrofit> {
  /**
   * The fields hold providers, not values, so every get() resolves fresh inputs and asks the
   * module for a new Retrofit.
   */
  private final Provider<BuildConfigContract> buildConfigContractProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitRefreshAccessTokenFactory(
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.buildConfigContractProvider = buildConfigContractProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments resolve left to right: build config, client, Gson. An exception in one of them
    // prevents the module call.
    return provideRetrofitRefreshAccessToken(buildConfigContractProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitRefreshAccessTokenFactory create(
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitRefreshAccessTokenFactory(buildConfigContractProvider, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitRefreshAccessToken(
      BuildConfigContract buildConfigContract, OkHttpClient okHttpClient, Gson gson) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitRefreshAccessToken(buildConfigContract, okHttpClient, gson));
  }
}
