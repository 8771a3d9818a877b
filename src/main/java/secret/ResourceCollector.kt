/*
 * Flow collector that reacts to each emitted Resource for a special offered product. A SUCCESS
 * status launches ProductUpdateCoroutine in the view model's scope with the product, its display
 * data, the items and the resource itself; every other status only logs a debug message.
 */
package secret

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.core.logger.Logger
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ResourceCollector(
    val viewModel: HomeViewModel,
    val offeredProduct: SpecialOfferedProduct,
    val productName: String,
    val position: Int,
    val enabled: Boolean,
    val label: String,
    val items: List<*>
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // emit returns right after launching, and the update's lifetime follows
                // viewModelScope rather than the collecting flow.
                viewModel.viewModelScope.launch(
                    block = ProductUpdateCoroutine(
                        offeredProduct,
                        productName,
                        viewModel,
                        position,
                        enabled,
                        label,
                        items,
                        value,
                    )
                )
            }

            else -> {
                Logger.d(ErrorMessageProvider2)
            }
        }
    }
}
