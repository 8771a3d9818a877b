/*
 * Wraps the repository's search stream and narrows the product list of each emitted Resource to
 * banner and offer cards before passing it on. Every emission is handled this way whatever its
 * status, and the Resource is changed in place rather than rebuilt.
 */
package com.oblavan.common.usecase.recommendationoffers

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.data.repository.remote.recommendationoffers.RecommendationOffersRepo
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecommendationOffersUseCaseImpl @Inject constructor(private val recommendationOffersRepo: RecommendationOffersRepo) :
    RecommendationOffersUseCase {

    override suspend fun getRecommendationOffers(searchRequest: SearchRequest): Flow<Resource<SearchResponse>> {
        // The repository flow is obtained when this method runs, but it is only collected once the
        // returned flow is collected.
        val flow = recommendationOffersRepo.getRecommendationOffers(searchRequest)
        return flow {
            flow.collect {
                // Keep only banner and offer cards; banner cards are re-flagged before being kept
                val cardsProductDataList = mutableListOf<Product>()
                it.data?.searchData?.products?.forEach { product ->
                    if (product.isBannerCard)
                        cardsProductDataList.add(product.copy(isbanner = true))

                    // This is a separate check, not an else branch, so a product flagged as both
                    // banner and offer is kept twice: first as the re-flagged copy, then as is.
                    // Example: [A banner, B plain, C offer] becomes [A with isbanner true, C].
                    if (product.isOfferCard)
                        cardsProductDataList.add(product)
                }
                // If data or searchData is null, nothing is assigned; if only products is null, it
                // becomes an empty list.
                it.data?.searchData?.products = cardsProductDataList
                emit(it)
            }
        }
    }
}
