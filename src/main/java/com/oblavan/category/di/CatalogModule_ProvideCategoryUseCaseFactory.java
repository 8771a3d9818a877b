/*
 * Supplies the CatalogUseCase binding through CatalogModule.provideCategoryUseCase, which takes a
 * StringRepository and a CatalogRemoteDataRepository. get() resolves both providers, the string
 * repository first, and passes them with the held module to the static helper, which rejects a
 * null result. The binding has the interface type, so the module method decides which
 * implementation callers get.
 */
package com.oblavan.category.di;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository;
import com.oblavan.category.usecase.CatalogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CatalogModule_ProvideCategoryUseCaseFactory implements Factory<CatalogUseCase> {
  // The same module instance is used on every get() call.
  public final CatalogModule module;

  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<CatalogRemoteDataRepository> remoteDataRepositoryProvider;

  public CatalogModule_ProvideCategoryUseCaseFactory(CatalogModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<CatalogRemoteDataRepository> remoteDataRepositoryProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public CatalogUseCase get() {
    // No scope is recorded, so every call resolves both dependencies again and invokes the module
    // method again.
    return provideCategoryUseCase(module, stringRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static CatalogModule_ProvideCategoryUseCaseFactory create(CatalogModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<CatalogRemoteDataRepository> remoteDataRepositoryProvider) {
    return new CatalogModule_ProvideCategoryUseCaseFactory(module, stringRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static CatalogUseCase provideCategoryUseCase(CatalogModule instance,
      StringRepository stringRepository,
      CatalogRemoteDataRepository remoteDataRepository) {
    // Throws a NullPointerException when the module method returns null, so a missing use case
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryUseCase(stringRepository, remoteDataRepository));
  }
}
