package com.oblavan.common.usecase.bestearningsreplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.bestearnings.response.BestEarningOffer
import com.oblavan.common.model.bestearnings.response.EvaluatedOffer
import com.oblavan.common.model.bestearningsreplacement.BestEarningsReplacementResponse
import kotlinx.coroutines.flow.Flow

/**
 * Replaces an offer in the best-earnings selection; pedidoDetalleId is optional, and the emitted
 * response may be null.
 */
interface BestEarningsReplacementUseCase {
    suspend fun replaceBestEarningsOffers(
        bestEarningsOffer: BestEarningOffer,
        lastAddedOffer: EvaluatedOffer,
        existingOffer: EvaluatedOffer,
        catalogDiscount: Double,
        pedidoDetalleId: Int?
    ): Flow<Resource<BestEarningsReplacementResponse?>>

    /**
     * Marks the product key as loading (true) or no longer loading (false).
     */
    fun setIsLoading(productKey: String, isLoading: Boolean)

    /**
     * Marks the product key as failed, until it loads again.
     */
    fun setErrorState(productKey: String)

    /**
     * Marks the product key as loading and clears its failure.
     */
    fun setProductIdLoading(productKey: String)
}
