/*
 * Exposes the ClientsApiService produced by ClientsDataModule.provideClientsRetrofitApi as a
 * Dagger factory. It holds the module instance and a Retrofit provider, and get() resolves the
 * Retrofit object and delegates to the module method. The scope annotation marks the binding as
 * singleton, so caching is left to whatever wraps this factory; get() itself calls the module
 * method every time.
 */
package com.oblavan.clients.clients.data.remote.di;

import com.oblavan.clients.clients.data.remote.datasources.apiservice.ClientsApiService;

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
public final class ClientsDataModule_ProvideClientsRetrofitApiFactory implements Factory<ClientsApiService> {
  /**
   * Kept as an instance field because provideClientsRetrofitApi is an instance method of the
   * module, not a static one.
   */
  public final ClientsDataModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ClientsDataModule_ProvideClientsRetrofitApiFactory(ClientsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientsApiService get() {
    return provideClientsRetrofitApi(module, retrofitProvider.get());
  }

  public static ClientsDataModule_ProvideClientsRetrofitApiFactory create(ClientsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ClientsDataModule_ProvideClientsRetrofitApiFactory(module, retrofitProvider);
  }

  public static ClientsApiService provideClientsRetrofitApi(ClientsDataModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null, since Dagger rejects null from a provides method
    // that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsRetrofitApi(retrofit));
  }
}
