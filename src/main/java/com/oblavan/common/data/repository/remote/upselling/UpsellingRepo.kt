/*
 * Contract for upselling data: it reads the offer configuration for a query and sends a prize
 * update, and each answer comes as a flow of Resource results.
 */
package com.oblavan.common.data.repository.remote.upselling

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.upselling.OfferConfigurationQuery
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import com.oblavan.common.model.upselling.UpsellingPrizeRequest
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import kotlinx.coroutines.flow.Flow

interface UpsellingRepo {

    suspend fun getUpsellingProducts(offerConfigurationQuery: OfferConfigurationQuery) : Flow<Resource<OfferConfigurationResponse>>

    suspend fun updateUpsellingPrize(upsellingPrizeRequest: UpsellingPrizeRequest) : Flow<Resource<UpsellingPrizeResponse>>
}
