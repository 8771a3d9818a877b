/*
 * Serves GetBrandsUseCase by forwarding each invoke call to the injected MaterialsRepository's
 * getBrands and returning its Flow of Resource-wrapped brand lists as is.
 */
package com.oblavan.materials.domain.usecase.implementation.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.interfaces.GetBrandsUseCase
import kotlinx.coroutines.flow.Flow

class GetBrandsUseCaseRemoteImpl(
    materialsRemoteRepositoryImpl: MaterialsRepository
) : GetBrandsUseCase {

    private val materialsRepository: MaterialsRepository = materialsRemoteRepositoryImpl

    /**
     * Adds no mapping, filtering or error handling, so every Resource state the caller collects
     * comes straight from the repository.
     */
    override suspend fun invoke(): Flow<Resource<List<BrandModel>>> {
        return materialsRepository.getBrands()
    }
}
