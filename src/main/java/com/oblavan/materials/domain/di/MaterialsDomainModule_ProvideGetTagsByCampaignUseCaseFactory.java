/*
 * Supplies GetTagsByCampaignUseCase from a MaterialsRepository via
 * MaterialsDomainModule.provideGetTagsByCampaignUseCase. The module and the repository provider
 * are fixed at construction. get() resolves a repository on every call and hands it to the static
 * helper, which rejects null. No use-case instance is stored between calls.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.repositories.MaterialsRepository;
import com.oblavan.materials.domain.usecase.interfaces.GetTagsByCampaignUseCase;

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
public final class MaterialsDomainModule_ProvideGetTagsByCampaignUseCaseFactory implements Factory<GetTagsByCampaignUseCase> {
  public final MaterialsDomainModule module;

  public final Provider<MaterialsRepository> repositoryProvider;

  public MaterialsDomainModule_ProvideGetTagsByCampaignUseCaseFactory(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTagsByCampaignUseCase get() {
    // The repository is requested at call time rather than in the constructor, so building the
    // factory resolves nothing.
    return provideGetTagsByCampaignUseCase(module, repositoryProvider.get());
  }

  public static MaterialsDomainModule_ProvideGetTagsByCampaignUseCaseFactory create(
      MaterialsDomainModule module, Provider<MaterialsRepository> repositoryProvider) {
    return new MaterialsDomainModule_ProvideGetTagsByCampaignUseCaseFactory(module, repositoryProvider);
  }

  public static GetTagsByCampaignUseCase provideGetTagsByCampaignUseCase(
      MaterialsDomainModule instance, MaterialsRepository repository) {
    // checkNotNullFromProvides turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTagsByCampaignUseCase(repository));
  }
}
