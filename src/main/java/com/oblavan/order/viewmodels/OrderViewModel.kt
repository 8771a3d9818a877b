package com.oblavan.order.viewmodels

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.capabilities.util.CommonExtensions.defaultFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonExtensions.toTitleCase
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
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
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewEvent
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.usecase.CashPaymentUseCase
import com.oblavan.order.usecase.GetMessagesUseCase
import com.oblavan.order.usecase.GetPPAStatusUseCase
import com.oblavan.order.usecase.GetReservationDataUseCase
import com.oblavan.order.usecase.OrderUseCase
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCase
import com.oblavan.order.utils.CheckoutNotificationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Screen logic for the order (pedido) screen. Each intent updates orderScreenDataModel through
 * copy and pushes it with updateScreenContent, logs analytics, or sends a navigation effect.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    val orderUseCase: OrderUseCase,
    val searchUseCase: SearchUseCase,
    val getOrdersListUseCase: GetOrdersListUseCase,
    val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    val reserveOrderUseCase: ReserveOrderUseCase,
    val undoReservedOrderUseCase: UndoReservedOrderUseCase,
    val consultoraUtils: ConsultoraUtils,
    val addToCartUseCase: AddToCartUseCase,
    val removeFromCartUseCase: RemoveFromCartUseCase,
    val stringRepository: StringRepository,
    val upsellingProductsUseCase: GetUpsellingProductsUseCase,
    val prizeConfigUseCase: GetPrizeConfigUseCase,
    val autoSaveGiftUseCase: AutoSaveGiftUseCase,
    val analyticsWrapper: AnalyticsWrapper,
    val reservationDataUseCase: GetReservationDataUseCase,
    val productAnalytics: CommonProductAnalyticsContract,
    val pedidoProductUseCase: GetPedidoProductUseCase,
    val ppaStatusUseCase: GetPPAStatusUseCase,
    val multiBillingUtils: MultiBillingUtils,
    val suggestedCartUseCase: GetSuggestedCartUseCase,
    val checkoutDetailsTrace: Trace,
    val pendingAmountUseCase: PendingOrdersAmountUseCase,
    val outOfStockReminderUseCase: OutOfStockReminderUseCase,
    val relatedOfferUseCase: RelatedOfferUseCase,
    val updateBillingDatesUseCase: UpdateMultiBillingDatesUseCase,
    val multiBillingUseCase: MultiBillingUseCase,
    val messagesUseCase: GetMessagesUseCase,
    val cashPaymentUseCase: CashPaymentUseCase,
    val appPreferencesStorage: AppPreferencesStorageContract,
    val pendingOrderAnalytics: PendingOrderAnalyticsContract,
    val suggestedReplacementUseCase: SuggestedReplacementUseCase,
    val remoteConfig: RemoteConfig,
    val bonusDataUseCase: BonusDataUseCase,
    val bestSellingOffersUseCase: BestSellingOffersUseCase,
    val recommendationOffersUseCase: RecommendationOffersUseCase,
    val deviceDetailsUseCase: DeviceDetailsUseCase
) : BaseViewModel<OrderIntent, OrderViewState, OrderNavEffect>() {

    // The screen starts UnInitialized until FetchOrderScreenData builds the model.
    override fun createInitialState() = OrderViewState(OrderViewStates.UnInitialized)

    private var lastQuery: String = ""

    // inputStateFlow exposes this value read-only. It is written by ChangeLocalSearch,
    // SearchQueryTyping and ClearSearchResult.
    private val inputFlow = MutableStateFlow("")
    val inputStateFlow: StateFlow<String> = inputFlow.asStateFlow()

    val listState: MutableState<List<Any?>> = mutableStateOf(emptyList())

    var orderTotal: Double = 0.0
    var orderTotal2: Double = 0.0
    var currentDiscountPercentage: Int = 0
    var maxAmountPopUpShown: Boolean = false
    var discountScales: List<Any?> = emptyList()
    var discountRanges: List<Any?> = emptyList()
    var finalOfferTypes: List<Any?> = emptyList()
    var selectedSection: String = ""
    var dialogState: MutableState<Boolean> = mutableStateOf(false)

    var isGanaTabVisible: Boolean = false
    var productData: ProductDataInfo? = null
    val initialCount: Int = 0
    var festivalRewardCode: String = ""
    var isEditing: Boolean = false
    var flagState: Boolean = false

    // These are once-only guards for list analytics and last for the ViewModel's lifetime.
    private var ganaProductListTracked = false
    private var bestSellingOffersTracked = false

    private var searchText: String = ""
    val outOfStockOnboardingSeen: MutableState<Boolean> = mutableStateOf(false)

    val countState: MutableState<Int> = mutableStateOf(0)
    val codigoProgram: MutableState<String> = mutableStateOf("")

    // Intents with no branch fall to else and are ignored.
    override fun handleIntent(intent: OrderIntent) {
        when (intent) {
            is OrderIntent.FetchOrderScreenData -> {
                // Start the trace and get the order screen content
                checkoutDetailsTrace.start()
                val orderScreenContent = orderUseCase.getOrderScreenContent()
                // Restore the program code and consecutive from preferences
                if (appPreferencesStorage.getCodigoProgramCode() != null && appPreferencesStorage.getConsecutiveNew() != null) {
                    codigoProgram.value =
                        appPreferencesStorage.getCodigoProgramCode()!!
                    countState.value =
                        appPreferencesStorage.getConsecutiveNew()!!
                }
                fetchMultipleBillingScheduleDateFromApi()
                fetchMessages()
                consultoraUtils.let {
                    // The model is rebuilt from orderScreenContent. Any field set on the previous
                    // orderScreenDataModel and not listed here takes orderScreenContent's value.
                    orderScreenDataModel = orderScreenContent.copy(
                        consultoraData = it.getCampaignName(),
                        multiBillingDates = MultiBillingDate(
                            firstBillingDate = multiBillingUtils.firstBillingDate,
                            secondBillingDate = multiBillingUtils.secondBillingDate,
                            billingScheduleDate = multiBillingUtils.billingScheduleDate,
                            hasOrderAdvanceDate = multiBillingUtils.hasOrderAdvanceDate,
                            hasMultipleBillingDates = multiBillingUtils.hasMultipleBillingDates,
                            isFirstDateBilled = multiBillingUtils.isFirstDateBilled,
                            billingDateOption = multiBillingUtils.billingDateOption,
                            pedidoNumber = multiBillingUtils.pedidoNumber
                        ),
                        isRemoveFromFavoritesVisible = it.consecutiveNew == 1 || it.consecutiveNew == 0 || it.consecutiveNew == 5,
                        isPedidoAdvancedEnabled = it.programCode.getValueOrEmpty().isNotEmpty(),
                        isFirstBillingDateTrue = multiBillingUtils.isFirstDateBilled.getValueOrFalse(),
                        showSceneOne = multiBillingUtils.hasOrderAdvanceDate.getValueOrFalse() ||
                                multiBillingUtils.hasMultipleBillingDates.getValueOrFalse()
                    )
                    // Both calls run after orderScreenDataModel is replaced, so they see the
                    // rebuilt model.
                    fetchDiscountRules()
                    saveUserData()
                }
            }

            is OrderIntent.NavigateToPreviousScreen -> sendNavEffect { OrderNavEffect.NavigateBack }

            is OrderIntent.FetchOrder -> fetchOrder()

            is OrderIntent.OpenWhatsapp -> {
                // WhatsApp and dialer share this popup type and differ only in the content label.
                val params = Bundle().apply {
                    putString("pop_up_type", "pedido :: primer pedido")
                }
                analyticsWrapper.trackAnalyticsEvent(
                    "select_popup",
                    "",
                    "pedido",
                    "chatear whatsapp",
                    params
                )
            }

            is OrderIntent.OpenDialer -> {
                val params = Bundle().apply {
                    putString("pop_up_type", "pedido :: primer pedido")
                }
                analyticsWrapper.trackAnalyticsEvent(
                    "select_popup",
                    "",
                    "pedido",
                    "llamar celular",
                    params
                )
            }

            is OrderIntent.ChangeMultiBillingDate -> {
                changeMultiBillingDate(intent.selectedDateIndex)
                // The selected index is embedded in the label. For example, index 1 gives
                // "multipedido :: seleccionar periodo :: fecha_1".
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "multipedido :: seleccionar periodo :: fecha_${intent.selectedDateIndex}"
                )
            }

            is OrderIntent.ChangeMaxAmountBottomSheetVisibility -> {
                orderScreenDataModel =
                    orderScreenDataModel.copy(showMaxAmountBottomSheet = intent.visibility)
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.NavigateToProductDetailsScreen -> {
                if (intent.isSimilarOfferClicked) {
                    analyticsWrapper.trackAnalyticsEvent(
                        "view_popup",
                        "boton",
                        "pedido digitado :: sugerido",
                        "ver mas ofertas"
                    )
                } else {
                    val currentSection = AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
                    val variableSection: AnalyticsSections = AnalyticsSections.Component.Variable
                    // The full section is used as the list name only when it contains the variable
                    // component value. For example, with V as that value, "pedido :: V" gives
                    // event section "pedido " and list name "pedido :: V". Otherwise the event
                    // section is currentAnalyticsSection and the list name is null.
                    val source = if (currentSection.contains(variableSection.value)) currentSection else null
                    productAnalytics.cardAnalytics(
                        product = intent.product,
                        eventSection = source?.replace(
                            ":: ${variableSection.value}",
                            ""
                        ) ?: AnalyticsSectionStack.currentAnalyticsSection,
                        listName = source
                    )
                }
                // This is shared state set before navigating. Nothing in this ViewModel resets it.
                CheckoutUtils.isPdpCalledFromCheckoutGanaSection = true
                sendNavEffect { OrderNavEffect.NavigateToProductDetailsScreen(product = intent.product) }
            }

            is OrderIntent.CloseCheckoutSearchScreen -> {
                // The steps run in this order: hide the search screen, clear the local text, clear
                // the results, then refetch the order.
                performAction(OrderIntent.CuvSearchScreenVisibility(false))
                performAction(OrderIntent.ChangeLocalSearch(""))
                performAction(OrderIntent.ClearSearchResult(false))
                performAction(OrderIntent.FetchOrder)
            }

            is OrderIntent.NavigateToQuickViewScreen -> {
                sendNavEffect { OrderNavEffect.NavigateToQuickViewScreen(intent.orderItem) }
            }

            is OrderIntent.OnViewMoreClick -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    intent.section,
                    "ver mas ofertas"
                )
                sendNavEffect { OrderNavEffect.NavigateToListPage }
            }

            is OrderIntent.GanaAddToCart -> {
                ganaAddToCart(
                    intent.product,
                    intent.count,
                    intent.eventSection,
                    intent.isIncrease,
                    intent.listOfOptions,
                    intent.sectionForOriginPedidoCode,
                    intent.enableBestEarnings
                ) { productCount, isIncrease, productCode ->
                    sendEvent {
                        OrderViewEvent.UpdateGanaRespectedPopsValues(
                            count = productCount,
                            isInc = isIncrease,
                            prodCode = productCode
                        )
                    }
                }
            }

            is OrderIntent.CommercialProductAddToCart -> {
                commercialProductAddToCart(
                    intent.product,
                    intent.count,
                    intent.eventSection
                ) { productCount, isIncrease, productCode ->
                    sendEvent {
                        OrderViewEvent.UpdateKitProductRespectedPopsValues(
                            count = productCount,
                            isInc = isIncrease,
                            prodCode = productCode
                        )
                    }
                }
            }

            is OrderIntent.ChangeLocalSearch -> {
                // This sets the text without searching. SearchQueryTyping is the path that
                // triggers performSearch.
                lastQuery = intent.text
                inputFlow.value = intent.text
            }

            is OrderIntent.SearchQueryTyping -> {
                // trim the user query
                val trimmedQuery = intent.text.trim()
                inputFlow.value = trimmedQuery
                performSearch()
            }

            is OrderIntent.ClearSearchResult -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    searchResultList = emptyList(),
                    prolStockoutInfo = emptyList(),
                    isSearchLoading = false,
                    isSearchResultEmpty = false,
                    isSearchActive = false,
                    isSearchFocused = false,
                    showSearchError = false,
                    checkoutGana = orderUseCase.getOrderFoundText(),
                    isSearchResultVisible = false,
                    suggestedCartProductsList = emptyList(),
                    showNoSearchResults = false,
                )
                // The query is cleared together with the result fields, so the next search starts
                // from empty.
                lastQuery = ""
                inputFlow.value = ""
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.ReserveOrder -> {
                // The event is logged before any branch runs, so it fires even when nothing is
                // reserved.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    toAnalyticsString(orderScreenDataModel.reserveButtonText)
                )
                // A validated order skips every check below. Reservation data is refetched and
                // reserveOrderApi runs in viewModelScope, with no confirmation dialog.
                if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                    fetchReservationData(true)
                    viewModelScope.launch { reserveOrderApi() }
                } else if (orderScreenDataModel.pedidoGetResponseData?.productCount.getValueOrZero() > 0) {
                    // A confirmation sheet is shown first only when all of these hold: the order
                    // uses an advance date or multiple billing dates, the first date is not billed
                    // yet, billingDateOption is 1, and compareWithCurrentDate does not return -1
                    // for the first billing date. Null flags count as false and a null option as
                    // zero.
                    if ((orderScreenDataModel.multiBillingDates?.hasOrderAdvanceDate.getValueOrFalse()
                                || orderScreenDataModel.multiBillingDates?.hasMultipleBillingDates.getValueOrFalse())
                        && !orderScreenDataModel.multiBillingDates?.isFirstDateBilled.getValueOrFalse()
                        && orderScreenDataModel.multiBillingDates?.billingDateOption.getValueOrZero() == 1
                        && DateUtils.compareWithCurrentDate(
                            orderScreenDataModel.multiBillingDates?.firstBillingDate.getValueOrEmpty()
                        ) != -1
                    ) {
                        val date = DateUtils.getDateFormatted(
                            orderScreenDataModel.multiBillingDates?.firstBillingDate.getValueOrEmpty(),
                            "dd/MM/yyyy",
                            "dd MMMM"
                        ).toTitleCase()
                        // The sheet's right button opens the same reservation dialog that the
                        // direct path uses.
                        val bottomSheetData = BottomSheetData(
                            primaryText = "\u00bfEstás segura de que deseas facturar tu primer pedido el $date?",
                            secondaryText = "",
                            descriptionText = "",
                            buttonText = "\u00a1Si, deseo reservar el $date!",
                            iconId = R.drawable.check_circle,
                            iconTint = Color.Black,
                            onClickRightButton = { showReservationDialog() }
                        )
                        BottomSheetManager.publishBottomSheet(
                            true,
                            bottomSheetData
                        )
                        // Returning here means showReservationDialog below is skipped, so the
                        // dialog opens only through the sheet's right button.
                        return
                    }
                    showReservationDialog()
                } else {
                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(SnackBarType.TEXT_SNACK_BAR, "A\u00fan no tienes products agregados", "")
                    )
                }
            }

            is OrderIntent.HideReminderVisibility -> {
                orderScreenDataModel =
                    orderScreenDataModel.copy(showOutOfStockReminderOnboarding = false)
                outOfStockOnboardingSeen.value = true
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.GanaRemoveFromCart -> {
                ganaRemoveFromCart(
                    intent.product,
                    intent.eventSection,
                    intent.sectionForOriginPedidoCode,
                    intent.count
                ) { productCount, isIncrease, productCode ->
                    sendEvent {
                        OrderViewEvent.UpdateGanaRespectedPopsValues(
                            count = productCount,
                            isInc = isIncrease,
                            prodCode = productCode
                        )
                    }
                }
            }

            is OrderIntent.NavigateToOrderSummarySheet -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "detalle de orden"
                )
            }

            is OrderIntent.CheckoutAddToCart -> {
                // A validated order rejects adds. The warning is shown and onError is invoked, so
                // the caller learns the add did not happen.
                if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                    showReservedOrderWarning()
                    intent.onError?.invoke()
                } else {
                    checkoutAddToCart(
                        intent.product,
                        intent.count,
                        intent.isIncrease,
                        { isSuccess, count, prodCode ->
                            sendEvent {
                                OrderViewEvent.UpdatePdpRespectedPopValues(
                                    isInc = isSuccess,
                                    count = count,
                                    prodCode = prodCode
                                )
                            }
                        },
                        intent.onError
                    )
                }
            }

            is OrderIntent.CheckoutRemoveFromToCart -> {
                // Removes are also blocked on a validated order and only show the warning.
                if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                    showReservedOrderWarning()
                } else {
                    checkoutRemoveFromCart(
                        intent.product,
                        { isSuccess, count, prodCode ->
                            sendEvent {
                                OrderViewEvent.UpdatePdpRespectedPopValues(
                                    isInc = isSuccess,
                                    count = count,
                                    prodCode = prodCode
                                )
                            }
                        },
                        { intent.onError?.invoke() },
                        intent.prolStockoutMessage,
                        intent.isAlternativeReplacement
                    )
                }
            }

            is OrderIntent.FetchGana -> {
                // When recommended offers are enabled, the list is fetched in viewModelScope.
                // Otherwise checkoutGanaFlag handles the gana content.
                if (orderScreenDataModel.enabledRecommendedOffers) {
                    viewModelScope.launch { fetchRecommendationList() }
                } else {
                    checkoutGanaFlag()
                }
            }

            is OrderIntent.NoSearchResultAnalytics -> {
                val params = Bundle().apply {
                    putString("search_term", intent.cuv)
                    putBoolean("non_result", true)
                }
                analyticsWrapper.trackAnalyticsEvent(
                    "search_non_result",
                    "",
                    "pedido :: digitado",
                    "",
                    params
                )
            }

            is OrderIntent.CuvSearchScreenVisibility -> {
                orderScreenDataModel =
                    orderScreenDataModel.copy(isSearchTermValid = intent.isVisible)
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MaximumAmountReachedPopUpAnalytics -> {
                productAnalytics.popUpAnalytics("pedido :: monto maximo")
            }

            is OrderIntent.TrackAddToCartOptOut -> {
                // Opt-out add-to-cart is tracked only while showOptAddToCart is true.
                if (orderScreenDataModel.showOptAddToCart) {
                    productAnalytics.addToCartAnalyticsEvent(
                        intent.product,
                        intent.eventSection,
                        intent.quantity
                    )
                }
            }

            is OrderIntent.SuggestedCartProductListAnalytics -> {
                productAnalytics.sLPResultAnalytics(
                    intent.productList,
                    intent.section
                )
            }

            is OrderIntent.CardAnalytics -> {
                productAnalytics.cardAnalytics(
                    intent.product,
                    intent.eventSection
                )
            }

            is OrderIntent.GanaProductListAnalytics -> {
                // The gana list is reported once per ViewModel lifetime. No branch here resets the
                // flag, so later emissions of the list are ignored.
                if (!ganaProductListTracked) {
                    // Indexes are appended before the list is reported.
                    intent.productList.appendIndexForAnalytics()
                    productAnalytics.checkoutGanaResultAnalytics(
                        intent.productList,
                        intent.section
                    )
                    ganaProductListTracked = true
                }
            }

            is OrderIntent.BestSellingOffersListAnalytics -> {
                // This uses the same reporting call as the gana list but keeps its own once-only
                // flag. Either list is reported once, whichever order they arrive in.
                if (!bestSellingOffersTracked) {
                    intent.productList.appendIndexForAnalytics()
                    productAnalytics.checkoutGanaResultAnalytics(
                        intent.productList,
                        intent.section
                    )
                    bestSellingOffersTracked = true
                }
            }

            is OrderIntent.SimilarOfferProductListAnalytics -> {
                productAnalytics.sLPResultAnalytics(
                    list = intent.productList,
                    eventSection = intent.section,
                    sectionForOriginPedidoCode = intent.sectionForOriginPedidoCode
                )
            }

            is OrderIntent.SuggestedAndUpsellingPopupVisibility -> {
                // Popup analytics and the popup data fetch run only when the popup is being shown.
                // Hiding it updates state only.
                if (intent.suggestedCartVisibility) {
                    fetchPopupData("notificaciones :: oportunidad unica")
                    productAnalytics.popUpAnalytics(
                        "notificaciones :: elegir oportunidad unica",
                        CommonUtils.getOrNull(orderScreenDataModel.suggestedCartProductsList, 0)?.cuv
                    )
                }
                orderScreenDataModel = orderScreenDataModel.copy(
                    isSuggestedCartPopUpEnabled = intent.suggestedCartVisibility
                )
                updateScreenContent(orderScreenDataModel)
            }

            OrderIntent.DismissSuggestedCartNotification -> {
                // This flag is held on CheckoutNotificationUtils rather than in this ViewModel.
                // The dismissal is therefore shared beyond this screen's state.
                CheckoutNotificationUtils.isUniqueOpportunitiesDismissed = true
                orderScreenDataModel = orderScreenDataModel.copy(
                    showSuggestedCartNotification = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.TrackCloseButtonClicked -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido :: oportunidad unica",
                    "cerrar card"
                )
            }

            is OrderIntent.AddToCartSuggestedCart -> {
                addToCartSuggestedCart(
                    intent.count,
                    intent.section
                )
            }

            is OrderIntent.SendMessageByCuvViewPopUpEvent -> {
                productAnalytics.popUpAnalytics(
                    "reemplazo producto",
                    intent.cuv,
                    "pedido digitado :: oferta no disponible"
                )
            }

            is OrderIntent.UpsellingNotificationClick -> {
                // The popup name depends on the goal state. Goal not reached gives "falta",
                // reached with packs selected gives "elegiste", and reached without packs gives
                // "alcanzaste". Navigation follows in all three cases.
                if(!orderScreenDataModel.isUpsellingReached){
                    fetchPopupData("notificaciones :: elige pack oferta final :: falta")
                }
                else if(orderScreenDataModel.isUpsellingReachedWithPacksSelected){
                    fetchPopupData("notificaciones :: elige pack oferta final :: elegiste")
                }
                else{
                    fetchPopupData("notificaciones :: elige pack oferta final :: alcanzaste")
                }
                performAction(OrderIntent.OpenUpsellingLandingScreen)
            }

            is OrderIntent.CloseUpsellingNotification -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showUpsellingNotification = false,
                    showUpsellingReachedNotification = false,
                    showUpsellingPacksSelectedNotification = false,
                    upsellingNotificationClosed = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.UpsellingPopUpButtonClick -> {
                // Any popUpName other than the two listed strings is reported as the "agregar ::
                // alcanzo" popup.
                when (intent.popUpName) {
                    "upselling reached popup" -> productAnalytics.popUpCtaAnalytics(
                        popupName = "upselling :: reserva :: alcanzo",
                        ctaName = "ir a elegir pack"
                    )
                    "upselling not reached popup" -> productAnalytics.popUpCtaAnalytics(
                        popupName = "upselling :: reserva :: no alcanzo",
                        ctaName = "ver ofertas"
                    )
                    else -> productAnalytics.popUpCtaAnalytics(
                        popupName = "upselling :: agregar :: alcanzo",
                        ctaName = "ir a elegir pack"
                    )
                }
                // The landing flag is pushed to the screen before the navigation intent is
                // dispatched.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isOpenUpsellingLandingScreen = true
                )
                updateScreenContent(orderScreenDataModel)
                performAction(OrderIntent.OpenUpsellingLandingScreen)
            }

            is OrderIntent.UpsellingAddToCartClick -> {
                viewModelScope.launch { upsellingAddToCart(intent) }
            }

            is OrderIntent.OpenUpsellingLandingScreen -> {
                sendNavEffect { OrderNavEffect.OpenUpsellingLandingScreen }
            }

            is OrderIntent.MinAmountCrossed -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showMinAmountCrossedBottomSheet = intent.isVisible
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.DiscountAchieved -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showDiscountAchievedPopup = intent.isVisible
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MaxAmountReached -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showMaxAmountPopUp = intent.isVisible
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.CloseUpsellingReservePopUp -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showUpsellingReservePopUp = false
                )
                updateScreenContent(orderScreenDataModel)
                fetchOrder()
                // This follows the same pattern as the other return paths: refetch the order, then
                // make the loyalty popup call with the same arguments.
                openLoyaltyProgramPopup("0000", false, true)
            }

            is OrderIntent.CloseModificationUpsellingPopUp -> {
                // This resets isUpsellingPopperDismissed to false, whereas
                // CloseUpsellingPopperPopUp sets it to true.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingPopperDismissed = false,
                    openUpsellingModificationPopup = false
                )
                updateScreenContent(orderScreenDataModel)
                fetchOrder()
                openLoyaltyProgramPopup("0000", false, true)
            }

            is OrderIntent.CloseUpsellingPopperPopUp -> {
                productAnalytics.popUpAnalytics("upselling :: agregar :: alcanzo")
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingPopperDismissed = true,
                    openUpsellingModificationPopup = false,
                    isMultiMilestoneDismissed = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.ViewUpsellingReservePopUp -> {
                // A validated order reports a "reserva" popup, split by isUpsellingGoalAchieved.
                // An unvalidated order always reports "agregar :: alcanzo".
                productAnalytics.popUpAnalytics(
                    if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                        if (orderScreenDataModel.isUpsellingGoalAchieved){
                            "upselling :: reserva :: alcanzo"
                        } else "upselling :: reserva :: no alcanzo"
                    } else "upselling :: agregar :: alcanzo"
                )
            }

            is OrderIntent.OpenUpsellingModificationPopup -> {
                Logger.d { "Open upselling modification popup" }
                // The three milestone popups are turned off in the same copy that opens the
                // modification popup. Popper and multi-milestone are marked dismissed at the same
                // time.
                orderScreenDataModel = orderScreenDataModel.copy(
                    showMaxAmountPopUp = false,
                    showMinAmountCrossedBottomSheet = false,
                    showDiscountAchievedPopup = false,
                    isUpsellingPopperDismissed = true,
                    openUpsellingModificationPopup = true,
                    isMultiMilestoneDismissed = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.NavigateToGanaScreen -> {
                sendNavEffect { OrderNavEffect.NavigateToGanaScreen }
            }

            is OrderIntent.FetchOrderAndUpdateTabSelection -> {
                // Unlike FetchOrderScreenData, both values are overwritten every time. A missing
                // preference is replaced by its getValueOrEmpty default.
                codigoProgram.value =
                    appPreferencesStorage.getCodigoProgramCode().getValueOrEmpty()
                countState.value =
                    appPreferencesStorage.getConsecutiveNew().getValueOrEmpty()
                // The grouped list is emptied and the order tab selected before fetchOrder runs.
                orderScreenDataModel = orderScreenDataModel.copy(
                    groupedList = emptyList(),
                    isOrderTabSelected = true,
                )
                updateScreenContent(orderScreenDataModel)
                fetchOrder()
                openLoyaltyProgramPopup("0000", false, true)
            }

            is OrderIntent.TabVisibility -> {
                if (intent.isOrderTabSelected) {
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "pedido",
                        "tab :: mi pedido"
                    )
                } else {
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "pedido",
                        "tab :: gana+"
                    )
                }
                orderScreenDataModel =
                    orderScreenDataModel.copy(isOrderTabSelected = intent.isOrderTabSelected)
                updateScreenContent(orderScreenDataModel)
            }
            is OrderIntent.LoyaltyProgramPopUpVisibility -> {
                // Each select_content event is logged only when its flag is set. The view_popup
                // event below is logged every time.
                if (intent.fromNotification)
                    analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "notificaciones :: elige o cambia regalo nueva"
                )
                if (intent.changeOffer)
                    analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "elige favorito pdn"
                    )

                val params = Bundle().apply {
                    putString("pop_up_type", "pedido :: programa nuevas")
                }

                analyticsWrapper.trackAnalyticsEvent(
                    "view_popup", "", "pedido", "", params
                )
                orderScreenDataModel = orderScreenDataModel.copy(
                    showLoyaltyProgramPopUp = true
                )
                // Reservation data and the prize config are fetched each time the popup is
                // requested.
                fetchReservationData(true)
                viewModelScope.launch { fetchPrizeConfig() }

            }

            is OrderIntent.CloseLoyaltyProgramPopUp -> {
                // The flag is read before the copy below clears it. Swapping the two steps would
                // stop the refetch after a gift was added.
                if (orderScreenDataModel.isGiftProductAddClicked) {
                    fetchOrder(false)
                }
                orderScreenDataModel = orderScreenDataModel.copy(
                    loyaltyRewardsList = emptyList(),
                    showLoyaltyProgramPopUp = false,
                    isGiftProductAddClicked = false,
                    showFreeGiftFavPopUp = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.AddGiftProductToCart -> {
                viewModelScope.launch { addGiftToCart(intent) }
            }

            is OrderIntent.CloseCashPaymentResultDialog -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showCashPaymentResultDialog = null,
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.HideUnderMinimumAmountWarningBottomSheet -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showUnderMinimumAmountWarningBottomSheet = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.OpenMobileBanking -> {
                // A blank URL is ignored and no navigation effect is sent.
                if (intent.url.isNotBlank()) {
                    sendNavEffect { OrderNavEffect.OpenMobileBanking(intent.url) }
                }
            }

            is OrderIntent.SetDeviceId -> {
                searchText = intent.deviceId
            }

            OrderIntent.PendingOrdersShowList -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_popup",
                    "",
                    AnalyticsSectionStack.currentAnalyticsSection,
                    "catalogo :: ver pedidos por aprobar",
                    bundleOf(
                        Pair("pop_up_type", "nuevos pedidos por aprobar"),
                        Pair("product_code", null)
                    )
                )
                // The navigation effect is sent first, and then the dialog flag is cleared.
                sendNavEffect { OrderNavEffect.NavigateToPendingOrdersScreen }
                orderScreenDataModel = orderScreenDataModel.copy(
                    showPendingOrdersDialog = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            OrderIntent.PendingOrdersListCallback -> {
                viewModelScope.launch {
                    fetchPendingOrdersDialogData()
                }
            }

            // Closing the dialog shows the card notification instead.
            // DismissPendingOrdersCardNotification turns both off.
            OrderIntent.PendingOrdersCloseDialog -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showPendingOrdersDialog = false,
                    showPendingOrdersCardNotification = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.UpdateRemindMeThisOffer -> {
                // The reminder sheet opens only for a confirmation that carries a product. Every
                // other combination, including confirmation with a null product, resets all four
                // reminder fields.
                if (intent.isConfirmation && intent.product != null) {
                    openReminderBottomSheet(intent.product)
                } else {
                    orderScreenDataModel = orderScreenDataModel.copy(
                        showRemindMeThisOfferPopup = false,
                        remindMeThisOfferProduct = null,
                        isReminderConfirmed = false,
                        remindMeThisOfferMessage = null
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }

            is OrderIntent.ShowRemindMeThisOffer -> {
                // The section is stored before the SAP check, so both paths keep it.
                orderScreenDataModel = orderScreenDataModel.copy(
                    remindMeThisOfferSection = intent.section
                )
                pendingOrderAnalytics.trackPendingOrderSelectItem(
                    intent.product,
                    intent.product.descripcion,
                    intent.product.stock.getValueOrFalse(),
                    intent.section ?: AnalyticsSectionStack.currentAnalyticsSection
                )
                // SAP products get their own bottom sheet and skip the view-list analytics and the
                // reminder popup state.
                if (intent.product.tipoPersonalizacion == "SAP") {
                    openSAPProductBottomSheet(intent.product)
                } else {
                    pendingOrderAnalytics.trackPendingOrderViewList(
                        listOf(intent.product),
                        intent.product.descripcion,
                        intent.product.stock.getValueOrFalse(),
                        intent.section ?: AnalyticsSectionStack.currentAnalyticsSection
                    )
                    orderScreenDataModel = orderScreenDataModel.copy(
                        showRemindMeThisOfferPopup = true,
                        remindMeThisOfferProduct = intent.product
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }

            OrderIntent.DismissPendingOrdersCardNotification -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showPendingOrdersDialog = false,
                    showPendingOrdersCardNotification = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MaximumAmountPopUpAnalytics -> {
                productAnalytics.popUpAnalytics("informative :: supera monto maximo")
            }

            is OrderIntent.InvokeFestivalRewardBottomSheet -> {
                // An empty festivalRewardCode skips the fetch.
                if (festivalRewardCode.isNotEmpty())
                    fetchFestivalReward(festivalRewardCode)
            }

            is OrderIntent.NavigateToFestivalsScreen -> {
                sendNavEffect { OrderNavEffect.GoToFestivals }
            }

            OrderIntent.CloseMultiBillingDiscountPopperPopUp -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showMultiDateDiscountPopUp = Boolean.defaultFalse()
                )
                updateScreenContent(orderScreenDataModel)
            }

            OrderIntent.ShowMultiBillingPopup -> {
                BottomSheetManager.publishBottomSheet(
                    true,
                    BottomSheetData(
                        descriptionText = multiBillingUtils.popupText.getValueOrEmpty(),
                        bottomSheetType = BottomSheetTypeEnum.MULTI_BILLING_TERMS_POP_UP
                    )
                )
            }

            is OrderIntent.DismissMultiMilestone -> {
                // The same three popups are cleared here, together with the modification and
                // multi-milestone popups.
                orderScreenDataModel = orderScreenDataModel.copy(
                    showMaxAmountPopUp = false,
                    showMinAmountCrossedBottomSheet = false,
                    showDiscountAchievedPopup = false,
                    openUpsellingModificationPopup = false,
                    showMultiMilestonePopUp = false,
                    isMultiMilestoneDismissed = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MultiMilestonePopupAnalytics -> {
                val updatedBundle = Bundle().apply {
                    putString("pop_up_type", intent.popUpType)
                }
                analyticsWrapper.trackAnalyticsEvent(
                    "view_popup",
                    "",
                    "pedido",
                    "",
                    updatedBundle
                )
            }

            is OrderIntent.MultiMilestoneClickAnalytics -> {
                val updatedBundle = Bundle().apply {
                    putString("pop_up_type", intent.popUpType)
                }
                analyticsWrapper.trackAnalyticsEvent(
                    "select_popup",
                    "",
                    "pedido",
                    intent.selectContent,
                    updatedBundle
                )
            }

            is OrderIntent.OpenDrawer -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.currentAnalyticsSection,
                    "header :: menu desplegable"
                )
            }

            // The navigation effect is sent before the analytics event here. The product-list
            // branch below logs first.
            OrderIntent.NavigateToBonusesScreen -> {
                sendNavEffect { OrderNavEffect.NavigateToBonusesScreen }
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "notificaciones :: elige o cambia bonificacion"
                )
            }

            is OrderIntent.NavigateToProductListPage -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "notificaciones :: adquiere set insuperable"
                )
                sendNavEffect { OrderNavEffect.NavigateToProductListPage }
            }

            is OrderIntent.GanaTabCalledWhenOrderEmpty -> {
                // Only this branch sets isOrderEmpty explicitly, and it always sets it to true.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isOrderEmpty = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            else -> Unit
        }
    }
}
