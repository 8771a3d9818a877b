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
import com.oblavan.capabilities.util.Constants.APP_VERSION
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
import androidx.compose.runtime.mutableIntStateOf
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.common.model.pedidoreserve.ObservationsPedido
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.emptyValue
import com.oblavan.order.models.DiscountScaleData
import com.oblavan.order.models.MessageData
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery
import kotlinx.coroutines.channels.Channel
import com.oblavan.order.models.UpsellingConfigurationQuery
import secret.FadStockOutLogger
import secret.SuggestedReplacementsLoader
import kotlin.jvm.internal.Ref
import secret.OrdersListLoadSuspendLambda
import secret.AddProductToCartLambda
import secret.FestivalPlpNavFactory
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.prizes.SaveGiftRequest
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams
import secret.OpenPdpEffectLambda2
import secret.debouncedSearchCoroutine
import secret.productReminderLambda
import secret.AlternativeReplacementCall
import secret.AddToCartSuccessHandler3
import secret.CheckoutAddToCartCallback
import secret.CheckoutRemoveFromCartCallback
import secret.CheckoutRemoveNavigationCallback
import secret.CommercialProductAddToCartCallback
import secret.GanaAddToCartCallback
import secret.GanaRemoveFromCartCallback
import secret.LoadReservationCoroutine
import secret.LoadingState
import secret.OrderBillingSearchAction
import secret.OrderConfigCollector
import secret.OrderRefreshLambda
import secret.OrderStateLoadedReducer
import secret.ReservationDataLoader
import secret.UndoReserveOrderCoroutine
import secret.ViewModelHelpers
import secret.getFromEnd
import secret.collectUpsellingConfiguration

/**
 * The order screen content last built; the view model and its collectors update it with copy()
 * and emit it.
 */
var orderScreenDataModel: OrderScreenDataModel = OrderScreenDataModel()

/**
 * Hilt builds the view model with these use cases and helpers. BaseViewModel fixes the types:
 * OrderIntent comes in, OrderViewState goes out, and OrderNavEffect carries navigation, with
 * handleIntent below as the hook for each intent.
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

    // The screen starts UnInitialized, and updateScreenContent later replaces orderViewState with
    // LoadedData.
    override fun createInitialState() = OrderViewState(OrderViewStates.UnInitialized)

    // Holds the last local search text. ChangeLocalSearch sets it and ClearSearchResult clears it;
    // updatePedidoList marks an order item as a final offer when the item's cuv equals this text.
    var lastQuery: String = ""

    // Holds the search text. ChangeLocalSearch writes it as given and SearchQueryTyping writes it
    // trimmed, while inputStateFlow and searchString expose it read-only.
    val inputFlow = MutableStateFlow("")
    val inputStateFlow: StateFlow<String> = inputFlow.asStateFlow()


    // updateDiscountState reads this total for the minimum-amount check and to find the scale the
    // order is in, and getMultiBillingDiscount reads it too. updateDiscountState adds
    // consultoraUtils.lastOrderTotalAmount to it on each call.
    var orderTotal: Double = 0.0
    // A second total. updateDiscountState compares it with the maximum amount and the upper
    // scales, and feeds it to the thermometer when the order nears the maximum.
    var orderTotal2: Double = 0.0
    // The discount percentage updateDiscountState has already taken over. A newly computed
    // discount above it shows a tooltip; one at or below it is taken over silently.
    var currentDiscountPercentage: Int = 0
    // Keeps the maximum-amount state from being raised twice. It is set when updateDiscountState
    // first shows or records the maximum, and cleared when the order falls back inside a discount
    // scale.
    var maxAmountPopUpShown: Boolean = false
    var selectedSection: String = ""
    // showReservationDialog sets this to true when a reservation starts. The condition property
    // exposes the same state.
    var dialogState: MutableState<Boolean> = mutableStateOf(false)

    // checkoutGanaFlag sets this when the Gana+ tab opens without recommended offers.
    var isGanaTabVisible: Boolean = false
    // The last product found by getCommercialProductData. It is null when the lookup answered
    // without data.
    var productData: ProductDataInfo? = null
    val initialCount: Int = 0
    // InvokeFestivalRewardBottomSheet reads this code and passes it to showGoalReachedSheet, which
    // uses it as the sheet title with each '|' turned into a space.
    var festivalRewardCode: String = ""
    // Copied into the model as isEditing at the end of each updateDiscountState pass that has both
    // scales and messages.
    var isEditing: Boolean = false

    // Each of these two flags lets its product-list impression go out only once for the life of
    // this view model, however many times the screen sends the list.
    private var ganaProductListTracked = false
    private var bestSellingOffersTracked = false

    private var searchText: String = ""
    // HideReminderVisibility sets this once the out-of-stock reminder onboarding is closed. It is
    // kept outside the model, so rebuilding the model does not reset it.
    val outOfStockOnboardingSeen: MutableState<Boolean> = mutableStateOf(false)

    // countState holds the consecutive value and codigoProgram the program code. Both are restored
    // from app preferences when the screen data loads or the order tab is reselected.
    val countState: MutableState<Int> = mutableStateOf(0)
    val codigoProgram: MutableState<String> = mutableStateOf("")

    // Dispatches each intent. A branch either only records analytics, or changes
    // orderScreenDataModel with copy() and emits it, or starts use cases and navigation. Intents
    // without a branch fall through to else and are ignored.
    override fun handleIntent(intent: OrderIntent) {
        when (intent) {
            is OrderIntent.FetchOrderScreenData -> {
                // Start the trace and get the order screen content
                checkoutDetailsTrace.start()
                // The base content comes from orderUseCase. The preference values below are
                // restored only when both are stored, so a half-saved pair leaves codigoProgram
                // and countState unchanged.
                val orderScreenContent = orderUseCase.getOrderScreenContent()
                // Restore the program code and consecutive from preferences
                if (appPreferencesStorage.getCodigoProgramCode() != null && appPreferencesStorage.getConsecutiveNew() != null) {
                    codigoProgram.value =
                        appPreferencesStorage.getCodigoProgramCode()!!
                    countState.value =
                        appPreferencesStorage.getConsecutiveNew()!!
                }
                // Both calls start their own coroutines and finish later. The copy below therefore
                // reads multiBillingUtils as it is now, and
                // fetchMultipleBillingScheduleDateFromApi replaces multiBillingDates again if it
                // succeeds.
                fetchMultipleBillingScheduleDateFromApi()
                fetchMessages()
                consultoraUtils.let {
                    // The model is rebuilt from orderScreenContent. Any field set on the previous
                    // orderScreenDataModel and not listed here takes orderScreenContent's value;
                    // ppaStatus is kept, so an open reservation pop-up keeps the reserve's outcome.
                    orderScreenDataModel = orderScreenContent.copy(
                        ppaStatus = orderScreenDataModel.ppaStatus,
                        campaignName = it.getCampaignName(),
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
                                multiBillingUtils.hasMultipleBillingDates.getValueOrFalse(),
                        isNewConsultant = it.consultoraNew == 1,
                        hasLoyaltyProgramActivated = it.programCode.getValueOrEmpty().isNotEmpty()
                    )
                    // Above, isRemoveFromFavoritesVisible is true only for consecutiveNew 0, 1 or
                    // 5, and both isPedidoAdvancedEnabled and hasLoyaltyProgramActivated follow a
                    // non-empty program code. fetchDiscountRules then arms the silent first
                    // discount pass, and saveUserData stores the current program code and
                    // consecutive for the next visit.
                    fetchDiscountRules()
                    saveUserData()
                }
                // The loaded order then asks for the final offer (OrderResourceCollector2).
                CommonUtils.isUpsellingUpdated.value = true
                // fetchOrder's setLoadingState hands a copy of the rebuilt model, with the loader
                // on, to ViewModelHelpers.applyScreenData before the order load starts.
                fetchOrder()
            }

            is OrderIntent.NavigateToPreviousScreen -> sendNavEffect { OrderNavEffect.OpenPreviousScreen }

            is OrderIntent.FetchOrder -> fetchOrder()

            is OrderIntent.OpenWhatsapp -> {
                // Only records the tap, as a select_popup event with the first-order pop-up type.
                // Nothing in this branch opens the chat.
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
                // Sends the same pop-up type as the WhatsApp intent, with the call label in its
                // place.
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
                // The date change runs in a coroutine, so the select_content event below goes out
                // before its result is known. The label carries the index; for example, index 1 is
                // tracked as '... :: fecha_1'.
                changeMultiBillingDate(intent.selectedDateIndex)
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "multipedido :: seleccionar periodo :: fecha_${intent.selectedDateIndex}"
                )
            }

            is OrderIntent.ChangeMaxAmountBottomSheetVisibility -> {
                orderScreenDataModel =
                    orderScreenDataModel.copy(maxAmountBottomSheetVisibility = intent.visibility)
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.NavigateToProductDetailsScreen -> {
                // A tap on a similar offer records only the view_popup event. Any other tap goes
                // through cardAnalytics, with a section taken from the analytics section stack.
                if (intent.isSimilarOfferClicked) {
                    analyticsWrapper.trackAnalyticsEvent(
                        "view_popup",
                        "boton",
                        "pedido digitado :: sugerido",
                        "ver mas ofertas"
                    )
                } else {
                    // If the section since the last root section contains the Variable component,
                    // that section becomes the origin and, with ':: ' plus the component removed,
                    // the card section. For example, with component value V and stack 'pedido ::
                    // V', the section is 'pedido ' and the origin 'pedido :: V'. Otherwise the
                    // current section is used and the origin is null.
                    val currentSection = AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
                    val variableSection: AnalyticsSections = AnalyticsSections.Component.Variable
                    val source = if (currentSection.contains(variableSection.value)) currentSection else null
                    productAnalytics.cardAnalytics(
                        product = intent.product,
                        section = source?.replace(
                            ":: ${variableSection.value}",
                            ""
                        ) ?: AnalyticsSectionStack.currentAnalyticsSection,
                        sectionForOrigenPedidoWeb = source
                    )
                }
                // The CheckoutUtils flag is shared state outside this view model and stays true
                // after this call. It is set before the effect that OpenPdpEffectLambda2 builds
                // from the intent is sent.
                CheckoutUtils.isPdpCalledFromCheckoutGanaSection = true
                sendNavEffect(OpenPdpEffectLambda2(intent))
            }

            is OrderIntent.CloseCheckoutSearchScreen -> {
                // Closing the search screen sends four intents in this order: hide the search
                // screen, empty the local text, clear the results, then reload the order so
                // changes made while searching appear in the list.
                performAction(OrderIntent.CuvSearchScreenVisibility(false))
                performAction(OrderIntent.ChangeLocalSearch(""))
                performAction(OrderIntent.ClearSearchResult(false))
                performAction(OrderIntent.FetchOrder)
            }

            is OrderIntent.NavigateToQuickViewScreen -> {
                sendNavEffect { OrderNavEffect.OpenQuickViewScreen(intent.orderListItem, intent.pedidoId, intent.index) }
            }

            is OrderIntent.OnViewMoreClick -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    intent.section,
                    "ver mas ofertas"
                )
                sendNavEffect { OrderNavEffect.OpenGanaScreen }
            }

            is OrderIntent.GanaAddToCart -> {
                // ganaAddToCart calls this callback only on success. The callback sends
                // UpdateGanaRespectedPopsValues with the count, the direction and the product
                // code.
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
                // The count arrives as text. commercialProductAddToCart converts it for the event,
                // and only a successful add sends UpdateKitProductRespectedPopsValues.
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
                // Sets the text without starting a search. lastQuery changes here, but
                // SearchQueryTyping does not change it.
                lastQuery = intent.text
                inputFlow.value = intent.text
            }

            is OrderIntent.SearchQueryTyping -> {
                // trim the user query
                val trimmedQuery = intent.text.trim()
                // Stores the trimmed text; for example, ' 12345 ' becomes '12345'. performSearch
                // starts the debounced search job only when none is running.
                inputFlow.value = trimmedQuery
                performSearch()
            }

            is OrderIntent.ClearSearchResult -> {
                // Resets every search field and the suggested cart list, and reloads
                // orderFoundText from orderUseCase. The text inputs are cleared after that, and
                // the model is emitted once.
                orderScreenDataModel = orderScreenDataModel.copy(
                    cuvProductList = emptyList(),
                    prolStockoutInfo = emptyList(),
                    isSearchLoading = false,
                    isSearchResultEmpty = false,
                    isCuvSearchActive = false,
                    isSearchFocused = false,
                    showSearchError = false,
                    orderFoundText = orderUseCase.getOrderFoundText(),
                    isSearchResultVisible = false,
                    suggestedCartProductsList = emptyList(),
                    showNoSearchResults = false,
                    isError = false,
                )
                lastQuery = ""
                inputFlow.value = ""
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.ReserveOrder -> {
                // The label comes from the reserve button text through buttonLabelFor; for
                // example, 'Modificar pedido' is tracked as 'modificar pedido'.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    buttonLabelFor(orderScreenDataModel.reserveButtonText)
                )
                // A validated (reserved) order goes to reserveOrderApi, which undoes the
                // reservation for such an order. The reservation data is refreshed in parallel.
                if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                    fetchReservationData(true)
                    viewModelScope.launch { reserveOrderApi() }
                } else if (orderScreenDataModel.pedidoGetResponseData?.productCount.getValueOrZero() > 0) {
                    // The conditions are: an advance date or multiple billing dates, first date
                    // not billed yet, option 1 chosen, and DateUtils.compareWithCurrentDate
                    // returning anything but -1 for the first billing date.
                    if ((orderScreenDataModel.multiBillingDates?.hasOrderAdvanceDate.getValueOrFalse()
                                || orderScreenDataModel.multiBillingDates?.hasMultipleBillingDates.getValueOrFalse())
                        && !orderScreenDataModel.multiBillingDates?.isFirstDateBilled.getValueOrFalse()
                        && orderScreenDataModel.multiBillingDates?.billingDateOption.getValueOrZero() == 1
                        && DateUtils.compareWithCurrentDate(
                            orderScreenDataModel.multiBillingDates?.firstBillingDate.getValueOrEmpty()
                        ) != -1
                    ) {
                        // The first billing date is stored as dd/MM/yyyy and shown as 'dd MMMM' in
                        // title case in both the title and the button of the sheet.
                        val date = DateUtils.getDateFormatted(
                            orderScreenDataModel.multiBillingDates?.firstBillingDate.getValueOrEmpty(),
                            "dd/MM/yyyy",
                            "dd MMMM"
                        ).toTitleCase()
                        // The sheet's button opens the reservation dialog, so the reservation
                        // starts only after the user confirms.
                        val bottomSheetData = BottomSheetData(
                            bottomSheetTitle = "\u00bfEstás segura de que deseas facturar tu primer pedido el $date?",
                            bottomSheetSubTitle = "",
                            bottomSheetSubDescription = "",
                            bottomSheetButtonLabel = "\u00a1Si, deseo reservar el $date!",
                            bottomSheetImage = R.drawable.check_circle,
                            iconTint = Color.Black,
                            onClick = { showReservationDialog() }
                        )
                        BottomSheetManager.publishBottomSheet(
                            true,
                            bottomSheetData
                        )
                        // Returning here skips the direct showReservationDialog call below; the
                        // sheet's onClick makes that call instead.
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
                // ganaRemoveFromCart reports isInc as false on success, so the same
                // UpdateGanaRespectedPopsValues event tells the screen a unit was removed.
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
                // Only records the tap on the order detail; no state changes here.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "pedido",
                    "detalle de orden"
                )
            }

            is OrderIntent.CheckoutAddToCart -> {
                // A validated order can't be edited from here. The modify warning sheet is shown
                // and the caller's onError runs, with no request sent.
                if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                    showModifyOrderWarning()
                    intent.onError?.invoke()
                } else {
                    // On success the callback sends UpdatePdpRespectedPopValues with isInc true,
                    // and on error with false. AddToCartSuccessHandler3 gets the success model
                    // when one comes back.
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
                        intent.onError,
                        AddToCartSuccessHandler3(intent, this)
                    )
                }
            }

            is OrderIntent.CheckoutRemoveFromToCart -> {
                // A validated order only shows the warning here. Unlike CheckoutAddToCart, this
                // branch does not call onError.
                if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) {
                    showModifyOrderWarning()
                } else {
                    // The error callback only forwards to the intent's optional onError.
                    // prolStockoutMessage and the alternative-replacement flag are passed on to
                    // the remove request, where the flag picks the analytics section.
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
                // With recommended offers enabled, the recommendation list is loaded. Otherwise
                // checkoutGanaFlag marks the tab visible and refreshes the order.
                if (orderScreenDataModel.enabledRecommendedOffers) {
                    viewModelScope.launch { fetchRecommendationList() }
                } else {
                    checkoutGanaFlag()
                }
            }

            is OrderIntent.NoSearchResultAnalytics -> {
                // search_term carries the searched CUV, and non_result is true on every such
                // event.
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
                    orderScreenDataModel.copy(cuvSearchScreenVisibility = intent.isVisible)
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MaximumAmountReachedPopUpAnalytics -> {
                productAnalytics.popUpAnalytics("pedido :: monto maximo")
            }

            is OrderIntent.TrackAddToCartOptOut -> {
                // The add-to-cart event goes out only while the model's showOptAddToCart is set;
                // otherwise the intent does nothing.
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
                if (!ganaProductListTracked) {
                    // appendIndexForAnalytics runs on the list before it is tracked.
                    // ganaProductListTracked then blocks every later list, even a different one,
                    // for the life of this view model.
                    intent.productList.appendIndexForAnalytics()
                    productAnalytics.checkoutGanaResultAnalytics(
                        intent.productList,
                        intent.section
                    )
                    ganaProductListTracked = true
                }
            }

            is OrderIntent.BestSellingOffersListAnalytics -> {
                // Follows the same once-only rule as the Gana list but with its own flag, so the
                // two lists are tracked independently.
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
                    productList = intent.productList,
                    section = intent.section,
                    sectionForOriginPedidoCode = intent.sectionForOriginPedidoCode
                )
            }

            is OrderIntent.SuggestedAndUpsellingPopupVisibility -> {
                // Showing the single suggested-cart pop-up records two pop-up events. The second
                // carries the first suggested product's CUV, or null when the list is empty.
                // Hiding the pop-up only updates the flag.
                if (intent.suggestedCartVisibility) {
                    fetchPopupData("notificaciones :: oportunidad unica")
                    productAnalytics.popUpAnalytics(
                        "notificaciones :: elegir oportunidad unica",
                        orderScreenDataModel.suggestedCartProductsList.getOrNull(0)?.cuv
                    )
                }
                orderScreenDataModel = orderScreenDataModel.copy(
                    showSingleSuggestedCartPopup = intent.suggestedCartVisibility
                )
                updateScreenContent(orderScreenDataModel)
            }

            OrderIntent.DismissSuggestedCartNotification -> {
                // The dismissal is kept on CheckoutNotificationUtils rather than in the model, so
                // it survives FetchOrderScreenData rebuilding the model.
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
                // Only the first suggested product is added, and addToCartSuggestedCart returns
                // early when the list is empty.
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
                // The notification label follows the goal state: not reached gives 'falta',
                // reached with packs chosen gives 'elegiste', and reached without packs gives
                // 'alcanzaste'. The landing screen then opens in all three cases.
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
                // Hides all three notification variants and records the close in
                // isUpsellingNotificationCloseClicked.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingNotificationVisible = false,
                    showUpsellingReachedNotification = false,
                    showUpsellingPacksSelectedNotification = false,
                    isUpsellingNotificationCloseClicked = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.UpsellingPopUpButtonClick -> {
                // The pop-up name must match exactly. Any name other than the two listed is
                // tracked as the add-time 'alcanzo' pop-up.
                when (intent.popUpName) {
                    "upselling reached popup" -> productAnalytics.popUpCtaAnalytics(
                        popUpEventType = "upselling :: reserva :: alcanzo",
                        selectedContent = "ir a elegir pack"
                    )
                    "upselling not reached popup" -> productAnalytics.popUpCtaAnalytics(
                        popUpEventType = "upselling :: reserva :: no alcanzo",
                        selectedContent = "ver ofertas"
                    )
                    else -> productAnalytics.popUpCtaAnalytics(
                        popUpEventType = "upselling :: agregar :: alcanzo",
                        selectedContent = "ir a elegir pack"
                    )
                }
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingCtaClicked = true
                )
                updateScreenContent(orderScreenDataModel)
                performAction(OrderIntent.OpenUpsellingLandingScreen)
            }

            is OrderIntent.UpsellingAddToCartClick -> {
                // upsellingAddToCart is a suspend function, so it runs in a new viewModelScope
                // coroutine.
                viewModelScope.launch { upsellingAddToCart(intent) }
            }

            is OrderIntent.OpenUpsellingLandingScreen -> {
                sendNavEffect { OrderNavEffect.NavigateToUpsellingLanding }
            }

            is OrderIntent.MinAmountCrossed -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    isMinimumAmountReached = intent.isVisible
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.DiscountAchieved -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    isDiscountAchieved = intent.isVisible
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MaxAmountReached -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    isMaximumAmountReached = intent.isVisible
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.CloseUpsellingReservePopUp -> {
                // Hides the reserve pop-up, refetches the order and, with the '0000' code, checks
                // whether the loyalty program pop-up should open.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingPopUpVisible = false
                )
                updateScreenContent(orderScreenDataModel)
                fetchOrder()
                openLoyaltyProgramPopup("0000", false, true)
            }

            is OrderIntent.CloseModificationUpsellingPopUp -> {
                // Sets isUpsellingPopperDismissed back to false, whereas CloseUpsellingPopperPopUp
                // sets it true. The order is then refetched and the loyalty pop-up check runs.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingPopperDismissed = false,
                    isModificationUpsellingPopUpVisible = false
                )
                updateScreenContent(orderScreenDataModel)
                fetchOrder()
                openLoyaltyProgramPopup("0000", false, true)
            }

            is OrderIntent.CloseUpsellingPopperPopUp -> {
                // Records the popper as seen, marks it dismissed, and allows the multi-milestone
                // pop-up again by clearing isMultiMilestoneDismissed.
                productAnalytics.popUpAnalytics("upselling :: agregar :: alcanzo")
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingPopperDismissed = true,
                    isModificationUpsellingPopUpVisible = false,
                    isMultiMilestoneDismissed = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.ViewUpsellingReservePopUp -> {
                // Picks the label: a validated order is tracked as the reserve pop-up, reached or
                // not reached according to isUpsellingGoalAchieved, and an open order as the
                // add-time reached pop-up.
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
                // The modification pop-up takes over: the three milestone flags are cleared, and
                // both the popper and the multi-milestone pop-up are marked dismissed.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isMaximumAmountReached = false,
                    isMinimumAmountReached = false,
                    isDiscountAchieved = false,
                    isUpsellingPopperDismissed = true,
                    isModificationUpsellingPopUpVisible = true,
                    isMultiMilestoneDismissed = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.NavigateToGanaScreen -> {
                sendNavEffect { OrderNavEffect.OpenGanaScreen }
            }

            is OrderIntent.FetchOrderAndUpdateTabSelection -> {
                // Missing preferences don't skip the restore here, because getValueOrEmpty
                // supplies a fallback. FetchOrderScreenData, by contrast, restores only when both
                // values are stored.
                codigoProgram.value =
                    appPreferencesStorage.getCodigoProgramCode().getValueOrEmpty()
                countState.value =
                    appPreferencesStorage.getConsecutiveNew().getValueOrEmpty()
                // The grouped list is emptied, the order tab selected and the model emitted before
                // the refetch starts.
                orderScreenDataModel = orderScreenDataModel.copy(
                    groupedList = emptyList(),
                    isOrderTabSelected = true,
                )
                updateScreenContent(orderScreenDataModel)
                // The order was changed on another screen: the final offer follows it too.
                CommonUtils.isUpsellingUpdated.value = true
                fetchOrder()
                openLoyaltyProgramPopup("0000", false, true)
            }

            is OrderIntent.TabVisibility -> {
                // The tab label is 'mi pedido' for the order tab and 'gana+' for the other. The
                // selection is then stored and emitted.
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
                // The two optional events depend on where the pop-up was opened from; the
                // view_popup event below follows in every case.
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
                // showLoyaltyProgramPopUp is set without emitting the model. The flag reaches the
                // screen with the next emit, such as the one fetchPrizeConfig makes after the
                // gifts load.
                orderScreenDataModel = orderScreenDataModel.copy(
                    showLoyaltyProgramPopUp = true
                )
                // The reservation data is refreshed while the gifts load in a separate coroutine.
                fetchReservationData(true)
                viewModelScope.launch { fetchPrizeConfig() }

            }

            is OrderIntent.CloseLoyaltyProgramPopUp -> {
                // The order is reloaded only when a gift was added while the pop-up was open,
                // which addGiftToCart records. The reward list and flags are then cleared for the
                // next opening.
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
                    showReservationSuccessResult = false,
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.HideUnderMinimumAmountWarningBottomSheet -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUnderMinimumAmountWarningBottomSheetVisible = false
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
                // The pending-orders screen is told whether the order is validated. The review
                // modal is hidden after the effect is sent.
                sendNavEffect { OrderNavEffect.OpenPendingOrdersList(orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) }
                orderScreenDataModel = orderScreenDataModel.copy(
                    showReviewPendingOrdersModal = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            OrderIntent.PendingOrdersListCallback -> {
                viewModelScope.launch {
                    // fetchPendingOrdersDialogData reloads the pending amount and shows the review
                    // modal only when that amount is above zero.
                    fetchPendingOrdersDialogData()
                }
            }

            OrderIntent.PendingOrdersCloseDialog -> {
                // Closing the modal keeps the review card on the screen;
                // DismissPendingOrdersCardNotification hides both.
                orderScreenDataModel = orderScreenDataModel.copy(
                    showReviewPendingOrdersModal = false,
                    showReviewPendingOrdersCard = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.UpdateRemindMeThisOffer -> {
                // Only a confirmation that carries a product sets the reminder. Any other case,
                // including a confirmation without a product, closes the dialog and clears the
                // product, the confirmation and the message.
                if (intent.isConfirmation && intent.product != null) {
                    openReminderBottomSheet(intent.product)
                } else {
                    orderScreenDataModel = orderScreenDataModel.copy(
                        showRemindMeThisOfferDialog = false,
                        productToRemind = null,
                        isReminderConfirmed = false,
                        remindMeThisOfferMessage = null
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }

            is OrderIntent.ShowRemindMeThisOffer -> {
                // The section is kept in the model but not emitted here. The select_item event
                // falls back to the current analytics section when the intent has no section.
                orderScreenDataModel = orderScreenDataModel.copy(
                    remindMeThisOfferSection = intent.section
                )
                pendingOrderAnalytics.trackPendingOrderSelectItem(
                    intent.product,
                    intent.product.descripcion,
                    intent.product.stock.getValueOrFalse(),
                    intent.section ?: AnalyticsSectionStack.currentAnalyticsSection
                )
                // Products whose tipoPersonalizacion is 'SAP' first open the tone selector. Other
                // products record the view_list event and open the remind-me dialog at once.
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
                        showRemindMeThisOfferDialog = true,
                        productToRemind = intent.product
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }

            OrderIntent.DismissPendingOrdersCardNotification -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    showReviewPendingOrdersModal = false,
                    showReviewPendingOrdersCard = false
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MaximumAmountPopUpAnalytics -> {
                productAnalytics.popUpAnalytics("informative :: supera monto maximo")
            }

            is OrderIntent.InvokeFestivalRewardBottomSheet -> {
                // With no stored code, nothing is shown.
                if (festivalRewardCode.isNotEmpty())
                    fetchFestivalReward(festivalRewardCode)
            }

            is OrderIntent.NavigateToFestivalsScreen -> {
                sendNavEffect(FestivalPlpNavFactory)
            }

            OrderIntent.CloseMultiBillingDiscountPopperPopUp -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    multiBillingDiscountPopup = Boolean.defaultFalse()
                )
                updateScreenContent(orderScreenDataModel)
            }

            OrderIntent.ShowMultiBillingPopup -> {
                // The multi-billing terms sheet shows multiBillingUtils.popupText as its
                // sub-description.
                BottomSheetManager.publishBottomSheet(
                    true,
                    BottomSheetData(
                        bottomSheetSubDescription = multiBillingUtils.popupText.getValueOrEmpty(),
                        bottomSheetType = BottomSheetTypeEnum.MULTI_BILLING_TERMS_POP_UP
                    )
                )
            }

            is OrderIntent.DismissMultiMilestone -> {
                // Dismissing the multi-milestone pop-up clears all three milestone flags and the
                // modification pop-up, and marks the multi-milestone pop-up as dismissed.
                orderScreenDataModel = orderScreenDataModel.copy(
                    isMaximumAmountReached = false,
                    isMinimumAmountReached = false,
                    isDiscountAchieved = false,
                    isModificationUpsellingPopUpVisible = false,
                    showMultiMilestonePopUp = false,
                    isMultiMilestoneDismissed = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            is OrderIntent.MultiMilestonePopupAnalytics -> {
                // pop_up_type comes from the intent, so one branch serves every multi-milestone
                // pop-up variant.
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

            OrderIntent.NavigateToBonusesScreen -> {
                // The navigation effect is sent before the tap is tracked.
                sendNavEffect { OrderNavEffect.OpenBonusesScreen }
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
                sendNavEffect { OrderNavEffect.OpenUnBeatableSetsScreen }
            }

            is OrderIntent.GanaTabCalledWhenOrderEmpty -> {
                orderScreenDataModel = orderScreenDataModel.copy(
                    isGanaTabCalledOnEmptyOrder = true
                )
                updateScreenContent(orderScreenDataModel)
            }

            else -> Unit
        }
    }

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

  // Adds a product with a count step of 1 and isIncrease true, with the loader shown around the
  // call. onResult gets true on success and false on error, each after the loader is hidden;
  // product, quantity, origin and section go into the request.
  private fun addGanaProduct(product: Product, quantity: Int, origin: String, isSuggested: Boolean, products: List<Product>, section: String, isFromSearch: Boolean, onResult: (Boolean) -> Unit) {
    viewModelScope.launch {
      showLoading(true)
      addToCartUseCase.addProductToCart(
        product, quantity, 1, section, true, sectionForOriginPedidoCode = origin,
        onSuccess = { showLoading(false); onResult(true) },
        onError = { showLoading(false); onResult(false) }
      )
    }
  }

  // Suspends while the gift is added. The loader is hidden on both outcomes, and onSuccess runs
  // only after a successful add.
  suspend fun addGiftProduct(product: GiftProduct, origin: String, onSuccess: () -> Unit) {
    showLoading(true)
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

  // Adds an order list item from the checkout with a step of 1, for the current pedidoId and
  // analytics section. onResult gets the outcome, and onFinished runs after it in both cases.
  fun addProduct(item: OrderListItem, quantity: Int, isReplacement: Boolean, onResult: (Boolean) -> Unit, onFinished: () -> Unit, isFromSuggested: Boolean) {
    viewModelScope.launch {
      showLoading(true)
      addToCartUseCase.addProductToCartFromCheckOut(
        item, quantity, 1, orderScreenDataModel.pedidoId, AnalyticsSectionStack.currentAnalyticsSection,
        isIncrease = true,
        onSuccess = { showLoading(false); onResult(true); onFinished() },
        onError = { showLoading(false); onResult(false); onFinished() }
      )
    }
  }

  // Checks for alternative replacements before the upselling product is added to the cart
  suspend fun addToCartUpsellingProduct(product: UpsellingProduct, origin: String, onSuccess: () -> Unit) {
    // The replacement check runs first, and only its onSuccess goes on to the add.
    // addUpsellingProduct is a suspend function, so that callback starts it in a new coroutine. An
    // error or a dismissal only hides the loader, and the caller's onSuccess never runs.
    showLoading(true)
    alternativeReplacementUseCase.checkAlternativeReplacement(
      AlternativeReplacementRequestParams(consultoraUtils.getCampaign().toString(), product.cuv.getValueOrEmpty()),
      onSuccess = {
        viewModelScope.launch { addUpsellingProduct(product, origin, onSuccess) }
      },
      onError = { showLoading(false) },
      onDismiss = { showLoading(false) }
    )
  }

  // Shows the loader again, hides it on both outcomes, and calls onSuccess only after a successful
  // add.
  suspend fun addUpsellingProduct(product: UpsellingProduct, origin: String, onSuccess: () -> Unit) {
    showLoading(true)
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

  // Uses the same reserve pop-up labels as ViewUpsellingReservePopUp, picked by whether the goal
  // was reached.
  private fun analyticsForReservePopUp(isGoalReached: Boolean) {
    if (isGoalReached) {
      productAnalytics.popUpAnalytics("upselling :: reserva :: alcanzo")
    } else {
      productAnalytics.popUpAnalytics("upselling :: reserva :: no alcanzo")
    }
  }

  /** Set once the program's kit has been asked for, so the order load asks for it only once. */
  var isKitAdded: Boolean = false

  // isKitAdded is set before the request, so it stays true even if the save fails. Each SUCCESS
  // emission of the save triggers a silent order refetch.
  fun checkIfKitShouldBeAdded() {
    // The program's default gift (kit) is saved to the order by the backend when it applies.
    isKitAdded = true
    viewModelScope.launch {
      autoSaveGiftUseCase(
        SaveGiftRequest(consultoraUtils.campaign, consultoraUtils.numberOfCampaigns, consultoraUtils.programCode, consultoraUtils.consecutiveNew)
      ).collect { if (it.status == Resource.Status.SUCCESS) fetchOrder(silentRefresh = true) }
    }
  }

  // Only a SUCCESS emission changes hasActiveIncentives, which becomes true when the returned
  // bonus list is non-empty. Loading and error emissions leave the previous value.
  fun checkIncentives() {
    viewModelScope.launch {
      bonusDataUseCase.getBonusData().collect {
        if (it.status == Resource.Status.SUCCESS) {
          orderScreenDataModel = orderScreenDataModel.copy(hasActiveIncentives = it.data?.data.orEmpty().isNotEmpty())
          updateScreenContent(orderScreenDataModel)
        }
      }
    }
  }

  // The request carries the campaign and the current pedidoId as strings. On success the returned
  // data replaces the model's previous value, even when it is null.
  fun getAlternativeReplacementData() {
    viewModelScope.launch {
      alternativeReplacementUseCase.getAlternativeReplacementForOrder(
        AlternativeReplacementOrderRequestParams(consultoraUtils.campaign.toString(), orderScreenDataModel.pedidoId.toString())
      ).collect {
        if (it.status == Resource.Status.SUCCESS) {
          orderScreenDataModel = orderScreenDataModel.copy(alternativeReplacementData = it.data?.data)
          updateScreenContent(orderScreenDataModel)
        }
      }
    }
  }

  // Extracts the first currency amount from the message when the goal has not been reached
  internal fun getAmountForUpsellingGoal(isGoalReached: Boolean, message: String): String {
    var amount = ""
    if (!isGoalReached) {
      // The pattern looks for one of the listed currency marks, such as S/, $, Bs, Q, RD$ or Mex$,
      // followed by an optional space and digits with up to three decimals. For 'Te faltan S/
      // 25.50' the result is 'S/ 25.50'. A reached goal, or a message with no match, gives an
      // empty string.
      val value = Regex("(S/\\.\\s?\\d+(\\.\\d{1,3})?|S/|\\\$|Bs|Q|\u20a1|RD\\\$|Mex\\\$|B/)\\s?\\d+(\\.\\d{1,3})?").find(message)?.value
      if (value != null) {
        amount = value
      }
    }
    return amount
  }

  private fun getBestSellingOffers() {
    viewModelScope.launch {
      // Sends SearchPagination(0, 10), and a fixed string in place of personalisationData when
      // that is null. Each SUCCESS replaces the list, which is empty when the answer has no
      // products.
      bestSellingOffersUseCase.getBestSellingOffers(
        SearchRequest(dummyPersonalisation = consultoraUtils.personalisationData ?: "XYZ", appVersion = APP_VERSION, pagination = SearchPagination(0, 10))
      ).collect {
        if (it.status == Resource.Status.SUCCESS) {
          orderScreenDataModel = orderScreenDataModel.copy(bestSellingOffersList = it.data?.searchData?.products.orEmpty())
          updateScreenContent(orderScreenDataModel)
        }
      }
    }
  }

  // The loader is shown before the coroutine starts. Any status other than LOADING, success or
  // error, ends the lookup: productData and commercialProduct take the returned data, or null when
  // there is none.
  fun getCommercialProductData(cuv: String) {
    showLoading(true)
    viewModelScope.launch {
      pedidoProductUseCase.getPedidoProductData(cuv).collect {
        if (it.status != Resource.Status.LOADING) {
          productData = it.data?.data
          // No product under that code either: the search screen says nothing was found.
          orderScreenDataModel = orderScreenDataModel.copy(commercialProduct = productData,
            isError = productData == null, showNoSearchResults = productData == null)
          // showLoading(false) goes through setLoadingState, which copies orderScreenDataModel, so
          // the new commercialProduct and error flags go out with that call. The copy above must
          // therefore come first.
          showLoading(false)
        }
      }
    }
  }

  fun getCurrentBonusesList() = checkIncentives()

  // The loader stays on until the prize flow finishes collecting, not just until its first
  // emission.
  private fun getGiftProductData() {
    showLoading(true)
    viewModelScope.launch {
      fetchPrizeConfig()
      showLoading(false)
    }
  }

  // Returns at the first gift whose selectedFlag is 1. Gifts without a flag are skipped, and an
  // empty list gives false.
  private fun getIfAnyGiftProductSelected(products: List<GiftProduct>): Boolean {
    for (product in products) {
      val selectedFlag = product.selectedFlag ?: continue
      if (selectedFlag == 1) {
        return true
      }
    }
    return false
  }

  fun getMessageByCuv(campaign: String, cuv: String) {
    viewModelScope.launch {
      messagesUseCase.getMessageByCuv(campaign, cuv).collect {
        if (it.status == Resource.Status.SUCCESS) {
          // On success, messageByCuv becomes the returned messages, or an empty list when the
          // answer has none.
          orderScreenDataModel = orderScreenDataModel.copy(messageByCuv = it.data?.data.orEmpty())
          updateScreenContent(orderScreenDataModel)
        }
      }
    }
  }

    // While this is true, getReminderSnackBarVisibility returns Boolean.emptyValue() without
    // checking any amounts.
    val flagState: MutableState<Boolean> = mutableStateOf(false)

    internal val isRUCConstant = false

    // Shows the multi-billing discount pop-up once, guarded by a flag on
    // CheckoutNotificationUtils, and only after the first billing date has been billed. The
    // discount is what findDiscountPercentage gives for orderTotal; for example, 10 turns 'Gana
    // XX% más' into 'Gana 10% más'. The model is not emitted here, and the flag stays false when
    // the discount isn't positive, so a later call can try again.
    internal fun getMultiBillingDiscount() {
        val notificationUtils = CheckoutNotificationUtils
        if (!notificationUtils.multiBillingPopupShown &&
            CommonExtensions.getValueOrFalse(multiBillingUtils.isFirstDateBilled)
        ) {
            val discount = findDiscountPercentage(orderTotal)
            if (discount > 0) {
                notificationUtils.multiBillingPopupShown = true
                orderScreenDataModel = orderScreenDataModel.copy(
                    multiBillingPopupText = replacePercentPlaceholder(
                        orderScreenDataModel.discountText,
                        discount.toString()
                    ),
                    showMultiBillingPopup = true
                )
            }
            Logger.d { "Multi billing discount: $discount" }
        }
    }

    // Puts the discount for amount into the bottom-sheet text in place of its percent placeholder.
    // It returns an empty string when there is no positive discount, the first date isn't billed,
    // or the template is empty. With scales ending at 500, 1000 and 2000 that pay 0, 10 and 15
    // percent, an amount of 700 picks 10.
    internal fun getMultiBillingDiscountText(amount: Double): String {
        val discount = findDiscountPercentage(amount)
        return if (discount > 0 &&
            CommonExtensions.getValueOrFalse(multiBillingUtils.isFirstDateBilled) &&
            orderScreenDataModel.bottomSheetMultiBillingDiscountText.isNotEmpty()
        ) {
            replacePercentPlaceholder(orderScreenDataModel.bottomSheetMultiBillingDiscountText, discount.toString())
        } else {
            ""
        }
    }

    // The loader is hidden only after the PPA flow finishes collecting. A SUCCESS stores the
    // status in ppaStatus, which FetchOrderScreenData keeps when it rebuilds the model.
    fun getPPAStatus() {
        showLoader(true)
        viewModelScope.launch {
            // Loads the PPA status into the screen data.
            ppaStatusUseCase.getPPAStatus().collect {
                if (it.status == Resource.Status.SUCCESS) {
                    orderScreenDataModel = orderScreenDataModel.copy(ppaStatus = it.data?.data.getValueOrZero())
                    updateScreenContent(orderScreenDataModel)
                }
            }
            showLoader(false)
        }
    }

    // This flow reports DataStatus, not Resource. Only Success updates pendingOrdersAmount, and
    // unlike fetchPendingOrdersDialogData it never opens the review modal.
    fun getPendingOrdersAmount() {
        viewModelScope.launch {
            // Loads the amount of the pending orders into the screen data.
            pendingAmountUseCase.getPendingOrdersAmount().collect {
                if (it.status == DataStatus.Success) {
                    orderScreenDataModel = orderScreenDataModel.copy(
                        pendingOrdersAmount = it.successResponseModel.pedidoPendiente.getValueOrZero()
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }
        }
    }

    private fun getRecommendedOffers() {
        viewModelScope.launch {
            // Loads the recommended offers into the screen data.
        }
    }

    // On every Success, isSimilarOffersAvailable follows whether the related list is non-empty,
    // and the list replaces the previous one.
    fun getRelatedOffersData(cuv: String, section: String) {
        viewModelScope.launch {
            // Loads the offers related to the given cuv and section.
            relatedOfferUseCase.getRelatedOffers(cuv, section).collect {
                if (it.status == DataStatus.Success) {
                    val products = it.successResponseModel.products.orEmpty()
                    orderScreenDataModel = orderScreenDataModel.copy(
                        isSimilarOffersAvailable = products.isNotEmpty(),
                        similarOfferList = products
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }
        }
    }

    // Keeps the text after the last '|'; for example, 'Title|Sub|Detail' gives 'Detail'. A text
    // without '|' is returned whole.
    internal fun getReminderSnackBarSubTitle(text: String): String = text.split("|").last()

    // Returns Boolean.emptyValue() while flagState is set. Otherwise the limit is the smaller of
    // deviation and maximum when a deviation applies and the disclaimer is visible, or the plain
    // maximum when not. The snack bar shows when that limit is at least 1 and below the country
    // bound: 5000 shows everywhere, 20000 only in the four higher-bound countries, and 0 never.
    internal fun getReminderSnackBarVisibility(): Boolean {
        if (flagState.value) {
            return Boolean.emptyValue()
        }
        val utils = consultoraUtils
        val isHighLimitCountry = utils.countryIso == "CL" || utils.countryIso == "CO" ||
            utils.countryIso == "DO" || utils.countryIso == "CR"
        val maxAmount = if (CommonExtensions.getValueOrFalse(utils.appliesDeviation) &&
            orderScreenDataModel.maxAmountDisclaimerVisibility
        ) {
            minOf(
                CommonExtensions.getValueOrZero(utils.maximumAmountDeviation?.toInt()),
                CommonExtensions.getValueOrZero(utils.maximumOrderAmount?.toInt())
            )
        } else {
            CommonExtensions.getValueOrZero(utils.maximumOrderAmount?.toInt())
        }
        // CL, CO, DO and CR use a higher upper bound for the maximum order amount.
        val limit = if (isHighLimitCountry) 999999 else 9999
        return maxAmount in 1 until limit
    }

    // The first keyword found, ignoring case, picks the label, checked in the order Agregar,
    // Guardar, Reservar, Modifica. 'Guardar y Reservar' therefore gets the save label, and a text
    // with none of the keywords gets the reserve label.
    internal fun getReserveButtonText(label: String): String = when {
        label.contains("Agregar", true) -> stringRepository.getString(R.string.addToCart)
        label.contains("Guardar", true) -> stringRepository.getString(R.string.guardar_button_label)
        label.contains("Reservar", true) -> stringRepository.getString(R.string.reserve_button_label)
        label.contains("Modifica", true) -> stringRepository.getString(R.string.modify_button_label)
        else -> stringRepository.getString(R.string.reserve_button_label)
    }

    // Searches the product by its cuv and returns the first result, or the given product when none is found.
    suspend fun getSearchProductDetails(product: Product): Product {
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
        // first {} stops collecting at the first emission whose status isn't LOADING, so later
        // emissions are never read. An error status also returns the given product.
        val resource = searchUseCase.search(request).first { it.status != Resource.Status.LOADING }
        if (resource.status == Resource.Status.SUCCESS) {
            val searchProduct = resource.data?.searchData?.products?.getOrNull(0)
            if (searchProduct != null) {
                return searchProduct
            }
        }
        return product
    }

    // hasSuggestedCartProducts is computed from the same list, so both fields are set together on
    // each SUCCESS.
    fun getSuggestedCartProducts() {
        viewModelScope.launch {
            // Loads the suggested cart products into the screen data.
            suggestedCartUseCase.getSuggestedCartProducts().collect {
                if (it.status == Resource.Status.SUCCESS) {
                    val products = it.data?.orderData.orEmpty()
                    orderScreenDataModel = orderScreenDataModel.copy(
                        suggestedCartProductsList = products,
                        hasSuggestedCartProducts = products.isNotEmpty()
                    )
                    updateScreenContent(orderScreenDataModel)
                }
            }
        }
    }

    // Copies the description of matching suggested products; false when any order item is a suggested product.
    internal fun getSuggestedCartStatus(): Boolean {
        // Changes the order items: each item whose cuv exactly equals a suggested product's cuv
        // gets that product's cuvDescription as descripcionProd. The result is true when no item
        // matched, including when the product list is null; a single match makes it false.
        var status = true
        val pedidoProductList = orderScreenDataModel.pedidoProductList
        if (pedidoProductList != null) {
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

    // An empty cuv returns false without loading anything. Otherwise the loader runs inside
    // viewModelScope's context and reports through the BooleanRef, whose value is returned once
    // the block ends.
    suspend fun getSuggestedReplacementProducts(cuv: String): Boolean {
        var hasReplacements = false
        if (cuv.isNotEmpty()) {
            withContext(viewModelScope.coroutineContext) {
                // Loads the replacement products for the cuv and sets hasReplacements when there are any.
                val found = Ref.BooleanRef()
                SuggestedReplacementsLoader(this@OrderViewModel, cuv, found)()
                hasReplacements = found.element
            }
        }
        return hasReplacements
    }

    // The loader stays on until collectUpsellingConfiguration returns.
    internal fun getUpsellingEnabledData() {
        showLoader(true)
        viewModelScope.launch {
            // Loads the final offer (enabled, goal, prizes) into the screen data.
            collectUpsellingConfiguration(this@OrderViewModel)
            showLoader(false)
        }
    }

    // Acts only when isModified is true and upselling is enabled. It then reaches
    // getUpsellingNotificationData, which reloads the final-offer configuration through
    // getUpsellingEnabledData.
    fun getUpsellingNotificationDataOnProductModification(
        isModified: Boolean,
        cuv: String,
        isAdded: Boolean,
        isRemoved: Boolean
    ) {
        if (isModified && orderScreenDataModel.isUpsellingEnable) {
            getUpsellingNotificationData(cuv, false, true)
        }
    }

    fun getValueForOrderReservedAtLeastOnce(): Boolean = true

    // True only when one tone is both marked agotado and has exactly the given cuv. A product
    // without tones gives false.
    fun hasStockedOutTone(product: Product, cuv: String): Boolean =
        product.tonos.firstOrNull { it.agotado && it.cuv == cuv } != null

    // The log is written in a viewModelScope coroutine, so the caller doesn't wait for it.
    fun insertFADStockOutLog(product: Product) {
        viewModelScope.launch {
            // Stores a stock-out log entry for the product.
            FadStockOutLogger(this@OrderViewModel, product).log()
        }
    }

    // changeMultiBillingDate shows this when the order has no products, instead of sending the
    // date change request.
    private fun multiBillingDateChangeSnackBar() {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.ERROR_SNACK_BAR,
                "Debes agregar el producto al carrito para cambiar la fecha."
            )
        )
    }

    // Fills the PDN kit message only when the kit value is above 1.0; for example, 150 gives 'Pasa
    // un pedido mayor a ' plus the formatted 150. Otherwise both message fields keep their
    // previous text, and the model is not emitted here.
    internal fun pdnKitDynamicMessage() {
        val pdnKitMaxValue = consultoraUtils.pdnKitMaxValue.getValueOrEmpty()
        if (pdnKitMaxValue > 1.0) {
            orderScreenDataModel = orderScreenDataModel.copy(
                boldInfoMessageOnPDNKit = "Pasa un pedido mayor a ${getFormattedPrice(pdnKitMaxValue.toDouble())}",
                infoMessageOnPDNKit = " para recibir este regalo."
            )
        }
    }

    fun setValueForOrderReservedAtLeastOnce(value: Boolean) {
        orderUseCase.setValueForOrderReservedAtLeastOnce(value)
    }

    // Null arguments fall back to the values already in the model. The dialog and its view_popup
    // event appear only when both the payment and the amount are known, but both values are stored
    // through applyScreenData either way.
    fun showCashPaymentResultDialog(
        response: CashPaymentResponse?,
        amountResponse: CashPaymentAmountResponse?
    ) {
        val cashPayment = response ?: orderScreenDataModel.cashPayment
        val cashPaymentAmount = amountResponse ?: orderScreenDataModel.cashPaymentAmount
        val isDialogVisible = cashPayment != null && cashPaymentAmount != null
        if (isDialogVisible) {
            val bundle = ViewModelHelpers.createBundle("pop_up_type", "reserva sin credito")
            analyticsWrapper.trackAnalyticsEvent(
                "view_popup",
                "boton",
                AnalyticsSectionStack.currentAnalyticsSection,
                "",
                bundle
            )
        }
        ViewModelHelpers.applyScreenData(
            orderScreenDataModel.copy(
                showReservationSuccessResult = isDialogVisible,
                cashPayment = cashPayment,
                cashPaymentAmount = cashPaymentAmount
            ),
            this
        )
    }

    var currentAmount: Double = 0.0

    // Order observations that updatePedidoList matches to items by cuv. reloadOrder empties this
    // list before loading again.
    val listState: MutableState<List<ObservationsPedido?>> = mutableStateOf(emptyList())

    // Thermometer message templates, looked up by messageType in getMessageByType.
    // updateDiscountState acts only when both these and discountScales are non-empty.
    var discountRanges: List<MessageData> = emptyList()

    // Offer type codes that make updatePedidoList flag an item as a final offer.
    var finalOfferTypes: List<String> = emptyList()

    var currentText: String = ""

    // The loader goes on before the undo request, and the refetch waits for
    // UndoReserveOrderCoroutine to return.
    private fun undoReservation() {
        setLoadingState(true)
        viewModelScope.launch {
            UndoReserveOrderCoroutine(this@OrderViewModel)()
            // The order comes back open, its button reading "Reservar" again.
            fetchOrder()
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

    // Shows or hides the loader and the overlay together. The shared model variable is not
    // reassigned here; only a copy goes to applyScreenData.
    fun setLoadingState(loading: Boolean) {
        ViewModelHelpers.applyScreenData(
            orderScreenDataModel.copy(
                isLoaderVisible = loading,
                overlayVisibility = loading
            ), this
        )
    }

    // Rebuilds each order item's observation state from listState, then sorts, flags and tracks
    // the items and passes the model on through OrderStateLoadedReducer. It changes both the items
    // and the model it is given.
    fun updatePedidoList(model: OrderScreenDataModel) {
        // Reset the observation flags before applying the current observations
        model.pedidoProductList?.forEach { item ->
            item?.isUpdateStock = false
            item?.isExhausted = false
            item?.hasGenericObservation = false
            item?.enableDeleteForPDNKitItem = false
            // Null items are skipped only after the safe calls above. Each non-null item gets a
            // fresh tooltip list, so messages from an earlier pass don't pile up.
            if (item == null) return@forEach
            item.tooltipMessage = ArrayList()
        }

        model.pedidoProductList?.let { productList ->
            val observations = listState.value
            for (item in productList) {
                // Observations match an item by cuv, ignoring case. A null cuv on both sides also
                // matches, because String?.equals treats two nulls as equal.
                val matching = observations.filter { pedido ->
                    pedido?.cuv.equals(item?.cuv, ignoreCase = true)
                }
                for (pedido in matching) {
                    // An elective prize only becomes deletable and skips the caso checks. For
                    // other items, caso 5 marks the item exhausted, caso 6 marks a stock update,
                    // and any other caso a generic observation. Every matching observation's
                    // description is added to the tooltip, prizes included.
                    if ((item?.isElectivePrize()).getValueOrFalse()) {
                        item?.enableDeleteForPDNKitItem = true
                    } else {
                        val caso = pedido?.caso
                        if (caso == 5) {
                            item?.isExhausted = true
                        } else if (caso == 6 && pedido != null) {
                            // For caso 6 the two limits fill each other: a missing observation
                            // limit takes the item's cantidad, then a missing item limit takes the
                            // observation's. For example, cantidad 4 with both limits null leaves
                            // both at 4.
                            if (pedido.maxOrderLimit == null) {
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
                    item?.tooltipMessage?.add(pedido?.description.getValueOrEmpty())
                }
            }
        }

        // True when any item carries a flag. A model already marked stays marked while its list
        // has items, but a null or empty list gives false.
        model.hasObservations = model.pedidoProductList?.any { item ->
            item?.isUpdateStock == true ||
                item?.isExhausted == true ||
                model.hasObservations ||
                item?.hasGenericObservation == true ||
                (item != null && item.isElectivePrize() && item.enableDeleteForPDNKitItem)
        } ?: false

        // sortedBy is stable, so the last sort decides first. Deletable elective prizes come
        // first, then exhausted, stock-updated and generically observed items, with telesales
        // items last within each group. For example, [telesales A, exhausted B, generic C] ends as
        // [B, C, A].
        model.pedidoProductList = model.pedidoProductList
            ?.sortedBy { it?.isProductFromTelesales() == true }
            ?.sortedBy { it?.hasGenericObservation != true }
            ?.sortedBy { it?.isUpdateStock != true }
            ?.sortedBy { it?.isExhausted != true }
            ?.sortedBy { !(it != null && it.isElectivePrize() && it.enableDeleteForPDNKitItem) }
            ?.toMutableList()

        // Only the first telesales item is flagged
        model.pedidoProductList?.let { productList ->
            val firstTelesalesItem = productList.firstOrNull { it != null && it.isProductFromTelesales() }
            // The first telesales item is found after sorting, so the flag goes to the first one
            // in display order; other items' flags are not reset here.
            firstTelesalesItem?.isFirstItemFromTelesales = true
        }

        model.pedidoProductList?.forEach { item ->
            if (item != null && item.isUpdateStock) {
                // A pop-up event goes out for each stock-updated or exhausted item on every call,
                // so reloading the same order records them again.
                productAnalytics.popUpAnalytics("stock actualizado", item.cuv.getValueOrEmpty())
            } else if (item != null && item.isExhausted) {
                productAnalytics.popUpAnalytics("producto exhausted", item.cuv.getValueOrEmpty())
            }
            if (item == null) return@forEach
            // An item is a final offer when its cuv equals the last local search text or its
            // offerTypeCode is one of finalOfferTypes.
            item.isFinalOffer = lastQuery == item.cuv.getValueOrEmpty() ||
                finalOfferTypes.any { it == item.offerTypeCode }
        }
        emitViewState(OrderStateLoadedReducer(model))
    }

    // Shows the loader, then starts fetchPedido in viewModelScope with silentRefresh.
    fun fetchOrder(
        silentRefresh: Boolean = false,
        isHandledDeviation: Boolean = false,
        quantity: String = "",
        advancePedidoID: Boolean = false,
    ) {
        setLoadingState(true)
        viewModelScope.launch {
            fetchPedido(this@OrderViewModel, silentRefresh)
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
         * Gives the analytics label for the reserve button, using the same keyword order as
         * getReserveButtonText but matching 'Modificar' in full. 'Reservar pedido' gives 'reserva
         * tu pedido', and so does a text with no keyword.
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

        /**
         * Reads the shared orderScreenDataModel, not a model owned by viewModel. When the
         * opportunity should show and upselling is enabled, the order is refetched with
         * isHandledDeviation true and bestSellerData as the quantity argument.
         */
        fun maybeShowUpsell(
            viewModel: OrderViewModel,
            bestSellerData: String,
            showMaximizeOpportunity: Boolean,
            isFestival: Boolean
        ) {
            if (showMaximizeOpportunity && orderScreenDataModel.isUpsellingEnable) {
                viewModel.fetchOrder(
                    false,
                    true,
                    bestSellerData
                )
            }
        }

        /**
         * The '|' separators in bestSellerData become spaces in the title; for example,
         * 'Alcanzaste|tu meta' reads 'Alcanzaste tu meta'. The view is tracked at once, and the
         * button both tracks its tap and refetches the order.
         */
        fun showGoalReachedSheet(viewModel: OrderViewModel, bestSellerData: String) {
            val icon = R.drawable.ic_shopping_bags

            val messageFormatted = bestSellerData.replace("|", " ")

            viewModel.productAnalytics.rewardPopUpAnalytics("festival :: alcanzaste meta")

            BottomSheetManager.publishBottomSheet(
                makeBottomSheetVisible = true,
                bottomSheetData = BottomSheetData(
                    bottomSheetTitle = messageFormatted,
                    bottomSheetSubTitle = "",
                    bottomSheetButtonLabel = "Elegir pack exclusivos",
                    bottomSheetImage = icon,
                    onClick = {
                        viewModel.productAnalytics.rewardPopUpAnalytics("festival :: alcanzaste meta :: Elegir pack exclusivos")
                        viewModel.fetchOrder(isHandledDeviation = false)
                    }
                )
            )
        }

        // Replaces the digits (or 'X' placeholders) right before the first '%' with the given text
        fun replacePercentPlaceholder(editStatus: String, trim: String): String {
            // Walks back from the first '%' over digits and 'X' and replaces that run; for
            // example, 'Obtén XX% más' with '15' becomes 'Obtén 15% más'. If no digits precede the
            // '%', trim is inserted in front of it. The text must contain a '%' for the range to
            // be valid.
            val percentIndex = editStatus.indexOf('%')
            var start = percentIndex - 1
            while (start >= 0 && (editStatus[start].isDigit() || editStatus[start] == 'X')) {
                start--
            }
            return editStatus.replaceRange(start + 1, percentIndex, trim)
        }

        /**
         * Builds the order query from the consultant's data, the billing dates in
         * multiBillingUtils and two per-country remote config switches, then launches
         * OrdersListLoadSuspendLambda. A silent refresh turns off both forceRefresh and
         * showLoading, and crossinit is passed as hasFilter.
         */
        fun fetchPedido(
            viewModel: OrderViewModel,
            silentRefresh: Boolean = false,
            crossinit: Boolean = true,
            onComplete: () -> Unit = {},
        ) {
            viewModel.setLoadingState(true)
            // A stored level must be digits: an empty value becomes null and then 0 in the query,
            // while any other text makes toInt throw.
            val level =
                viewModel.appPreferencesStorage.getBrillianteCurrentLevel()
                    ?.takeIf { it.isNotEmpty() }?.toInt()
            val enabledNewFeature =
                viewModel.remoteConfig.remoteConfigState.value
                    .appGeneralConfig?.features?.retroactiveDiscount?.enabledByCountry?.get(viewModel.consultoraUtils.countryIso) == true

            val maxAmountDisclaimer =
                viewModel.remoteConfig.remoteConfigState.value
                    .appGeneralConfig?.features?.enableMaxAmountDisclaimer?.enabledByCountry?.get(viewModel.consultoraUtils.countryIso) == true

            val consultoraUtils = viewModel.consultoraUtils

            // When a deviation applies and the max-amount disclaimer is enabled for the country,
            // the smaller of deviation and maximum is sent; for example, 2000 and 1800 give 1800.
            // Otherwise the plain maximum is sent, which may be null.
            val query = consultoraUtils.appliesDeviation.getValueOrFalse().let {
                PedidoGetRequestQuery(
                    campaniaID = consultoraUtils.campaign,
                    codigoPrograma = consultoraUtils.programCode,
                    consecutivoNueva = consultoraUtils.consecutiveNew,
                    montoMaximoPedido = if (it && maxAmountDisclaimer) minOf(
                        consultoraUtils.maximumAmountDeviation.getValueOrEmpty(),
                        consultoraUtils.maximumOrderAmount.getValueOrEmpty()
                    ) else consultoraUtils.maximumOrderAmount,
                    consultoraNueva = consultoraUtils.consultoraNew,
                    nroCampanias = consultoraUtils.numberOfCampaigns,
                    nivelCaminoBrillante = level ?: 0,
                    nombreConsultora = consultoraUtils.consultantName,
                    codigoRegion = consultoraUtils.regionCode,
                    codigoZona = consultoraUtils.zoneCode,
                    codigoSeccion = consultoraUtils.sectionCode,
                    esUltimoDiaFacturacion = consultoraUtils.isLastDayOfBilling,
                    pagoContado = consultoraUtils.cashPayment,
                    fechaInicioFacturacion = consultoraUtils.billingStartDate,
                    fechaFinFacturacion = consultoraUtils.billingEndDate,
                    isMultipedido = consultoraUtils.invoiceOrderFM,
                    includeSummary = true,
                    horaFinPortal = consultoraUtils.timeEndPortal,
                    appVersion = APP_VERSION,
                    firstBillingDate = viewModel.multiBillingUtils.firstBillingDate,
                    secondBillingDate = viewModel.multiBillingUtils.secondBillingDate,
                    endDateBillingSchedule = viewModel.multiBillingUtils.billingScheduleDate,
                    hasOrderAdvanceDate = viewModel.multiBillingUtils.hasOrderAdvanceDate,
                    hasMultiBillingDate = viewModel.multiBillingUtils.hasMultipleBillingDates,
                    isFirstDateBilled = viewModel.multiBillingUtils.isFirstDateBilled,
                    pedidoNumber = viewModel.multiBillingUtils.pedidoNumber,
                    selectedDate = viewModel.multiBillingUtils.billingDateOption,
                )
            }

            viewModel.viewModelScope.launch(
                block = OrdersListLoadSuspendLambda(
                    viewModel, query, forceRefresh = !silentRefresh, showLoading = !silentRefresh,
                    onComplete = onComplete, hasFilter = crossinit, isLoadMore = false
                )
            )
        }

    }

    // Turns the totals into the thermometer, the tooltips and the maximum-amount state, and
    // changes nothing unless discountScales and discountRanges are both non-empty. The when takes
    // the first matching case: below the minimum, above the maximum, past the upper scales,
    // otherwise inside a scale. isActive marks the first pass after loading, which records the
    // discount without showing tooltips or the maximum pop-up.
    fun updateDiscountState(showMaximumAmountDisclaimer: Boolean) {
        val orderTotalAmount = consultoraUtils.lastOrderTotalAmount.getValueOrEmpty()
        orderTotal += orderTotalAmount
        // The maximum is the deviation when one applies and the disclaimer is visible, and the
        // order maximum otherwise; either may be null.
        val orderMaxAmount = if (consultoraUtils.appliesDeviation == true
            && orderScreenDataModel.maxAmountDisclaimerVisibility
        ) {
            consultoraUtils.maximumAmountDeviation
        } else {
            consultoraUtils.maximumOrderAmount
        }
        if (discountScales.isNotEmpty() && discountRanges.isNotEmpty()) {
            when {
                consultoraUtils.minimumOrderAmount != null &&
                        orderTotal < consultoraUtils.minimumOrderAmount!! -> {
                    // Below the minimum, the 'MontoMinimo' template gets the missing amount for
                    // #valor and 'M.' is spelled out as 'monto'; for example, minimum 300 and
                    // total 120 put the formatted 180 in. The discount drops to 0 and the first
                    // pass ends.
                    val labelTemplate = getMessageByType("MontoMinimo")
                    val label = labelTemplate.replace(
                        "#valor",
                        (consultoraUtils.minimumOrderAmount!! - orderTotal).getFormattedPrice()
                    ).replace("M.", "monto")
                    orderScreenDataModel = orderScreenDataModel.copy(
                        thermometerValue = CommonUtils.getThermometerFactor(
                            consultoraUtils.minimumOrderAmount!!,
                            orderTotal
                        ),
                        thermometerMessage = label,
                    )
                    currentDiscountPercentage = 0
                    if (isActive) {
                        isActive = false
                    }
                }

                // max amount reached with or without deviation
                orderMaxAmount != null &&
                        orderTotal2 > orderMaxAmount ||
                        orderScreenDataModel.maxAmountDisclaimerVisibility &&
                        consultoraUtils.appliesDeviation != null &&
                        consultoraUtils.appliesDeviation.getValueOrFalse() &&
                        consultoraUtils.maximumAmountDeviation != null &&
                        orderTotal2 > consultoraUtils.maximumAmountDeviation.getValueOrEmpty() -> {
                    // && binds tighter than ||, so this case holds when orderTotal2 exceeds
                    // orderMaxAmount, or when the disclaimer and a deviation apply and orderTotal2
                    // exceeds the deviation. The thermometer empties and the message names the
                    // limit.
                    orderScreenDataModel = orderScreenDataModel.copy(
                        thermometerValue = 0f,
                        thermometerMessage = if (consultoraUtils.appliesDeviation.getValueOrFalse() &&
                            orderScreenDataModel.maxAmountDisclaimerVisibility
                        ) {
                            "Superaste el monto máximo de ###. Por favor modifica tu pedido".replace(
                                "###",
                                maximumAmountText()
                            )
                        } else {
                            "Superaste el Monto Máximo. Elimina algunos productos"
                        },
                        showMaxWarning = showMaximumAmountDisclaimer && orderScreenDataModel.maxAmountDisclaimerVisibility && consultoraUtils.appliesDeviation.getValueOrFalse(),
                        maxAmountBottomSheetTitleAmount =
                        if (consultoraUtils.appliesDeviation.getValueOrFalse() &&
                            orderScreenDataModel.maxAmountDisclaimerVisibility
                        ) maximumAmountText()
                        else
                            consultoraUtils.currencySymbol.getValueOrEmpty().plus(
                                consultoraUtils.maximumOrderAmount.getValueOrEmpty()
                            ),
                    )
                    // The maximum-amount analytics intent is sent on every pass that lands in this
                    // case, the first pass included.
                    performAction(
                        OrderIntent.MaximumAmountPopUpAnalytics
                    )
                    // On the first pass the pop-up is only recorded as shown;
                    // isMaximumAmountReached is not raised.
                    if (isActive) {
                        isActive = false
                        if (!maxAmountPopUpShown) {
                            maxAmountPopUpShown = true
                            // take the discount of the first scale that ends above the maximum amount
                            for ((index, discountScale) in discountScales.withIndex()) {
                                // For example, scales ending at 500, 1000 and 2000 with a maximum
                                // of 1500 pick the scale ending at 2000.
                                if (discountScale.amountTo != null &&
                                    orderMaxAmount!! < discountScale.amountTo!!
                                ) {
                                    currentDiscountPercentage =
                                        discountScales[index].percentageDiscount.getValueOrZero()
                                    break
                                }
                            }
                        }
                    } else {
                        // On later passes the maximum is shown once: the body text gets the
                        // formatted maximum for '[$][Value]', the tooltips and reminder snack bar
                        // are hidden, and the same scale rule sets the discount.
                        if (!maxAmountPopUpShown) {
                            orderScreenDataModel = orderScreenDataModel.copy(
                                maximumAmountBodyText = orderScreenDataModel.maximumAmountBodyText.replace(
                                    "[$][Value]",
                                    orderMaxAmount.getFormattedPrice()
                                ),
                                isMaximumAmountReached = true,
                                showMinimumTooltip = false,
                                showTooltip = false,
                                reminderSnackBarVisibility = false,
                            )
                            maxAmountPopUpShown = true
                            for ((index, discountScale) in discountScales.withIndex()) {
                                if (discountScale.amountTo != null &&
                                    orderMaxAmount!! < discountScale.amountTo!!
                                ) {
                                    currentDiscountPercentage =
                                        discountScales[index].percentageDiscount.getValueOrZero()
                                    break
                                }
                            }

                        }
                    }
                }

                // Third case: at least three scales and orderTotal2 above the amountTo of the
                // scale getFromEnd(2) returns. The thermometer measures against the maximum, and
                // MontoMaximo tells what is left; for example, maximum 2000 and total 1800 put the
                // formatted 200 in.
                discountScales.size > 2 && discountScales.getFromEnd(2).amountTo != null &&
                        orderTotal2 > discountScales.getFromEnd(2).amountTo!! -> {
                    orderScreenDataModel = orderScreenDataModel.copy(
                        thermometerValue = CommonUtils.getThermometerFactor(
                            (orderMaxAmount.getValueOrEmpty()),
                            orderTotal2
                        ),
                        thermometerMessage = "¡${
                            getMessageByType("MontoMaximo").replace(
                                "#valor",
                                (orderMaxAmount.getValueOrEmpty() - orderTotal2)
                                    .getFormattedPrice()
                            )
                        }!",
                    )
                    if (isActive) {
                        isActive = false
                        // First pass: the discount becomes that of getFromEnd(1), and if
                        // orderTotal is already above the maximum, the pop-up counts as shown.
                        if (!maxAmountPopUpShown && orderMaxAmount != null && orderTotal > orderMaxAmount) {
                            maxAmountPopUpShown = true
                            currentDiscountPercentage = discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                        } else {
                            if (currentDiscountPercentage != discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()) {
                                currentDiscountPercentage =
                                    discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                            }
                        }
                    } else {
                        // Later passes: an orderTotal above the maximum raises the maximum state
                        // once and tracks it. Otherwise a change of discount shows the surplus
                        // tooltip with getFromEnd(1)'s percentage and allows the maximum pop-up
                        // again.
                        if (!maxAmountPopUpShown && orderMaxAmount != null && orderTotal > orderMaxAmount) {
                            orderScreenDataModel = orderScreenDataModel.copy(
                                maximumAmountBodyText = orderScreenDataModel.maximumAmountBodyText.replace(
                                    "[$][Value]",
                                    orderMaxAmount.getFormattedPrice()
                                ),
                                isMaximumAmountReached = true,
                                showMinimumTooltip = false,
                                showTooltip = false,
                                reminderSnackBarVisibility = false,
                            )
                            maxAmountPopUpShown = true
                            currentDiscountPercentage = discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                            performAction(OrderIntent.MaximumAmountReachedPopUpAnalytics)
                        } else {
                            if (currentDiscountPercentage != discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()) {
                                orderScreenDataModel = orderScreenDataModel.copy(
                                    surplusText = replacePercentPlaceholder(
                                        orderScreenDataModel.discountText,
                                        discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                                            .toString()
                                    ),
                                    isMaximumAmountReached = false,
                                    showMinimumTooltip = false,
                                    showTooltip = true,
                                    reminderSnackBarVisibility = false,
                                )
                                currentDiscountPercentage =
                                    discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                                if (maxAmountPopUpShown) {
                                    maxAmountPopUpShown =
                                        false
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Fourth case, inside the scales. These locals describe the scale the total
                    // falls in: whether the loop reached the last scale, whether this is the first
                    // scale, how much is missing to its limit, that limit, and the current and
                    // next discounts.
                    var isLastScale = false
                    var showTooltipMinimum = false
                    var discountAmount = 0.0
                    var scaleAmountTo = 0.0
                    var currentDiscount = 0
                    var nextDiscount = 0
                    // find the first scale (before the last one) whose upper limit is not reached yet
                    for ((index, discountScale) in discountScales.withIndex()) {
                        // Reaching the last index means no earlier scale limit is above
                        // orderTotal, so only the maximum remains; a single scale takes this path
                        // at once. With scales ending at 500, 1000 and 2000 that pay 0, 10 and 15
                        // percent, a total of 650 stops at the second scale: current 10, next 15,
                        // missing 350, limit 1000, not the first scale.
                        if (index == discountScales.size - 1) {
                            isLastScale = true
                            break
                        }
                        if (discountScale.amountTo != null) {
                            if (orderTotal < discountScale.amountTo!!) {
                                showTooltipMinimum = index == 0
                                currentDiscount = discountScales[index].percentageDiscount
                                    .getValueOrZero()
                                nextDiscount = discountScales[index + 1].percentageDiscount
                                    .getValueOrZero()
                                discountAmount = discountScale.amountTo!! - orderTotal
                                scaleAmountTo = discountScale.amountTo!!
                                break
                            }
                        }
                    }

                    // Past the scales, or when the maximum is closer than the scale limit, the
                    // thermometer counts down to the maximum. Otherwise it fills toward the scale
                    // limit, and EscalaDescuento gets the missing amount for #valor, the next
                    // discount for #porcentaje, and 'DSCTO' spelled out.
                    if (isLastScale) {
                        orderScreenDataModel = orderScreenDataModel.copy(
                            thermometerValue = CommonUtils.getThermometerFactor(
                                (orderMaxAmount.getValueOrEmpty()),
                                orderTotal2
                            ),
                            thermometerMessage = "¡${
                                getMessageByType("MontoMaximo").replace(
                                    "#valor",
                                    (orderMaxAmount.getValueOrEmpty() - orderTotal2)
                                        .getFormattedPrice()
                                )
                            }!",
                        )
                    } else {
                        if (orderMaxAmount.getValueOrEmpty() - orderTotal2 < discountAmount) {
                            orderScreenDataModel = orderScreenDataModel.copy(
                                thermometerValue = CommonUtils.getThermometerFactor(
                                    (orderMaxAmount.getValueOrEmpty()),
                                    orderTotal2
                                ),
                                thermometerMessage = "¡${
                                    getMessageByType("MontoMaximo").replace(
                                        "#valor",
                                        (orderMaxAmount.getValueOrEmpty() - orderTotal2)
                                            .getFormattedPrice()
                                    )
                                }!",
                            )
                        } else {
                            orderScreenDataModel = orderScreenDataModel.copy(
                                thermometerValue = CommonUtils.getThermometerFactor(
                                    scaleAmountTo,
                                    orderTotal
                                ),
                                thermometerMessage = getMessageByType("EscalaDescuento")
                                    .replace("#valor", discountAmount.getFormattedPrice())
                                    .replace("#porcentaje", nextDiscount.toString())
                                    .replace("DSCTO", "de descuento"),
                            )
                        }

                        // First pass: take the current discount over silently and allow the
                        // maximum pop-up again.
                        if (isActive) {
                            isActive = false
                            currentDiscountPercentage = currentDiscount
                            maxAmountPopUpShown = false
                        } else {
                            // A rise shows a tooltip: the minimum tooltip built from
                            // minimumAmountText in the first scale, or the surplus tooltip built
                            // from discountText in any later scale. A drop, or no change, is taken
                            // over without a tooltip.
                            if (currentDiscountPercentage != currentDiscount) {
                                if (currentDiscount > currentDiscountPercentage) {
                                    if (showTooltipMinimum) {
                                        orderScreenDataModel = orderScreenDataModel.copy(
                                            minimumTooltipText = replacePercentPlaceholder(
                                                orderScreenDataModel.minimumAmountText,
                                                currentDiscount.toString()
                                            ),
                                            isMaximumAmountReached = false,
                                            showMinimumTooltip = true,
                                            showTooltip = false,
                                            reminderSnackBarVisibility = false,
                                        )
                                    } else {
                                        orderScreenDataModel = orderScreenDataModel.copy(
                                            surplusText = replacePercentPlaceholder(
                                                orderScreenDataModel.discountText,
                                                currentDiscount.toString()
                                            ),
                                            isMaximumAmountReached = false,
                                            showMinimumTooltip = false,
                                            showTooltip = true,
                                            reminderSnackBarVisibility = false,
                                        )
                                    }

                                    currentDiscountPercentage = currentDiscount
                                    maxAmountPopUpShown = false
                                }
                            }
                            if (currentDiscount <= currentDiscountPercentage
                            ) {
                                currentDiscountPercentage = currentDiscount
                                maxAmountPopUpShown = false
                            }
                        }
                    }
                }
            }
            // The pass ends by applying the model with the current isEditing. This runs only when
            // both scales and messages exist.
            ViewModelHelpers.applyScreenData(
                orderScreenDataModel.copy(isEditing = isEditing),
                this
            )
        }


    }
    // Discount scales with amountTo limits and percentageDiscount values. List order matters,
    // because the scale scans in updateDiscountState take the first match.
    var discountScales: List<DiscountScaleData> = listOf()
    // True between fetchDiscountRules and the next updateDiscountState pass; every branch of that
    // pass clears it.
    internal var isActive = false


    lateinit var minimumAmountState: MutableState<Double>


    // The last billing date index chosen. It is stored even when the change is refused because the
    // order is empty.
    var selectedBillingDateIndexState = 0
    var productDataInfo: ProductDataInfo? = null

    private lateinit var text: String

    // Read-only views of existing state: searchString mirrors inputStateFlow, and condition is the
    // reservation dialogState.
    val searchString: StateFlow<String> get() = inputStateFlow

    val condition: MutableState<Boolean> get() = dialogState


    private val _countState = mutableIntStateOf(0)
    val newConsultora: MutableState<Int> get() = _countState


    // Empty when consultoraUtils has no country code.
    val countryIso: String get() = consultoraUtils.getCountryIso().orEmpty()


    // Shows the smaller of the maximum order amount and the allowed deviation.
    private fun maximumAmountText(): String {
        val utils = consultoraUtils
        // For example, maximum 2000 and deviation 1800 give the symbol plus 1800, and equal values
        // give the maximum.
        if (utils.getMaximumOrderAmount().getValueOrEmpty() > utils.getMaximumAmountDeviation().getValueOrEmpty()) {
            return utils.getCurrencySymbol().getValueOrEmpty() + utils.getMaximumAmountDeviation().getValueOrEmpty()
        }
        return utils.getCurrencySymbol().getValueOrEmpty() + utils.getMaximumOrderAmount().getValueOrEmpty()
    }

    // Returns the smallest percentageDiscount among the scales whose amountTo is above amount.
    // With scales ending at 500, 1000 and 2000 that pay 0, 10 and 15 percent, an amount of 700
    // gives 10 and 300 gives 0.
    private fun findDiscountPercentage(amount: Double?): Int {
        val filteredList = discountScales.filter { it.amountTo.getValueOrEmpty() > amount.getValueOrEmpty() }
        return filteredList.minOfOrNull { with(CommonExtensions) { it.percentageDiscount.getValueOrZero() } }
            .getValueOrEmpty()
    }

    fun checkAlternativeReplacement(cuv: String) {
        viewModelScope.launch { AlternativeReplacementCall(this@OrderViewModel, cuv)() }
    }

    fun loadOrderData2() {
        viewModelScope.launch { OrderConfigCollector(this@OrderViewModel).collectConfig() }
    }

    fun emitLoading() = emitViewState(LoadingState)

    /**
     * Loads the best-selling offers of the checkout when they are enabled and not loaded yet.
     */
    fun loadOffersIfNeeded() {
        // Loads only when the offers are enabled and the list is empty. An empty answer leaves the
        // list empty, so the next call asks again.
        if (orderScreenDataModel.enabledBestSellingOffers && orderScreenDataModel.bestSellingOffersList.isEmpty()) {
            getBestSellingOffers()
        }
    }

    // checkoutGanaFlag calls this; the loader goes on before OrderBillingSearchAction runs.
    fun refreshOrder() {
        setLoadingState(true)
        viewModelScope.launch { OrderBillingSearchAction(this@OrderViewModel)() }
    }

    // Sends the same request as fetchReservationData, with refresh set to true.
    fun loadReservation() {
        val request = ReservationGetRequestQuery(
            consultoraUtils.getZoneCode(), consultoraUtils.getCountryId()
        )
        viewModelScope.launch { ReservationDataLoader(this@OrderViewModel, request, true)(this) }
    }


    // Takes the first range whose messageType equals type; when none matches, the text comes from
    // getValueOrEmpty of null.
    private fun getMessageByType(type: String?): String =
        discountRanges.find { it.messageType == type }?.message.getValueOrEmpty()

    fun insertSuggestedReplacementLog(
        cuvInicial: String, cuvSugerido: String, origenPedidoWeb: String, isAddOperation: Boolean
    ) {
        suggestedReplacementUseCase.insertSuggestedReplacementLog(
            cuvInicial, cuvSugerido, origenPedidoWeb, isAddOperation
        )
    }

    // A null label is sent as an empty string.
    fun trackButtonClick(s: String?) {
        analyticsWrapper.trackAnalyticsEvent("select_content", "boton", "pedido", s.orEmpty())
    }

    // The observations are emptied before the reload, so updatePedidoList doesn't mark items with
    // the previous order's observations.
    fun reloadOrder() {
        setLoadingState(true)
        listState.value = emptyList()
        viewModelScope.launch { LoadReservationCoroutine(this@OrderViewModel).load() }
    }

    fun loadProductList() {
        // The job is kept in searchJob, so performSearch doesn't start a second collector while
        // this one is active.
        searchJob = viewModelScope.launch { debouncedSearchCoroutine(this@OrderViewModel) }
    }

    // This overload takes a Product and starts productReminderLambda; the OrderListItem overload
    // above adds to the cart instead.
    fun addProduct(product: Product) {
        viewModelScope.launch { productReminderLambda(this@OrderViewModel, product) }
    }

    // Tracked as an informative pop-up. The sheet's button runs an OrderRefreshLambda built with
    // this view model.
    fun showModifyOrderWarning() {
        productAnalytics.popUpAnalytics("informative :: modifica tu pedido")
        BottomSheetManager.publishBottomSheet(
            true, BottomSheetData(
                "Modifica tu pedido",
                "No se agregó la oferta, primero debes “Modificar pedido” y luego volver a agregarla.",
                bottomSheetButtonLabel = "Entendido",
                onClick = OrderRefreshLambda(this, 23)
            )
        )
    }

    // Without productDataInfo nothing happens, not even the loader. A null cuv is passed as an
    // empty string.
    fun replaceProduct(itemPosition: Int, cuv: String?) {
        productDataInfo ?: return
        setLoadingState(true)
        viewModelScope.launch { AddProductToCartLambda(this@OrderViewModel, itemPosition, cuv.orEmpty())() }
    }

    fun trackScreenLoaded() {
        analyticsWrapper.trackScreenView("AddOrdersScreen")
    }
    //region Members the intents and the lambdas call

    /**
     * One-off events for the checkout screen, delivered in the order sent.
     */
    val viewEvents: Channel<OrderViewEvent> = Channel(Channel.BUFFERED)

    /**
     * Sends the built event to the screen from viewModelScope.
     */
    fun sendEvent(event: () -> OrderViewEvent) {
        // The event is built inside the coroutine, and send suspends there rather than blocking
        // when the buffer is full, so callers such as use-case callbacks return at once.
        viewModelScope.launch { viewEvents.send(event()) }
    }

    /**
     * Shows the model as the loaded order screen.
     */
    fun updateScreenContent(model: OrderScreenDataModel) {
        // Replaces only orderViewState and does not store the model, so callers assign
        // orderScreenDataModel first and then pass it here.
        emitViewState { copy(orderViewState = OrderViewStates.LoadedData(data = model)) }
    }

    /**
     * Shows or hides the order screen's loader.
     */
    fun showLoading(show: Boolean) = setLoadingState(show)

    /**
     * The same as showLoading, under the name the reservation collector uses.
     */
    fun showLoader(show: Boolean) = setLoadingState(show)

    /**
     * Reports that the named pop-up or notification was shown.
     */
    fun fetchPopupData(popUpType: String) {
        productAnalytics.popUpAnalytics(popUpType)
    }

    /**
     * After a successful ("0000") answer, opens the loyalty program pop-up for a new consultant
     * whose program is active and who has not chosen a gift yet (none in her order, as for the
     * checkout's notice).
     */
    fun openLoyaltyProgramPopup(code: String, fromNotification: Boolean, changeOffer: Boolean) {
        // All five conditions must hold: the '0000' code, a new consultant, an active program, no
        // gift selected, and none in the cart. The intent then tracks and opens the pop-up.
        if (code == "0000" && orderScreenDataModel.isNewConsultant &&
            orderScreenDataModel.hasLoyaltyProgramActivated &&
            !orderScreenDataModel.isAnyGiftProductSelected && !orderScreenDataModel.cartContainsGiftProduct
        ) {
            performAction(OrderIntent.LoyaltyProgramPopUpVisibility(fromNotification, changeOffer))
        }
    }

    /**
     * The billing dates as multiBillingUtils holds them now.
     */
    private fun currentMultiBillingDates() = MultiBillingDate(
        firstBillingDate = multiBillingUtils.firstBillingDate,
        secondBillingDate = multiBillingUtils.secondBillingDate,
        billingScheduleDate = multiBillingUtils.billingScheduleDate,
        hasOrderAdvanceDate = multiBillingUtils.hasOrderAdvanceDate,
        hasMultipleBillingDates = multiBillingUtils.hasMultipleBillingDates,
        isFirstDateBilled = multiBillingUtils.isFirstDateBilled,
        billingDateOption = multiBillingUtils.billingDateOption,
        pedidoNumber = multiBillingUtils.pedidoNumber
    )

    /**
     * Loads the multi-billing dates into multiBillingUtils and shows them.
     */
    private fun fetchMultipleBillingScheduleDateFromApi() {
        // Errors are ignored and leave the model as it was. On success, both the dates and
        // isMultiBillingUser are read from multiBillingUtils.
        viewModelScope.launch {
            multiBillingUseCase.getMultiBillingDates(
                onSuccess = {
                    orderScreenDataModel = orderScreenDataModel.copy(
                        multiBillingDates = currentMultiBillingDates(),
                        isMultiBillingUser = multiBillingUtils.hasMultipleBillingDates.getValueOrFalse()
                    )
                    updateScreenContent(orderScreenDataModel)
                },
                onError = {}
            )
        }
    }

    /**
     * Loads the order configuration: the discount scales and the thermometer messages.
     */
    private fun fetchMessages() = loadOrderData2()

    /**
     * The first discount pass after the screen loads updates the state without pop-ups.
     */
    private fun fetchDiscountRules() {
        isActive = true
    }

    /**
     * Keeps the program code and consecutive, so the screen can restore them next time.
     */
    private fun saveUserData() {
        // Null values are not saved, so a previously stored code or consecutive stays.
        consultoraUtils.programCode?.let { appPreferencesStorage.saveCodigoProgramCode(it) }
        consultoraUtils.consecutiveNew?.let { appPreferencesStorage.saveConsecutiveNew(it) }
    }

    /**
     * Moves the order to the chosen billing date; the order is refetched on success and an error
     * snack bar shown otherwise.
     */
    private fun changeMultiBillingDate(selectedDateIndex: Int) {
        // The index is stored before the check. An order without products gets the snack bar and
        // sends no request.
        selectedBillingDateIndexState = selectedDateIndex
        if (orderScreenDataModel.pedidoProductList.isNullOrEmpty()) {
            multiBillingDateChangeSnackBar()
            return
        }
        viewModelScope.launch {
            updateBillingDatesUseCase.changeMultiBillingDate(selectedDateIndex, orderScreenDataModel.pedidoId)
                .collect {
                    // LOADING shows the loader. SUCCESS keeps it on while billingDateOption is
                    // updated and the order refetched. Any other status hides it and shows the
                    // error message.
                    when (it.status) {
                        Resource.Status.LOADING -> setLoadingState(true)
                        Resource.Status.SUCCESS -> {
                            multiBillingUtils.billingDateOption = selectedDateIndex
                            fetchOrder()
                        }
                        else -> {
                            setLoadingState(false)
                            SnackBarManager.publishSnackBar(
                                true,
                                SnackBarData(SnackBarType.ERROR_SNACK_BAR, it.errorMessage.getValueOrEmpty())
                            )
                        }
                    }
                }
        }
    }

    /**
     * Adds a Gana+ product; on success the order is refetched and the callback gets the new count.
     */
    private fun ganaAddToCart(
        product: Product,
        count: Int,
        eventSection: String,
        isIncrease: Boolean,
        listOfOptions: List<ProductCUVOpcion>?,
        sectionForOriginPedidoCode: String?,
        enableBestEarnings: Boolean,
        callback: GanaAddToCartCallback
    ) {
        viewModelScope.launch {
            // countVariation is 1. On success the callback gets the requested count, the direction
            // and the cuv before the silent refetch; errors are dropped.
            addToCartUseCase.addProductToCart(
                product = product,
                count = count,
                countVariation = 1,
                eventSection = eventSection,
                isIncrease = isIncrease,
                listOfOptions = listOfOptions,
                sectionForOriginPedidoCode = sectionForOriginPedidoCode,
                onSuccess = {
                    callback(count, isIncrease, product.cuv.getValueOrEmpty())
                    // The final offer's card follows the new total (OrderResourceCollector2).
                    CommonUtils.isUpsellingUpdated.value = true
                    fetchOrder(silentRefresh = true)
                },
                onError = {}
            )
        }
    }

    /**
     * Removes one unit of a Gana+ product; on success the order is refetched.
     */
    private fun ganaRemoveFromCart(
        product: Product,
        eventSection: String,
        sectionForOriginPedidoCode: String?,
        count: Int,
        callback: GanaRemoveFromCartCallback
    ) {
        viewModelScope.launch {
            // The count goes in as quantity, and the callback reports it with isInc false.
            removeFromCartUseCase.removeProductFromCart(
                product = product,
                eventSection = eventSection,
                quantity = count,
                sectionForOriginPedidoCode = sectionForOriginPedidoCode,
                onSuccess = {
                    callback(count, false, product.cuv.getValueOrEmpty())
                    CommonUtils.isUpsellingUpdated.value = true
                    fetchOrder(silentRefresh = true)
                },
                onError = {}
            )
        }
    }

    /**
     * Adds a kit (commercial) product found by CUV; on success the order is refetched.
     */
    private fun commercialProductAddToCart(
        product: ProductDataInfo,
        count: String,
        eventSection: String,
        callback: CommercialProductAddToCartCallback
    ) {
        viewModelScope.launch {
            // The event count comes from count.toIntOrNull() through getValueOrZero, so '3' gives
            // 3. The add request receives the text unchanged.
            addToCartUseCase.addProductToCartForCommercialProduct(
                product,
                count,
                eventSection,
                false,
                onSuccess = {
                    callback(count.toIntOrNull().getValueOrZero(), true, product.cuv.getValueOrEmpty())
                    fetchOrder(silentRefresh = true)
                },
                onError = {}
            )
        }
    }

    /**
     * Changes an order item's quantity from the checkout list.
     */
    private fun checkoutAddToCart(
        product: OrderListItem,
        count: Int,
        isIncrease: Boolean,
        callback: CheckoutAddToCartCallback,
        onError: (() -> Unit)?,
        onAdded: (ATCSuccessModel) -> Unit
    ) {
        viewModelScope.launch {
            // The callback runs before any refetch in both outcomes, and onAdded runs only when
            // the success model isn't null.
            addToCartUseCase.addProductToCartFromCheckOut(
                product = product,
                offerCount = count,
                offerCountVariation = 1,
                pedidoID = orderScreenDataModel.pedidoId,
                eventSection = AnalyticsSectionStack.currentAnalyticsSection,
                isIncrease = isIncrease,
                onSuccess = {
                    callback(true, count, product.cuv.getValueOrEmpty())
                    fetchOrder(silentRefresh = true)
                    // The final offer's card follows the new total.
                    it?.let(onAdded)
                },
                onError = {
                    callback(false, count, product.cuv.getValueOrEmpty())
                    onError?.invoke()
                }
            )
        }
    }

    /**
     * Removes an order item from the checkout list.
     */
    private fun checkoutRemoveFromCart(
        product: OrderListItem,
        callback: CheckoutRemoveFromCartCallback,
        onError: CheckoutRemoveNavigationCallback,
        prolStockoutMessage: String?,
        isAlternativeReplacement: Boolean
    ) {
        viewModelScope.launch {
            // Alternative replacements are tracked under 'pedido :: reemplazo alternativo'. On
            // success the callback reports a count of 0.
            removeFromCartUseCase.removeProductFromCartFromCheckOut(
                product = product,
                eventSection = if (isAlternativeReplacement) "pedido :: reemplazo alternativo"
                else AnalyticsSectionStack.currentAnalyticsSection,
                onSuccess = {
                    callback(true, 0, product.cuv.getValueOrEmpty())
                    CommonUtils.isUpsellingUpdated.value = true
                    fetchOrder(silentRefresh = true)
                },
                onError = { onError() },
                prolStockoutMessage = prolStockoutMessage,
                pedidoId = orderScreenDataModel.pedidoId
            )
        }
    }

    /**
     * Starts the debounced CUV search on the typed text.
     */
    private fun performSearch() {
        // While the job is active, a new query only changes inputFlow.
        if (searchJob?.isActive != true) loadProductList()
    }

    /**
     * Collects the debounced search text; started by the first typed query.
     */
    private var searchJob: kotlinx.coroutines.Job? = null

    /**
     * Loads the reservation data (billing dates and status) of the order.
     */
    private fun fetchReservationData(refresh: Boolean) {
        val request = ReservationGetRequestQuery(
            consultoraUtils.getZoneCode(), consultoraUtils.getCountryId()
        )
        // The refresh flag goes to ReservationDataLoader together with this coroutine's scope.
        viewModelScope.launch { ReservationDataLoader(this@OrderViewModel, request, refresh)(this) }
    }

    /**
     * Reserves the order (ReservationResultCollector handles the answer); a reserved one, whose
     * button reads "Modificar", has its reservation undone instead.
     */
    private suspend fun reserveOrderApi() {
        // A validated order has its reservation undone and the function returns. Otherwise
        // LoadReservationCoroutine runs and is awaited.
        if (orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse()) return undoReservation()
        LoadReservationCoroutine(this).load()
    }

    /**
     * Reserves the order and shows the reservation popup (its PPA status tells success from error).
     */
    private fun showReservationDialog() {
        // The reservation starts in its own coroutine, and the dialog flag is set right away,
        // before the result arrives.
        fetchReservationData(true)
        viewModelScope.launch { reserveOrderApi() }
        dialogState.value = true
    }

    /**
     * Loads the recommended offers for the Gana+ tab.
     */
    private suspend fun fetchRecommendationList() {
        getRecommendedOffers()
    }

    /**
     * Shows the Gana+ tab and loads its offers.
     */
    private fun checkoutGanaFlag() {
        isGanaTabVisible = true
        refreshOrder()
    }

    /**
     * Adds the first suggested-cart product with the given count.
     */
    private fun addToCartSuggestedCart(count: Int, section: String) {
        // An empty list, or a first product without a cuv, stops before any request is sent.
        val cuv = orderScreenDataModel.suggestedCartProductsList.firstOrNull()?.cuv ?: return
        viewModelScope.launch {
            pedidoProductUseCase.getPedidoProductData(cuv).collect {
                // Each emission that carries product data sends an add with the count as text;
                // emissions without data are skipped.
                val info = it.data?.data ?: return@collect
                addToCartUseCase.addProductToCartForCommercialProduct(
                    info,
                    count.toString(),
                    section,
                    true,
                    onSuccess = {
                        CommonUtils.isUpsellingUpdated.value = true
                        fetchOrder(silentRefresh = true)
                    },
                    onError = {}
                )
            }
        }
    }

    /**
     * Adds the chosen upselling pack, checking for replacements first.
     */
    private suspend fun upsellingAddToCart(intent: OrderIntent.UpsellingAddToCartClick) {
        // The reserve pop-up is tracked by goal state before the replacement check and the add
        // start.
        analyticsForReservePopUp(orderScreenDataModel.isUpsellingGoalAchieved)
        addToCartUpsellingProduct(intent.product, intent.eventSection, intent.onSuccess)
    }

    /**
     * Loads the loyalty program gifts for the pop-up.
     */
    private suspend fun fetchPrizeConfig() {
        // On SUCCESS, the same gift list fills both the pop-up list and the gift product list, and
        // isAnyGiftProductSelected follows the gifts' selectedFlag values.
        val query = GiftProductQuery(
            consultoraUtils.campaign,
            consultoraUtils.numberOfCampaigns,
            consultoraUtils.programCode,
            consultoraUtils.consecutiveNew
        )
        orderUseCase.getLoyaltyProgramData(query).collect {
            if (it.status == Resource.Status.SUCCESS) {
                val gifts = it.data?.data.orEmpty()
                orderScreenDataModel = orderScreenDataModel.copy(
                    loyaltyRewardsList = gifts,
                    giftProductList = gifts,
                    isAnyGiftProductSelected = getIfAnyGiftProductSelected(gifts)
                )
                updateScreenContent(orderScreenDataModel)
            }
        }
    }

    /**
     * Adds the chosen gift; the pop-up then refetches the order when it closes.
     */
    private suspend fun addGiftToCart(intent: OrderIntent.AddGiftProductToCart) {
        // The flag set on success makes CloseLoyaltyProgramPopUp refetch the order.
        addGiftProduct(intent.product, intent.eventSection) {
            orderScreenDataModel = orderScreenDataModel.copy(isGiftProductAddClicked = true)
            updateScreenContent(orderScreenDataModel)
        }
    }

    /**
     * Loads the number of clients' pending orders and shows the dialog when there are some.
     */
    private suspend fun fetchPendingOrdersDialogData() {
        pendingAmountUseCase.getPendingOrdersAmount().collect {
            if (it.status == DataStatus.Success) {
                // Shows the review modal only for an amount above zero; a zero amount also hides a
                // modal that is still showing.
                val amount = it.successResponseModel.pedidoPendiente.getValueOrZero()
                orderScreenDataModel = orderScreenDataModel.copy(
                    pendingOrdersAmount = amount,
                    showReviewPendingOrdersModal = amount > 0
                )
                updateScreenContent(orderScreenDataModel)
            }
        }
    }

    /**
     * Sets the out-of-stock reminder for the product.
     */
    private fun openReminderBottomSheet(product: Product) {
        // isReminderConfirmed is set without emitting the model, and the reminder itself goes
        // through addProduct(Product).
        orderScreenDataModel = orderScreenDataModel.copy(isReminderConfirmed = true)
        addProduct(product)
    }

    /**
     * SAP products choose their tone in the selector before the reminder is set.
     */
    private fun openSAPProductBottomSheet(product: Product) {
        // productsToBeReminded holds just this product for the tone selector.
        orderScreenDataModel = orderScreenDataModel.copy(
            showRemindMeThisOfferSelector = true,
            productToRemind = product,
            productsToBeReminded = listOf(product)
        )
        updateScreenContent(orderScreenDataModel)
    }

    /**
     * Shows the festival reward sheet for the reward code.
     */
    private fun fetchFestivalReward(code: String) {
        // The code becomes the sheet's title, with each '|' read as a space.
        showGoalReachedSheet(this, code)
    }

    /**
     * Asks for the upselling notification after the cart changed.
     */
    private fun getUpsellingNotificationData(cuv: String, isAdded: Boolean, isRemoved: Boolean) {
        // Acts only when upselling is enabled, and the configuration reload shows the loader.
        if (orderScreenDataModel.isUpsellingEnable) getUpsellingEnabledData()
    }
    //endregion
}
