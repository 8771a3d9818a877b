/*
 * Collects Resource emissions from a product request and drives the bonus screen from them. Status
 * ordinals 0, 2 and 3 only toggle the view model's loader. Ordinal 1 checks the response code and,
 * on a match with a non-null product, passes the product to the add-to-cart use case along with
 * analytics and listener objects built from the constructor fields.
 */
package secret

import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import kotlinx.coroutines.flow.FlowCollector

class BonusProductCartCollector(
    private val viewModel: BonusViewModel,
    private val categoryName: String,
    private val source: String,
    private val level: Int,
    private val points: Int,
    private val productName: String,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value must be a Resource, because anything else fails this cast with a
        // ClassCastException.
        val resource = value as Resource<*>
        // Dispatches on the position of the status in Resource.Status.
        when (resource.status.ordinal) {
            1 -> {
                val pedidoProductResponse = resource.data as PedidoProductResponse?
                if (pedidoProductResponse?.code.equals("0000", true)) {
                    val product = (resource.data as PedidoProductResponse?)?.data
                    if (product != null) {
                        viewModel.addToCartUseCase.addProductToCartFromBonuses(
                            productData = product,
                            origin = "",
                            analyticsRequest = BonusSelectAnalyticsAction(
                                viewModel = viewModel,
                                categoryName = categoryName,
                                source = source,
                                level = level,
                                points = points,
                                productName = productName
                            ),
                            addProductToCartBubbleListener = BonusIntentHandler(viewModel = viewModel, eventId = 1),
                            updateViewListener = MultiActionLambda6(viewModel = viewModel, eventId = 6)
                        )
                    }
                } else {
                    viewModel.displayLoader(false)
                }
            }

            0, 2 -> viewModel.displayLoader(false)
            3 -> viewModel.displayLoader(true)
            else -> {}
        }
    }
}
