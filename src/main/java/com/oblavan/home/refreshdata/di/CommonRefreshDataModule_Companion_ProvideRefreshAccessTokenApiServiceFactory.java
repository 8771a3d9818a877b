/*
 * Exposes RefreshDataApiService to dependency injection by delegating to
 * provideRefreshAccessTokenApiService on CommonRefreshDataModule's companion object, using a
 * Retrofit taken from the provider. The metadata records Singleton scope and the Named qualifier.
 * This class keeps no instance, though, so any single-instance behaviour comes from the component
 * that wraps it.
 */
package com.oblavan.home.refreshdata.di;

import com.oblavan.home.refreshdata.data.network.RefreshDataApiService;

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
public final class CommonRefreshDataModule_Companion_ProvideRefreshAccessTokenApiServiceFactory implements Factory<RefreshDataApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CommonRefreshDataModule_Companion_ProvideRefreshAccessTokenApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshDataApiService get() {
    return provideRefreshAccessTokenApiService(retrofitProvider.get());
  }

  public static CommonRefreshDataModule_Companion_ProvideRefreshAccessTokenApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonRefreshDataModule_Companion_ProvideRefreshAccessTokenApiServiceFactory(retrofitProvider);
  }

  public static RefreshDataApiService provideRefreshAccessTokenApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(CommonRefreshDataModule.Companion.provideRefreshAccessTokenApiService(retrofit));
  }
}
