/*
 * Supplies the CommonApiService binding by passing a Retrofit instance to provideCommonApiService
 * on CommonModule.Companion. get() resolves Retrofit from the stored provider and delegates to the
 * static provideCommonApiService, which can also be called directly when a Retrofit is already at
 * hand.
 */
package com.oblavan.common.di;

import com.oblavan.common.data.network.CommonApiService;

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
public final class CommonModule_Companion_ProvideCommonApiServiceFactory implements Factory<CommonApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CommonModule_Companion_ProvideCommonApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    return provideCommonApiService(retrofitProvider.get());
  }

  public static CommonModule_Companion_ProvideCommonApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonModule_Companion_ProvideCommonApiServiceFactory(retrofitProvider);
  }

  public static CommonApiService provideCommonApiService(Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideCommonApiService(retrofit));
  }
}
