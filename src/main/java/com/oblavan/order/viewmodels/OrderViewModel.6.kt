package com.oblavan.order.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.bonuses.BonusDataUseCase
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.models.DiscountScaleData
import com.oblavan.order.models.MessageData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import secret.AddProductToCartLambda
import secret.AlternativeReplacementCall
import secret.DebouncedSearchCoroutine
import secret.LoadReservationCoroutine
import secret.LoadingState
import secret.OrderBillingSearchAction
import secret.OrderConfigCollector
import secret.OrderRefreshLambda
import secret.ProductReminderLambda
import secret.ReservationDataLoader

@HiltViewModel
class OrderViewModel @Inject constructor() : BaseViewModel<OrderIntent, OrderViewState, OrderNavEffect>() {

    private lateinit var consultoraUtils: ConsultoraUtils
    lateinit var analyticsWrapper: AnalyticsWrapper
    lateinit var productAnalytics: CommonProductAnalyticsContract
    lateinit var multiBillingUseCase: MultiBillingUseCase
    lateinit var suggestedReplacementUseCase: SuggestedReplacementUseCase
    lateinit var remoteConfig: RemoteConfig

    lateinit var bonusDataUseCase: BonusDataUseCase
    lateinit var deviceDetailsUseCase: DeviceDetailsUseCase

    private lateinit var inputFlow: MutableStateFlow<String>
    private lateinit var inputStateFlow: StateFlow<String>

    lateinit var listState: MutableState<List<Any>>

    lateinit var minimumAmountState: MutableState<Double>

    lateinit var codigoProgram: MutableState<String>
        private set

    var selectedBillingDateIndexState = 0
    var productDataInfo: ProductDataInfo? = null

    private var amount = 0.0
    private lateinit var text: String

    val searchString: StateFlow<String> get() = inputStateFlow

    lateinit var condition: MutableState<Boolean>

    private var finalOfferTypes: List<String> = listOf()

    private val _countState = mutableIntStateOf(0)
    /**
     * This exposes the private counter as writable MutableState, so callers can change it
     * directly.
     */
    val newConsultora: MutableState<Int> get() = _countState


    /**
     * orEmpty means callers never receive null. consultoraUtils must be assigned before the first
     * read.
     */
    val countryIso: String get() = consultoraUtils.getCountryIso().orEmpty()

    private lateinit var discountScales: List<DiscountScaleData>

    // Shows the smaller of the maximum order amount and the allowed deviation.
    private fun maximumAmountText(): String {
        val utils = consultoraUtils
        // The comparison is strict, so when both values are equal the maximum order amount is
        // shown. For example, a maximum of 500 and a deviation of 300 give the symbol followed by
        // 300.
        if (utils.getMaximumOrderAmount().getValueOrEmpty() > utils.getMaximumAmountDeviation().getValueOrEmpty()) {
            return utils.getCurrencySymbol().getValueOrEmpty() + utils.getMaximumAmountDeviation().getValueOrEmpty()
        }
        return utils.getCurrencySymbol().getValueOrEmpty() + utils.getMaximumOrderAmount().getValueOrEmpty()
    }

    private fun findDiscountPercentage(amount: Double?): Int {
        // Keeps only scales whose amountTo is strictly above the amount, then takes the smallest
        // percentage among them. With scales (to 100, 5%) and (to 300, 10%), an amount of 150
        // gives 10, and an amount of exactly 100 also gives 10 because equality excludes the first
        // scale. discountScales must be assigned first, or this throws.
        val filteredList = discountScales.filter { it.amountTo.getValueOrEmpty() > amount.getValueOrEmpty() }
        return filteredList.minOfOrNull { with(CommonExtensions) { it.percentageDiscount.getValueOrZero() } }
            .getValueOrEmpty()
    }

    fun checkAlternativeReplacement(cuv: String) {
        viewModelScope.launch(block = AlternativeReplacementCall(this, cuv, null))
    }

    fun loadOrderData2() {
        viewModelScope.launch(block = OrderConfigCollector(this, null))
    }

    fun emitLoading() = emitViewState(LoadingState)

    fun refreshOrder() {
        setLoadingState(true)
        viewModelScope.launch(block = OrderBillingSearchAction(this, null))
    }

    fun loadReservation() {
        val request = ReservationGetRequestQuery(
            consultoraUtils.getZoneCode(), consultoraUtils.getCountryId()
        )
        viewModelScope.launch(block = ReservationDataLoader(this, request, true, null))
    }

    private lateinit var discountRanges: List<MessageData>

    /**
     * Returns the first range whose messageType matches. No match yields the getValueOrEmpty
     * fallback. discountRanges must be assigned before any call, or this throws.
     */
    private fun getMessageByType(type: String?): String =
        discountRanges.find { it.messageType == type }?.message.getValueOrEmpty()

    fun insertSuggestedReplacementLog(
        cuvInicial: String, cuvSugerido: String, origenPedidoWeb: String, isAddOperation: Boolean
    ) {
        suggestedReplacementUseCase.insertSuggestedReplacementLog(
            cuvInicial, cuvSugerido, origenPedidoWeb, isAddOperation
        )
    }

    fun trackButtonClick(s: String?) {
        analyticsWrapper.trackAnalyticsEvent("select_content", "boton", "pedido", s)
    }

    fun reloadOrder() {
        setLoadingState(true)
        // The list is cleared before the reload starts, so items from the previous load are not
        // shown while the reservation loads again.
        listState.value = emptyList()
        viewModelScope.launch(block = LoadReservationCoroutine(this, null))
    }

    fun loadProductList() {
        viewModelScope.launch(block = DebouncedSearchCoroutine(this, null))
    }

    fun addProduct(product: Product) {
        viewModelScope.launch(block = ProductReminderLambda(this, product, null))
    }

    fun showModifyOrderWarning() {
        productAnalytics.popUpAnalytics("informative :: modifica tu pedido")
        BottomSheetManager.publishBottomSheet(
            true, BottomSheetData(
                "Modifica tu pedido",
                "No se agregó la oferta, primero debes “Modificar pedido” y luego volver a agregarla.",
                buttonText = "Entendido",
                onConfirmAction = OrderRefreshLambda(this, 23)
            )
        )
    }

    fun replaceProduct(itemPosition: Int, cuv: String?) {
        // The check comes before setLoadingState, so a missing productDataInfo returns without
        // switching the loading state on.
        productDataInfo ?: return
        setLoadingState(true)
        viewModelScope.launch(block = AddProductToCartLambda(this, itemPosition, cuv, null))
    }

    fun trackScreenLoaded() {
        analyticsWrapper.trackScreenView("AddOrdersScreen")
    }

}
