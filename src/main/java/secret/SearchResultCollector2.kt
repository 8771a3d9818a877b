/*
 * Collects search results. On success it prepares the returned products and pushes them into the
 * shared order screen model and then into the view model. Other statuses are ignored.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector2(private val viewModel: OrderViewModel) : FlowCollector<Resource<SearchResponse>> {
    override suspend fun emit(value: Resource<SearchResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Missing data becomes an empty list, so a successful response with no products
                // still clears the product list.
                val products = value.data?.searchData?.products ?: listOf()
                products.forEach {
                    it.discountPercentage = calculatePercentagesFromValue(it.tipoPersonalizacion, it.descuento)
                }
                products.appendIndexForAnalytics()
                // orderScreenDataModel is a shared top-level variable. It is replaced with a copy
                // before the view model receives it.
                orderScreenDataModel = orderScreenDataModel.copy(cuvProductList = products)
                viewModel.updatePedidoList(orderScreenDataModel)
            }

            else -> Unit
        }
    }
}
