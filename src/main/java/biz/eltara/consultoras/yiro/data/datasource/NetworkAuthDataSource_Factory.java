/*
 * Produces NetworkAuthDataSource instances from an AuthApi and a Gson instance; unlike the other
 * data sources in this package, it takes no NetworkExecutor. get() resolves both providers and
 * passes them to newInstance(), which calls the constructor with the API first and Gson second.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.api.AuthApi;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkAuthDataSource_Factory implements Factory<NetworkAuthDataSource> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkAuthDataSource_Factory(Provider<AuthApi> authApiProvider,
      Provider<Gson> gsonProvider) {
    this.authApiProvider = authApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkAuthDataSource get() {
    // Each call builds a new data source, and the factory keeps no instance of its own.
    return newInstance(authApiProvider.get(), gsonProvider.get());
  }

  public static NetworkAuthDataSource_Factory create(Provider<AuthApi> authApiProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkAuthDataSource_Factory(authApiProvider, gsonProvider);
  }

  public static NetworkAuthDataSource newInstance(AuthApi authApi, Gson gson) {
    return new NetworkAuthDataSource(authApi, gson);
  }
}
