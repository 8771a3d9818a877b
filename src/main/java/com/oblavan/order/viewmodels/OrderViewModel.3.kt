package com.oblavan.order.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCase
import com.oblavan.common.usecase.bonuses.BonusDataUseCase
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import com.oblavan.order.usecase.OrderUseCase
import com.oblavan.order.utils.CheckoutNotificationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import secret.ViewModelHelpers

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val orderUseCase: OrderUseCase,
    private val searchUseCase: SearchUseCase,
    private val consultoraUtils: ConsultoraUtils,
    private val stringRepository: StringRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val multiBillingUtils: MultiBillingUtils,
    private val multiBillingUseCase: MultiBillingUseCase,
    private val bonusDataUseCase: BonusDataUseCase,
    private val bestSellingOffersUseCase: BestSellingOffersUseCase
) : BaseViewModel<OrderIntent, OrderViewState, OrderNavEffect>() {

    val flagState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var lastQuery: String
    /**
     * This is the amount used to work out the multi-billing discount for the popup.
     */
    var orderTotal : Double = 0.0

    private val isRUCConstant = false

    private fun getMultiBillingDiscount() {
        val notificationUtils = CheckoutNotificationUtils
        // The popup is shown at most once while the shared flag stays set. The flag is set only
        // when a discount exists, so a zero discount lets a later call try again.
        if (!notificationUtils.multiBillingPopupShown &&
            CommonExtensions.getValueOrFalse(multiBillingUtils.isFirstDateBilled)
        ) {
            val discount = getMultiBillingDiscountValue(orderTotal)
            if (discount > 0) {
                // Set before the screen data changes so that repeated calls do not queue the popup
                // twice.
                notificationUtils.multiBillingPopupShown = true
                orderScreenDataModel = orderScreenDataModel.copy(
                    multiBillingPopupText = formatDiscountText(
                        orderScreenDataModel.discountText,
                        discount.toString()
                    ),
                    showMultiBillingPopup = true
                )
            }
            Logger.d { "Multi billing discount: $discount" }
        }
    }

    private fun getMultiBillingDiscountText(amount: Double): String {
        val discount = getMultiBillingDiscountValue(amount)
        // Returns an empty string if there is no discount, the first billing date is not billed,
        // or no bottom sheet template is present.
        return if (discount > 0 &&
            CommonExtensions.getValueOrFalse(multiBillingUtils.isFirstDateBilled) &&
            orderScreenDataModel.bottomSheetMultiBillingDiscountText.isNotEmpty()
        ) {
            formatDiscountText(orderScreenDataModel.bottomSheetMultiBillingDiscountText, discount.toString())
        } else {
            ""
        }
    }

    private fun getPPAStatus() {
        showLoader(true)
        viewModelScope.launch {
            // Loads the PPA status into the screen data.
        }
    }

    private fun getPendingOrdersAmount() {
        viewModelScope.launch {
            // Loads the amount of the pending orders into the screen data.
        }
    }

    private fun getRecommendedOffers() {
        viewModelScope.launch {
            // Loads the recommended offers into the screen data.
        }
    }

    private fun getRelatedOffersData(cuv: String, section: String) {
        viewModelScope.launch {
            // Loads the offers related to the given cuv and section.
        }
    }

    /**
     * Keeps the text after the last "|". "A|B|C" gives "C", and text without "|" is returned
     * whole.
     */
    private fun getReminderSnackBarSubTitle(text: String): String = text.split("|").last()

    private fun getReminderSnackBarVisibility(): Boolean {
        // A set flag skips the amount checks entirely.
        if (flagState.value) {
            return Boolean.emptyValue()
        }
        val utils = consultoraUtils
        val isHighLimitCountry = utils.countryIso == "CL" || utils.countryIso == "CO" ||
            utils.countryIso == "DO" || utils.countryIso == "CR"
        val maxAmount = if (CommonExtensions.getValueOrFalse(utils.appliesDeviation) &&
            orderScreenDataModel.maxAmountDisclaimerVisibility
        ) {
            // With a deviation and a visible disclaimer, the smaller bound wins. For example, a
            // deviation of 500 and a maximum of 800 give 500. A null in either becomes 0, which
            // then hides the reminder.
            minOf(
                CommonExtensions.getValueOrZero(utils.maximumAmountDeviation?.toInt()),
                CommonExtensions.getValueOrZero(utils.maximumOrderAmount?.toInt())
            )
        } else {
            CommonExtensions.getValueOrZero(utils.maximumOrderAmount?.toInt())
        }
        // CL, CO, DO and CR use a higher upper bound for the maximum order amount.
        val limit = if (isHighLimitCountry) 999999 else 9999
        // True only when the maximum is at least 1 and below the limit. A missing amount becomes 0
        // and hides the reminder. A maximum of 10000 hides it for most countries but shows it for
        // CL.
        return maxAmount in 1 until limit
    }

    private fun getReserveButtonText(label: String): String = when {
        // Checked in order with case ignored, so the first keyword found wins. A label that
        // matches nothing falls back to the reserve label.
        label.contains("Agregar", true) -> stringRepository.getString(R.string.addToCart)
        label.contains("Guardar", true) -> stringRepository.getString(R.string.guardar_button_label)
        label.contains("Reservar", true) -> stringRepository.getString(R.string.reserve_button_label)
        label.contains("Modifica", true) -> stringRepository.getString(R.string.modify_button_label)
        else -> stringRepository.getString(R.string.reserve_button_label)
    }

    // Searches the product by its cuv and returns the first result, or the given product when none is found.
    private suspend fun getSearchProductDetails(product: Product): Product {
        val utils = consultoraUtils
        val configuration = SearchConfiguration(
            utils.billingDay,
            utils.programCode,
            null,
            utils.consecutiveNew,
            utils.campaign,
            utils.associateConsultora,
            utils.billingStartDate,
            utils.billingEndDate,
            utils.regionCode,
            utils.zoneCode,
            utils.zoneId,
            utils.currencySymbol,
            utils.isTestUser,
            0,
            false,
            true
        )
        val request = SearchRequest(
            product.cuv,
            utils.personalisationData ?: "XYZ",
            1,
            "",
            170,
            configuration,
            null,
            SearchPagination(0, 10),
            emptyList(),
            emptyList(),
            false,
            "texto-buscado",
            false,
            0.0,
            emptyList()
        )
        // Suspends until the search emits a non-loading status. If the flow completes without one,
        // first throws NoSuchElementException.
        val resource = searchUseCase.search(request).first { it.status != Resource.Status.LOADING }
        if (resource.status == Resource.Status.SUCCESS) {
            // Only the first product is used, even when the search returns several.
            val searchProduct = resource.data?.searchData?.products?.let { CommonUtils.getOrNull(it, 0) }
            if (searchProduct != null) {
                return searchProduct
            }
        }
        // Failed or empty searches fall back to the product that was passed in.
        return product
    }

    private fun getSuggestedCartProducts() {
        viewModelScope.launch {
            // Loads the suggested cart products into the screen data.
        }
    }

    // Copies the description of matching suggested products; false when any order item is a suggested product.
    private fun getSuggestedCartStatus(): Boolean {
        var status = true
        val pedidoProductList = orderScreenDataModel.pedidoProductList
        if (pedidoProductList != null) {
            // Matching items are changed in place, and the inner loop keeps going after a match.
            // Every matching suggestion is copied, and the last one wins.
            for (item in pedidoProductList) {
                for (product in orderScreenDataModel.suggestedCartProductsList) {
                    if (item?.cuv.getValueOrEmpty().equals(product.cuv.getValueOrEmpty())) {
                        item?.descripcionProd = product.cuvDescription
                        status = false
                    }
                }
            }
        }
        return status
    }

    private suspend fun getSuggestedReplacementProducts(cuv: String): Boolean {
        var hasReplacements = false
        // An empty cuv skips the lookup and reports no replacements.
        if (cuv.isNotEmpty()) {
            withContext(viewModelScope.coroutineContext) {
                // Loads the replacement products for the cuv and sets hasReplacements when there are any.
            }
        }
        return hasReplacements
    }

    private fun getUpsellingEnabledData() {
        showLoader(true)
        viewModelScope.launch {
            // Loads whether upselling is enabled into the screen data.
        }
    }

    private fun getUpsellingNotificationDataOnProductModification(
        isModified: Boolean,
        cuv: String,
        isAdded: Boolean,
        isRemoved: Boolean
    ) {
        // Only a modification with upselling enabled requests the notification.
        if (isModified && orderScreenDataModel.isUpsellingEnable) {
            getUpsellingNotificationData(cuv, false, true)
        }
    }

    private fun getValueForOrderReservedAtLeastOnce(): Boolean = true

    /**
     * A tone matches only when it has the given cuv and is sold out.
     */
    private fun hasStockedOutTone(product: Product, cuv: String): Boolean =
        product.tonos.firstOrNull { it.agotado && it.cuv == cuv } != null

    private fun insertFADStockOutLog(product: Product) {
        viewModelScope.launch {
            // Stores a stock-out log entry for the product.
        }
    }

    private fun multiBillingDateChangeSnackBar() {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.ERROR_SNACK_BAR,
                "Debes agregar el producto al carrito para cambiar la fecha."
            )
        )
    }

    private fun pdnKitDynamicMessage() {
        val pdnKitMaxValue = consultoraUtils.pdnKitMaxValue.getValueOrEmpty()
        // At 1.0 or below, the kit message fields keep their previous values.
        if (pdnKitMaxValue > 1.0) {
            orderScreenDataModel = orderScreenDataModel.copy(
                pdnKitMessagePrefix = "Pasa un pedido mayor a ${getFormattedPrice(pdnKitMaxValue)}",
                pdnKitMessageSuffix = " para recibir este regalo."
            )
        }
    }

    private fun setValueForOrderReservedAtLeastOnce(value: Boolean) {
        orderUseCase.setValueForOrderReservedAtLeastOnce(value)
    }

    private fun showCashPaymentResultDialog(
        response: CashPaymentResponse?,
        amountResponse: CashPaymentAmountResponse?
    ) {
        // A null argument falls back to the value already stored on the screen.
        val cashPayment = response ?: orderScreenDataModel.cashPayment
        val cashPaymentAmount = amountResponse ?: orderScreenDataModel.cashPaymentAmount
        // The dialog needs both the payment and its amount.
        val isDialogVisible = cashPayment != null && cashPaymentAmount != null
        if (isDialogVisible) {
            // The popup analytics event is sent only when the dialog will be visible.
            val bundle = ViewModelHelpers.createBundle("pop_up_type", "reserva sin credito")
            analyticsWrapper.trackAnalyticsEvent(
                "view_popup",
                "boton",
                AnalyticsSectionStack.currentAnalyticsSection,
                "",
                bundle
            )
        }
        // Screen data is written even when the dialog stays hidden, which records the hidden state
        // and keeps the stored values.
        ViewModelHelpers.applyScreenData(
            orderScreenDataModel.copy(
                isCashPaymentResultDialogVisible = isDialogVisible,
                cashPayment = cashPayment,
                cashPaymentAmount = cashPaymentAmount
            ),
            this
        )
    }

}
