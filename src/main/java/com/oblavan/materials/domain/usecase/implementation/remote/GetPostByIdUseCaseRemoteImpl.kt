package com.oblavan.materials.domain.usecase.implementation.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.interfaces.GetPostByIdUseCase
import kotlinx.coroutines.flow.Flow

class GetPostByIdUseCaseRemoteImpl(
    materialsRemoteRepositoryImpl: MaterialsRepository
) : GetPostByIdUseCase {

    private val materialsRepository: MaterialsRepository = materialsRemoteRepositoryImpl

    /**
     * Serves GetPostByIdUseCase: the id goes to the injected MaterialsRepository's getPostById
     * with no range or sign check here, and that call's Flow is returned unchanged.
     */
    override suspend fun invoke(id: Int): Flow<Resource<PostModel>> {
        // Any error or empty result reaches the caller only through the Resource values of this
        // Flow.
        return materialsRepository.getPostById(id)
    }
}
