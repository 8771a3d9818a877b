/*
 * Builds the AuthApi by handing the application Context and a named OkHttpClient to the
 * NetworkModule singleton object. Both are read from their providers on every get(). The recorded
 * qualifiers show the client is a Named binding, unlike the plain client the other API factories
 * here request. Wiring the wrong client provider into create() would still compile, since both
 * have the same type.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.network.api.AuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideAuthApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AuthApi get() {
    // Java evaluates arguments left to right, so the Context provider is read before the client
    // provider, and both are read once per call.
    return provideAuthApi(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideAuthApiFactory(contextProvider, clientProvider);
  }

  public static AuthApi provideAuthApi(Context context, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApi(context, client));
  }
}
