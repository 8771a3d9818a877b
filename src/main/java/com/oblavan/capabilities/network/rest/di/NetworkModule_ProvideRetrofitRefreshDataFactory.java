/*
 * Produces a Retrofit by passing the build-config contract, an OkHttpClient and a Gson to
 * NetworkModule.INSTANCE.provideRetrofitRefreshData. It takes the same three input types as the
 * other two Retrofit factories in this package. Which OkHttpClient it is given is set by the
 * provider handed to create(), and what it builds is set by the module method.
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
public final class NetworkModule_ProvideRetrofitRefreshDataFactory implements Factory<Retrofit> {
  /**
   * Set once in the constructor and read only in get(). Because the factory stores no result,
   * repeated get() calls reach the module each time.
   */
  private final Provider<BuildConfigContract> buildConfigContractProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitRefreshDataFactory(
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.buildConfigContractProvider = buildConfigContractProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are resolved in argument order: build config, client, Gson. A failing provider halts
    // the call before the module runs.
    return provideRetrofitRefreshData(buildConfigContractProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitRefreshDataFactory create(
      Provider<BuildConfigContract> buildConfigContractProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitRefreshDataFactory(buildConfigContractProvider, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitRefreshData(BuildConfigContract buildConfigContract,
      OkHttpClient okHttpClient, Gson gson) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitRefreshData(buildConfigContract, okHttpClient, gson));
  }
}
