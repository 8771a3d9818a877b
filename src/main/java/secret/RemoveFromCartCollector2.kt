/*
 * Turns a remove-from-cart result for one order item into analytics, a snackbar, a bottom sheet or
 * a retry, depending on the response code. Only "0000" calls onSuccess. Every other handled
 * outcome calls onRetry before showing its UI. Codes "4006", "4005" and "4004" each build a
 * DeleteItemAction from the same inputs, differing only in mode, and hand it to a confirm sheet.
 * Statuses other than SUCCESS and ERROR are ignored.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty

import kotlinx.coroutines.flow.FlowCollector

class RemoveFromCartCollector2(
    val cartUseCase: RemoveFromCartUseCaseImpl,
    val item: OrderListItem,
    val origin: String,
    val selectedOptions: List<ProductCUVOpcion>,
    val onSuccess: (RFCSuccessModel) -> Unit,
    val onRetry: () -> Unit
) : FlowCollector<Resource<RemoveFromCartResponse>> {

    override suspend fun emit(value: Resource<RemoveFromCartResponse>) {
        // When data is null, code stays null. A null receiver of equals(..., ignoreCase) is never
        // equal to these literals, so a SUCCESS without data falls through to the else branch.
        val code = value.data?.code
        when (value.status) {
            Status.SUCCESS -> {
                // The cart-updated flag is raised for every SUCCESS before the code is checked,
                // including the error codes below.
                CommonUtils.isCartUpdated.value = true
                // Codes are compared ignoring case, and the first matching branch wins.
                when {
                    code.equals("0000", ignoreCase = true) -> {
                        // Success - Track analytics and show snackbar
                        cartUseCase.commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                            item,
                            origin,
                            item.cantidad.getValueOrEmpty(),
                            "",
                            selectedOptions.map { it.copy(cantidad = 1) }.toList(),
                            item.isFestivalOffer
                        )
                        val successModel = RFCSuccessModel(value.data?.code.getValueOrEmpty())
                        // onSuccess runs before the snackbar is published.
                        onSuccess(successModel)
                        SnackBarManager.publishSnackBar(
                            true,
                            SnackBarData(
                                message = "${item.descripcionCortaProd.getValueOrEmpty()} ha sido eliminado de tu carrito.",
                                imageUrl = item.imageURL.getValueOrEmpty()
                            )
                        )
                    }
                    // This code undoes the reservation through the use case and shows no message
                    // from the response.
                    code.equals("2019", ignoreCase = true) -> {
                        onRetry()
                        cartUseCase.undoReservationBottomSheet()
                    }
                    // Same info sheet as "2101", but this one passes item.cuv where "2101" passes
                    // null.
                    code.equals("3693", ignoreCase = true) -> {
                        onRetry()
                        RemoveFromCartUseCaseImpl.showInfoBottomSheet(
                            cartUseCase,
                            "Cuenta bloqueada",
                            value.data?.message.getValueOrEmpty(),
                            "informative :: cuenta bloqueada",
                            item.cuv
                        )
                    }
                    code.equals("2101", ignoreCase = true) -> {
                        onRetry()
                        RemoveFromCartUseCaseImpl.showInfoBottomSheet(
                            cartUseCase,
                            "Facturación en curso",
                            value.data?.message.getValueOrEmpty(),
                            "informative :: facturacion en curso",
                            null
                        )
                    }
                    code.equals("4006", ignoreCase = true) -> {
                        onRetry()
                        val errorMessage = value.data?.message.getValueOrEmpty()
                        // The action gets the same item, origin and callbacks as this collector.
                        // Across the three confirm codes only mode differs: 0 here, 1 for "4005",
                        // 2 for "4004".
                        val action = DeleteItemAction(
                            cartUseCase = cartUseCase,
                            item = item,
                            origin = origin,
                            onSuccess = onSuccess,
                            onRetry = onRetry,
                            mode = 0
                        )
                        RemoveFromCartUseCaseImpl.showRemoveConfirmTitledBottomSheet(
                            cartUseCase,
                            errorMessage,
                            action
                        )
                    }
                    code.equals("4005", ignoreCase = true) -> {
                        onRetry()
                        val errorMessage = value.data?.message.getValueOrEmpty()
                        val action = DeleteItemAction(
                            cartUseCase = cartUseCase,
                            item = item,
                            origin = origin,
                            onSuccess = onSuccess,
                            onRetry = onRetry,
                            mode = 1
                        )
                        RemoveFromCartUseCaseImpl.showRemoveConfirmTitledBottomSheet(
                            cartUseCase,
                            errorMessage,
                            action
                        )
                    }
                    code.equals("4004", ignoreCase = true) -> {
                        onRetry()
                        val errorMessage = value.data?.message.getValueOrEmpty()
                        val action = DeleteItemAction(
                            cartUseCase = cartUseCase,
                            item = item,
                            origin = origin,
                            onSuccess = onSuccess,
                            onRetry = onRetry,
                            mode = 2
                        )
                        // Unlike "4006" and "4005", this code publishes its sheet directly. The
                        // response message becomes the title, with an empty description and a
                        // fixed positive label.
                        BottomSheetManager.publishBottomSheet(
                            true,
                            BottomSheetData(
                                title = errorMessage,
                                description = "",
                                positiveText = "Si, eliminar",
                                action = action
                            )
                        )
                    }
                    else -> {
                        // Any unlisted code, including a null one, retries and passes the response
                        // message to the error snackbar, even if that message is null.
                        onRetry()
                        cartUseCase.invokeErrorSnackBar(value.data?.message)
                    }
                }
            }
            // ERROR follows the same path as an unknown code, and reads its message from data,
            // which may be absent.
            Status.ERROR -> {
                onRetry()
                cartUseCase.invokeErrorSnackBar(value.data?.message)
            }
            else -> Unit
        }
    }
}
