/*
 * Declares how callers look up category search data from one parameters object and receive it as a
 * flow.
 */
package com.oblavan.common.data.repository.remote.categorysearch

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.searchcategory.SearchCategoryDataX
import com.oblavan.common.model.searchcategory.SearchCategoryRequestParams
import kotlinx.coroutines.flow.Flow

interface SearchCategoryRepo {
    /**
     * Suspends and returns a flow that wraps its results in Resource.
     */
    suspend fun getSearchCategoryData(searchCategoryRequestParams: SearchCategoryRequestParams): Flow<Resource<SearchCategoryDataX>>
}
