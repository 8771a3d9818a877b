/*
 * Supplies GetBrandsUseCase by handing a MaterialsRepository to
 * MaterialsDomainModule.provideGetBrandsUseCase. get() fetches the repository from its provider on
 * each call, so whether the repository is shared depends on that provider. This factory keeps no
 * instance of the use case.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetBrandsUseCase;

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
public final class MaterialsDomainModule_ProvideGetBrandsUseCaseFactory implements Factory<GetBrandsUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetBrandsUseCaseFactory(MaterialsDomainModule module,
      Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsUseCase get() {
    // Delegating to the static helper means direct calls and provider calls share the same null
    // check.
    return provideGetBrandsUseCase(module, repositoryProvider.get());
  }

  public static MaterialsDomainModule_ProvideGetBrandsUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetBrandsUseCaseFactory(module, repositoryProvider);
  }

  public static GetBrandsUseCase provideGetBrandsUseCase(MaterialsDomainModule instance,
      MaterialsRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, so a missing use case fails here
    // rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBrandsUseCase(repository));
  }
}
