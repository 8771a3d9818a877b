/*
 * Handles each add-to-cart result for a gift product. An ERROR status, or a SUCCESS whose code
 * matches no case, shows an error snack bar and passes the response message to showOnError. Code
 * "0000" shows the add-to-cart snack bar with the gift's small photo (or getValueOrEmpty's
 * fallback), then calls onHide. "2019" passes the message to showOnError and opens the
 * undo-reservation sheet without calling onHide. Other statuses are ignored.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartCollector2(
    val addToCartUseCase: AddToCartUseCaseImpl,
    val gift: GiftProduct,
    val onHide: () -> Unit,
    val showOnError: (String?) -> Unit
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // value.data must be an AddToCartResponse or null for every cast here; any other type
        // throws ClassCastException.
        when (value.status) {
            Status.ERROR -> {
                addToCartUseCase.invokeErrorSnackBar(true)
                showOnError.invoke((value.data as AddToCartResponse?)?.message)
            }
            Status.SUCCESS -> {
                // "0000" is compared exactly and "2019" ignoring case; a null code reaches the
                // final else.
                if ((value.data as AddToCartResponse?)?.code == "0000") {
                    addToCartUseCase.invokeAddToCartSnackBar(gift.smallProductPhoto.getValueOrEmpty())
                    onHide.invoke()
                } else if ((value.data as AddToCartResponse?)?.code.equals("2019", true)) {
                    showOnError.invoke((value.data as AddToCartResponse?)?.message)
                    addToCartUseCase.undoReservationBottomSheet()
                } else {
                    addToCartUseCase.invokeErrorSnackBar(true)
                    showOnError.invoke((value.data as AddToCartResponse?)?.message)
                }
            }
            else -> {}
        }
    }
}
