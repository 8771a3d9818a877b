/*
 * Yields GetPostByIdUseCase by calling MaterialsDomainModule.provideGetPostByIdUseCase with a
 * repository taken from its provider. Building the factory through create stores references only.
 * The repository is requested inside get(), and each call returns whatever the module method
 * returns.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetPostByIdUseCase;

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
public final class MaterialsDomainModule_ProvideGetPostByIdUseCaseFactory implements Factory<GetPostByIdUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetPostByIdUseCaseFactory(MaterialsDomainModule module,
      Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostByIdUseCase get() {
    // The repository provider is invoked once per get(), so a provider that builds fresh
    // repositories gives each use case its own.
    return provideGetPostByIdUseCase(module, repositoryProvider.get());
  }

  public static MaterialsDomainModule_ProvideGetPostByIdUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetPostByIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetPostByIdUseCase provideGetPostByIdUseCase(MaterialsDomainModule instance,
      MaterialsRepository repository) {
    // checkNotNullFromProvides turns a null from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPostByIdUseCase(repository));
  }
}
