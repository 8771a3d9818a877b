package com.oblavan.order.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.model.pedidoreserve.ObservationsPedido
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCase
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase
import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.suggestedcart.GetSuggestedCartUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.usecase.CashPaymentUseCase
import com.oblavan.order.usecase.GetMessagesUseCase
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.CheckoutAddToCartCallback
import secret.CheckoutRemoveFromCartCallback
import secret.CheckoutRemoveNavigationCallback
import secret.CommercialProductAddToCartCallback
import secret.GanaAddToCartCallback
import secret.GanaRemoveFromCartCallback
import secret.MiscHelpers
import secret.OrderStateLoadedReducer

@HiltViewModel
class OrderViewModel @Inject constructor(
    val remoteConfig: RemoteConfig,
    val consultoraUtils: ConsultoraUtils,
    val multiBillingUtils: MultiBillingUtils,
    val multiBillingUseCase: MultiBillingUseCase,
    val appPreferencesStorage: AppPreferencesStorageContract,
    val checkoutDetailsTrace: Trace,
    val pendingAmountUseCase: PendingOrdersAmountUseCase,
    val productAnalytics: CommonProductAnalyticsContract,
    val relatedOfferUseCase: RelatedOfferUseCase,
    val suggestedCartUseCase: GetSuggestedCartUseCase,
    val updateBillingDatesUseCase: UpdateMultiBillingDatesUseCase,
    val cashPaymentUseCase: CashPaymentUseCase,
    val bestSellingOffersUseCase: BestSellingOffersUseCase,
    val recommendationOffersUseCase: RecommendationOffersUseCase,
    val messagesUseCase: GetMessagesUseCase,
    val pendingOrderAnalytics: PendingOrderAnalyticsContract

) : BaseViewModel<OrderIntent, OrderViewState, OrderNavEffect>() {

    var currentAmount: Double = 0.0

    /**
     * Observations matched against the order items by cuv in updatePedidoList; caso 6 entries may
     * be written back with a maxOrderLimit there.
     */
    val listState: MutableState<List<ObservationsPedido?>> = mutableStateOf(emptyList())
    /**
     * An item whose cuv equals this value is marked as a final offer in updatePedidoList.
     */
    var lastQuery: String = ""

    var discountRanges: List<Pair<ClosedFloatingPointRange<Double>, Double>> = emptyList()

    var finalOfferTypes: List<String> = emptyList()

    var currentText: String = ""

    private fun undoReservation() {
        // Loading is set before the coroutine starts so the indicator shows without waiting for
        // dispatch.
        setLoadingState(true)
        viewModelScope.launch {
        }
    }

    fun loadOrderData() {
        viewModelScope.launch {
        }
    }

    fun refreshOrderData() {
        viewModelScope.launch {
        }
    }

    fun loadOrderItem(pedidoId: Int) {
        // Loading is shown before the item request starts.
        setLoadingState(true)
        viewModelScope.launch {
        }
    }

    fun checkAlternativeReplacement(
        item: OrderListItem,
        position: Int,
        quantity: Boolean,
        callback: CheckoutAddToCartCallback,
        function: () -> Unit,
    ) {
        viewModelScope.launch {
        }
    }

    fun updateItem(
        item: OrderListItem, removeCallback: CheckoutRemoveFromCartCallback,
        navigationCallback: CheckoutRemoveNavigationCallback,
        query: String,
        quantity: Boolean,
    ) {
        viewModelScope.launch {
        }
    }

    fun addProductToOrder(productInfo: ProductDataInfo, act: String, lastSearchedQuery: String?, addToCartCallback: CommercialProductAddToCartCallback) {
        viewModelScope.launch {
        }
    }

    /**
     * Both loading flags always move together.
     */
    fun setLoadingState(loading: Boolean) {
        MiscHelpers.setOrderModel(
            orderModel.copy(
                loading = loading,
                loadingIndicator = loading
            ), this
        )
    }

    /**
     * Recomputes all observation flags from listState, reorders the list by severity and emits the
     * loaded state. It can be called again on the same model because every flag is reset first.
     */
    fun updatePedidoList(model: OrderScreenDataModel) {
        // Reset the observation flags before applying the current observations
        model.pedidoProductList?.forEach { item ->
            item?.isUpdateStock = false
            item?.isExhausted = false
            item?.hasGenericObservation = false
            item?.enableDeleteForPDNKitItem = false
            if (item == null) return@forEach
            // Tooltips are rebuilt from scratch, so descriptions are not appended twice when this
            // runs again.
            item.tooltipMessage = ArrayList()
        }

        model.pedidoProductList?.let { productList ->
            val observations = listState.value
            for (item in productList) {
                // Kotlin's nullable equals treats two nulls as equal, so an item with a null cuv
                // matches observations with a null cuv.
                val matching = observations.filter { pedido ->
                    pedido?.cuv.equals(item?.cuv, ignoreCase = true)
                }
                for (pedido in matching) {
                    // For elective prize items, any matching observation enables delete, whatever
                    // its caso.
                    if ((item?.isElectivePrize).getValueOrFalse()) {
                        item?.enableDeleteForPDNKitItem = true
                    } else {
                        val caso = pedido?.caso
                        if (caso == 5) {
                            item?.isExhausted = true
                        } else if (caso == 6 && pedido != null) {
                            if (pedido.maxOrderLimit == null) {
                                // A caso 6 observation with no limit takes the item's current
                                // quantity. It is stored on the shared observation, so later calls
                                // reuse that limit.
                                pedido.maxOrderLimit = item?.cantidad.getValueOrZero()
                            }
                            if (item?.maxOrderLimit == null && item != null) {
                                item.maxOrderLimit = pedido.maxOrderLimit
                            }
                            item?.isUpdateStock = true
                        } else {
                            item?.hasGenericObservation = true
                        }
                    }
                    // Every matching observation adds its description, so one item can carry
                    // several tooltip lines.
                    item?.tooltipMessage?.add(pedido?.description.getValueOrEmpty())
                }
            }
        }

        // An empty or null list gives false, even if hasObservations was already true. With at
        // least one item, a previous true stays true.
        model.hasObservations = model.pedidoProductList?.any { item ->
            item?.isUpdateStock == true ||
                item?.isExhausted == true ||
                model.hasObservations ||
                item?.hasGenericObservation == true ||
                (item != null && item.isElectivePrize && item.enableDeleteForPDNKitItem)
        } ?: false

        // sortedBy is stable, so the last sort is the primary key. The resulting order is
        // deletable elective prizes, then exhausted, then stock-updated, then generic
        // observations. Within each group, telesales items go last.
        model.pedidoProductList = model.pedidoProductList
            ?.sortedBy { it?.isProductFromTelesales == true }
            ?.sortedBy { it?.hasGenericObservation != true }
            ?.sortedBy { it?.isUpdateStock != true }
            ?.sortedBy { it?.isExhausted != true }
            ?.sortedBy { !(it != null && it.isElectivePrize && it.enableDeleteForPDNKitItem) }
            ?.toMutableList()

        // Only the first telesales item is flagged
        model.pedidoProductList?.let { productList ->
            val firstTelesalesItem = productList.firstOrNull { it != null && it.isProductFromTelesales }
            // Picked after sorting, so the flag lands on the first telesales item in display
            // order. Earlier flags are not cleared here.
            firstTelesalesItem?.isFirstItemFromTelesales = true
        }

        model.pedidoProductList?.forEach { item ->
            if (item != null && item.isUpdateStock) {
                // Stock update wins over exhausted, so each item sends at most one pop-up event.
                // Events are sent on every call.
                productAnalytics.popUpAnalytics("stock actualizado", item.cuv.getValueOrEmpty())
            } else if (item != null && item.isExhausted) {
                productAnalytics.popUpAnalytics("producto exhausted", item.cuv.getValueOrEmpty())
            }
            if (item == null) return@forEach
            item.isFinalOffer = lastQuery == item.cuv.getValueOrEmpty() ||
                finalOfferTypes.any { it == item.offerTypeCode }
        }
        emitViewState(OrderStateLoadedReducer(model))
    }

    fun fetchOrder(
        silentRefresh: Boolean = false,
        isHandledDeviation: Boolean = false,
        quantity: String = "",
        advancePedidoID: Boolean = false,
    ) {
        // Loading is raised synchronously, before the launch.
        setLoadingState(true)
        viewModelScope.launch {
        }
    }

    fun loadProductDetail(product: Product) {
        viewModelScope.launch {
        }
    }

    fun addToCart(
        product: Product,
        quantity: Int,
        offerId: String,
        rememberedYou: Boolean,
        households: List<*>,
        shoppingListId: String,
        isFromPacksExclusivos: Boolean,
        onAddedToCart: GanaAddToCartCallback,
    ) {
        viewModelScope.launch {
        }
    }

    fun updateProductQuantity(
        product: Product,
        cuv: String,
        selectedOfferId: String,
        updateQuantity: Int,
        callback: GanaRemoveFromCartCallback,
    ) {
        viewModelScope.launch {
        }
    }


    companion object {

        /**
         * Matching ignores case and the first match wins, so "Agregar y Guardar" gives "agregar al
         * carrito". Unknown text falls back to the reserve label.
         */
        fun buttonLabelFor(editStatus: String): String {
            return when {
                editStatus.contains("Agregar", true) -> "agregar al carrito"
                editStatus.contains("Guardar", true) -> "guardar pedido"
                editStatus.contains("Reservar", true) -> "reserva tu pedido"
                editStatus.contains("Modificar", true) -> "modificar pedido"
                else -> "reserva tu pedido"
            }
        }

        fun maybeShowUpsell(
            viewModel: OrderViewModel,
            bestSellerData: String,
            showMaximizeOpportunity: Boolean,
            isFestival: Boolean
        ) {
            // bestSellerData is passed positionally into fetchOrder's quantity parameter, with
            // isHandledDeviation set to true.
            if (showMaximizeOpportunity && orderModel.isUpsellingEnable) {
                viewModel.fetchOrder(
                    false,
                    true,
                    bestSellerData
                )
            }
        }

        fun showGoalReachedSheet(viewModel: OrderViewModel, bestSellerData: String) {
            val icon = R.drawable.ic_shopping_bags

            // Pipe separators become spaces, e.g. "Felicidades|meta" becomes "Felicidades meta".
            val messageFormatted = bestSellerData.replace("|", " ")

            viewModel.productAnalytics.rewardPopUpAnalytics("festival :: alcanzaste meta")

            BottomSheetManager.publishBottomSheet(
                showSheet = true,
                sheetData = BottomSheetData(
                    primaryTitle = messageFormatted,
                    secondaryTitle = "",
                    primaryButtonLabel = "Elegir pack exclusivos",
                    imageResourceId = icon,
                    onClickOfPrimaryAction = {
                        viewModel.productAnalytics.rewardPopUpAnalytics("festival :: alcanzaste meta :: Elegir pack exclusivos")
                        viewModel.fetchOrder(isHandledDeviation = false)
                    }
                )
            )
        }

        // Replaces the digits (or 'X' placeholders) right before the first '%' with the given text
        fun replacePercentPlaceholder(editStatus: String, trim: String): String {
            // editStatus must contain '%'. Without one the index is -1, the range starts at -1,
            // and replaceRange throws.
            val percentIndex = editStatus.indexOf('%')
            var start = percentIndex - 1
            // Walks left over digits and 'X' only. If none precede the '%', trim is inserted
            // directly before it. Example: "Gana 15% más" with "20" gives "Gana 20% más".
            while (start >= 0 && (editStatus[start].isDigit() || editStatus[start] == 'X')) {
                start--
            }
            return editStatus.replaceRange(start + 1, percentIndex, trim)
        }

        fun fetchPedido(
            viewModel: OrderViewModel,
            silentRefresh: Boolean = false,
            crossinit: Boolean = true,
            onComplete: () -> Unit = {},
        ) {
            // Loading is shown before the request starts, so the indicator appears immediately.
            viewModel.setLoadingState(true)
            // An empty stored level becomes null and is sent as 0. A non-numeric value makes toInt
            // throw.
            val level =
                viewModel.appPreferencesStorage.getBrillianteCurrentLevel()
                    ?.takeIf { it.isNotEmpty() }?.toInt()
            // A country missing from the map counts as disabled.
            val enabledNewFeature =
                viewModel.remoteConfig.getRemoteConfigState().value
                    .appGeneralConfig?.features?.retroactiveDiscount?.enabledByCountry?.get(viewModel.consultoraUtils.countryIso) == true

            val maxAmountDisclaimer =
                viewModel.remoteConfig.getRemoteConfigState().value
                    .appGeneralConfig?.features?.enableMaxAmountDisclaimer?.enabledByCountry?.get(viewModel.consultoraUtils.countryIso) == true

            val consultoraUtils = viewModel.consultoraUtils

            // When a deviation applies and the disclaimer is enabled, minOf of the deviation and
            // order maximums is sent. Otherwise maximumOrderAmount is sent unchanged.
            val query = consultoraUtils.appliesDeviation.getValueOrFalse().let {
                PedidoGetRequestQuery(
                    campaignid = consultoraUtils.campaign,
                    deviationproductcode = consultoraUtils.programCode,
                    usertype = consultoraUtils.consecutiveNew,
                    deviationamount = if (it && maxAmountDisclaimer) minOf(
                        consultoraUtils.maximumAmountDeviation.getValueOrEmpty(),
                        consultoraUtils.maximumOrderAmount.getValueOrEmpty()
                    ) else consultoraUtils.maximumOrderAmount,
                    isconsultorafacil = consultoraUtils.consultoraNew,
                    countrytypedefault = consultoraUtils.numberOfCampaigns,
                    userlevel = level ?: 0,
                    userid = consultoraUtils.consultantName,
                    regionid = consultoraUtils.regionCode,
                    zoneid = consultoraUtils.zoneCode,
                    secionid = consultoraUtils.sectionCode,
                    islastdayofbillingindicator = consultoraUtils.isLastDayOfBilling,
                    transactionpayment = consultoraUtils.cashPayment,
                    billingdate = consultoraUtils.billingStartDate,
                    duedate = consultoraUtils.billingEndDate,
                    invoiceidsDeviation = consultoraUtils.invoiceOrderFM,
                    isReserveEnabled = true,
                    usertypevalidation = consultoraUtils.timeEndPortal,
                    appVersion = 170,
                    firstBillingDate = viewModel.multiBillingUtils.firstBillingDate,
                    secondBillingDate = viewModel.multiBillingUtils.secondBillingDate,
                    billingScheduleDate = viewModel.multiBillingUtils.billingScheduleDate,
                    hasOrderAdvanceDate = viewModel.multiBillingUtils.hasOrderAdvanceDate,
                    hasMultipleBillingDates = viewModel.multiBillingUtils.hasMultipleBillingDates,
                    isFirstDateBilled = viewModel.multiBillingUtils.isFirstDateBilled,
                    pedidoNumber = viewModel.multiBillingUtils.pedidoNumber,
                    multiBillingOption = viewModel.multiBillingUtils.billingDateOption,
                )
            }

            viewModel.viewModelScope.launch {
            }
        }

    }

}
