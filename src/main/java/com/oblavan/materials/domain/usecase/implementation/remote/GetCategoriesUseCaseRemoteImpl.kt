/*
 * Serves GetCategoriesUseCase by passing each invoke call to the injected MaterialsRepository's
 * getCategories and returning its Flow of Resource-wrapped category lists unchanged.
 */
package com.oblavan.materials.domain.usecase.implementation.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.interfaces.GetCategoriesUseCase
import kotlinx.coroutines.flow.Flow

class GetCategoriesUseCaseRemoteImpl(
    materialsRemoteRepositoryImpl: MaterialsRepository
) : GetCategoriesUseCase {

    /**
     * Typed as the MaterialsRepository interface, so any implementation passed to the constructor,
     * such as a test fake, is used.
     */
    private val materialsRepository: MaterialsRepository = materialsRemoteRepositoryImpl

    override suspend fun invoke(): Flow<Resource<List<CategoryModel>>> {
        return materialsRepository.getCategories()
    }
}
