/*
 * Declares the contract for fetching an event banner, taking a single request object and returning
 * a flow of Resource-wrapped banner data.
 */
package com.oblavan.common.data.repository.remote.ganaBanner

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.gana.EventBannerRequest
import com.oblavan.common.model.gana.GanaEventBannerData
import kotlinx.coroutines.flow.Flow

interface GanaBannerRepo {
    suspend fun getEventBanner(eventBannerRequest: EventBannerRequest): Flow<Resource<GanaEventBannerData>>
}
