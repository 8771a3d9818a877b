/*
 * Supplies ReferralsApiService by delegating to ReferralsDataModule.provideReferralsRetrofitApi
 * with a Retrofit instance. The metadata marks the binding as Singleton-scoped and
 * Named-qualified, but get() does no caching of its own. Each call resolves Retrofit and invokes
 * the module method again, which leaves single-instance behaviour to the component that holds this
 * factory.
 */
package com.oblavan.referrals.data.remote.di;

import com.oblavan.referrals.data.remote.apiservice.ReferralsApiService;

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
public final class ReferralsDataModule_ProvideReferralsRetrofitApiFactory implements Factory<ReferralsApiService> {
  /**
   * The module is held directly rather than through a provider because provideReferralsRetrofitApi
   * is an instance method called on it.
   */
  public final ReferralsDataModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ReferralsDataModule_ProvideReferralsRetrofitApiFactory(ReferralsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralsApiService get() {
    return provideReferralsRetrofitApi(module, retrofitProvider.get());
  }

  public static ReferralsDataModule_ProvideReferralsRetrofitApiFactory create(
      ReferralsDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ReferralsDataModule_ProvideReferralsRetrofitApiFactory(module, retrofitProvider);
  }

  public static ReferralsApiService provideReferralsRetrofitApi(ReferralsDataModule instance,
      Retrofit retrofit) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralsRetrofitApi(retrofit));
  }
}
