package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostQuantityModel
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get PostQuantity
 */
interface GetPostQuantityUseCase {
    /**
     * Call as useCase(); each emission wraps the whole quantity list in a Resource.
     */
    suspend operator fun invoke(): Flow<Resource<List<PostQuantityModel>>>
}
