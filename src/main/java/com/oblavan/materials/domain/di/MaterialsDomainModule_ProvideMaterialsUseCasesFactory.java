/*
 * Assembles a MaterialsUseCases value from seven separate use cases: posts, categories, brands,
 * tags by campaign, post by id, types and post quantity. Each one is held as its own provider.
 * get() resolves all seven, then passes them in one call to
 * MaterialsDomainModule.provideMaterialsUseCases through the static helper, which throws on a null
 * result. Nothing is cached, so every get() resolves all seven providers and calls the module
 * again.
 */
package com.oblavan.materials.domain.di;

import com.oblavan.materials.domain.usecase.MaterialsUseCases;
import com.oblavan.materials.domain.usecase.interfaces.GetBrandsUseCase;
import com.oblavan.materials.domain.usecase.interfaces.GetCategoriesUseCase;
import com.oblavan.materials.domain.usecase.interfaces.GetPostByIdUseCase;
import com.oblavan.materials.domain.usecase.interfaces.GetPostQuantityUseCase;
import com.oblavan.materials.domain.usecase.interfaces.GetPostsUseCase;
import com.oblavan.materials.domain.usecase.interfaces.GetTagsByCampaignUseCase;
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
public final class MaterialsDomainModule_ProvideMaterialsUseCasesFactory implements Factory<MaterialsUseCases> {
  // This is the module instance whose provideMaterialsUseCases method does the actual combining.
  public final MaterialsDomainModule module;

  // The seven provider fields are kept in the same order as the module method's parameters, and
  // get() relies on that order when it forwards the resolved values.
  public final Provider<GetPostsUseCase> postsUseCaseProvider;

  public final Provider<GetCategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetBrandsUseCase> brandsUseCaseProvider;

  public final Provider<GetTagsByCampaignUseCase> tagsByCampaignUseCaseProvider;

  public final Provider<GetPostByIdUseCase> postByIdUseCaseProvider;

  public final Provider<GetTypesUseCase> typesUseCaseProvider;

  public final Provider<GetPostQuantityUseCase> postQuantityUseCaseProvider;

  // The constructor only stores references, and none of the seven providers is invoked until
  // get().
  public MaterialsDomainModule_ProvideMaterialsUseCasesFactory(MaterialsDomainModule module,
      Provider<GetPostsUseCase> postsUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetBrandsUseCase> brandsUseCaseProvider,
      Provider<GetTagsByCampaignUseCase> tagsByCampaignUseCaseProvider,
      Provider<GetPostByIdUseCase> postByIdUseCaseProvider,
      Provider<GetTypesUseCase> typesUseCaseProvider,
      Provider<GetPostQuantityUseCase> postQuantityUseCaseProvider) {
    this.module = module;
    this.postsUseCaseProvider = postsUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.brandsUseCaseProvider = brandsUseCaseProvider;
    this.tagsByCampaignUseCaseProvider = tagsByCampaignUseCaseProvider;
    this.postByIdUseCaseProvider = postByIdUseCaseProvider;
    this.typesUseCaseProvider = typesUseCaseProvider;
    this.postQuantityUseCaseProvider = postQuantityUseCaseProvider;
  }

  @Override
  public MaterialsUseCases get() {
    // Arguments are evaluated left to right, so the providers are called in declaration order,
    // posts first and post quantity last. If any provider throws, the later ones are not called
    // and no MaterialsUseCases is built. All seven parameter types differ, so a misordered
    // argument fails to compile instead of silently swapping use cases.
    return provideMaterialsUseCases(module, postsUseCaseProvider.get(), categoriesUseCaseProvider.get(), brandsUseCaseProvider.get(), tagsByCampaignUseCaseProvider.get(), postByIdUseCaseProvider.get(), typesUseCaseProvider.get(), postQuantityUseCaseProvider.get());
  }

  // create mirrors the constructor's parameter list exactly and adds no checks.
  public static MaterialsDomainModule_ProvideMaterialsUseCasesFactory create(
      MaterialsDomainModule module, Provider<GetPostsUseCase> postsUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetBrandsUseCase> brandsUseCaseProvider,
      Provider<GetTagsByCampaignUseCase> tagsByCampaignUseCaseProvider,
      Provider<GetPostByIdUseCase> postByIdUseCaseProvider,
      Provider<GetTypesUseCase> typesUseCaseProvider,
      Provider<GetPostQuantityUseCase> postQuantityUseCaseProvider) {
    return new MaterialsDomainModule_ProvideMaterialsUseCasesFactory(module, postsUseCaseProvider, categoriesUseCaseProvider, brandsUseCaseProvider, tagsByCampaignUseCaseProvider, postByIdUseCaseProvider, typesUseCaseProvider, postQuantityUseCaseProvider);
  }

  public static MaterialsUseCases provideMaterialsUseCases(MaterialsDomainModule instance,
      GetPostsUseCase getPostsUseCase, GetCategoriesUseCase getCategoriesUseCase,
      GetBrandsUseCase getBrandsUseCase, GetTagsByCampaignUseCase getTagsByCampaignUseCase,
      GetPostByIdUseCase getPostByIdUseCase, GetTypesUseCase getTypesUseCase,
      GetPostQuantityUseCase getPostQuantityUseCase) {
    // A null from provideMaterialsUseCases makes checkNotNullFromProvides throw, but the seven
    // inputs themselves are not null-checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideMaterialsUseCases(getPostsUseCase, getCategoriesUseCase, getBrandsUseCase, getTagsByCampaignUseCase, getPostByIdUseCase, getTypesUseCase, getPostQuantityUseCase));
  }
}
