/*
 * Collects search responses for a query and turns each one into a new copy of the shared
 * orderScreenDataModel, which it then pushes to the view model. A success with products starts the
 * related-offer and message lookups, uses the first product to decide whether to show a stock-out
 * card, and shows the results. A success without products asks for commercial product data
 * instead. An error hides the spinner and shows an error, and any other status shows the result
 * area with a spinner and an empty list.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.models.stockout.StockOutProductCardModel
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

class OrderSearchCollector(
    private val orderViewModel: OrderViewModel,
    private val query: String,
    private val searchRequest: SearchRequest
) : FlowCollector<Resource<SearchResponse>> {
    /**
     * Every emitted resource goes straight to handleResource, which callers can also invoke
     * directly.
     */
    override suspend fun emit(value: Resource<SearchResponse>) {
        handleResource(value)
    }

    suspend fun handleResource(it: Resource<SearchResponse>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // Null data, null search data and a null product list all count as an empty
                // result.
                val pro = it.data?.searchData?.products.orEmpty()

                if (pro.isEmpty()) {
                    orderViewModel.getCommercialProductData(query)
                } else {
                    pro.appendIndexForAnalytics()
                    // Related offers are keyed on the first product's sap and cuv, and the message
                    // on the searched query and the current campaign.
                    orderViewModel.getRelatedOffersData(pro[0].sap.getValueOrEmpty(),pro[0].cuv.getValueOrEmpty())
                    orderViewModel.getMessageByCuv(query, orderViewModel.consultoraUtils.campaign.toString())

                    val searchByCuvProduct: Product = pro.first()
                    // The stock-out card is shown when the first product is sold out or when the
                    // view model reports a stocked-out tone for the search text.
                    val showSimilarProducts =
                        searchByCuvProduct.agotado || orderViewModel.hasStockedOutTone(
                            searchByCuvProduct,
                            searchRequest.searchText.getValueOrEmpty()
                        )

                    val stockedOutProductCardModel: StockOutProductCardModel?
                    if (showSimilarProducts) {
                        val hasSimilarProducts = orderViewModel.getSuggestedReplacementProducts(
                            searchByCuvProduct.cuv
                        )

                        // The stock-out is logged only when no replacement products were found.
                        if (!hasSimilarProducts) {
                            orderViewModel.insertFADStockOutLog(searchByCuvProduct)
                        }

                        stockedOutProductCardModel = StockOutProductCardModel(
                            cuv = searchByCuvProduct.cuv,
                            imageUrl = searchByCuvProduct.fotoProductoSmall,
                            description = searchByCuvProduct.descripcion,
                            price = searchByCuvProduct.precioCatalogo
                        )
                    } else {
                        // Without a stock-out, similar offers left over from an earlier search are
                        // cleared.
                        orderScreenDataModel = orderScreenDataModel.copy(
                            isSimilarOffersAvailable = false,
                            similarOfferList = emptyList()
                        )
                        stockedOutProductCardModel = null
                    }

                    // This copy builds on the model as changed above, so the cleared similar
                    // offers stay cleared; the normal card flag is the inverse of the stock-out
                    // case.
                    orderScreenDataModel = orderScreenDataModel.copy(
                        cuvProductList = pro,
                        isLoaderVisible = false,
                        showNoSearchResults = false,
                        isSearchResultVisible = true,
                        isSearchLoading = false,
                        showSearchError = false,
                        searchedCuvText = query,
                        commercialProduct = null,
                        isNormalProductCard = !showSimilarProducts,
                        stockOutProduct = stockedOutProductCardModel,
                    )
                    orderViewModel.updateScreenContent(orderScreenDataModel)

                }
            }

            // ERROR hides the search spinner and shows the search error.
            Resource.Status.ERROR -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    isSearchLoading = false,
                    showSearchError = true
                )
                orderViewModel.updateScreenContent(orderScreenDataModel)
            }

            else -> {
                // Any other status empties the list and shows the result area with the search
                // spinner, going through the helper rather than calling updateScreenContent
                // directly.
                ViewModelHelpers.applyScreenData(
                    orderScreenDataModel.copy(
                        cuvProductList = emptyList(),
                        isLoaderVisible = false,
                        showNoSearchResults = false,
                        isSearchResultVisible = true,
                        isSearchLoading = true,
                        showSearchError = false,
                        searchedCuvText = query,
                        isNormalProductCard = false
                    ), orderViewModel
                )
            }
        }
    }
}
