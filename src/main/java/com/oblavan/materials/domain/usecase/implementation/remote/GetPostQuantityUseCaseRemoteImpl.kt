/*
 * Serves GetPostQuantityUseCase by delegating each invoke call to the injected
 * MaterialsRepository's getPostQuantity and returning its Flow of Resource-wrapped
 * PostQuantityModel lists unchanged.
 */
package com.oblavan.materials.domain.usecase.implementation.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostQuantityModel
import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.interfaces.GetPostQuantityUseCase
import kotlinx.coroutines.flow.Flow

class GetPostQuantityUseCaseRemoteImpl(
    materialsRemoteRepositoryImpl: MaterialsRepository
) : GetPostQuantityUseCase {

    private val materialsRepository: MaterialsRepository = materialsRemoteRepositoryImpl

    /**
     * No work happens here beyond that single call; success and failure states come only from the
     * repository.
     */
    override suspend fun invoke(): Flow<Resource<List<PostQuantityModel>>> {
        return materialsRepository.getPostQuantity()
    }
}
