/*
 * Builds CatalogUseCaseImpl directly through its constructor from a StringRepository and a
 * CatalogRemoteDataRepository. get() resolves both providers in that order and passes them to
 * newInstance. create() binds a factory to the two providers. It uses the same two dependencies as
 * the module route for CatalogUseCase, but returns the concrete CatalogUseCaseImpl type.
 */
package com.oblavan.category.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogUseCaseImpl_Factory implements Factory<CatalogUseCaseImpl> {
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<CatalogRemoteDataRepository> remoteDataRepositoryProvider;

  public CatalogUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<CatalogRemoteDataRepository> remoteDataRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public CatalogUseCaseImpl get() {
    // No scope is recorded, so each call yields a new use case.
    return newInstance(stringRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static CatalogUseCaseImpl_Factory create(Provider<StringRepository> stringRepositoryProvider,
      Provider<CatalogRemoteDataRepository> remoteDataRepositoryProvider) {
    return new CatalogUseCaseImpl_Factory(stringRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static CatalogUseCaseImpl newInstance(StringRepository stringRepository,
      CatalogRemoteDataRepository remoteDataRepository) {
    // newInstance needs no providers, so a caller that already has both dependencies can build an
    // instance without a factory.
    return new CatalogUseCaseImpl(stringRepository, remoteDataRepository);
  }
}
