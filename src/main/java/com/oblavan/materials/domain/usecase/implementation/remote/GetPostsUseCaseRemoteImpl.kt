/*
 * Serves GetPostsUseCase by handing each GetPostsRequest to the injected MaterialsRepository's
 * getPosts and returning that Flow of Resource-wrapped post lists unchanged.
 */
package com.oblavan.materials.domain.usecase.implementation.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.requests.GetPostsRequest
import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.interfaces.GetPostsUseCase
import kotlinx.coroutines.flow.Flow

class GetPostsUseCaseRemoteImpl(
    materialsRemoteRepositoryImpl: MaterialsRepository
) : GetPostsUseCase {

    private val materialsRepository: MaterialsRepository = materialsRemoteRepositoryImpl

    override suspend fun invoke(getPostsRequest: GetPostsRequest): Flow<Resource<List<PostModel>>> {
        // The caller's request object reaches getPosts as the same reference, not a copy. Its
        // fields are not validated here, so filtering and paging rules belong to the repository.
        return materialsRepository.getPosts(getPostsRequest)
    }
}
