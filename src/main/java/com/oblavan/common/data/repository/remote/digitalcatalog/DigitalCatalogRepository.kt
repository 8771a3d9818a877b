/*
 * Declares the contract for fetching digital catalog message data for a campaign string, delivered
 * as a flow of Resource-wrapped responses.
 */
package com.oblavan.common.data.repository.remote.digitalcatalog

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageResponse
import kotlinx.coroutines.flow.Flow

interface DigitalCatalogRepository {
    suspend fun getDigitalCatalogMessageData(campaign: String): Flow<Resource<DigitalCatalogMessageResponse>>
}
