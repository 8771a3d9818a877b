/*
 * Handles each order fetch result and turns a successful response into the shared
 * orderScreenDataModel state. On SUCCESS, emit sets the gift flag first, then fills reminder,
 * button, total and product fields from the response, then adds country and remote-config flags,
 * and only after that hands the model to updatePedidoList. The follow-up calls after that depend
 * on the constructor flags: isPendingRefresh drives pending amounts and upselling, allowNotify
 * gates the discount state, and allowBillingCheck feeds isFirstOrderProcessed. LOADING only logs,
 * and ERROR only clears the loading state.
 */
package secret

import android.util.Log
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.common.model.orderlist.pedidoget.ordersummary.OrderSummary
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.utils.CheckoutNotificationUtils
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects order fetch results and, on SUCCESS, rebuilds orderScreenDataModel and starts the follow-up
 * requests. The flags decide which follow-ups run: billing check, header, pending refresh and
 * discount notification.
 */
class OrderResourceCollector2(
    private val viewModel: OrderViewModel,
    private val allowBillingCheck: Boolean,
    private val forceRefresh: Boolean,
    private val onComplete: () -> Unit,
    private val isPendingRefresh: Boolean,
    private val allowNotify: Boolean
) : FlowCollector<Resource<PedidoGetResponse>> {

    /**
     * Each step below reassigns the top-level orderScreenDataModel through copy, so every later
     * copy keeps the fields set by earlier steps in the same emission.
     */
    override suspend fun emit(value: Resource<PedidoGetResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                // LOADING changes no state here; it only logs the provider's text.
                Logger.d { LoadingStateProvider().toString() }
            }

            Resource.Status.SUCCESS -> {
                // The loading state is cleared before any model work, so it is off even if a later
                // step throws.
                viewModel.setLoadingState(false)
                Log.d("OrderViewModel","isKitAdded: " + viewModel.isKitAdded)
                Log.d("OrderViewModel","programCode: " + viewModel.consultoraUtils.getProgramCode())
                // These debug lines repeat the detalle scan used by the condition below; a null
                // response, null data or null detalle logs null rather than false.
                Log.d("OrderViewModel","isEsPremioElectivo: " + value.data?.data?.detalle?.any { it?.isEsPremioElectivo == true })
                // A gift item in detalle takes priority over the kit check. This path passes a
                // copy to setOrderModel instead of assigning orderScreenDataModel here.
                if (value.data?.data?.detalle?.any { it?.isEsPremioElectivo == true } == true) {
                    Logger.d(CartGiftLogMessage)
                    // A gift item in detalle sets the flag to true and skips the kit check
                    // entirely, even when the kit is missing.
                    orderScreenDataModel = orderScreenDataModel.copy(
                        cartContainsGiftProduct = true
                    )
                } else if (
                    viewModel.isKitAdded.not() &&
                    (viewModel.consultoraUtils.getProgramCode()?.isNotEmpty() == true)
                ) {
                    // Reached only with no gift item, the kit not added and a non-empty program
                    // code; a null program code makes ?.isNotEmpty() == true false and falls to
                    // the else branch.
                    Logger.d({
                        "Show cart gift ui isKitAdded: ${viewModel.isKitAdded} programCode ${viewModel.consultoraUtils.getProgramCode()}"
                    })
                    Logger.d(KitAddedLog)
                    orderScreenDataModel = orderScreenDataModel.copy(
                        cartContainsGiftProduct = false
                    )
                    // The flag is cleared in the model before checkIfKitShouldBeAdded runs, so the
                    // model already holds false when that check starts.
                    viewModel.checkIfKitShouldBeAdded()
                } else {
                    // Reached when the kit is already added or the program code is null or empty;
                    // the gift flag is reset to false.
                    Logger.d({
                        "Reset cart gift ui isKitAdded: ${viewModel.isKitAdded} programCode ${viewModel.consultoraUtils.getProgramCode()}"
                    })
                    Logger.d(CartGiftFalseLogLambda)
                    orderScreenDataModel = orderScreenDataModel.copy(
                        cartContainsGiftProduct = false
                    )
                }

                // With no totales, viewModel.orderTotal is left as it was, so the multi-billing
                // text below is built from the total kept from an earlier response or from the
                // view model's starting value.
                if (value.data?.data?.orderSummary?.totales == null) {
                    orderScreenDataModel = orderScreenDataModel.copy(
                        reminderSnackBarTextTitle = "Recuerda reservar tu pedido",
                        reminderSnackBarTextSubTitle = viewModel.getReminderSnackBarSubTitle(
                            value.data?.data?.tooltipText.getValueOrEmpty()
                        ),
                        maxAmountText =
                            value.data?.data?.tooltipTextMaxAmount.getValueOrEmpty(),
                        reminderSnackBarVisibility = viewModel.getReminderSnackBarVisibility(),
                        reserveButtonText = viewModel.getReserveButtonText(
                            value.data?.data?.reserveButtonText
                                .getValueOrEmpty()
                        ),
                        bottomSheetReserveButtonText = value.data?.data?.reserveButtonText
                            .getValueOrEmpty(),
                        thermometerValue = 0.0f,
                        thermometerMessage = "",
                        pedidoId = CommonExtensions.getValueOrZero(value.data?.data?.pedidoID),
                        orderSummary = value.data?.data?.orderSummary ?: OrderSummary(),
                        totalProducts = CommonExtensions.getValueOrZero(value.data?.data?.productCount),
                        pedidoProductList = value.data?.data?.detalle,
                        pedidoGetResponseData = value.data?.data,
                        bottomSheetMultiBillingDiscountText = viewModel.getMultiBillingDiscountText(
                            viewModel.orderTotal +
                                    viewModel.consultoraUtils.getLastOrderTotalAmount()
                                        .getValueOrEmpty()
                        ),
                        bottomSheetTermsCondition4 = if (viewModel.isRUCConstant) {
                            // With isRUCConstant the current terms text is kept as it is;
                            // otherwise it is cleared to an empty string.
                            orderScreenDataModel.bottomSheetTermsCondition4
                        } else {
                            ""
                        }
                    )

                } else {
                    // orderTotal and orderTotal2 get the same value, and a null compraTotal gives
                    // 0.00; for example compraTotal 150.0 sets both to 150.0.
                    viewModel.orderTotal =
                        value.data?.data?.orderSummary?.totales?.compraTotal ?: 0.00
                    viewModel.orderTotal2 =
                        value.data?.data?.orderSummary?.totales?.compraTotal ?: 0.00
                    // Runs after both totals are set, so it reads the new total, and so does
                    // getMultiBillingDiscountText below.
                    viewModel.pdnKitDynamicMessage()
                    // Unlike the null-totales branch, this copy leaves thermometerValue and
                    // thermometerMessage unchanged, so they keep whatever the model held before.
                    orderScreenDataModel = orderScreenDataModel.copy(
                        reminderSnackBarTextTitle = "Recuerda reservar tu pedido",
                        reminderSnackBarTextSubTitle = viewModel.getReminderSnackBarSubTitle(
                            value.data?.data?.tooltipText.getValueOrEmpty()
                        ),
                        maxAmountText =
                            value.data?.data?.tooltipTextMaxAmount.getValueOrEmpty(),
                        reminderSnackBarVisibility = viewModel.getReminderSnackBarVisibility(),
                        reserveButtonText = viewModel.getReserveButtonText(
                            value.data?.data?.reserveButtonText
                                .getValueOrEmpty()
                        ),
                        bottomSheetReserveButtonText = value.data?.data?.reserveButtonText
                            .getValueOrEmpty(),
                        pedidoId = CommonExtensions.getValueOrZero(value.data?.data?.pedidoID),
                        orderSummary = value.data?.data?.orderSummary ?: OrderSummary(),
                        totalProducts = CommonExtensions.getValueOrZero(value.data?.data?.productCount),
                        pedidoProductList = value.data?.data?.detalle,
                        pedidoGetResponseData = value.data?.data,
                        bottomSheetMultiBillingDiscountText = viewModel.getMultiBillingDiscountText(
                            viewModel.orderTotal +
                                    viewModel.consultoraUtils.getLastOrderTotalAmount()
                                        .getValueOrEmpty()
                        ),
                        bottomSheetTermsCondition4 = if (viewModel.isRUCConstant) {
                            orderScreenDataModel.bottomSheetTermsCondition4
                        } else {
                            ""
                        }
                    )
                }
                // Applied after either branch. isFirstOrderProcessed is true only when
                // isFirstDateBilled is exactly true, the date comparison result is not 1 and
                // allowBillingCheck is set. Both offer flags are looked up by country ISO code,
                // and a missing config, feature or country entry passes null to getValueOrFalse.
                orderScreenDataModel = orderScreenDataModel.copy(
                    showSuggestedCartNotification = viewModel.getSuggestedCartStatus() && !CheckoutNotificationUtils.isUniqueOpportunitiesDismissed,
                    isFirstOrderProcessed = viewModel.multiBillingUtils.isFirstDateBilled == true && DateUtils.compareWithCurrentDate(
                        viewModel.multiBillingUtils.firstBillingDate.getValueOrEmpty()
                    ) != 1 && allowBillingCheck,
                    isCountryChile = viewModel.consultoraUtils.getCountryIso() == "CL",
                    enabledBestSellingOffers = CommonExtensions.getValueOrFalse(
                        viewModel.remoteConfig.remoteConfigState.value.appGeneralConfig?.features
                            ?.enableBestSellingOffers
                            ?.enabledByCountry?.get(viewModel.consultoraUtils.getCountryIso())
                    ),
                    enabledRecommendedOffers = CommonExtensions.getValueOrFalse(
                        viewModel.remoteConfig.remoteConfigState.value.appGeneralConfig?.features
                            ?.enableRecommendedOffers
                            ?.enabledByCountry?.get(viewModel.consultoraUtils.getCountryIso())
                    ),
                )
                // Indexes the product list held by the finished model, after all copies are done
                // and before the list is handed on.
                orderScreenDataModel.pedidoProductList?.appendIndexForAnalytics()
                // FetchGana is sent before updatePedidoList, and onComplete runs only after the
                // list update.
                viewModel.performAction(OrderIntent.FetchGana)
                viewModel.updatePedidoList(
                    orderScreenDataModel
                )
                onComplete()
                // isActive is set before getPendingOrdersAmount is called, and only on a pending
                // refresh.
                if (isPendingRefresh){
                    viewModel.isActive = true
                    viewModel.getPendingOrdersAmount()
                }

                // The shared upselling flag is cleared before the reload, so a later emission
                // reloads upselling again only if the flag is set again or it is a pending
                // refresh.
                if (isPendingRefresh || CommonUtils.isUpsellingUpdated.value) {
                    CommonUtils.isUpsellingUpdated.value = false
                    viewModel.getUpsellingEnabledData()
                }
                // Notifying needs both conditions; for example isPendingRefresh true with
                // allowNotify true still passes false.
                viewModel.updateDiscountState(!isPendingRefresh && allowNotify)
                viewModel.getMultiBillingDiscount()
                // Attributes are added before stop so they are recorded on the trace; the trace is
                // stopped on each SUCCESS emission.
                viewModel.checkoutDetailsTrace.appendAttributes(
                    viewModel.consultoraUtils,
                    viewModel.deviceDetailsUseCase
                )
                viewModel.checkoutDetailsTrace.stop()
                viewModel.getAlternativeReplacementData()
            }

            // ERROR only clears loading: the model is not rebuilt and onComplete is not called.
            Resource.Status.ERROR -> {
                viewModel.setLoadingState(false)
            }

            else -> {
                // Any other status is only logged.
                Logger.d(OtherStatusLogMessage)
            }
        }
    }
}
