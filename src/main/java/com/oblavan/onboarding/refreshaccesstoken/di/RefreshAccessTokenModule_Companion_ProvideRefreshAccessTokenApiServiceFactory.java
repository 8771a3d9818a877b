/*
 * Supplies the RefreshAccessTokenApiService by handing a Retrofit instance to
 * RefreshAccessTokenModule.Companion.provideRefreshAccessTokenApiService and null-checking the
 * result. get resolves Retrofit from its provider and runs the module method on every call, so any
 * reuse implied by the recorded Singleton scope has to come from the component.
 */
package com.oblavan.onboarding.refreshaccesstoken.di;

import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenApiServiceFactory implements Factory<RefreshAccessTokenApiService> {
  // Resolved again on each get; whether the same Retrofit object comes back depends on that
  // binding.
  public final Provider<Retrofit> retrofitProvider;

  public RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshAccessTokenApiService get() {
    return provideRefreshAccessTokenApiService(retrofitProvider.get());
  }

  public static RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenApiServiceFactory(retrofitProvider);
  }

  public static RefreshAccessTokenApiService provideRefreshAccessTokenApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(RefreshAccessTokenModule.Companion.provideRefreshAccessTokenApiService(retrofit));
  }
}
