package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.requests.GetPostsRequest
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get the Posts
 */
interface GetPostsUseCase {
    /**
     * Call as useCase(request); new inputs go into GetPostsRequest, leaving this signature
     * unchanged.
     */
    suspend operator fun invoke(
        getPostsRequest: GetPostsRequest
    ): Flow<Resource<List<PostModel>>>
}
