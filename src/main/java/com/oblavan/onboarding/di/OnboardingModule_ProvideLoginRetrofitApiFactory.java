/*
 * Supplies the OnboardingApiService by calling OnboardingModule.provideLoginRetrofitApi with a
 * Retrofit resolved from its Provider, and rejects a null result. The module instance is held as
 * given and shared by every call. The binding records a Named qualifier, but the name itself is
 * not stored in this class.
 */
package com.oblavan.onboarding.di;

import com.oblavan.onboarding.data.network.OnboardingApiService;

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
public final class OnboardingModule_ProvideLoginRetrofitApiFactory implements Factory<OnboardingApiService> {
  public final OnboardingModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_ProvideLoginRetrofitApiFactory(OnboardingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApiService get() {
    return provideLoginRetrofitApi(module, retrofitProvider.get());
  }

  public static OnboardingModule_ProvideLoginRetrofitApiFactory create(OnboardingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_ProvideLoginRetrofitApiFactory(module, retrofitProvider);
  }

  public static OnboardingApiService provideLoginRetrofitApi(OnboardingModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRetrofitApi(retrofit));
  }
}
