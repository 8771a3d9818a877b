/*
 * Creates GetPostsUseCase by passing a MaterialsRepository to
 * MaterialsDomainModule.provideGetPostsUseCase. get() resolves the repository from its provider
 * each time and delegates to the static helper. The same null check therefore applies whether the
 * use case is requested through the factory or built directly.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetPostsUseCase;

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
public final class MaterialsDomainModule_ProvideGetPostsUseCaseFactory implements Factory<GetPostsUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetPostsUseCaseFactory(MaterialsDomainModule module,
      Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostsUseCase get() {
    // Each call asks the provider anew, and this class holds no cached use case.
    return provideGetPostsUseCase(module, repositoryProvider.get());
  }

  public static MaterialsDomainModule_ProvideGetPostsUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetPostsUseCaseFactory(module, repositoryProvider);
  }

  public static GetPostsUseCase provideGetPostsUseCase(MaterialsDomainModule instance,
      MaterialsRepository repository) {
    // Throws instead of returning when the module method produces null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPostsUseCase(repository));
  }
}
