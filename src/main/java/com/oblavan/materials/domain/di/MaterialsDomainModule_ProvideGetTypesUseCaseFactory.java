/*
 * Produces GetTypesUseCase by giving a MaterialsRepository to
 * MaterialsDomainModule.provideGetTypesUseCase. get() pulls a repository from its provider and
 * routes it through the static helper, while create is only a constructor wrapper. Because nothing
 * is cached, every get() runs the module method again.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetTypesUseCase;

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
public final class MaterialsDomainModule_ProvideGetTypesUseCaseFactory implements Factory<GetTypesUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetTypesUseCaseFactory(MaterialsDomainModule module,
      Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTypesUseCase get() {
    // The repository provider's own behaviour decides whether the same repository is reused across
    // calls.
    return provideGetTypesUseCase(module, repositoryProvider.get());
  }

  public static MaterialsDomainModule_ProvideGetTypesUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetTypesUseCaseFactory(module, repositoryProvider);
  }

  public static GetTypesUseCase provideGetTypesUseCase(MaterialsDomainModule instance,
      MaterialsRepository repository) {
    // A null from the module is rejected here with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTypesUseCase(repository));
  }
}
