/*
 * Declares the remote data calls for brand data, menu counts, events and event configuration; each
 * suspends and returns a Flow of Resource, so callers collect the flow instead of getting the
 * value directly.
 */
package com.oblavan.offers.data.repository.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.gana.GanaEventsConfigData
import com.oblavan.offers.models.data.BrandData
import com.oblavan.offers.models.data.EventConfigRequest
import com.oblavan.offers.models.data.GanaEventsData
import com.oblavan.offers.models.data.MenuCountResponseListEntity
import com.oblavan.offers.models.data.SearchRequestEntity
import kotlinx.coroutines.flow.Flow

interface GanaRepo {

    suspend fun getBrandData(): Flow<Resource<BrandData>>

    suspend fun getMenuCount(request: SearchRequestEntity): Flow<Resource<MenuCountResponseListEntity>>

    suspend fun getGanaEventsData(campaign: Int): Flow<Resource<GanaEventsData>>

    suspend fun getGanaEventsConfigData(eventConfigRequest: EventConfigRequest): Flow<Resource<GanaEventsConfigData>>

}
