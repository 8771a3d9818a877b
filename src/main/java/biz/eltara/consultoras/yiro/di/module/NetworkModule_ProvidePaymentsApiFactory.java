/*
 * Builds the PaymentsApi through the NetworkModule singleton object from the application Context
 * and an OkHttpClient. Only the ApplicationContext qualifier is recorded, so the client is the
 * plain OkHttpClient binding, not the Named client the auth API uses. No scope is recorded, so
 * each get() fetches both values again and asks the module for a new API object.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.network.api.PaymentsApi;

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
public final class NetworkModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidePaymentsApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentsApi get() {
    // Context is fetched before the client because arguments are evaluated left to right.
    return providePaymentsApi(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvidePaymentsApiFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidePaymentsApiFactory(contextProvider, clientProvider);
  }

  public static PaymentsApi providePaymentsApi(Context context, OkHttpClient client) {
    // checkNotNullFromProvides rejects a null API from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentsApi(context, client));
  }
}
