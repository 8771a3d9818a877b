/*
 * Produces GetCategoriesUseCase from a MaterialsRepository through
 * MaterialsDomainModule.provideGetCategoriesUseCase. The factory holds the module and the
 * repository provider. Each get() asks the provider for a repository and runs the module method
 * again, so nothing is cached here.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetCategoriesUseCase;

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
public final class MaterialsDomainModule_ProvideGetCategoriesUseCaseFactory implements Factory<GetCategoriesUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetCategoriesUseCaseFactory(MaterialsDomainModule module,
      Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return provideGetCategoriesUseCase(module, repositoryProvider.get());
  }

  // create only stores its arguments, and no dependency is resolved until get() runs.
  public static MaterialsDomainModule_ProvideGetCategoriesUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetCategoriesUseCaseFactory(module, repositoryProvider);
  }

  // This static entry point lets code that already has the module and a repository skip the
  // provider. It keeps the non-null guarantee, since checkNotNullFromProvides throws on a null
  // result.
  public static GetCategoriesUseCase provideGetCategoriesUseCase(MaterialsDomainModule instance,
      MaterialsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCategoriesUseCase(repository));
  }
}
