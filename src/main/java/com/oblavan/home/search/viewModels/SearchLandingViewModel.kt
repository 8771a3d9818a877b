/*
 * Acts as the state holder for the search landing screen and its variant modes (plain search,
 * similar offers, liquidation, upselling, festival and "gana" listings). Every user action comes
 * in through handleIntent as a SearchLandingIntent. Most branches either send an analytics event,
 * send a navigation effect, or launch a coroutine on viewModelScope that receives this view model
 * and reads or writes its public mutable flows. LoadSearchLandingScreen must run first for a mode:
 * it sets plpLandingEnum, pageSize, palancaValue, screenOrigin and ganaMasFilter, which later
 * searches and refreshes read. Cart methods share one pattern: they raise showLoaderState before
 * calling a use case and lower it in every callback they pass.
 */
package com.oblavan.home.search.viewModels

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions.defaultFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.response.SearchData
import com.oblavan.common.model.searchcategory.SearchCategoryResult
import com.oblavan.common.model.upselling.OfferConfigurationData
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.common.usecase.analytics.formatForAnalytics
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.common.usecase.analytics.subListFromIndexForAnalytics
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase
import com.oblavan.common.usecase.festival.FestivalUseCase
import com.oblavan.common.usecase.festival.GetFestivalConfigUseCase
import com.oblavan.common.usecase.notifications.NotificationsUseCase
import com.oblavan.common.usecase.orderbysearch.OrderByUseCase
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.common.usecase.serach.SearchLandingUseCase
import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.upselling.UpsellingChannel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingNavEffect
import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.model.SearchResultStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import secret.LoadSearchLandingDataCoroutine
import secret.LoadedDataStateUpdater
import secret.LoadedSearchLandingLambda
import secret.OpenNotificationScreenProvider
import secret.OpenPdpEffectLambda
import secret.OrderByCollectLambda
import secret.PedidoIdFetcher
import secret.RelatedOffersCollector2
import secret.RemindMeThisOfferHandler
import secret.RemoveFromCartSuspendLambda
import secret.RewardPdpNavigationEffect
import secret.SearchAddToCartLambda
import secret.SearchDebounceLambda
import secret.SearchLandingFestivalLoader
import secret.SearchLandingInitialLoadingReducer
import secret.SearchLandingLauncher
import secret.SearchLandingLoader
import secret.SearchLandingOpenPreviousScreenEffect
import secret.SearchLandingResetLambda
import secret.SearchLaunchCoroutine
import secret.SearchReminderCollectLambda
import secret.UpsellingProductsCollector
import secret.AddRewardToCartHandler
import secret.AddUpsellingCoroutine
import secret.AltReplacementCheck
import secret.FestivalConfigLoader
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs

/**
 * Hilt builds this view model by constructor injection. Many dependencies are public vals so that
 * the helper coroutines and lambdas, which are handed the view model itself, can reach the use
 * cases and utilities through it. The categorySearchToLanding trace is a named injected Firebase
 * Performance trace that handleIntent starts and loadSearchResults stops.
 */
@HiltViewModel
@Suppress("TooManyFunctions", "MaxLineLength")
class SearchLandingViewModel @Inject constructor(
    val searchUseCase: SearchUseCase,
    val searchCategoryUseCase: SearchCategoryUseCase,
    val searchPaginationUseCase: SearchPaginationUseCaseImpl,
    val searchLandingUseCase: SearchLandingUseCase,
    val orderByUseCase: OrderByUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils,
    val getUpsellingProductsUseCase: GetUpsellingProductsUseCase,
    val getOrdersListUseCase: GetOrdersListUseCase,
    val analyticsWrapper: AnalyticsWrapper,
    @Named("categorySearchToLanding") private val categorySearchToLanding: Trace,
    val commonProductAnalyticsContract: CommonProductAnalyticsContract,
    val festivalUseCase: FestivalUseCase,
    val getFestivalConfigUseCase: GetFestivalConfigUseCase,
    val outOfStockReminderUseCase: OutOfStockReminderUseCase,
    val relatedOfferUseCase: RelatedOfferUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    val pendingOrderAnalyticsContract: PendingOrderAnalyticsContract,
    private val suggestedReplacementUseCase: SuggestedReplacementUseCase,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
) : BaseViewModel<SearchLandingIntent, SearchLandingViewState, SearchLandingNavEffect>() {
    // Each state pair keeps a public MutableStateFlow that collaborators write and a read-only
    // asStateFlow view for the UI. The search string is trimmed when it comes from typing, a
    // submitted query or loadSearchResults, but UpdateSearchString stores it exactly as given.
    val searchStringMutable = MutableStateFlow("")
    val searchString = searchStringMutable.asStateFlow()
    // Starts as empty paging data so the UI has a valid value to collect before the first search
    // produces pages.
    val searchPagingMutable: MutableStateFlow<PagingData<Product>> =
        MutableStateFlow(value = PagingData.empty())
    val searchPaginatedResult = searchPagingMutable.asStateFlow()
    // Full result list used for view_item_list analytics; SendViewItemListEvent rewrites each
    // item's index in place before sending.
    val allSearchedResultsMutable = MutableStateFlow<List<AnalyticProduct>>(
        emptyList(),
    )
    val allSearchedResults = allSearchedResultsMutable.asStateFlow()
    val totalProductsMutable = MutableStateFlow(Int.emptyValue())
    val totalProducts = totalProductsMutable.asStateFlow()
    val listOfFiltersMutable = MutableStateFlow<List<SearchFilter>>(listOf())
    val listOfFilters = listOfFiltersMutable.asStateFlow()
    val searchResultMutable = MutableStateFlow(SearchData())
    val searchResult = searchResultMutable.asStateFlow()
    val similarOfferResultMutable = MutableStateFlow(SearchData())
    val similarOfferSearchResult = similarOfferResultMutable.asStateFlow()
    // Starts at INIT and is replaced as a whole by UpdateSearchResult, which also re-emits the
    // loaded view state.
    val searchResultStatusMutable =
        MutableStateFlow(SearchResultStatus.INIT)
    val searchResultStatus = searchResultStatusMutable.asStateFlow()
    val searchCategoryMutable = MutableStateFlow(SearchCategoryResult())
    val searchCategoryList = searchCategoryMutable.asStateFlow()
    val orderByListMutable = MutableStateFlow<List<OrderByData>>(arrayListOf())
    val orderByList = orderByListMutable.asStateFlow()
    val festivalDataMutable = MutableStateFlow<List<FestivalData>>(arrayListOf())
    // Declared var, so the exposed flow can be swapped for another; it starts as the read-only
    // view of festivalDataMutable.
    var festivalData: StateFlow<List<FestivalData>> = festivalDataMutable.asStateFlow()
    val hasSelectedAwardMutable = MutableStateFlow(false)
    val hasSelectedAward = hasSelectedAwardMutable.asStateFlow()
    // Kept private; loadSearchResults is the only writer here, copying the banner from the landing
    // arguments.
    private val slpBannerMutable = MutableStateFlow(SLPBanner())
    val sLPBanner = slpBannerMutable.asStateFlow()
    // Nullable and starting at 0; loadSearchResults overwrites it with the argument model's
    // remainingTime, which may be null.
    private val remainingTimeMutable: MutableStateFlow<Int?> = MutableStateFlow(0)
    val remainingTime = remainingTimeMutable.asStateFlow()
    val upsellingContentMutable: MutableStateFlow<OfferConfigurationData> =
        MutableStateFlow(OfferConfigurationData())
    val upsellingContent = upsellingContentMutable.asStateFlow()
    // Compose state for the blocking loader. showLoader is the same object, so writes through
    // either name are seen by both. Each cart and refresh path sets it true and relies on its
    // callbacks to set it false.
    val showLoaderState = mutableStateOf(false)
    val showLoader: MutableState<Boolean> = showLoaderState
    // The private state and isMiniSLPSimilarOffer are the same MutableState object, so outside
    // code can change it through the public name.
    private val miniSLPSimilarOfferState = mutableStateOf(false)
    val isMiniSLPSimilarOffer: MutableState<Boolean> = miniSLPSimilarOfferState
    // Starts at -1, before any ChangeLastItemVisible intent has reported a position.
    val lastVisibleItemMutable: MutableStateFlow<Int?> = MutableStateFlow(-1)
    val lastVisibleItemSent = lastVisibleItemMutable.asStateFlow()
    // Gates the "header :: buscador" select_content event: SendSelectContentAnalytics sends it
    // only while this is false and then sets it, and ToggleSelectContentAnalytics can clear it to
    // allow another send.
    private val selectContentMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSelectContentTriggered = selectContentMutable.asStateFlow()
    val festivalTitleMutable: MutableStateFlow<String> = MutableStateFlow("")
    val festivalTitle = festivalTitleMutable.asStateFlow()
    val festivalLargeDescriptionMutable: MutableStateFlow<String> =
        MutableStateFlow("")
    val festivalLargeDescription = festivalLargeDescriptionMutable.asStateFlow()
    val festivalShortDescriptionMutable: MutableStateFlow<String> =
        MutableStateFlow("")
    val festivalShortDescription = festivalShortDescriptionMutable.asStateFlow()
    // UpdateFilterCountValue only ever sets this to false here; raising it is left to other
    // writers of the public flow.
    val updateFilterCountMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val updateFilterCount = updateFilterCountMutable.asStateFlow()
    // Latest landing data model. UpdateSearchResult and loadSearchResults read its current value
    // to build the view state they emit.
    val searchLandingDataMutable: MutableStateFlow<SearchLandingDataModel> =
        MutableStateFlow(SearchLandingDataModel())

    // Paging position for searches, starting at the first page.
    var pageNumber = 1
    // Cleared on every SearchQueryTyping intent.
    var previousQuery = ""
    // loadSearchResults replaces this with a fresh empty list, so selected filter children from an
    // earlier landing do not carry over.
    var searchFilterChildList: SnapshotStateList<SearchFilterChild> = mutableStateListOf()
    // Preset filter for GANA_PLP and FEST_PLP modes, built in LoadSearchLandingScreen from the
    // landing arguments; empty for every other mode.
    var ganaMasFilter = listOf<SearchFilter>()
    var palancaValue = ""
    // Origin label; LoadSearchLandingScreen sets "landing-palanca" for LIQ_PLP and UPSELLING_PLP
    // and this default for every other mode.
    var screenOrigin = "texto-buscado"
    // Items per page. LoadSearchLandingScreen sets 2 for LIQ_PLP and UPSELLING_PLP, 6 for
    // SIMILAR_OFFERS_PLP and 10 otherwise; ShowSLPScreen also restores 10 when leaving similar
    // offers.
    var pageSize = 10
    // Set from the latest SearchQueryTyping intent.
    private var focusManager: FocusManager? = null
    var plpLandingEnum: PLPLandingEnum = PLPLandingEnum.SLP
    // Starts as a default OrderByData, not null; loadSearchResults can set it to null when no
    // order entry matches the requested code.
    val selectedOption: MutableState<OrderByData?> = mutableStateOf(OrderByData())

    var hasPendingFocus = false

    val itemToUpdate = mutableStateOf("")
    // Flows for the remind-me-of-this-offer dialog, selector and the product or products involved;
    // written by the reminder helpers launched from handleIntent.
    val showRemindOfferDialogMutable = MutableStateFlow(false)
    val showRemindOfferDialog = showRemindOfferDialogMutable.asStateFlow()

    val productToBeRemindedMutable = MutableStateFlow<Product?>(null)
    val productToBeReminded = productToBeRemindedMutable.asStateFlow()

    val showRemindOfferSelectorMutable = MutableStateFlow(false)
    val showRemindOfferSelector = showRemindOfferSelectorMutable.asStateFlow()

    // stockOutProduct is recorded when the user opens more similar offers for a product. When
    // isOutOfStock is true, removeProductFromCart appends ":: reemplazo" to the analytics section.
    var stockOutProduct: Product? = null
    var isOutOfStock: Boolean = false

    val productsToBeRemindedMutable = MutableStateFlow<List<Product>?>(null)
    val productsToBeReminded = productsToBeRemindedMutable.asStateFlow()
    // Makes sendSectionAnalytics run its launcher at most once for the life of this view model.
    private var isSectionAnalyticsSent = false
    // Cached order id. getPedidoId only builds a request and fetches while this is null.
    var pedidoId: Int? = null
    // Set to "LiquidacionScreen" or "UpsellingScreen" when those modes load; the liquidation name
    // matches a key of screenFilterCategories.
    private val analyticsScreenNameMutable = MutableStateFlow("")
    val analyticsScreenNameFlow = analyticsScreenNameMutable.asStateFlow()

    // Filter groups left out of the filter list for each analytics screen
    private val screenFilterCategories = mapOf(
        "LiquidacionScreen" to listOf("Secciones"),
    )
    // Records intent.fromWhere from the last ShowRemindMeThisOffer intent.
    var reminderOrigin = 0

    // A new view model starts UnInitialized until a load or loading state is emitted.
    override fun createInitialState(): SearchLandingViewState {
        return SearchLandingViewState(SearchLandingViewStates.UnInitialized)
    }

    // Dispatches every intent synchronously. Branches that call viewModelScope.launch return at
    // once, and jobs from separate launches run independently, so their completion order is not
    // fixed by the order they were started in.
    @Suppress("ComplexMethod", "LongMethod")
    override fun handleIntent(intent: SearchLandingIntent) {
        @Suppress("HardCodedStringLiteral")
        when (intent) {
            is SearchLandingIntent.LoadSearchLandingScreen -> {
                // The mode is stored first because the rest of this branch and every coroutine
                // launched below read plpLandingEnum.
                plpLandingEnum = intent.plpLandingEnum
                // Only the liquidation and upselling modes send a screen view and set the
                // analytics screen name here; every other mode leaves the previous name in place.
                if (plpLandingEnum == PLPLandingEnum.LIQ_PLP) {
                    analyticsWrapper.trackScreenView("LiquidacionScreen")
                    analyticsScreenNameMutable.value = "LiquidacionScreen"
                } else if (plpLandingEnum == PLPLandingEnum.UPSELLING_PLP) {
                    analyticsWrapper.trackScreenView("UpsellingScreen")
                    analyticsScreenNameMutable.value = "UpsellingScreen"
                }
                // GANA_PLP and FEST_PLP pin one filter group holding a single child built from the
                // argument's groupName, filterId and filterName.
                ganaMasFilter = if (plpLandingEnum == PLPLandingEnum.GANA_PLP || plpLandingEnum == PLPLandingEnum.FEST_PLP) {
                    listOf(
                        SearchFilter(
                            groupName = intent.sLPArgumentDataModel.groupName,
                            listOf(
                                SearchFilterChild(
                                    intent.sLPArgumentDataModel.filterId,
                                    filterName = intent.sLPArgumentDataModel.filterName,
                                ),
                            ),
                        ),
                    )
                } else {
                    listOf()
                }
                // The palanca value is kept for GANA_PLP, LIQ_PLP and UPSELLING_PLP; FEST_PLP and
                // the search modes clear it to an empty string.
                palancaValue = if (plpLandingEnum == PLPLandingEnum.GANA_PLP ||
                    plpLandingEnum == PLPLandingEnum.LIQ_PLP ||
                    plpLandingEnum == PLPLandingEnum.UPSELLING_PLP
                ) {
                    intent.sLPArgumentDataModel.palanca
                } else {
                    ""
                }
                // For example, opening the liquidation landing gives pageSize 2, similar offers
                // give 6, and a plain search gives 10.
                pageSize = when (plpLandingEnum) {
                    PLPLandingEnum.LIQ_PLP, PLPLandingEnum.UPSELLING_PLP -> {
                        2
                    }

                    PLPLandingEnum.SIMILAR_OFFERS_PLP -> {
                        6
                    }

                    else -> {
                        10
                    }
                }
                screenOrigin = when (plpLandingEnum) {
                    PLPLandingEnum.LIQ_PLP, PLPLandingEnum.UPSELLING_PLP -> {
                        "landing-palanca"
                    }

                    else -> {
                        "texto-buscado"
                    }
                }
                // Three coroutines start here and run concurrently. All the mode fields above are
                // already assigned, so each one sees the new configuration.
                viewModelScope.launch { SearchLandingLoader(intent, this@SearchLandingViewModel).load() }
                viewModelScope.launch {
                    LoadSearchLandingDataCoroutine(
                        intent,
                        this@SearchLandingViewModel
                    )
                }
                viewModelScope.launch {
                    OrderByCollectLambda(intent, this@SearchLandingViewModel)(this)
                }
            }

            is SearchLandingIntent.SearchQueryTyping -> {
                // The trimmed text is written before the debounce coroutine starts, so that
                // coroutine reads the current query. The focus manager is stored in the field and
                // also captured in a local that is passed to the coroutine.
                searchStringMutable.value = intent.searchText.trim()
                focusManager = intent.focusManager
                previousQuery = ""

                val focusManager = intent.focusManager
                viewModelScope.launch {
                    SearchDebounceLambda(
                        this@SearchLandingViewModel,
                        focusManager
                    )
                }
            }

            is SearchLandingIntent.SearchQuery -> {
                // Unlike SearchQueryFilterBy, a submitted query replaces the trimmed search string
                // first.
                searchStringMutable.value = intent.searchText.trim()
                val listOfSearchOrder = if (intent.orderByData != null) {
                    val orderByValue = intent.orderByData.orderByValue
                    // orderByValue is read as "<key>-<direction>": the text before the first dash
                    // becomes the key and the text after it the direction. Anything after a second
                    // dash is dropped. A value with no dash leaves the direction null. A null
                    // orderByValue gives a SearchOrder with both parts null.
                    val orderByKey = orderByValue?.split("-")?.get(0)
                    val orderByDirection = orderByValue?.split("-")?.getOrNull(1)
                    listOf(SearchOrder(orderByKey, orderByDirection))
                } else {
                    listOf()
                }
                // Submitted queries pass no focus manager, and a null filter list becomes an empty
                // one.
                launchSearch(
                    listOfSearchOrder,
                    listOfFilters = intent.listOfFilters ?: emptyList(),
                    focusManager = null,
                    intent.updateFilters,
                )
            }

            is SearchLandingIntent.SearchQueryFilterBy -> {
                // Parses the order value the same way as SearchQuery, but keeps the current search
                // string and forwards the intent's focus manager.
                val listOfSearchOrder = if (intent.orderByData != null) {
                    val orderByValue = intent.orderByData.orderByValue
                    val orderByKey = orderByValue?.split("-")?.get(0)
                    val orderByDirection = orderByValue?.split("-")?.getOrNull(1)
                    listOf(SearchOrder(orderByKey, orderByDirection))
                } else {
                    listOf()
                }
                launchSearch(
                    listOfSearchOrder,
                    listOfFilters = intent.listOfFilters ?: emptyList(),
                    focusManager = intent.focusManager,
                    intent.updateFilters,
                )
            }

            is SearchLandingIntent.NavigateToProductDetailsScreen -> {
                // The product detail section is pushed on the analytics stack before the
                // navigation effect, so the next screen's events already see it.
                AnalyticsSectionStack.add(AnalyticsSections.Screen.ProductDetailPage())
                sendNavEffect(OpenPdpEffectLambda(intent))
            }

            is SearchLandingIntent.NavigateRewardPDP -> {
                // The festival card event is sent only when the product carries a festival prize;
                // navigation happens in both cases.
                intent.product.festivalPrize?.let { festivalPrize ->
                    commonProductAnalyticsContract.festivaCardAnalytics(
                        festivalPrize,
                        "festival :: premio",
                    )
                }
                sendNavEffect(RewardPdpNavigationEffect(intent))
            }

            is SearchLandingIntent.FilterAnalytics -> {
                // One select_content event per map entry: an entry "color" to "rojo" produces
                // "aplicar :: color :: rojo" before formatForAnalytics is applied.
                for ((key, value) in intent.filterCategoriesMap) {
                    analyticsWrapper.trackAnalyticsEvent(
                        eventName = "select_content",
                        contentType = "filtro",
                        section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        selectedContent = "aplicar :: $key :: $value".formatForAnalytics(),
                    )
                }
            }

            is SearchLandingIntent.OrderAnalytics -> {
                val eventLabel = intent.orderByData.orderByDescription
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "ordenamiento",
                    section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    selectedContent = eventLabel.formatForAnalytics(),
                )
            }

            is SearchLandingIntent.HamburgerMenuAnalytics -> {
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    selectedContent = "header :: menu desplegable",
                )
            }

            is SearchLandingIntent.SearchCategoryItemAnalytics -> {
                // Starts the category-to-landing performance trace; loadSearchResults appends
                // attributes and stops it once the landing search is launched.
                categorySearchToLanding.start()
                val eventLabel = intent.category.lowercase()
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = "buscador",
                    selectedContent = "categoria :: ".plus(eventLabel),
                )
            }

            is SearchLandingIntent.CardAnalytics -> {
                viewModelScope.launch { AltReplacementCheck(intent, this@SearchLandingViewModel)() }
            }

            is SearchLandingIntent.SLPNoResultAnalytics -> {
                // The current search string and a "true" non_result flag travel in the event
                // bundle; the content fields are left empty.
                Bundle().apply {
                    putString("search_term", searchStringMutable.value)
                    putString("non_result", "true")
                }.let {
                    analyticsWrapper.trackAnalyticsEvent(
                        eventName = "search_non_result",
                        contentType = "",
                        section = "slp",
                        selectedContent = "",
                        params = it,
                    )
                }
            }

            is SearchLandingIntent.AddToCart -> {
                viewModelScope.launch {
                    SearchAddToCartLambda(
                        intent,
                        this@SearchLandingViewModel
                    )
                }
            }

            is SearchLandingIntent.AddRewardToCart -> {
                viewModelScope.launch {
                    AddRewardToCartHandler(
                        intent,
                        this@SearchLandingViewModel
                    )
                }
            }

            is SearchLandingIntent.AddToCartUpsellingProducts -> {
                viewModelScope.launch {
                    AddUpsellingCoroutine(
                        intent,
                        this@SearchLandingViewModel
                    )
                }
            }

            is SearchLandingIntent.RemoveFromCart -> {
                viewModelScope.launch {
                    RemoveFromCartSuspendLambda(
                        intent,
                        this@SearchLandingViewModel
                    )()
                }
            }

            is SearchLandingIntent.UpdateSearchResult -> {
                // Replaces the result status, then re-emits the loaded state built from the
                // current landing data so the UI redraws with it.
                searchResultStatusMutable.value = intent.searchResultStatus
                val searchLandingData = searchLandingDataMutable.value
                emitViewState(LoadedSearchLandingLambda(searchLandingData))
            }

            is SearchLandingIntent.UpdateSearchString -> {
                searchStringMutable.value = intent.searchString
            }

            is SearchLandingIntent.NavigateToPreviousScreen -> {
                // Publishes true on the upselling channel before sending the back navigation
                // effect.
                UpsellingChannel.publish(true)
                sendNavEffect(SearchLandingOpenPreviousScreenEffect)
            }

            is SearchLandingIntent.SendSelectContentAnalytics -> {
                // Sends the header search event at most once until the flag is cleared again.
                if (!isSelectContentTriggered.value) {
                    analyticsWrapper.trackAnalyticsEvent(
                        eventName = "select_content",
                        contentType = "boton",
                        section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        selectedContent = "header :: buscador",
                    )
                    selectContentMutable.value = true
                }
            }

            is SearchLandingIntent.ShowSLPScreen -> {
                // For similar offers the out-of-stock product is recorded and the landing is
                // reloaded through performAction in SIMILAR_OFFERS_PLP mode, which sets pageSize
                // to 6. Otherwise, leaving similar offers restores SLP mode and a page size of 10
                // before the search runs.
                if (intent.isSimilarOffer) {
                    analyticsWrapper.trackAnalyticsEvent(
                        eventName = "select_content",
                        contentType = "boton",
                        section = "mini_slp :: sugerido",
                        selectedContent = "ver mas ofertas",
                    )
                    stockOutProduct = intent.product
                    performAction(
                        SearchLandingIntent.LoadSearchLandingScreen(
                            PLPLandingEnum.SIMILAR_OFFERS_PLP,
                            intent.searchData,
                        ),
                    )
                } else {
                    if (plpLandingEnum == PLPLandingEnum.SIMILAR_OFFERS_PLP) {
                        plpLandingEnum = PLPLandingEnum.SLP
                        pageSize = 10
                    }
                    // Section analytics is sent before loading, and sendSectionAnalytics itself
                    // fires only once per view model.
                    sendSectionAnalytics()
                    loadSearchResults(intent.searchData, intent.allowEmptySearch)
                }
            }

            is SearchLandingIntent.DisplayTermsConditionPopUp -> {
                commonProductAnalyticsContract.popUpAnalytics(popUpEventType = "terminos y condiciones")
            }

            is SearchLandingIntent.RefreshHeader -> {
                // Only acts when the shared cart-updated flag is set, and clears that flag so the
                // next refresh does not reload again. Upselling and festival modes reload their
                // content; every other mode drops the loader right away.
                if (CommonUtils.isCartUpdated.value) {
                    showLoaderState.value = true
                    CommonUtils.isCartUpdated.value = Boolean.defaultFalse()
                    when (plpLandingEnum) {
                        PLPLandingEnum.UPSELLING_PLP -> {
                            reloadUpsellingContent(this)
                        }

                        PLPLandingEnum.FEST_PLP -> {
                            viewModelScope.launch {
                                SearchLandingFestivalLoader(
                                    this@SearchLandingViewModel,
                                    shouldAddReward = true
                                ).load()
                            }
                        }

                        else -> {
                            showLoaderState.value = false
                        }
                    }
                }
                // The screen view follows the mode carried by the intent, not the stored
                // plpLandingEnum.
                if (intent.plpLandingEnum == PLPLandingEnum.FEST_PLP) {
                    analyticsWrapper.trackScreenView("FestivalScreen")
                }
                if (intent.plpLandingEnum == PLPLandingEnum.LIQ_PLP) {
                    analyticsWrapper.trackScreenView("LiquidacionScreen")
                }
            }

            is SearchLandingIntent.ShowRemindMeThisOffer -> {
                // The select-item event is sent before either reminder path starts.
                pendingOrderAnalyticsContract.trackPendingOrderSelectItem(
                    intent.product,
                    intent.product.descripcion,
                    getValueOrFalse(intent.product.stock),
                )
                reminderOrigin = intent.fromWhere

                // Products with personalisation type "SAP" go to the related-offers collector with
                // the product; every other product goes to the reminder handler.
                if (intent.product.tipoPersonalizacion == "SAP") {
                    viewModelScope.launch {
                        RelatedOffersCollector2(
                            this@SearchLandingViewModel,
                            productFromSap = intent.product
                        )(this)
                    }
                } else {
                    viewModelScope.launch {
                        RemindMeThisOfferHandler(
                            intent,
                            this@SearchLandingViewModel
                        )()
                    }
                }
            }

            is SearchLandingIntent.UpdateRemindMeThisOffer -> {
                val updatedProducts = intent.product
                // Only a confirmation that carries a product list collects the reminder update; a
                // cancel or a null list resets the dialogs, the same reset hideRemindMeDialogs
                // uses.
                if (intent.isConfirmation && updatedProducts != null) {
                    viewModelScope.launch {
                        SearchReminderCollectLambda(
                            this@SearchLandingViewModel,
                            updatedProducts
                        )(this)
                    }
                } else {
                    viewModelScope.launch {
                        SearchLandingResetLambda(this@SearchLandingViewModel).invoke()
                    }
                }
            }

            is SearchLandingIntent.SimilarOfferCtaAnalytics -> {
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = "${AnalyticsSectionStack.getCurrentAnalyticsSection()} :: sugerido",
                    selectedContent = "ver mas ofertas",
                )
            }

            is SearchLandingIntent.PlpSimilarOfferAnalytics -> {
                // GANA_PLP reports under "gana :: sugerido"; every other mode, including similar
                // offers, reports under "slp :: sugerido".
                val eventAction = when (plpLandingEnum) {
                    PLPLandingEnum.GANA_PLP -> "gana :: sugerido"
                    else -> "slp :: sugerido"
                }
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "view_popup",
                    contentType = "boton",
                    section = eventAction,
                    selectedContent = "ver mas ofertas",
                )
            }

            is SearchLandingIntent.SuggestiveReplacementLog -> {
                // The origin code is built from the product's origenPedidoWeb, or an empty value
                // when it is null, together with the intent's section. The log pairs the typed CUV
                // with the suggested product's CUV.
                val eventName = intent.product.origenPedidoWeb.getValueOrEmpty().generateOriginDePedidoApp(
                    intent.eventSection,
                )
                suggestedReplacementUseCase.insertSuggestedReplacementLog(
                    cuvInicial = intent.typedCuv,
                    cuvSugerido = intent.product.cuv.getValueOrEmpty(),
                    origenPedidoWeb = eventName,
                    isAddOperation = intent.isAddOperation,
                )
            }

            is SearchLandingIntent.SendViewItemListEvent -> {
                // All results are renumbered for analytics in place, then the list from the
                // clicked index onward is sent. The guard lets an index equal to the list size
                // through. Any exception is reported to Crashlytics as non-fatal and logged, never
                // rethrown.
                val lastItemClicked = intent.index
                val sectionName = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()
                try {
                    val searchResult = allSearchedResults.value
                    searchResult.forEachIndexed { index, product ->
                        product.index = index.increaseIndexForAnalytics()
                    }
                    if (searchResult.size >= lastItemClicked) {
                        commonProductAnalyticsContract.sLPResultAnalytics(
                            searchResult.subListFromIndexForAnalytics(lastItemClicked).filterNotNull(),
                            if (plpLandingEnum == PLPLandingEnum.SIMILAR_OFFERS_PLP) {
                                "$sectionName :: sugerido"
                            } else {
                                sectionName
                            },
                            searchStringMutable.value,
                        )
                    }
                } catch (exception: Exception) {
                    crashlyticsWrapper.reportNonFatalExceptions(exception)
                    Log.e("SearchLandingViewModel", "Error in SendViewItemListEvent: $exception")
                }
            }

            is SearchLandingIntent.SendGanaScreenViewEvent -> {
                analyticsWrapper.trackScreenView("GanaEventScreen")
            }

            is SearchLandingIntent.ChangeLastItemVisible -> {
                // Stores the position as reported, including null.
                lastVisibleItemMutable.value = intent.lastItemVisible
            }

            is SearchLandingIntent.ToggleSelectContentAnalytics -> {
                selectContentMutable.value = intent.value
            }

            is SearchLandingIntent.NavigateToNotificationScreen -> {
                // The event label depends on the shared unread-notification flag at the moment of
                // the tap.
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection(),
                    selectedContent = if (CommonUtils.isNotificationUnread.value) {
                        "header :: notificacion :: con_notificacion"
                    } else {
                        "header :: notificacion :: sin_notificacion"
                    },
                )
                sendNavEffect(OpenNotificationScreenProvider)
            }

            is SearchLandingIntent.GetFestivalConfig -> {
                viewModelScope.launch { FestivalConfigLoader(this@SearchLandingViewModel).load() }
            }

            is SearchLandingIntent.UpdateFilterCountValue -> {
                updateFilterCountMutable.value = false
            }
        }
    }

    // Starts the upselling collector with isUpdate false; this is the same call
    // getUpsellingContent(false) makes.
    private fun reloadUpsellingContent(model: SearchLandingViewModel) {
        val updatedProducts = Boolean.defaultFalse()
        model.viewModelScope.launch { UpsellingProductsCollector(model, updatedProducts)(this) }
    }

    // Numbers the similar-offer products for analytics and sends them under the current section
    // plus " :: sugerido". The numbering step is skipped when the product list is null.
    fun addAnalyticsForSimilarOfferProductList() {
        Logger.d { "addAnalyticsForSimilarOfferProductList" }
        Logger.d { "Similar offer products: ${similarOfferResultMutable.value.products?.size}" }
        similarOfferResultMutable.value.products?.appendIndexForAnalytics()
        commonProductAnalyticsContract.sLPResultAnalytics(
            similarOfferResultMutable.value.products,
            "${AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()} :: sugerido",
        )
    }

    // The third argument is the absolute difference between the requested quantity and the
    // quantity already in the order, taken as zero when there is no order detail. For example, 3
    // in the order and 5 requested gives 2, and 1 requested also gives 2. The success callback
    // runs onAdded before hiding the loader; the two other callbacks only hide it.
    suspend fun addProduct(
        product: Product,
        productList: List<ProductCUVOpcion>?,
        quantity: Int,
        section: String,
        isUpdate: Boolean,
        isReplacement: Boolean,
        onAdded: () -> Unit,
    ) {
        showLoaderState.value = true
        val pedidoDetalle = product.pedidoDetalle
        addToCartUseCase.addProductToCart(
            product,
            quantity,
            abs(quantity - getValueOrZero(pedidoDetalle?.cantidad)),
            section,
            isUpdate,
            false,
            false,
            productList,
            searchStringMutable.value,
            false,
            null,
            {
                onAdded()
                showLoaderState.value = false
            },
            { showLoaderState.value = false },
            { showLoaderState.value = false },
            isReplacement,
        )
    }

    // Checks for an alternative replacement using the campaign as text and the product's CUV. Only
    // the callback in the third slot continues, and it launches addProduct in a new coroutine, so
    // this function can return before the product is added. The following callback and the last
    // one only hide the loader.
    suspend fun addProductToCart(
        product: Product,
        productList: List<ProductCUVOpcion>?,
        quantity: Int,
        section: String,
        isUpdate: Boolean,
        isReplacement: Boolean,
        onAdded: () -> Unit,
    ) {
        showLoaderState.value = true
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(consultoraUtils.campaign.toString(), product.cuv),
            product.origenPedidoWeb,
            false,
            {},
            { showLoaderState.value = false },
            { viewModelScope.launch { addProduct(product, productList, quantity, section, isUpdate, isReplacement, onAdded) } },
            { showLoaderState.value = false },
        )
    }

    // Passes the current hasSelectedAward value and the reward index to the use case. Both
    // callbacks run the caller's handler first and then hide the loader.
    suspend fun addRewardToCart(
        prize: FestivalPrize,
        productList: List<ProductCUVOpcion>?,
        quantity: Int,
        section: String,
        isUpdate: Boolean,
        rewardIndex: Int,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        showLoaderState.value = true
        addToCartUseCase.addRewardToCart(
            prize,
            quantity,
            section,
            isUpdate,
            productList,
            searchStringMutable.value,
            hasSelectedAward.value,
            rewardIndex,
            {
                onSuccess()
                showLoaderState.value = false
            },
            {
                onFailure()
                showLoaderState.value = false
            },
        )
    }

    // Same replacement check as addProductToCart, but with no order origin and an empty CUV when
    // the product has none; continuing adds the product as a non-replacement.
    suspend fun addToCartUpsellingProduct(product: UpsellingProduct) {
        showLoaderState.value = true
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(
                consultoraUtils.campaign.toString(),
                product.cuv.getValueOrEmpty(),
            ),
            null,
            false,
            {},
            { showLoaderState.value = false },
            { viewModelScope.launch { addUpsellingProduct(product, false) } },
            { showLoaderState.value = false },
        )
    }

    // Replacements report under "<section> :: premio :: reemplazo" and other adds under "<section>
    // :: premio"; both callbacks hide the loader.
    suspend fun addUpsellingProduct(product: UpsellingProduct, isReplacement: Boolean) {
        showLoaderState.value = true
        val eventSection = if (isReplacement) {
            "${AnalyticsSectionStack.getCurrentAnalyticsSection()} :: premio :: reemplazo"
        } else {
            "${AnalyticsSectionStack.getCurrentAnalyticsSection()} :: premio"
        }
        addToCartUseCase.addProductToCartForUpsellingProduct(
            product,
            eventSection,
            false,
            { showLoaderState.value = false },
            { showLoaderState.value = false },
        )
    }

    // Drops filter groups listed for the screen. For "LiquidacionScreen", a group named
    // "Secciones" is removed; any other screen name returns the filters unchanged. A null list
    // gives null, and null entries are kept because a null group name is never in the excluded
    // list.
    fun applyFiltersForScreen(screenName: String, filters: List<SearchFilter?>?): List<SearchFilter?>? {
        val excludedGroups = screenFilterCategories[screenName] ?: emptyList()
        return filters?.filter { filter -> !excludedGroups.contains(filter?.groupName) }
    }

    // Emits the loaded state for the given data without touching any of the search flows.
    fun emitMiniSearchContent(searchLandingData: SearchLandingDataModel) {
        emitViewState(LoadedSearchLandingLambda(searchLandingData))
    }

    // Public entry to the festival loader; RefreshHeader calls the same loader with
    // shouldAddReward true.
    fun getFestivalsData(shouldAddReward: Boolean) {
        viewModelScope.launch {
            SearchLandingFestivalLoader(
                this@SearchLandingViewModel,
                shouldAddReward = shouldAddReward
            ).load()
        }
    }

    // The request is built from the consultant and multi-billing utilities only while no id is
    // cached. The fetch runs in an async block on viewModelScope and is awaited, and the function
    // then returns the field, so the result is whatever the fetcher stored; if it leaves the field
    // null, the next call fetches again.
    suspend fun getPedidoId(): Int? {
        if (pedidoId == null) {
            val request = PedidoGetRequestQuery(
                consultoraUtils.campaign,
                consultoraUtils.programCode,
                consultoraUtils.consecutiveNew,
                consultoraUtils.maximumOrderAmount,
                consultoraUtils.consultoraNew,
                consultoraUtils.numberOfCampaigns,
                0,
                consultoraUtils.consultantName,
                consultoraUtils.regionCode,
                consultoraUtils.zoneCode,
                consultoraUtils.sectionCode,
                consultoraUtils.isLastDayOfBilling,
                consultoraUtils.cashPayment,
                consultoraUtils.billingStartDate,
                consultoraUtils.billingEndDate,
                consultoraUtils.invoiceOrderFM,
                true,
                consultoraUtils.timeEndPortal,
                170,
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber,
            )
            viewModelScope.async { PedidoIdFetcher(this@SearchLandingViewModel, request) }.await()
        }
        return pedidoId
    }

    // Starts the upselling collector with the given update flag; RefreshHeader reaches it with
    // false through reloadUpsellingContent.
    fun getUpsellingContent(isUpdate: Boolean) {
        viewModelScope.launch { UpsellingProductsCollector(this@SearchLandingViewModel, isUpdate)(this) }
    }

    // Launches the same reset the reminder update uses when there is no confirmation.
    fun hideRemindMeDialogs() {
        viewModelScope.launch {
            SearchLandingResetLambda(this@SearchLandingViewModel).invoke()
        }
    }

    // Appends ":: reemplazo" to the section while isOutOfStock is set. The success callback runs
    // onRemoved before hiding the loader; the other callback only hides it.
    suspend fun removeProductFromCart(
        product: Product,
        quantity: Int,
        section: String,
        onRemoved: () -> Unit,
    ) {
        showLoaderState.value = true
        removeFromCartUseCase.removeProductFromCart(
            product,
            if (isOutOfStock) "$section :: reemplazo" else section,
            quantity,
            searchStringMutable.value,
            {
                onRemoved()
                showLoaderState.value = false
            },
            false,
            null,
            false,
            { showLoaderState.value = false },
        )
    }

    // The section name is read before the launch. The flag is set before launching, so later calls
    // do nothing even if the launched work does not finish.
    fun sendSectionAnalytics() {
        val sectionName = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()
        if (!isSectionAnalyticsSent) {
            isSectionAnalyticsSent = true
            viewModelScope.launch { SearchLandingLauncher(this@SearchLandingViewModel, sectionName)() }
        }
    }

    // Runs only when the search string is longer than MIN_SEARCH_LENGTH or an empty search is
    // allowed: "rojo" with four characters passes, while "sol" with three does not. When neither
    // holds, nothing is emitted and the trace is not stopped.
    fun loadSearchResults(
        model: SLPArgumentDataModel,
        allowEmptySearch: Boolean,
    ) {
        if (model.searchString.length > MIN_SEARCH_LENGTH || allowEmptySearch) {
            // A preset filter is built only when both the filter id and the filter name are
            // non-empty; otherwise the search runs unfiltered.
            val listOfFilters = if (model.filterId.isNotEmpty() && model.filterName.isNotEmpty()) {
                mutableListOf(
                    SearchFilter(
                        groupName = model.groupName,
                        listOf(
                            SearchFilterChild(
                                filterId = model.filterId,
                                filterName = model.filterName,
                                null,
                                Boolean.emptyValue(),
                                emptyList(),
                                Int.emptyValue(),
                                Int.emptyValue(),
                                null,
                                Boolean.emptyValue(),
                            ),
                        ),
                    ),
                )
            } else {
                mutableListOf<SearchFilter>()
            }
            // The requested order code is matched against the loaded order list; with no match,
            // the search runs with no sort order.
            val orderByData = orderByList.value.firstOrNull { it.orderByCode == model.orderBy }

            searchStringMutable.value = model.searchString.trim()
            slpBannerMutable.value = model.sLPBanner
            remainingTimeMutable.value = model.remainingTime
            searchFilterChildList = mutableStateListOf()
            val listOfSearchOrder = if (orderByData != null) {
                val orderByValue = orderByData.orderByValue
                val orderByKey = orderByValue?.split("-")?.get(0)
                val orderByDirection = orderByValue?.split("-")?.getOrNull(1)
                listOf(SearchOrder(orderByKey, orderByDirection))
            } else {
                listOf()
            }
            // The search runs in a launched coroutine, so it may not have finished when the
            // landing data is read on the next line.
            launchSearch(
                listOfSearchOrder,
                listOfFilters,
                focusManager = null,
                updateFilters = true,
            )
            val searchLandingData = searchLandingDataMutable.value
            // Looks the code up again in the order list, so selectedOption becomes null when
            // nothing matches.
            selectedOption.value =
                orderByListMutable.value.firstOrNull { it.orderByCode == model.orderBy }
            // Attributes are appended before stop, because the trace is closed by the stop call.
            categorySearchToLanding.appendAttributes(
                consultoraUtils,
                deviceDetailsUseCase,
            )
            categorySearchToLanding.stop()
            emitViewState(LoadedDataStateUpdater(searchLandingData, model))
        }
    }

    // Shared entry for every search; it only launches the search coroutine with the given order,
    // filters, update flag and focus manager.
    private fun launchSearch(
        listOfSearchOrder: List<SearchOrder>,
        listOfFilters: List<SearchFilter>,
        focusManager: FocusManager?,
        updateFilters: Boolean,
    ) {
        viewModelScope.launch {
            SearchLaunchCoroutine(
                this@SearchLandingViewModel,
                listOfSearchOrder,
                listOfFilters,
                updateFilters,
                focusManager,
            )
        }
    }

    // Emits the initial loading state for the screen.
    fun emitLoading() {
        emitViewState(SearchLandingInitialLoadingReducer)
    }

    // Falls back to an empty string when the country ISO is null.
    fun getCountryIso(): String {
        return consultoraUtils.countryIso ?: ""
    }

    /**
     * This function is used to trigger the event for search results screen.
     * @param triggerEvent it can be true when forceful trigger is required otherwise
     * event will be triggered only for the first time
     */
    fun triggerSearchResultsScreenViewEvent(triggerEvent: Boolean = false) {
        // Each loaded state type keeps its own "already sent" flag on the state object, so a
        // forced call re-sends and a normal call sends once per state. The mini-SLP check runs
        // first and returns after sending; a state of neither type sends nothing.
        val updatedProducts = viewState.value.searchLandingViewState
        if (updatedProducts is SearchLandingViewStates.LoadedDataMiniSLP) {
            if (!updatedProducts.isMiniSLPScreenTrackSent || triggerEvent) {
                updatedProducts.isMiniSLPScreenTrackSent = true
                analyticsWrapper.trackScreenView("SearchListScreen")
                return
            }
        }
        if (updatedProducts is SearchLandingViewStates.LoadedData) {
            if (!updatedProducts.isSLPScreenTrackSent || triggerEvent) {
                updatedProducts.isSLPScreenTrackSent = true
                analyticsWrapper.trackScreenView("SearchResultsScreen")
                return
            }
        }
    }

    companion object {
        /**
         * The length test in loadSearchResults is strictly greater than this value, so a search
         * needs at least four characters unless empty searches are allowed.
         */
        private const val MIN_SEARCH_LENGTH = 3
    }
}
