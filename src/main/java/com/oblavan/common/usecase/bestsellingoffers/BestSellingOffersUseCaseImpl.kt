/*
 * Fetches best-selling offers from the repository and trims each emitted response's products to
 * banner and offer cards, preserving their order.
 */
package com.oblavan.common.usecase.bestsellingoffers

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepo
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class BestSellingOffersUseCaseImpl @Inject constructor(private val bestSellingOffersRepo: BestSellingOffersRepo) :
    BestSellingOffersUseCase {

    override suspend fun getBestSellingOffers(searchRequest: SearchRequest): Flow<Resource<SearchResponse?>> {
        return bestSellingOffersRepo.getBestSellingOffers(searchRequest).transform {
            // The two checks are independent: a product of neither kind is dropped, and one of
            // both kinds yields two entries, the banner copy first.
            val products = mutableListOf<Product>()
            it.data?.searchData?.products?.forEach {
                if (it.isBannerCard) {
                    val productCopy = it.copy(isbanner = true)
                    products.add(productCopy)
                }
                if (it.isOfferCard) {
                    products.add(it)
                }
            }
            // Replaces the list inside the same response before emitting it; if data or searchData
            // is null, nothing is assigned and the resource passes on as it came.
            it.data?.searchData?.products = products
            emit(it)
        }
    }
}
