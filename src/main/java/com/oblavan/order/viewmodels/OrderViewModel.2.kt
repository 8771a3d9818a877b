package com.oblavan.order.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCase
import com.oblavan.common.usecase.bonuses.BonusDataUseCase
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase
import com.oblavan.common.usecase.prizes.AutoSaveGiftUseCase
import com.oblavan.common.usecase.prizes.GetPrizeConfigUseCase
import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.common.usecase.reserve.ReserveOrderUseCase
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.common.usecase.suggestedcart.GetSuggestedCartUseCase
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.usecase.CashPaymentUseCase
import com.oblavan.order.usecase.GetMessagesUseCase
import com.oblavan.order.usecase.GetPPAStatusUseCase
import com.oblavan.order.usecase.GetReservationDataUseCase
import com.oblavan.order.usecase.OrderUseCase
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class OrderViewModel @Inject constructor(
  private val orderUseCase: OrderUseCase, private val searchUseCase: SearchUseCase, private val getOrdersListUseCase: GetOrdersListUseCase, private val alternativeReplacementUseCase: AlternativeReplacementUseCase, private val reserveOrderUseCase: ReserveOrderUseCase, private val undoReservedOrderUseCase: UndoReservedOrderUseCase, private val consultoraUtils: ConsultoraUtils, private val addToCartUseCase: AddToCartUseCase, private val removeFromCartUseCase: RemoveFromCartUseCase, private val stringRepository: StringRepository, private val getUpsellingProductsUseCase: GetUpsellingProductsUseCase, private val getPrizeConfigUseCase: GetPrizeConfigUseCase, private val autoSaveGiftUseCase: AutoSaveGiftUseCase, private val orderAnalyticsWrapper: AnalyticsWrapper, private val getReservationDataUseCase: GetReservationDataUseCase, private val commonProductAnalyticsContract: CommonProductAnalyticsContract, private val getPedidoProductUseCase: GetPedidoProductUseCase, private val getPPAStatusUseCase: GetPPAStatusUseCase, private val multiBillingUtils: MultiBillingUtils, private val getSuggestedCartUseCase: GetSuggestedCartUseCase, @Named("checkoutDetails") private val checkoutDetailsTrace: Trace, private val pendingOrdersAmountUseCase: PendingOrdersAmountUseCase, private val outOfStockReminderUseCase: OutOfStockReminderUseCase, private val relatedOfferUseCase: RelatedOfferUseCase, private val updateMultiBillingDatesUseCase: UpdateMultiBillingDatesUseCase, private val multiBillingUseCase: MultiBillingUseCase, private val getMessageByCuvUseCase: GetMessagesUseCase, private val cashPaymentUseCase: CashPaymentUseCase, private val appPreferencesStorageContract: AppPreferencesStorageContract, private val pendingOrderAnalytics: PendingOrderAnalyticsContract, private val suggestedReplacementUseCase: SuggestedReplacementUseCase, private val remoteConfig: RemoteConfig, private val bonusDataUseCase: BonusDataUseCase, private val bestSellingOffersUseCase: BestSellingOffersUseCase, private val recommendationOffersUseCase: RecommendationOffersUseCase, private val deviceDetailsUseCase: DeviceDetailsUseCase
) : BaseViewModel<OrderIntent, OrderViewState, OrderNavEffect>() {

  // The mutable flow stays private, and searchQuery exposes the same value as a read-only
  // StateFlow.
  private val _searchQuery = MutableStateFlow("")
  private val searchQuery = _searchQuery.asStateFlow()
  val ordersList = mutableStateOf(listOf<OrderListItem>())
  private var productList: List<Product> = listOf()
  private var upSellingRelatedProductList: List<Product> = listOf()
  private var removeReservedProduct = ""
  val reserveOrderMessage = mutableStateOf(Boolean.emptyValue())
  private var categories: List<Any> = listOf()
  private var customerNumber: String = String.emptyValue()
  private var enableSaveOnCart = mutableStateOf(Boolean.emptyValue())
  private var isPartialNavigation = true
  private val totalFiles = 1
  private var currentFile = ""
  private var shouldStartSync = Boolean.emptyValue()
  private var storedText = ""
  val textState = mutableStateOf("")
  private val gifts = mutableStateOf(0)

  private fun addGanaProduct(product: Product, quantity: Int, origin: String, isSuggested: Boolean, products: List<Product>, section: String, isFromSearch: Boolean, onResult: (Boolean) -> Unit) {
    viewModelScope.launch {
      showLoading(true)
      // Loading is hidden inside the callback, before onResult, so the caller sees the indicator
      // off whether the add succeeded or not.
      addToCartUseCase.addGanaProductToCart(product, quantity, origin, section, products, isSuggested, isFromSearch) { isAdded ->
        showLoading(false)
        onResult(isAdded)
      }
    }
  }

  // This function suspends and launches nothing itself, so it runs in the caller's coroutine.
  private suspend fun addGiftProduct(product: GiftProduct, origin: String, onSuccess: () -> Unit) {
    showLoading(true)
    // On error, only the loading indicator is cleared and onSuccess is not called.
    addToCartUseCase.addGiftProductToCart(
      product,
      origin,
      {
        showLoading(false)
        onSuccess()
      },
      { showLoading(false) }
    )
  }

  private fun addProduct(item: OrderListItem, quantity: Int, isReplacement: Boolean, onResult: (Boolean) -> Unit, onFinished: () -> Unit, isFromSuggested: Boolean) {
    viewModelScope.launch {
      showLoading(true)
      // onResult always runs before onFinished, and both run for either result of the add.
      addToCartUseCase.addOrderItemToCart(item, quantity, isReplacement, isFromSuggested) { isAdded ->
        showLoading(false)
        onResult(isAdded)
        onFinished()
      }
    }
  }

  // Checks for alternative replacements before the upselling product is added to the cart
  private suspend fun addToCartUpsellingProduct(product: UpsellingProduct, origin: String, onSuccess: () -> Unit) {
    showLoading(true)
    alternativeReplacementUseCase.checkAlternativeReplacement(
      AlternativeReplacementRequestParams(consultoraUtils.getCampaign().toString(), product.cuv.getValueOrEmpty()),
      onNoReplacement = {
        viewModelScope.launch { addUpsellingProduct(product, origin, onSuccess) }
      },
      onFailure = { showLoading(false) },
      onFinally = { showLoading(false) }
    )
  }

  private suspend fun addUpsellingProduct(product: UpsellingProduct, origin: String, onSuccess: () -> Unit) {
    showLoading(true)
    // On error, only loading is cleared and onSuccess is skipped.
    addToCartUseCase.addProductToCartForUpsellingProduct(
      product,
      origin,
      onSuccess = {
        showLoading(false)
        onSuccess()
      },
      onError = { showLoading(false) }
    )
  }

  private fun analyticsForReservePopUp(isGoalReached: Boolean) {
    // The two popup labels differ only in the last segment, which records whether the reserve goal
    // was reached.
    if (isGoalReached) {
      commonProductAnalyticsContract.popUpAnalytics("upselling :: reserva :: alcanzo")
    } else {
      commonProductAnalyticsContract.popUpAnalytics("upselling :: reserva :: no alcanzo")
    }
  }

  private fun checkIfKitShouldBeAdded() {
    viewModelScope.launch { orderUseCase.checkIfKitShouldBeAdded() }
  }

  private fun checkIncentives() {
    viewModelScope.launch { orderUseCase.checkIncentives() }
  }

  private fun getAlternativeReplacementData() {
    viewModelScope.launch { alternativeReplacementUseCase.getAlternativeReplacementData() }
  }

  // Extracts the first currency amount from the message when the goal has not been reached
  private fun getAmountForUpsellingGoal(isGoalReached: Boolean, message: String): String {
    var amount = ""
    // When the goal is reached, no amount is extracted and an empty string is returned whatever
    // the message holds.
    if (!isGoalReached) {
      // Takes the first match only. The currency prefix and the number must appear together, and
      // up to three decimals are kept. For example, "Te faltan S/ 25.50 para tu meta" gives "S/
      // 25.50", and "$ 10" gives "$ 10". If nothing matches, the result stays empty.
      val value = Regex("(S/\\.\\s?\\d+(\\.\\d{1,3})?|S/|\\\$|Bs|Q|\u20a1|RD\\\$|Mex\\\$|B/)\\s?\\d+(\\.\\d{1,3})?").find(message)?.value
      if (value != null) {
        amount = value
      }
    }
    return amount
  }

  private fun getBestSellingOffers() {
    viewModelScope.launch { bestSellingOffersUseCase.getBestSellingOffers() }
  }

  private fun getCommercialProductData(cuv: String) {
    // Loading is shown synchronously, before the coroutine starts, and it is hidden only after the
    // suspending fetch returns.
    showLoading(true)
    viewModelScope.launch {
      getPedidoProductUseCase.getCommercialProductData(cuv)
      showLoading(false)
    }
  }

  private fun getCurrentBonusesList() {
    viewModelScope.launch { bonusDataUseCase.getCurrentBonusesList() }
  }

  private fun getGiftProductData() {
    // Same pattern as the commercial product fetch: the indicator is on from the call until the
    // gift data request returns.
    showLoading(true)
    viewModelScope.launch {
      getPrizeConfigUseCase.getGiftProductData()
      showLoading(false)
    }
  }

  private fun getIfAnyGiftProductSelected(products: List<GiftProduct>): Boolean {
    for (product in products) {
      // A null flag is skipped rather than treated as unselected or selected. Only a flag equal to
      // 1 counts, and an empty list returns false.
      val selectedFlag = product.selectedFlag ?: continue
      if (selectedFlag == 1) {
        return true
      }
    }
    return false
  }

  private fun getMessageByCuv(cuv: String, campaign: String) {
    viewModelScope.launch { getMessageByCuvUseCase.getMessageByCuv(cuv, campaign) }
  }

}
