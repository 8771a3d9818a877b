/*
 * Declares the contract for fetching event data by numeric campaign ID, with the enableCache flag
 * defaulting to true.
 */
package com.oblavan.common.data.repository.remote.gana

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.gana.GanaEventsData
import kotlinx.coroutines.flow.Flow

interface GanaRepo {
    suspend fun getGanaEventsData(campaignID: Int, enableCache: Boolean = true): Flow<Resource<GanaEventsData>>
}
