/*
 * Collects product resources for the order screen. On success it stores the product on the view
 * model and adjusts its analytics fields. It then reports the product through a suggested-cart
 * analytics intent and records in the shared screen data model whether no listed product uses the
 * suggested-cart strategy. Only in that case does it refetch the order; every other status is only
 * logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.StrategyType
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

class OrderResourceCollector(val viewModel: OrderViewModel) : FlowCollector<Resource<PedidoProductResponse>> {

    override suspend fun emit(value: Resource<PedidoProductResponse>) {
        val resource = value
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                viewModel.productData = resource.data?.data

                viewModel.productData?.let { product ->
                    product.origenPedidoWeb = "7023327"
                    // The analytics quantity on the product and on its first component, if there
                    // is one, both take the view model's default page value.
                    product.index = getValueOrEmpty(increaseIndexForAnalytics(product.index))
                    product.analytics.quantity = viewModel.defaultPage
                    product.componentesAnalytics.firstOrNull()?.let { analytic ->
                        analytic.quantity = viewModel.defaultPage
                    }
                }

                val productData = viewModel.productData
                // The analytics intent takes a list, so the single stored product is wrapped in
                // one built by ListFactory.
                val cartListNew = ListFactory.listOf(productData)
                viewModel.performAction(
                    OrderIntent.SuggestedCartProductListAnalytics(
                        cartListNew,
                        "pedido :: oportunidad unica"
                    )
                )

                // True when no product in the list uses the suggested-cart strategy (or there is no list)
                val isNotSuggestedCartSimilarStrategy =
                    orderScreenDataModel.productList?.find { it.tipoEstrategiaID == StrategyType.SUGGESTED_CART.value } == null

                // The flag is written to the shared model before fetchPedido is called, so
                // anything that call reads from the model already sees the new value.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isNotSuggestedCartSimilarStrategy = isNotSuggestedCartSimilarStrategy
                )

                // If any listed product carries the suggested-cart strategy ID, the flag is false
                // and no order fetch happens here.
                if (isNotSuggestedCartSimilarStrategy) {
                    viewModel.fetchPedido()
                }
            }
            else -> {
                // For every non-SUCCESS status productData and the screen model stay untouched.
                Logger.d(PedidoProductUseCaseLog(resource))
            }
        }
    }
}
