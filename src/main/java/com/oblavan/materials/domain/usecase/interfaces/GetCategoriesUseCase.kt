package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.CategoryModel
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get Categories
 */
interface GetCategoriesUseCase {
    /**
     * The operator form lets callers run the use case like a function: useCase().
     */
    suspend operator fun invoke(): Flow<Resource<List<CategoryModel>>>
}
