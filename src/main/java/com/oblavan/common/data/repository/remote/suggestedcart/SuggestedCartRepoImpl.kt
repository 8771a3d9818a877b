/*
 * Implements SuggestedCartRepo by passing the campaign and consultant code unchanged to the common
 * remote data source. The call runs inside makeSafeApiCall, so the result arrives as a Flow of
 * Resource instead of a raw response.
 */
package com.oblavan.common.data.repository.remote.suggestedcart

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SuggestedCartRepoImpl @Inject constructor(
    @ApplicationContext val context : Context,
    private val commonRemoteDataSource: CommonRemoteDataSource
) : SuggestedCartRepo{

    override suspend fun getSuggestedCartProducts(
        campaign: Int,
        consultantCode: String
    ): Flow<Resource<SuggestedCartResponse>> {
        // The injected application context goes to makeSafeApiCall along with the request block.
        return makeSafeApiCall(context) {
            commonRemoteDataSource.getSuggestedCartProducts(campaign, consultantCode)
        }
    }
}
