/*
 * Builds the CatalogsApi through the NetworkModule singleton object from the application Context
 * and an OkHttpClient. Only the ApplicationContext qualifier is recorded, so the client requested
 * is the unqualified OkHttpClient rather than the Named auth client. With no scope, every get()
 * pulls both values again and asks the module for a fresh API object.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.network.api.CatalogsApi;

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
public final class NetworkModule_ProvideCatalogsApiFactory implements Factory<CatalogsApi> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideCatalogsApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CatalogsApi get() {
    // Context is fetched before the client because Java evaluates arguments left to right.
    return provideCatalogsApi(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideCatalogsApiFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideCatalogsApiFactory(contextProvider, clientProvider);
  }

  public static CatalogsApi provideCatalogsApi(Context context, OkHttpClient client) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCatalogsApi(context, client));
  }
}
