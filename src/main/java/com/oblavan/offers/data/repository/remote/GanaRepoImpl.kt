/*
 * Implements GanaRepo by passing each call on to the matching GanaRemoteDataSource method, wrapped
 * in makeSafeApiCall with the injected context. The data source call is handed over as a lambda,
 * so makeSafeApiCall controls when it runs, and the Flow of Resource it builds goes back to the
 * caller unchanged.
 */
package com.oblavan.offers.data.repository.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.model.gana.GanaEventsConfigData
import com.oblavan.offers.data.network.GanaRemoteDataSource
import com.oblavan.offers.models.data.BrandData
import com.oblavan.offers.models.data.EventConfigRequest
import com.oblavan.offers.models.data.GanaEventsData
import com.oblavan.offers.models.data.MenuCountResponseListEntity
import com.oblavan.offers.models.data.SearchRequestEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GanaRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: GanaRemoteDataSource
) :
    GanaRepo {
    override suspend fun getBrandData(): Flow<Resource<BrandData>> {
        return makeSafeApiCall(context) {
            remoteDataSource.getBrandData()
        }
    }

    override suspend fun getGanaEventsConfigData(eventConfigRequest: EventConfigRequest): Flow<Resource<GanaEventsConfigData>> =
        makeSafeApiCall(context) {
            // The data source method is named getEventConfigData, not after the repository method,
            // and gets the request unchanged.
            remoteDataSource.getEventConfigData(eventConfigRequest)
        }


    override suspend fun getGanaEventsData(campaign: Int): Flow<Resource<GanaEventsData>> =
        makeSafeApiCall(context) {
            remoteDataSource.getGanaEventsData(campaign)
        }

    override suspend fun getMenuCount(request: SearchRequestEntity): Flow<Resource<MenuCountResponseListEntity>> =
        makeSafeApiCall(context) {
            remoteDataSource.getMenuCount(request)
        }
}
