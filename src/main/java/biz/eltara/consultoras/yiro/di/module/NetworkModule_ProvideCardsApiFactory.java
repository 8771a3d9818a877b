/*
 * Builds the CardsApi by calling the NetworkModule singleton object with the application Context
 * and an OkHttpClient. Only the ApplicationContext qualifier is recorded, so the client is the
 * plain OkHttpClient binding, not the Named one the auth API takes. No scope is recorded, so each
 * get() reads both providers and builds a new API object.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.network.api.CardsApi;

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
public final class NetworkModule_ProvideCardsApiFactory implements Factory<CardsApi> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideCardsApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CardsApi get() {
    return provideCardsApi(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideCardsApiFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideCardsApiFactory(contextProvider, clientProvider);
  }

  public static CardsApi provideCardsApi(Context context, OkHttpClient client) {
    // checkNotNullFromProvides turns a null API from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCardsApi(context, client));
  }
}
