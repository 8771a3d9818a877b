/*
 * Supplies GetPostQuantityUseCase by running MaterialsDomainModule.provideGetPostQuantityUseCase
 * on a MaterialsRepository. create stores the module and the repository provider. get() then
 * resolves the repository and passes it through the static helper, which guards against a null
 * result.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetPostQuantityUseCase;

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
public final class MaterialsDomainModule_ProvideGetPostQuantityUseCaseFactory implements Factory<GetPostQuantityUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetPostQuantityUseCaseFactory(MaterialsDomainModule module,
      Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostQuantityUseCase get() {
    // No result is memoized, so repeated get() calls re-run both the repository provider and the
    // module method.
    return provideGetPostQuantityUseCase(module, repositoryProvider.get());
  }

  public static MaterialsDomainModule_ProvideGetPostQuantityUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetPostQuantityUseCaseFactory(module, repositoryProvider);
  }

  public static GetPostQuantityUseCase provideGetPostQuantityUseCase(MaterialsDomainModule instance,
      MaterialsRepository repository) {
    // checkNotNullFromProvides throws when the module yields null, which keeps this binding
    // non-null for its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPostQuantityUseCase(repository));
  }
}
