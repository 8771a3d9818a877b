/*
 * Supplies the CatalogApiService binding by passing a Retrofit instance to
 * CatalogModule.provideCatalogRetrofitApi. get() resolves Retrofit from its provider and calls the
 * static helper with the held module. The helper rejects a null result.
 */
package com.oblavan.category.di;

import com.oblavan.category.data.network.CatalogApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton is only recorded here, because get() calls the module method every time; a single
 * shared service relies on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogModule_ProvideCatalogRetrofitApiFactory implements Factory<CatalogApiService> {
  public final CatalogModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CatalogModule_ProvideCatalogRetrofitApiFactory(CatalogModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogApiService get() {
    return provideCatalogRetrofitApi(module, retrofitProvider.get());
  }

  public static CatalogModule_ProvideCatalogRetrofitApiFactory create(CatalogModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CatalogModule_ProvideCatalogRetrofitApiFactory(module, retrofitProvider);
  }

  public static CatalogApiService provideCatalogRetrofitApi(CatalogModule instance,
      Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, so callers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRetrofitApi(retrofit));
  }
}
