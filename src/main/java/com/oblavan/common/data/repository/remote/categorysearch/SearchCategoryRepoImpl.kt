/*
 * Implements the category-search contract in a single expression: makeSafeApiCall wraps the
 * data-source call with the injected Context, and its flow is returned.
 */
package com.oblavan.common.data.repository.remote.categorysearch

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.searchcategory.SearchCategoryDataX
import com.oblavan.common.model.searchcategory.SearchCategoryRequestParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchCategoryRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource
) : SearchCategoryRepo {

    override suspend fun getSearchCategoryData(searchCategoryRequestParams: SearchCategoryRequestParams): Flow<Resource<SearchCategoryDataX>> =
        makeSafeApiCall(context) { commonRemoteDataSource.getSearchCategoryData(searchCategoryRequestParams) }
}
