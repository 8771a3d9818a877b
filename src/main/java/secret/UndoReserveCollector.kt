/*
 * Handles each emitted result of undoing an order reservation by calling the optional success or
 * error callback. When showMessages is set, it also publishes a snackbar or a bottom sheet. In a
 * status-0 result, the response code selects one of three outcomes, while a status-1 result is
 * treated as an error. Callbacks run before any message is published. With showMessages false,
 * only the callbacks and the analytics event take effect.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.undoreserve.UndoReserveResponse
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class UndoReserveCollector(private val onSuccess: Function0<Unit>?, private val showMessages: Boolean, private val onError: Function0<Unit>?, private val useCase: UndoReservedOrderUseCaseImpl) : FlowCollector<Resource<UndoReserveResponse>> {
    public override suspend fun emit(resource: Resource<UndoReserveResponse>) {
        // Branches on the ordinal of Resource.Status
        when(resource.status.ordinal) {
            0 -> {
                // The comparison is case-sensitive, and null data or a null code never equals
                // 0000, so those results fall through to the error branches.
                if ((resource.data?.code).equals("0000", false)) {
                    if (onSuccess != null) {
                        onSuccess.invoke()
                    }

                    if (showMessages) {
                        SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.TEXT_SNACK_BAR, "¡Ahora puedes modificar tu pedido! No perderás la reserva que tenías confirmada.", ""))
                    }
                } else {
                    if ((resource.data?.code).equals("2109", false)) {
                        if (onError != null) {
                            onError.invoke()
                        }

                        // This analytics event fires for code 2109 whether or not showMessages is
                        // set.
                        this@UndoReserveCollector.useCase.productAnalytics.popUpAnalytics("informative :: facturacion en curso")
                        if (showMessages) {
                            BottomSheetManager.publishBottomSheet(true, BottomSheetData("Facturación en curso", "En este momento nos encontramos facturando tu pedido de " + this@UndoReserveCollector.useCase.consultoraUtils.getCampaignName() + ", ya no puedes modificar tu pedido.", bottomSheetButtonLabel = "Entendido", onClick = BillingSheetButtonAction))
                        }
                    } else {
                        if (onError != null) {
                            onError.invoke()
                        }

                        if (showMessages) {
                            // Shows the response's own message when it has one, and a fixed
                            // fallback text otherwise.
                            SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.ERROR_SNACK_BAR, resource.data?.message ?: "Unable to modify Order", ""))
                        }
                    }
                }
            }
            // Ordinals other than 0 and 1 fire no callback and show nothing.
            1 -> {
                // Data may be null on this path, in which case the snackbar shows the same
                // fallback text as the unrecognised-code branch.
                if (onError != null) {
                    onError.invoke()
                }

                if (showMessages) {
                    SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.ERROR_SNACK_BAR, resource.data?.message ?: "Unable to modify Order", ""))
                }
            }
        }
    }
}
