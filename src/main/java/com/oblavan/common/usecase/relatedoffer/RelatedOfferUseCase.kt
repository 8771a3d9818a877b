/*
 * Declares the contract for streaming related offers for a product code and cuv.
 */
package com.oblavan.common.usecase.relatedoffer

import com.oblavan.common.model.relatedoffer.RelatedOffersData
import kotlinx.coroutines.flow.Flow

interface RelatedOfferUseCase {
    suspend fun getRelatedOffers(productCode: String, cuv: String): Flow<RelatedOffersData>
}
