/*
 * Turns each emitted remove-from-cart result for a festival prize into side effects. The status
 * ordinal chooses between a dispatch on the response code and a plain error snack bar, and other
 * ordinals do nothing. Code "0000" logs analytics, reports the removal through onRemoved and shows
 * a confirmation snack bar. Every other code, and also the failure status, first calls onDismiss
 * and then asks the use case for a bottom sheet or an error snack bar.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * position, quantity and orderItem are used only to build RemoveFromCartAction7 for the
 * confirmation sheets.
 */
private class RemoveFromCartCollector4(
    private val useCase: RemoveFromCartUseCaseImpl,
    private val prize: FestivalPrize,
    private val sku: String,
    private val source: String,
    private val onRemoved: (RFCSuccessModel) -> Unit,
    private val onDismiss: () -> Unit,
    private val position: Int,
    private val quantity: Int?,
    private val orderItem: OrderListItem
) : FlowCollector<Resource<RemoveFromCartResponse>> {

    override suspend fun emit(value: Resource<RemoveFromCartResponse>) {
        // Status ordinal 1 carries the service response, ordinal 2 is a failed request
        when (value.status.ordinal) {
            1 -> {
                // The flag is set for every response of this status, before the code is checked
                // and whatever that code turns out to be.
                CommonUtils.isCartUpdated.value = true
                val responseData = value.data
                // A null response or code matches none of the codes, since String?.equals with a
                // null receiver is true only for a null argument, so it reaches the final else.
                if (responseData?.code.equals("0000", ignoreCase = true)) {
                    // The third argument is the literal 1, not the quantity property.
                    useCase.commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                        prize,
                        sku,
                        1,
                        source
                    )
                    onRemoved(
                        RFCSuccessModel(value.data?.code.getValueOrEmpty())
                    )
                    // The message joins the prize description with the brand name returned by
                    // CommonUtils.getBrandName, and the snack bar uses the prize image.
                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            textToShow = "${prize.descripcion.getValueOrEmpty()} on ${CommonUtils.getBrandName(
                                prize.brandName.getValueOrEmpty()
                            )} ha sido eliminado de tu carrito.",
                            imageUrl = prize.imageURL.getValueOrEmpty()
                        )
                    )
                }
                else if (value.data?.code.equals("2019", ignoreCase = true)) {
                    // In every non-success branch, onDismiss runs before the use-case call.
                    onDismiss()
                    useCase.undoReservationBottomSheet()
                }
                else if (value.data?.code.equals("3693", ignoreCase = true)) {
                    onDismiss()
                    // This sheet passes the prize's cuv as its last argument, while the "2101"
                    // sheet passes null.
                    useCase.showInfoBottomSheet(
                        "Cuenta bloqueada",
                        value.data?.message.getValueOrEmpty(),
                        "informative :: cuenta bloqueada",
                        prize.cuv
                    )
                }
                else if (value.data?.code.equals("2101", ignoreCase = true)) {
                    onDismiss()
                    useCase.showInfoBottomSheet(
                        "Facturaci\u00f3n en curso",
                        value.data?.message.getValueOrEmpty(),
                        "informative :: facturacion en curso",
                        null
                    )
                }
                else if (value.data?.code.equals("4006", ignoreCase = true)) {
                    onDismiss()
                    // The "4006", "4005" and "4004" branches build the same RemoveFromCartAction7
                    // from the constructor values and differ only in its last argument: 0, 1 and 2
                    // respectively.
                    useCase.showRemoveConfirmTitledBottomSheet(value.data?.message.getValueOrEmpty(), RemoveFromCartAction7(
                        useCase,
                        prize,
                        sku,
                        position,
                        quantity,
                        source,
                        onRemoved,
                        onDismiss,
                        orderItem,
                        0
                    ))
                }
                else if (value.data?.code.equals("4005", ignoreCase = true)) {
                    onDismiss()
                    useCase.showRemoveConfirmTitledBottomSheet(value.data?.message.getValueOrEmpty(), RemoveFromCartAction7(
                        useCase,
                        prize,
                        sku,
                        position,
                        quantity,
                        source,
                        onRemoved,
                        onDismiss,
                        orderItem,
                        1
                    ))
                }
                else if (value.data?.code.equals("4004", ignoreCase = true)) {
                    onDismiss()
                    useCase.showRemoveConfirmTitledBottomSheet(value.data?.message.getValueOrEmpty(), RemoveFromCartAction7(
                        useCase,
                        prize,
                        sku,
                        position,
                        quantity,
                        source,
                        onRemoved,
                        onDismiss,
                        orderItem,
                        2
                    ))
                }
                else {
                    // Any other code shows the response message, possibly null, in an error snack
                    // bar.
                    onDismiss()
                    useCase.invokeErrorSnackBar(value.data?.message)
                }
            }

            // A failed request gets the same handling as an unknown code.
            2 -> {
                onDismiss()
                useCase.invokeErrorSnackBar(value.data?.message)
            }

            else ->
                Unit
        }
    }
}
