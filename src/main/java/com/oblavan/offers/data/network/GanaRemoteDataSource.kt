/*
 * Turns each GanaApiService call into a Resource and runs the request on the injected IO
 * dispatcher via withContext, so callers can suspend from any thread. Every method follows the
 * same path: it calls the endpoint and returns Resource.success with the body when the status is
 * 2xx. Otherwise it hands the response and its code to ResponseErrorMapper. The Singleton holds no
 * state beyond the service and the dispatcher.
 */
package com.oblavan.offers.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.gana.GanaEventsConfigData
import com.oblavan.offers.models.data.BrandData
import com.oblavan.offers.models.data.EventConfigRequest
import com.oblavan.offers.models.data.GanaEventsData
import com.oblavan.offers.models.data.MenuCountResponseListEntity
import com.oblavan.offers.models.data.SearchRequestEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import secret.ResponseErrorMapper

// ================================== Remote Data Source ==================================

@Singleton
class GanaRemoteDataSource @Inject constructor(
    val apiService: GanaApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {
    suspend fun getBrandData(
    ): Resource<BrandData> = withContext(ioCoroutineDispatcher) {
        // No argument is passed, so enableAppCache takes its default of true.
        val response = apiService.getBrandData(
        )
        if (response.isSuccessful) {
            // A 2xx response with no body still yields success, carrying null.
            Resource.success(response.body())
        } else {
            // The mapper receives the full response, its status code (for example 404) and the
            // Resource companion to build the error value from.
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }


    suspend fun getEventConfigData(eventConfigRequest: EventConfigRequest): Resource<GanaEventsConfigData> =
        withContext(ioCoroutineDispatcher) {
            // Arguments are positional and must follow the interface order; enableCache is left at
            // its default of true.
            val response = apiService.getEventConfigData(
                eventConfigRequest.campaignID,
                eventConfigRequest.newConsecutive,
                eventConfigRequest.regionCode,
                eventConfigRequest.zoneCode,
                eventConfigRequest.zoneId,
                eventConfigRequest.symbol,
                eventConfigRequest.sectionCode,
                eventConfigRequest.skipWebOrderOrigin,
                eventConfigRequest.campaignEndDate
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }

    suspend fun getGanaEventsData(
        campaign: Int
    ): Resource<GanaEventsData> =
        withContext(ioCoroutineDispatcher) {
            val response = apiService.getGanaEventsData(
                campaign,
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }


    suspend fun getMenuCount(request: SearchRequestEntity): Resource<MenuCountResponseListEntity> =
        withContext(ioCoroutineDispatcher) {
            val response = apiService.getMenuCount(request)
            if (response.isSuccessful) {
                // Only the inner data of ApiResponseModel is kept; a null body gives success with
                // null data.
                Resource.success(response.body()?.data)
            } else ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
}
