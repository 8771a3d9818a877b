/*
 * Declares the contract for loading offers related to a request, returned as a flow of
 * Resource-wrapped related-offer responses.
 */
package com.oblavan.common.data.repository.remote.relatedoffer

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.relatedoffer.RelatedOfferRequest
import com.oblavan.common.model.relatedoffer.RelatedOfferResponse
import kotlinx.coroutines.flow.Flow

interface RelatedOfferRepository {
    suspend fun getRelatedOffers(request: RelatedOfferRequest): Flow<Resource<RelatedOfferResponse>>
}
