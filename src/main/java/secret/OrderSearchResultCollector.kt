package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the offers found for the consultant into the order screen's product list; a failed search
 * shows the search error. The loading flags are cleared either way.
 */
class OrderSearchResultCollector(private val viewModel: OrderViewModel) : FlowCollector<Resource<SearchResponse>> {
    override suspend fun emit(value: Resource<SearchResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                val products = value.data?.searchData?.products.orEmpty()
                orderScreenDataModel = orderScreenDataModel.copy(
                    productList = products,
                    isGanaSectionVisible = products.isNotEmpty(),
                    isLoaderVisible = false,
                    isSearchLoading = false
                )
            }
            Resource.Status.LOADING -> return
            else -> orderScreenDataModel = orderScreenDataModel.copy(
                isLoaderVisible = false,
                isSearchLoading = false,
                showSearchError = true
            )
        }
        viewModel.updatePedidoList(orderScreenDataModel)
    }
}
