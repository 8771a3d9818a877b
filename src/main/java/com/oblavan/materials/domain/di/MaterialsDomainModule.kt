/*
 * Tells Hilt how to build the materials use cases. Each use case interface is bound to its remote
 * implementation, which is built from the MaterialsRepository that Hilt injects. The last provider
 * gathers all seven into one MaterialsUseCases object. Callers can inject either a single use case
 * interface or the MaterialsUseCases bundle.
 */
package com.oblavan.materials.domain.di

import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.MaterialsUseCases
import com.oblavan.materials.domain.usecase.implementation.remote.GetBrandsUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.implementation.remote.GetCategoriesUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.implementation.remote.GetPostByIdUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.implementation.remote.GetPostQuantityUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.implementation.remote.GetPostsUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.implementation.remote.GetTagsByCampaignUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.implementation.remote.GetTypesUseCaseRemoteImpl
import com.oblavan.materials.domain.usecase.interfaces.GetBrandsUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetCategoriesUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetPostByIdUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetPostQuantityUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetPostsUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetTagsByCampaignUseCase
import com.oblavan.materials.domain.usecase.interfaces.GetTypesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings are reachable from every component below it.
 * The provider methods carry no scope annotation, so Dagger builds a new instance on each
 * injection rather than sharing one.
 */
@Module
@InstallIn(SingletonComponent::class)
class MaterialsDomainModule {

    /**
     * Every provider in this module takes the same MaterialsRepository parameter. Which repository
     * implementation arrives depends on the binding Hilt has for that type, not on the parameter
     * name.
     */
    @Provides
    fun provideGetBrandsUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetBrandsUseCase =
        GetBrandsUseCaseRemoteImpl(materialsRemoteRepository)


    @Provides
    fun provideGetCategoriesUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetCategoriesUseCase =
        GetCategoriesUseCaseRemoteImpl(materialsRemoteRepository)

    @Provides
    fun provideGetPostByIdUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetPostByIdUseCase =
        GetPostByIdUseCaseRemoteImpl(materialsRemoteRepository)

    @Provides
    fun provideGetPostQuantityUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetPostQuantityUseCase =
        GetPostQuantityUseCaseRemoteImpl(materialsRemoteRepository)

    /**
     * To switch the implementation a use case uses, only the constructor call in its provider has
     * to change, since consumers depend on the interface type.
     */
    @Provides
    fun provideGetPostsUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetPostsUseCase =
        GetPostsUseCaseRemoteImpl(materialsRemoteRepository)

    @Provides
    fun provideGetTagsByCampaignUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetTagsByCampaignUseCase =
        GetTagsByCampaignUseCaseRemoteImpl(materialsRemoteRepository)

    @Provides
    fun provideGetTypesUseCase(
        materialsRemoteRepository: MaterialsRepository
    ): GetTypesUseCase =
        GetTypesUseCaseRemoteImpl(materialsRemoteRepository)

    /**
     * Hilt resolves each of the seven parameters through the providers above. The constructor call
     * uses named arguments, so its order differing from the parameter order does not mismatch
     * them. Each call builds fresh use case instances, because none of these providers is scoped.
     */
    @Provides
    fun provideMaterialsUseCases(
        getPostsUseCase: GetPostsUseCase,
        getCategoriesUseCase: GetCategoriesUseCase,
        getBrandsUseCase: GetBrandsUseCase,
        getTagsByCampaignUseCase: GetTagsByCampaignUseCase,
        getPostByIdUseCase: GetPostByIdUseCase,
        getTypesUseCase: GetTypesUseCase,
        getPostQuantityUseCase: GetPostQuantityUseCase
    ): MaterialsUseCases = MaterialsUseCases(
        getPostsUseCase = getPostsUseCase,
        getPostByIdUseCase = getPostByIdUseCase,
        getCategoriesUseCase = getCategoriesUseCase,
        getTypesUseCase = getTypesUseCase,
        getPostQuantityUseCase = getPostQuantityUseCase,
        getTagsByCampaignUseCase = getTagsByCampaignUseCase,
        getBrandsUseCase = getBrandsUseCase
    )
}
