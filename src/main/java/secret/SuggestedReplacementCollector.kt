package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.suggestedreplacement.SuggestedReplacementResponse
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Puts the suggested replacements of a stocked-out product into the order screen data and sets
 * [foundFlag] when there is at least one. Only a successful result changes anything.
 */
class SuggestedReplacementCollector(
    private val viewModel: OrderViewModel,
    private val foundFlag: Ref.BooleanRef
) : FlowCollector<Resource<SuggestedReplacementResponse>> {
    override suspend fun emit(value: Resource<SuggestedReplacementResponse>) {
        if (value.status != Resource.Status.SUCCESS) return
        val products = value.data?.data.orEmpty()
        orderScreenDataModel = orderScreenDataModel.copy(
            isSuggestedReplacementAvailable = products.isNotEmpty(),
            suggestedReplacementProductList = products
        )
        foundFlag.element = products.isNotEmpty()
    }
}
