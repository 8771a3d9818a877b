package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get the PostById
 */
interface GetPostByIdUseCase {
    /**
     * Callable as useCase(id); the post arrives wrapped in a Resource.
     */
    suspend operator fun invoke(id: Int): Flow<Resource<PostModel>>
}
