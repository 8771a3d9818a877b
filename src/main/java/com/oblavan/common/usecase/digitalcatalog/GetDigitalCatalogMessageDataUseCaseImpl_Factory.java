/*
 * Creates GetDigitalCatalogMessageDataUseCaseImpl objects for Dagger's Factory interface from one
 * DigitalCatalogRepository provider. The provider is stored at construction. Each get call
 * resolves it and forwards the repository to newInstance, which invokes the use case constructor.
 */
package com.oblavan.common.usecase.digitalcatalog;

import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDigitalCatalogMessageDataUseCaseImpl_Factory implements Factory<GetDigitalCatalogMessageDataUseCaseImpl> {
  public final Provider<DigitalCatalogRepository> digitalCatalogRepositoryProvider;

  public GetDigitalCatalogMessageDataUseCaseImpl_Factory(
      Provider<DigitalCatalogRepository> digitalCatalogRepositoryProvider) {
    this.digitalCatalogRepositoryProvider = digitalCatalogRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new use case. Whether the repository inside it
   * is shared depends on what the provider returns.
   */
  @Override
  public GetDigitalCatalogMessageDataUseCaseImpl get() {
    return newInstance(digitalCatalogRepositoryProvider.get());
  }

  public static GetDigitalCatalogMessageDataUseCaseImpl_Factory create(
      Provider<DigitalCatalogRepository> digitalCatalogRepositoryProvider) {
    return new GetDigitalCatalogMessageDataUseCaseImpl_Factory(digitalCatalogRepositoryProvider);
  }

  public static GetDigitalCatalogMessageDataUseCaseImpl newInstance(
      DigitalCatalogRepository digitalCatalogRepository) {
    return new GetDigitalCatalogMessageDataUseCaseImpl(digitalCatalogRepository);
  }
}
