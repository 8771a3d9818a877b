/*
 * Runs a search through the repository and rewrites the product list of each emitted result before
 * passing it on.
 */
package com.oblavan.common.usecase.serach

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.data.repository.remote.search.SearchRepo
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SearchUseCaseImpl @Inject constructor(
    private val searchRepo: SearchRepo
) : SearchUseCase {
    override suspend fun search(searchRequest: SearchRequest): Flow<Resource<SearchResponse>> =
        searchRepo.search(searchRequest).transform { response ->
            // Keep only banner and offer cards; banner cards are re-flagged as banners
            val listBanner = mutableListOf<Product>()
            // A product flagged as both a banner card and an offer card is added twice, first as
            // the banner copy and then as the original. For example, [A banner, B neither, C
            // offer] becomes [A copy, C].
            response.data?.searchData?.products?.forEach {
                if (it.isBannerCard) {
                    listBanner.add(it.copy(isbanner = true, bannerUrl = ""))
                }
                if (it.isOfferCard) {
                    listBanner.add(it)
                }
            }
            // This writes into the response that is emitted next. If data or searchData is null,
            // nothing is replaced and the response passes through unchanged.
            response.data?.searchData?.products = listBanner
            emit(response)
        }
}
