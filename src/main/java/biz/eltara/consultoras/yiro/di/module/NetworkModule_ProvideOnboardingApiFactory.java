/*
 * Builds the OnboardingApi by handing the application Context and an OkHttpClient to the
 * NetworkModule singleton object. Only the ApplicationContext qualifier is recorded, so this
 * factory asks for the unqualified OkHttpClient rather than the Named one used by the auth API.
 * Without a scope, every get() reads both providers and returns a newly built API object.
 */
package biz.eltara.consultoras.yiro.di.module;

import android.content.Context;

import biz.eltara.consultoras.yiro.network.api.OnboardingApi;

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
public final class NetworkModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideOnboardingApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OnboardingApi get() {
    // Java's left-to-right argument order means the Context provider is read before the client
    // provider.
    return provideOnboardingApi(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideOnboardingApiFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOnboardingApiFactory(contextProvider, clientProvider);
  }

  public static OnboardingApi provideOnboardingApi(Context context, OkHttpClient client) {
    // Throws NullPointerException if the module returns null for the API.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOnboardingApi(context, client));
  }
}
