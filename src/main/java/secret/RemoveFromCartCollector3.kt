/*
 * Handles each Resource from a remove-from-cart request. On success it flags the cart as updated,
 * then branches on the response code: it reports success with analytics, shows an informative or
 * undo-reservation sheet, or asks the user to confirm in a bottom sheet. Each confirm sheet gets a
 * RemoveFromCartConfirmAction built from the same product, order and callbacks plus a variant
 * number 0, 1 or 2. Error emissions forward the message to onError, and other statuses are
 * ignored. Codes are compared case-insensitively, and null data or a null code falls through to
 * onError.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * productData, productId and position feed the analytics event, while orderDetail, itemIndex and
 * isPrimary are used only in the confirm actions.
 */
class RemoveFromCartCollector3(
    val useCase: RemoveFromCartUseCaseImpl,
    val productData: ProductListResponseData,
    val productId: String,
    val position: Int,
    val onSuccess: () -> Unit,
    val onError: (message: String?) -> Unit,
    val orderDetail: PedidoDetalle,
    val itemIndex: Int,
    val isPrimary: Boolean
) : FlowCollector<Resource<RemoveFromCartResponse>> {

    override suspend fun emit(value: Resource<RemoveFromCartResponse>) {
        // Statuses other than SUCCESS and ERROR reach the empty else and change nothing.
        when (value.status) {
            Status.SUCCESS -> {
                // This is set before the code check, so every success emission flags the cart,
                // including codes that end in onError.
                CommonUtils.isCartUpdated().value = true
                // Response codes select the follow-up shown to the user
                when {
                    // For example, code "0000" logs the removal for productData, productId and
                    // position, then calls onSuccess, and onError is not called.
                    value.data?.code?.equals("0000", true) == true -> {
                        useCase.commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                            productData = productData,
                            productId = productId,
                            position = position
                        )
                        onSuccess()
                    }
                    // Code 2019 calls onError with an empty string, then shows the
                    // undo-reservation sheet.
                    value.data?.code?.equals("2019", true) == true -> {
                        onError("")
                        useCase.undoReservationBottomSheet()
                    }
                    // Code 3693 shows the blocked-account info sheet with the server message and
                    // tags it with the product's cuv.
                    value.data?.code?.equals("3693", true) == true -> {
                        onError("")
                        useCase.showInfoBottomSheet(
                            title = "Cuenta bloqueada",
                            description = value.data?.message.getValueOrEmpty(),
                            event = "informative :: cuenta bloqueada",
                            cuv = productData.cuv
                        )
                    }
                    // Code 2101 shows the billing-in-progress sheet and, unlike 3693, passes no
                    // cuv.
                    value.data?.code?.equals("2101", true) == true -> {
                        onError("")
                        useCase.showInfoBottomSheet(
                            title = "Facturación en curso",
                            description = value.data?.message.getValueOrEmpty(),
                            event = "informative :: facturacion en curso",
                            cuv = null
                        )
                    }
                    // Code 4006 passes the message to onError, then shows it in a titled confirm
                    // sheet whose action gets variant 0.
                    value.data?.code?.equals("4006", true) == true -> {
                        onError(value.data?.message.getValueOrEmpty())
                        useCase.showRemoveConfirmTitledBottomSheet(
                            value.data?.message.getValueOrEmpty(),
                            RemoveFromCartConfirmAction(useCase,
                                productData,
                                orderDetail,
                                itemIndex,
                                isPrimary,
                                productId,
                                position,
                                onSuccess,
                                onError,
                                0
                            )
                        )
                    }
                    // Code 4005 behaves like 4006 except that the action gets variant 1.
                    value.data?.code?.equals("4005", true) == true -> {
                        onError(value.data?.message.getValueOrEmpty())
                        useCase.showRemoveConfirmTitledBottomSheet(
                            value.data?.message.getValueOrEmpty(),
                            RemoveFromCartConfirmAction(useCase,
                                productData,
                                orderDetail,
                                itemIndex,
                                isPrimary,
                                productId,
                                position,
                                onSuccess,
                                onError,
                                1
                            )
                        )
                    }
                    // Code 4004 uses the untitled confirm sheet with variant 2.
                    value.data?.code?.equals("4004", true) == true -> {
                        onError(value.data?.message.getValueOrEmpty())
                        useCase.showRemoveConfirmBottomSheet(
                            value.data?.message.getValueOrEmpty(),
                            RemoveFromCartConfirmAction(useCase,
                                productData,
                                orderDetail,
                                itemIndex,
                                isPrimary,
                                productId,
                                position,
                                onSuccess,
                                onError,
                                2
                            )
                        )
                    }
                    else -> onError(value.data?.message)
                }
            }
            // Forwards the message, which is null when data is absent.
            Status.ERROR -> {
                onError(value.data?.message)
            }
            else -> {}
        }
    }

}
