/*
 * Supplies a MaterialsApiService by handing a Retrofit instance to
 * MaterialsDataModule.provideMaterialsRetrofitApi. get() reads the Retrofit from its provider on
 * each call and routes it through the static provideMaterialsRetrofitApi, which also serves
 * callers that already hold both values.
 */
package com.oblavan.materials.data.repositories.di;

import com.oblavan.materials.data.repositories.datasources.apiservice.MaterialsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope annotation records singleton scope as metadata only. This class itself caches nothing,
 * so each get() invokes the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialsDataModule_ProvideMaterialsRetrofitApiFactory implements Factory<MaterialsApiService> {
  public final MaterialsDataModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MaterialsDataModule_ProvideMaterialsRetrofitApiFactory(MaterialsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MaterialsApiService get() {
    return provideMaterialsRetrofitApi(module, retrofitProvider.get());
  }

  public static MaterialsDataModule_ProvideMaterialsRetrofitApiFactory create(
      MaterialsDataModule module, Provider<Retrofit> retrofitProvider) {
    return new MaterialsDataModule_ProvideMaterialsRetrofitApiFactory(module, retrofitProvider);
  }

  public static MaterialsApiService provideMaterialsRetrofitApi(MaterialsDataModule instance,
      Retrofit retrofit) {
    // If the module method yields null, checkNotNullFromProvides throws instead of returning, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideMaterialsRetrofitApi(retrofit));
  }
}
