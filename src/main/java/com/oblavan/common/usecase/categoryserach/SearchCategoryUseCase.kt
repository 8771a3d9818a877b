/*
 * Declares a suspending contract that returns category search results as a flow, chosen by a
 * Boolean flag.
 */
package com.oblavan.common.usecase.categoryserach

import com.oblavan.common.model.searchcategory.SearchCategoryResult
import kotlinx.coroutines.flow.Flow

interface SearchCategoryUseCase {
    suspend fun searchCategoryData(isGanaCategories: Boolean): Flow<SearchCategoryResult>
}
