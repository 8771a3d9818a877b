/*
 * Supplies the CaminoBrillanteApiService binding by passing a Retrofit instance to
 * provideCaminoBrillanteApiService on the companion object of CaminoBrillanteModule. get()
 * resolves the Retrofit provider and routes through the static provide method, which can also be
 * called directly with a ready Retrofit.
 */
package com.oblavan.caminobrillante.di;

import com.oblavan.caminobrillante.data.network.CaminoBrillanteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope and the Named qualifier are recorded as metadata only; this class neither caches the
 * service nor reads the qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CaminoBrillanteModule_Companion_ProvideCaminoBrillanteApiServiceFactory implements Factory<CaminoBrillanteApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CaminoBrillanteModule_Companion_ProvideCaminoBrillanteApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaminoBrillanteApiService get() {
    return provideCaminoBrillanteApiService(retrofitProvider.get());
  }

  public static CaminoBrillanteModule_Companion_ProvideCaminoBrillanteApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CaminoBrillanteModule_Companion_ProvideCaminoBrillanteApiServiceFactory(retrofitProvider);
  }

  public static CaminoBrillanteApiService provideCaminoBrillanteApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(CaminoBrillanteModule.Companion.provideCaminoBrillanteApiService(retrofit));
  }
}
