/*
 * Turns catalog API responses into Resource values, running each call on the injected dispatcher
 * through withContext. Each method copies the fields of a query object into the matching service
 * call and maps the HTTP result to Success or Error. Neither method catches exceptions thrown by
 * the call, so they propagate to the caller.
 */
package com.oblavan.category.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.category.models.CatalogIndicatorQuery
import com.oblavan.category.models.CatalogIndicatorResponse
import com.oblavan.category.models.CatalogMagazineDataQuery
import com.oblavan.category.models.CatalogMagazineResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CatalogRemoteDataSource @Inject constructor(
    val apiService: CatalogApiService,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getCatalogIndicators(catalogIndicatorQuery: CatalogIndicatorQuery): Resource<CatalogIndicatorResponse> =
        withContext(ioDispatcher) {
            // Arguments are positional and must follow the service's parameter order. Swapping two
            // values of the same type would still compile and send the wrong query.
            val response = apiService.getCatalogIndicators(
                catalogIndicatorQuery.campaign,
                catalogIndicatorQuery.userCode,
                catalogIndicatorQuery.documentNumber,
                catalogIndicatorQuery.isShared
            )
            val body = response.body()
            // The null check is needed as well as isSuccessful because a 2xx reply with no content
            // has a null body. Such a reply becomes Error carrying the status message, not
            // Success.
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error(response.message())
            }
        }

    suspend fun getCatalogMagazines(catalogMagazineDataQuery: CatalogMagazineDataQuery): Resource<CatalogMagazineResponse> =
        withContext(ioDispatcher) {
            val response = apiService.getCatalogMagazines(
                catalogMagazineDataQuery.currentCampaign,
                catalogMagazineDataQuery.zoneCode,
                catalogMagazineDataQuery.topPrevious,
                catalogMagazineDataQuery.topNext,
                catalogMagazineDataQuery.campaigns,
                catalogMagazineDataQuery.showCurrentCampaign,
                catalogMagazineDataQuery.brilliant,
                catalogMagazineDataQuery.documentIdentity
            )
            // This mirrors the indicator method, so any change to the success or error mapping
            // should be made in both places.
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error(response.message())
            }
        }
}
