/*
 * Turns each emitted reservation Resource into order screen updates. Flow values arrive through
 * emit, which hands them to handleResult. Success first refreshes status and observations, then
 * branches on the response code. Code "0000" refreshes order data, and for other codes a bottom
 * sheet or under-minimum screen state is shown. Error or missing status hides the loader and shows
 * an error snackbar, while loading shows the loader.
 */
package secret

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.pedidoreserve.PedidoReserveResponse
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.zip

class ReservationResultCollector(
    private val coordinator: OrderViewModel,
) : FlowCollector<Resource<PedidoReserveResponse>> {

    suspend fun handleResult(resource: Resource<PedidoReserveResponse>) {
        Logger.d {
            "-- result=${resource.status} response ${resource.data}"
        }

        when (resource.status) {
            // SUCCESS is the only branch that reads the response body.
            Resource.Status.SUCCESS -> {
                // Runs on every success, before the response code is checked.
                coordinator.getPPAStatus()

                // A missing response, data or list clears the observations to an empty list rather
                // than keeping the previous ones.
                coordinator.listState.value = resource.data
                    ?.data
                    ?.observationsList
                    ?: emptyList()

                // Only "0000" takes this path, and the return below keeps it from reaching the
                // per-code sheets.
                if (resource.data?.code == "0000") {
                    // A null cash payment setting counts as false, so the order is refetched
                    // directly.
                    if (!CommonExtensions.getValueOrFalse(coordinator.consultoraUtils.cashPayment)) {
                        OrderViewModel.fetchPedido(coordinator)
                        // The success snackbar is shown only when the reserve flag is true; a null
                        // flag counts as false.
                        if (CommonExtensions.getValueOrFalse(resource.data?.data?.reserve)) {
                            SnackBarManager.publishSnackBar(
                                true,
                                SnackBarData(
                                    SnackBarType.SUCCESS_SNACK_BAR,
                                    "¡Listo! Reservaste tu pedido con exito.",
                                    "",
                                )
                            )
                        }
                    } else if (CommonExtensions.getValueOrFalse(resource.data?.data?.reserve)) {
                        val cashPayment = coordinator.cashPaymentUseCase.getCashPayment()
                        val calculatedCashPayment = coordinator.orderUseCase.calculateCashPayment()
                        // zip pairs each value of the two flows through CashPaymentZipTransform
                        // and ends when either flow ends. collect suspends handleResult until
                        // then, so the pending amount and later steps wait for it.
                        cashPayment
                            .zip(calculatedCashPayment, CashPaymentZipTransform(coordinator, null))
                            .collect(OrderFlowCollector(coordinator, 1))
                    } else {
                        // Cash payment is on but the order was not reserved, so only the order is
                        // refetched.
                        OrderViewModel.fetchPedido(coordinator)
                    }

                    // Reached by all three cash-payment paths above.
                    coordinator.getPendingOrdersAmount()
                    // The stored flag is written only while it is false, and the negation then
                    // sets it to true, so false becomes true and true is left untouched.
                    if (!coordinator.getValueForOrderReservedAtLeastOnce()) {
                        coordinator.setValueForOrderReservedAtLeastOnce(
                            !coordinator.getValueForOrderReservedAtLeastOnce()
                        )
                    }
                    // The upselling refresh needs both a reserved order and upselling enabled on
                    // the screen model.
                    if (CommonExtensions.getValueOrFalse(resource.data?.data?.reserve) &&
                        orderScreenDataModel.isUpsellingEnable
                    ) {
                        CommonUtils.isUpsellingUpdated.value = true
                        coordinator.fetchOrder(false, false)
                    }
                    return
                }

                // A null code or any code not listed here falls to the generic sheet at the end.
                when (resource.data?.code) {
                    "2013" -> {
                        BottomSheetManager.publishBottomSheet(
                            true,
                            BottomSheetData(
                                resource.data?.message.getValueOrEmpty(),
                                "",
                                bottomSheetButtonLabel = "Entendido",
                                onClick = {},
                            )
                        )
                        // Every sheet branch except the under-minimum one refreshes the order list
                        // after publishing.
                        coordinator.updatePedidoList(orderScreenDataModel)
                    }

                    "2015", "2025" -> {
                        coordinator.productAnalytics.popUpAnalytics("informative :: supera monto maximo")

                        // The message carries title and subtitle separated by a line break.
                        val parts = resource.data?.message.getValueOrEmpty()
                            .split("\n", limit = 2)

                        // split always returns at least one element, so an empty message gives an
                        // empty part 0; that also falls back to the default title.
                        val maxTitle = parts.getOrNull(0)?.takeIf { it.isNotEmpty() }
                            ?: "Reserva supera el monto máximo"
                        // getOrNull(1) is null when the message has no line break, which gives the
                        // default subtitle. For example, "A\nB\nC" yields title "A" and subtitle
                        // "B\nC" because of the limit of two.
                        val maxSubtitle = parts.getOrNull(1) as String?
                            ?: "Modifica tu pedido para poder reservarlo."
                        BottomSheetManager.publishBottomSheet(
                            true,
                            BottomSheetData(
                                maxTitle,
                                maxSubtitle,
                                bottomSheetButtonLabel = "Revisar pedido",
                                onClick = {},
                            )
                        )
                        coordinator.updatePedidoList(orderScreenDataModel)
                    }

                    "2014", "2024" -> {
                        coordinator.productAnalytics.popUpAnalytics("informative :: no supera monto minimo")

                        // The difference is clamped at zero. For example, a minimum of 100.0 with
                        // a total of 70.0 gives 30.0, and a total of 120.0 gives 0.0.
                        val minimumAmountRange = coordinator.consultoraUtils
                            .minimumOrderAmount
                            .getValueOrEmpty()
                        val orderTotal = coordinator.orderTotal
                        val diff =
                            if (minimumAmountRange > orderTotal) {
                                minimumAmountRange - orderTotal
                            } else {
                                0.0
                            }

                        var primaryTitle = "Te falta ${getFormattedPrice(diff)} para el monto mínimo"
                        var subTitle = "Acumulaste ${getFormattedPrice(orderTotal)} en productos, debes llegar a " +
                            "${getFormattedPrice(minimumAmountRange)} para reservar tu pedido."
                        var warning = coordinator.stringRepository
                            .getString(R.string.under_minimum_amount_bottom_sheet_footer)

                        // A three-line message replaces title, subtitle and footer.
                        val parts = resource.data?.message?.split("\n")
                        // The split has no limit, so a null message or one with two or four lines
                        // keeps the computed texts and the string resource footer.
                        if (parts != null && parts.size == 3) {
                            primaryTitle = parts[0]
                            subTitle = parts[1]
                            warning = parts[2]
                        }

                        // This branch shows its sheet through screen data rather than
                        // BottomSheetManager and does not refresh the order list.
                        ViewModelHelpers.applyScreenData(
                            orderScreenDataModel.copy(
                                isUnderMinimumAmountWarningBottomSheetVisible = true,
                                bottomSheetTitle = primaryTitle,
                                bottomSheetSubTitle = subTitle,
                                bottomSheetDesc = warning,
                            ),
                            coordinator,
                        )
                    }

                    "2101" -> {
                        coordinator.productAnalytics.popUpAnalytics("informative :: facturacion en curso")
                        val message = resource.data?.message.getValueOrEmpty()
                        BottomSheetManager.publishBottomSheet(
                            true,
                            BottomSheetData(
                                "Facturación en curso",
                                message,
                                bottomSheetButtonLabel = "Entendido",
                                onClick = {},
                            )
                        )
                        coordinator.updatePedidoList(orderScreenDataModel)
                    }

                    else -> {
                        // Unknown codes use the server message as the title with an empty
                        // subtitle.
                        BottomSheetManager.publishBottomSheet(
                            true,
                            BottomSheetData(
                                resource.data?.message.getValueOrEmpty(),
                                "",
                                bottomSheetButtonLabel = "Revisar pedido",
                                onClick = {},
                            )
                        )
                        coordinator.updatePedidoList(orderScreenDataModel)
                    }
                }
            }

            // An error (or no status) hides the loader and shows the error snackbar.
            Resource.Status.ERROR, Resource.Status.NONE -> {
                // Neither ERROR nor NONE changes the observations list or refreshes any order
                // data.
                coordinator.showLoader(false)
                SnackBarManager.publishSnackBar(
                    true,
                    SnackBarData(
                        SnackBarType.ERROR_SNACK_BAR,
                        "No se puede reservar el pedido",
                        "",
                    )
                )
            }

            Resource.Status.LOADING -> {
                // Only LOADING shows the loader. SUCCESS leaves its state to the calls it
                // makes.
                coordinator.showLoader(true)
            }
        }
    }

    /**
     * Each emitted value is handled fully, including any nested collect, before emit returns.
     */
    override suspend fun emit(value: Resource<PedidoReserveResponse>) {
        handleResult(value)
    }
}
