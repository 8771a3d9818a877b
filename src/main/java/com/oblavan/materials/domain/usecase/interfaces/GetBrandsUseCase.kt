package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.BrandModel
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get Brands
 */
interface GetBrandsUseCase {
    /**
     * Operator invoke lets callers write useCase() instead of useCase.invoke().
     */
    suspend operator fun invoke(): Flow<Resource<List<BrandModel>>>
}
