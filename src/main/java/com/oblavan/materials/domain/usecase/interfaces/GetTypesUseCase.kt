package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.TypeModel
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get Types
 */
interface GetTypesUseCase {
    /**
     * Operator invoke allows calling the use case as useCase().
     */
    suspend operator fun invoke(): Flow<Resource<List<TypeModel>>>
}
