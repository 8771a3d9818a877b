/*
 * Builds the UserApi binding through the module's provideLoginApi, passing the application Context
 * and an OkHttpClient to the NetworkModule singleton object. Only the ApplicationContext qualifier
 * is recorded, so the client is the plain OkHttpClient binding, not the Named auth client. No
 * scope is recorded, so every get() reads both providers and builds a new UserApi.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.network.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideLoginApiFactory implements Factory<UserApi> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideLoginApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserApi get() {
    // Context is read before the client, following left-to-right argument evaluation.
    return provideLoginApi(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideLoginApiFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideLoginApiFactory(contextProvider, clientProvider);
  }

  public static UserApi provideLoginApi(Context context, OkHttpClient client) {
    // A null UserApi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginApi(context, client));
  }
}
