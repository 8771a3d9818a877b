/*
 * Supplies BonusApiService by passing a Retrofit instance to
 * BonusModule.Companion.provideSearchApiService. get() fetches Retrofit from its provider on each
 * call, and the static provideSearchApiService wraps the module call in a null check.
 */
package com.oblavan.bonus.di;

import com.oblavan.bonus.data.network.BonusApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded as metadata only; this class keeps no instance, so every get()
 * calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusModule_Companion_ProvideSearchApiServiceFactory implements Factory<BonusApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public BonusModule_Companion_ProvideSearchApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApiService get() {
    return provideSearchApiService(retrofitProvider.get());
  }

  public static BonusModule_Companion_ProvideSearchApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BonusModule_Companion_ProvideSearchApiServiceFactory(retrofitProvider);
  }

  public static BonusApiService provideSearchApiService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach a consumer.
    return Preconditions.checkNotNullFromProvides(BonusModule.Companion.provideSearchApiService(retrofit));
  }
}
