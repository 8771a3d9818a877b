/*
 * Runs the offers screen. handleIntent turns each OfferIntent into analytics events, navigation
 * effects, cart calls or data loads. Every visible change is copied into offerScreenDataModel and
 * pushed to the UI through emitScreenState. Opening the screen starts two load chains on
 * viewModelScope: brands, then categories, then order-by options; and banner, then event
 * configuration, then events. After the events arrive, each event's products are searched on their
 * own. Filtered and ordered searches go through searchPaginationUseCase, whose paging data, page
 * list and filter flows are copied into this view model's flows. Analytics sections come from
 * AnalyticsSectionStack, with the selected brand or category used as a fallback.
 */
package com.oblavan.offers.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.gana.GanaEventType
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.common.usecase.analytics.formatForAnalytics
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCase
import com.oblavan.common.usecase.orderbysearch.OrderByUseCase
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.common.usecase.serach.SearchPaginationUseCase
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.common.util.createGanaSearchPLPRequest
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.valueOrEmpty
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferNavEffect
import com.oblavan.offers.intents.OfferViewState
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.usecase.GanaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

/**
 * Analytics event in the view model's own terms: [event] is the event name, [section] the content
 * type, [accSection] the accumulated section and [label] the selected content.
 */
private fun AnalyticsWrapper.trackAnalyticsEvent(event: String, section: String, accSection: String, label: String) =
    trackAnalyticsEvent(eventName = event, contentType = section, section = accSection, selectedContent = label)

/**
 * Each update replaces offerScreenDataModel with a copy rather than mutating it, and the intent
 * handlers and flow collectors all do this. An emission therefore carries whatever fields the
 * latest writer left, including fields stored earlier without an emission.
 */
@HiltViewModel
@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
class OfferViewModel @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val ganaUseCase: GanaUseCase,
    private val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    private val ganaBannerUseCase: GanaBannerUseCase,
    private val orderByUseCase: OrderByUseCase,
    val searchUseCase: SearchUseCase,
    private val searchCategoryUseCase: SearchCategoryUseCase,
    val searchPaginationUseCase: SearchPaginationUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val stringRepository: StringRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val commonProductAnalyticsContract: CommonProductAnalyticsContract,
    @Named("ganaDetails") private val ganaDetailsTrace: Trace,
    private val outOfStockReminderUseCase: OutOfStockReminderUseCase,
    private val relatedOfferUseCase: RelatedOfferUseCase,
    private val pendingOrderAnalytics: PendingOrderAnalyticsContract,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
) : BaseViewModel<OfferIntent, OfferViewState, OfferNavEffect>() {
    /**
     * Screen data of the offers screen, shared by the view model and the collectors that update it;
     * every change is followed by an emission of the screen state.
     */
    var offerScreenDataModel = OfferScreenDataModel()

    // Guards the two long-lived collectors on pageLoaded and filters so they are launched once, on
    // the first SearchQueryFilterBy. Later searches reuse them instead of stacking duplicate
    // collectors.
    private var searchStarted = false

    // Holds the collection of the latest filtered search. It is cancelled before a new search
    // starts, so paging data from an older request cannot overwrite the newer one.
    private var searchJob: Job? = null

    // Set while the latest search is one whose filters replace the screen's filter list.
    private var filtersPending = false

    var pendingSearchFlag = false

    // Offer Screens Paginated Results

    private val currentPageIndex = MutableStateFlow(-1)

    // Starts as empty paging data and is replaced by each PagingData the current search emits. The
    // UI reads it only through the read-only searchPaginatedResult.
    private val searchPagingDataFlow = MutableStateFlow<PagingData<Product>>(PagingData.empty())
    val searchPaginatedResult: StateFlow<PagingData<Product>> = searchPagingDataFlow.asStateFlow()

    // Offer Products Search Filter

    var searchFilterChildList: SnapshotStateList<SearchFilterChild> = mutableStateListOf()

    // Search All Results

    private val searchedResultsFlow = MutableStateFlow<List<AnalyticProduct>>(emptyList())
    // Mirrors searchPaginationUseCase.pageLoaded, with a null page stored as an empty list. It is
    // cleared at the start of every search, and SendViewItemListEvent reads its windows of
    // products from here.
    val allSearchedResults: StateFlow<List<AnalyticProduct>> = searchedResultsFlow.asStateFlow()

    // Compose state for the current category, brand and order option. selectedBrand and
    // selectedCategory decide the OfferScreenAnalytics screen name and the default analytics
    // section. getBrandData sets selectedBrand when a loaded brand code equals the route's brand
    // string.
    val selectedCategory: MutableState<CategoryDataItem> = mutableStateOf(CategoryDataItem())
    val selectedBrand: MutableState<BrandDataItem> = mutableStateOf(BrandDataItem())
    val selectedOption: MutableState<OrderByData> = mutableStateOf(OrderByData())
    // Changed only by ToggleViewItemListTriggered, so the UI decides when a view-item-list event
    // counts as sent.
    val isViewItemListTriggered: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val selectContentEventTriggeredFlow = MutableStateFlow<Boolean?>(null)
    // Null until the UI toggles it. NavigateToSearchLandingScreen resets it to null, so the
    // select-content state starts over after leaving for search.
    val isSelectedContentEventAlreadyTriggered: StateFlow<Boolean?> = selectContentEventTriggeredFlow.asStateFlow()
    val isUnreadNotification: MutableState<Boolean> = mutableStateOf(false)

    // Gives an empty string when consultoraUtils has no country, and that value is passed on to
    // the search landing navigation.
    val countryIso: String
        get() = consultoraUtils.countryIso ?: ""

    // The screen stays UnInitialized until the first emitScreenState or emitLoading call.
    override fun createInitialState(): OfferViewState = OfferViewState(OfferViewStates.UnInitialized)

    // The whole when runs inside analyticsWrapper.run, so trackScreenView and the private
    // trackAnalyticsEvent extension resolve against analyticsWrapper. Synchronous branches finish
    // on the caller's thread. Network work is launched on viewModelScope and reports back through
    // emitScreenState.
    override fun handleIntent(intent: OfferIntent) {
        analyticsWrapper.run {
            when (intent) {
                is OfferIntent.FetchOfferScreenData -> {
                    // The trace started here is stopped in the Error branch of getGanaEventsData.
                    ganaDetailsTrace.start()
                    // The brand the route asks for (brandType is its GanaEventType JSON) is kept
                    // for the brand row, which selects it once the brands are in.
                    val brandSelected = intent.brandType?.let { Gson().fromJson(it, GanaEventType::class.java) }?.brandSelected
                    // ganaEventType becomes an empty string when brandType is null or its JSON has
                    // no brandSelected.
                    offerScreenDataModel = offerScreenDataModel.copy(ganaEventType = brandSelected.orEmpty())
                    // These two calls start the brand-to-order-by chain and the banner-to-events
                    // chain, which run concurrently. Their emissions can interleave, but each
                    // writes only its own fields into the model.
                    getBrandData(intent.brandType)
                    getGanaEventBannerData()
                }
                is OfferIntent.OfferScreenAnalytics -> {
                    // Picks the screen name: the brand screen when brand mode is on and a brand
                    // code is set, the category screen when category mode is on and a category
                    // code is set, and the home screen otherwise.
                    when {
                        offerScreenDataModel.isBrandSelected && selectedBrand.value.code.isNotEmpty() -> {
                            trackScreenView("GanaBrandScreen")
                        }
                        offerScreenDataModel.isCategorySelected && !selectedCategory.value.Codigo.isNullOrEmpty() -> {
                            trackScreenView("GanaCategoryScreen")
                        }
                        else -> {
                            triggerScreenViewEvent()
                        }
                    }
                }
                is OfferIntent.FetchProductData -> {
                    getProductOfferData(intent.text)
                }
                is OfferIntent.SearchQueryFilterBy -> {
                    var orderByFilter = listOf<SearchOrder>()
                    intent.orderByData?.let {
                        // orderByValue must hold "field-order" with at least one dash. The text
                        // before the first dash becomes the field and the text after it the order,
                        // so "a-b" gives field "a" and order "b". A value with no dash leaves the
                        // order null.
                        SearchOrder(
                            field = it.orderByValue?.split("-")?.get(0),
                            type = it.orderByValue?.split("-")?.getOrNull(1),
                        ).also { searchOrder ->
                            orderByFilter = listOf(searchOrder)
                        }
                    }
                    // Clears the previous search's products so view-item-list events cannot report
                    // stale results while the new search loads.
                    searchedResultsFlow.value = listOf()
                    if (!searchStarted) {
                        searchStarted = true
                        viewModelScope.launch {
                            // pageLoaded is collected for the life of the view model, so every
                            // later search's pages also land in searchedResultsFlow.
                            searchPaginationUseCase.pageLoaded.collect { page ->
                                searchedResultsFlow.value = page.orEmpty()
                            }
                        }
                        // A search's filters come with its first page, after its paging data; a
                        // search that updates the filters shows them then.
                        viewModelScope.launch {
                            // Filters are applied only while filtersPending is set and the list is
                            // non-empty. A search with updateFilters false keeps the current
                            // filter list, and empty or null emissions never wipe it.
                            searchPaginationUseCase.filters.collect { filters ->
                                if (filtersPending && !filters.isNullOrEmpty()) {
                                    offerScreenDataModel = offerScreenDataModel.copy(listOfFilters = filters)
                                    emitScreenState(offerScreenDataModel)
                                }
                            }
                        }
                    }
                    // A null filter list from the intent becomes an empty list in the request.
                    var filterListIntent = intent.listOfFilters ?: emptyList<SearchFilter>()
                    val updateFilters = intent.updateFilters
                    // Set before the search is launched, so the filters collector already sees
                    // this search's flag when its first page brings filters.
                    filtersPending = updateFilters
                    if (updateFilters) {
                        // The earlier search's filters are dropped until this search's arrive.
                        offerScreenDataModel = offerScreenDataModel.copy(listOfFilters = null)
                        emitScreenState(offerScreenDataModel)
                    }
                    val onSuccess = intent.onSuccess
                    // Cancelling first means only one filtered search collects at a time; intents
                    // that arrive quickly one after another keep only the last.
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch {
                        // The request is built from a default OfferEvent, then its order and
                        // filters are replaced by the intent's, so whatever
                        // createGanaSearchRequest put in those two fields is overwritten.
                        val request = createGanaSearchRequest(OfferEvent()).copy(order = orderByFilter, filters = filterListIntent)
                        // cachedIn keeps loaded pages in viewModelScope across UI recollection.
                        // Every PagingData emission hides the loader, publishes the data and calls
                        // onSuccess, so onSuccess can run more than once for one search.
                        searchPaginationUseCase.getSearchedProducts(request).cachedIn(viewModelScope).collect { pagingData ->
                            updateLoadingState(false)
                            searchPagingDataFlow.value = pagingData
                            onSuccess()
                        }
                    }
                }
                is OfferIntent.ClearFilteredProductList -> {
                    // Returns to the home view: logs the home screen view, trims the section stack
                    // back to its root, and drops the filtered list while keeping status Success.
                    triggerScreenViewEvent()
                    AnalyticsSectionStack.removeSectionsUntilRoot()
                    offerScreenDataModel = offerScreenDataModel.copy(
                        status = DataStatus.Success,
                        filteredProductList = null,
                    )
                    emitScreenState(offerScreenDataModel)
                }
                is OfferIntent.SendNavigationDrawerClickedEvent -> {
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "boton",
                        accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        label = "header :: menu desplegable",
                    )
                }
                is OfferIntent.NavigateToPDPScreen -> {
                    // An event matches either by id or by its thematic campaign code, because
                    // callers may pass either as offerEventId.
                    val listResponse = offerScreenDataModel.offerEventList.find {
                        it.id == intent.offerEventId || (it.thematicCampaignConfiguration.code == intent.offerEventId)
                    }
                    Logger.d { "NavigateToPDPScreen" }
                    Logger.d { "OfferSection - ${intent.eventSection}" }
                    // An explicit section from the UI wins. Otherwise the section is built from
                    // the matched event's carousel index, id and title.
                    val baseSection =
                        if (intent.eventSection.isNotEmpty()) {
                            intent.eventSection
                        } else {
                            getSectionFromEvent(eventId = intent.offerEventId)
                        }
                    // The base section is kept only if it contains "gana" and a screen section is
                    // on the stack; otherwise the brand or category default is used.
                    val analyticsSection = resolveAnalyticsSection(baseSection)
                    // A similar-offer tap logs a button event under the suggested component. Any
                    // other tap sends the product card analytics.
                    if (intent.isSimilarOfferClicked) {
                        trackAnalyticsEvent(
                            event = "select_content",
                            section = "boton",
                            accSection =
                            "$analyticsSection :: ${AnalyticsSections.Component.Suggested.value}",
                            label = "ver mas ofertas",
                        )
                    } else {
                        commonProductAnalyticsContract.cardAnalytics(
                            intent.product,
                            section = analyticsSection,
                        )
                    }
                    // This match is on id alone, so an event found above only by its campaign code
                    // adds no carousel section here.
                    offerScreenDataModel.offerEventList.find { it.id == intent.offerEventId }?.let { eventListData ->
                        AnalyticsSectionStack.add(
                            AnalyticsSections.Component.GanaEventCarousel(
                                eventListData.offerAnalyticIndex,
                            ),
                        )
                    }
                    // The event id and title sections are pushed only when the last screen section
                    // is the Gana screen. When no event matched, both are pushed with empty
                    // strings.
                    if (AnalyticsSectionStack.getLastScreenSection()?.value ==
                        AnalyticsSections.Screen.Gana().value
                    ) {
                        AnalyticsSectionStack.add(
                            AnalyticsSections.Component.GanaEvent(
                                listResponse?.id ?: "",
                            ),
                        )
                        AnalyticsSectionStack.add(
                            AnalyticsSections.Component.GanaEventTitle(
                                listResponse?.title ?: "",
                            ),
                        )
                    }
                    // The product detail screen section is pushed last so it sits on top of the
                    // stack when that screen reads it.
                    AnalyticsSectionStack.add(AnalyticsSections.Screen.ProductDetailPage())
                    sendNavEffect { OfferNavEffect.OpenPDPScreen(intent.product, intent.isSimilarOfferClicked) }
                    // Rewrites intent.product's order origin in place, after the navigation effect
                    // has been queued with the same product object.
                    applyOrderOriginCode(intent.product, intent.eventCodeOrigenPedido)
                }
                is OfferIntent.AddToCart -> {
                    val baseSection =
                        if (intent.eventSection.isNotEmpty()) {
                            intent.eventSection
                        } else {
                            getSectionFromEvent(eventId = intent.eventId)
                        }
                    val accSection = resolveAnalyticsSection(baseSection)
                    // The origin code is written before the cart call so the add uses the updated
                    // origenPedidoWeb.
                    applyOrderOriginCode(intent.product, intent.eventCodeOrigenPedido)
                    val product = intent.product
                    val count = intent.count
                    val isIncrease = intent.isIncrease
                    val listOfOptions = intent.listOfOptions
                    val onComplete = { intent.onSuccess() }
                    // The loader is shown here and hidden by addProduct's success or error
                    // callback. onSuccess runs only on success.
                    updateLoadingState(true)
                    viewModelScope.launch {
                        addProduct(product, listOfOptions, count, accSection, isIncrease, onComplete)
                    }
                }
                is OfferIntent.RemoveFromCart -> {
                    val baseSection =
                        if (intent.eventSection.isNotEmpty()) {
                            intent.eventSection
                        } else {
                            getSectionFromEvent(eventId = intent.eventId)
                        }
                    val accSection = resolveAnalyticsSection(baseSection)
                    val codeOrigen = intent.eventCodeOrigenPedido
                    applyOrderOriginCode(intent.product, codeOrigen)
                    val product = intent.product
                    val count = intent.count
                    val onComplete = { intent.onSuccess() }
                    // Removal shows no loader and ignores errors. onSuccess runs only when the use
                    // case reports success.
                    viewModelScope.launch {
                        removeFromCartUseCase.removeProductFromCart(product, accSection, count, onSuccess = {
                            onComplete()
                        }, onError = {})
                    }
                }
                is OfferIntent.NavigateToPLPScreen -> {
                    val offerEvent = intent.offerEvent
                    val eventSelectedContent = intent.eventSelectedContent
                    val eventSection = intent.eventSection
                    // Analytics is tracked before navigating, both in one coroutine, so the
                    // select-content event precedes the PLP effect.
                    viewModelScope.launch {
                        trackSelectContentEvent(offerEvent.id, eventSection, eventSelectedContent)
                        sendNavEffect { OfferNavEffect.OpenPLPScreen(createPLPArguments(offerEvent)) }
                    }
                }
                is OfferIntent.CategoriesAnalytics -> {
                    // Switches to category mode without emitting; the flags reach the UI with the
                    // next emission and are read by OfferScreenAnalytics.
                    offerScreenDataModel = offerScreenDataModel.copy(
                        isBrandSelected = false,
                        isCategorySelected = true,
                    )
                    trackScreenView("GanaCategoryScreen")
                    // The formatted category name serves as the event label and as the name of the
                    // category screen section.
                    val trackedCategoriesName = intent.categoryDataItem.Nombre.formatForAnalytics()
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "categorias",
                        accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        label = trackedCategoriesName,
                    )
                    // Replaces an existing category section on the stack instead of stacking
                    // another, so moving between categories keeps one entry.
                    AnalyticsSectionStack.replaceIfAlreadyPresent(
                        section = AnalyticsSections.Screen.GanaCategory(trackedCategoriesName),
                    )
                }
                is OfferIntent.BrandAnalytics -> {
                    // Brand mode is the mirror of category mode, and is likewise stored without
                    // emitting.
                    offerScreenDataModel = offerScreenDataModel.copy(
                        isBrandSelected = true,
                        isCategorySelected = false,
                    )
                    trackScreenView("GanaBrandScreen")
                    // The brand name goes through CommonUtils.getBrandNameForAnalytics before it
                    // is used as the label and the section name.
                    val trackedBrandName = CommonUtils.getBrandNameForAnalytics(intent.brandDataItem.name.valueOrEmpty)
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "marcas",
                        accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        label = trackedBrandName,
                    )
                    AnalyticsSectionStack.replaceIfAlreadyPresent(
                        section = AnalyticsSections.Screen.GanaBrand(trackedBrandName),
                    )
                }
                is OfferIntent.NavigateToNotificationScreen -> {
                    // The label follows the global CommonUtils.isNotificationUnread flag, not this
                    // view model's isUnreadNotification.
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "boton",
                        accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        label =
                        if (CommonUtils.isNotificationUnread.value) {
                            "header :: notificacion :: con_notificacion"
                        } else {
                            "header :: notificacion :: sin_notificacion"
                        },
                    )
                    sendNavEffect { OfferNavEffect.OpenNotificationScreen }
                }
                is OfferIntent.OrderByAnalytics -> {
                    // A null orderByData passes a null description to formatForAnalytics.
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "ordenamiento",
                        accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        label = intent.orderByData?.orderByDescription.formatForAnalytics(),
                    )
                }
                is OfferIntent.FilterAnalytics -> {
                    // One select-content event is sent for each applied filter category, labelled
                    // "aplicar :: key :: value" after formatting.
                    intent.filterCategoriesMap.entries.forEach { (key, value) ->
                        trackAnalyticsEvent(
                            event = "select_content",
                            section = "filtro",
                            accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                            label = "aplicar :: $key :: $value".formatForAnalytics(),
                        )
                    }
                }
                is OfferIntent.TrackOfferEventCarouselItemViewList -> {
                    // Carousel view lists are reported only once every event up to this index has
                    // loaded; otherwise nothing is sent for this intent.
                    viewModelScope.launch {
                        if (checkIfPartialLoadHasComplete(intent.index)) {
                            // Marks the event as tracked and gives it its analytics index before
                            // reporting, so the section built below uses the new index.
                            val event = updateEventTrackedState(intent.index)
                            commonProductAnalyticsContract.sLPResultAnalytics(
                                event.productList.orEmpty(),
                                section = getSectionFromEvent(event),
                            )
                        }
                    }
                }
                is OfferIntent.NavigateToPedido -> {
                    // The pedido button logs under CommonUtils.currentSectionId rather than the
                    // section stack.
                    sendNavEffect { OfferNavEffect.OpenPedidoScreen }
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "boton",
                        accSection = CommonUtils.currentSectionId,
                        label = "header :: pedido",
                    )
                }
                is OfferIntent.NavigateToSearchLandingScreen -> {
                    // The search landing screen receives countryIso, which may be empty.
                    sendNavEffect { OfferNavEffect.NavigateToSearchLandingScreen(countryIso) }
                    trackAnalyticsEvent(
                        event = "select_content",
                        section = "boton",
                        accSection = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        label = "header :: buscador",
                    )
                    selectContentEventTriggeredFlow.value = null
                }
                is OfferIntent.NavigateToPreviousScreen -> {
                    sendNavEffect { OfferNavEffect.OpenPreviousScreen }
                }
                is OfferIntent.ShowRemindMeThisOffer -> {
                    // An empty section falls back to the one built from the event, the same
                    // fallback used for the analytics call below.
                    offerScreenDataModel = offerScreenDataModel.copy(
                        remindMeThisOfferSection = intent.section.ifEmpty {
                            getSectionFromEvent(intent.eventId)
                        },
                    )
                    applyOrderOriginCode(intent.product, intent.eventCodeOrigenPedido)
                    // The select-item event is always sent. Whether the product is in stock is
                    // taken from its stock value, with null read as false.
                    pendingOrderAnalytics.trackPendingOrderSelectItem(
                        items = intent.product,
                        offerName = intent.product.descripcion,
                        isProductInStock = CommonExtensions.getValueOrFalse(intent.product.stock),
                        section = intent.section.ifEmpty {
                            getSectionFromEvent(intent.eventId)
                        },
                    )
                    // "SAP" products fetch related offers and open a selector. Any other product
                    // opens the reminder dialog straight away.
                    if (intent.product.tipoPersonalizacion == "SAP") {
                        val product = intent.product
                        viewModelScope.launch {
                            // Only Success results update the selector; loading and error results
                            // leave the screen as it is.
                            relatedOfferUseCase.getRelatedOffers(product.codigoProducto.orEmpty(), product.cuv).collect { result ->
                                if (result.status == DataStatus.Success) {
                                    offerScreenDataModel = offerScreenDataModel.copy(
                                        productToBeReminded = product,
                                        showRemindMeThisOfferSelector = true,
                                        productsToBeReminded = result.successResponseModel.products,
                                    )
                                    emitScreenState(offerScreenDataModel)
                                }
                            }
                        }
                    } else {
                        // The view-list event is sent only on the dialog path, before the dialog
                        // state is emitted.
                        pendingOrderAnalytics.trackPendingOrderViewList(
                            listOf(intent.product),
                            offerName = intent.product.descripcion,
                            isProductInStock = CommonExtensions.getValueOrFalse(intent.product.stock),
                            section = intent.section.ifEmpty {
                                getSectionFromEvent(intent.eventId)
                            },
                        )
                        offerScreenDataModel = offerScreenDataModel.copy(
                            showRemindMeThisOfferDialog = true,
                            productToBeReminded = intent.product,
                        )
                        emitScreenState(offerScreenDataModel)
                    }
                }
                is OfferIntent.UpdateRemindMeThisOffer -> {
                    val product = intent.product
                    // A confirmation with a product sets the reminder. Each result the use case
                    // emits closes the dialog, but the selector fields are left as they are on
                    // this path.
                    if (intent.isConfirmation && product != null) {
                        viewModelScope.launch {
                            outOfStockReminderUseCase.setReminder(product).collect {
                                offerScreenDataModel = offerScreenDataModel.copy(
                                    showRemindMeThisOfferDialog = false,
                                    productToBeReminded = null,
                                )
                                emitScreenState(offerScreenDataModel)
                            }
                        }
                    } else {
                        // A dismissal, or a confirmation without a product, clears both the dialog
                        // and the selector state at once.
                        offerScreenDataModel = offerScreenDataModel.copy(
                            showRemindMeThisOfferDialog = false,
                            productToBeReminded = null,
                            showRemindMeThisOfferSelector = false,
                            productsToBeReminded = null,
                        )
                        emitScreenState(offerScreenDataModel)
                    }
                }
                is OfferIntent.SendViewItemListEvent ->
                    try {
                        val products = allSearchedResults.value
                        products.forEach {
                            val index = it.index
                            index.increaseIndexForAnalytics()
                        }
                        // Uses the section since the last root when it mentions "gana", and
                        // otherwise the brand or category default.
                        val accSection =
                            AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection.run {
                                takeIf { it.contains("gana") } ?: getDefaultAnalyticsSection()
                            }
                        // Reports a window of at most 20 products from intent.index. With 45
                        // products, index 40 gives 40 to 45 (5 products) and index 0 gives 0 to
                        // 20. An index past the list size makes subList throw, which is caught and
                        // reported as non-fatal.
                        commonProductAnalyticsContract.sLPResultAnalytics(
                            products.subList(
                                intent.index,
                                if (products.size > intent.index + 20) {
                                    intent.index + 20
                                } else {
                                    products.size
                                },
                            ),
                            section = accSection,
                        )
                    } catch (exception: Exception) {
                        // Any exception from this branch is reported to Crashlytics as non-fatal
                        // instead of reaching the caller.
                        crashlyticsWrapper.reportNonFatalExceptions(exception)
                    }
                is OfferIntent.ToggleViewItemListTriggered -> {
                    // The UI sets this flag directly; nothing else in this view model changes it.
                    isViewItemListTriggered.value = intent.value
                }
                is OfferIntent.ToggleSelectContentEventTriggered -> {
                    selectContentEventTriggeredFlow.value = intent.value
                }
            }
        }
    }

    // Brands are sorted by appOrder before storing. Categories load after either success or error,
    // so a brand failure does not stop the chain. Loading statuses are ignored.
    private fun getBrandData(brandType: String?) {
        viewModelScope.launch {
            ganaUseCase.getBrandData().collect { result ->
                when (result.status) {
                    DataStatus.Success -> {
                        val brands = result.successResponseModel.brandData.sortedBy { it.appOrder }
                        offerScreenDataModel = offerScreenDataModel.copy(brandList = brands)
                        // Selects the brand whose code equals the string passed in, which is the
                        // raw route value FetchOfferScreenData received.
                        brands.find { it.code == brandType }?.let { selectedBrand.value = it }
                        emitScreenState(offerScreenDataModel)
                        getCategoriesData()
                    }
                    DataStatus.Error -> {
                        getCategoriesData()
                    }
                    else -> Unit
                }
            }
        }
    }

    // Success records whether a banner exists. Success or error then goes on to the event
    // configuration, so events load even without a banner.
    private fun getGanaEventBannerData() {
        viewModelScope.launch {
            // The offers home has no thematic campaign of its own, so the banner is asked for id 0.
            ganaBannerUseCase.getGanaEventBannerData(0).collect { result ->
                when (result.status) {
                    DataStatus.Success -> {
                        offerScreenDataModel = offerScreenDataModel.copy(
                            isBannerAvailable = result.successResponseModel.data.banner != null,
                        )
                        emitScreenState(offerScreenDataModel)
                        getGanaEventsConfigData()
                    }
                    DataStatus.Error -> {
                        getGanaEventsConfigData()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun getCategoriesData() {
        viewModelScope.launch {
            // Categories are stored as an empty list when the response has no Data. Order-by
            // options load after either success or error.
            searchCategoryUseCase.searchCategoryData(true).collect { result ->
                when (result.status) {
                    DataStatus.Success -> {
                        offerScreenDataModel = offerScreenDataModel.copy(categoryList = result.successResponseModel.Data.orEmpty())
                        emitScreenState(offerScreenDataModel)
                        getOrderByData()
                    }
                    DataStatus.Error -> {
                        getOrderByData()
                    }
                    else -> Unit
                }
            }
        }
    }

    // Events are fetched only after the configuration loads. A configuration error only hides the
    // loader, and the event list stays empty.
    private fun getGanaEventsConfigData() {
        viewModelScope.launch {
            ganaUseCase.getGanaEventsConfigData().collect { result ->
                when (result.status) {
                    DataStatus.Success -> {
                        getGanaEventsData()
                    }
                    DataStatus.Error -> {
                        updateLoadingState(false)
                    }
                    else -> Unit
                }
            }
        }
    }

    // Events are sorted by order and converted by ganaUseCase. The list is emitted and the events
    // screen view is logged, then one product search starts per event.
    private fun getGanaEventsData() {
        viewModelScope.launch {
            ganaUseCase.getGanaEventsData().collect { result ->
                when (result.status) {
                    DataStatus.Success -> {
                        offerScreenDataModel = offerScreenDataModel.copy(
                            status = DataStatus.Success,
                            offerEventList = ganaUseCase.toOfferEvents(result.successResponseModel.data.sortedBy { it.order }),
                        )
                        emitScreenState(offerScreenDataModel)
                        triggerEventsScreenViewEvent()
                        // Each search runs in its own coroutine, so results can arrive in any
                        // order; getProductOfferData handles out-of-order arrival.
                        offerScreenDataModel.offerEventList.forEach { getProductOfferData(it) }
                    }
                    DataStatus.Error -> {
                        updateLoadingState(false)
                        ganaDetailsTrace.stop()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun getOrderByData() {
        viewModelScope.launch {
            // Only success stores anything; errors leave the order-by list and labels unset.
            orderByUseCase.getOrderByList().collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Order-by options and the labels of the order and filter buttons and sheet
                        // are stored without emitting; they reach the UI with the next emission.
                        offerScreenDataModel = offerScreenDataModel.copy(
                            orderByList = resource.data?.orderData.orEmpty(),
                            orderByLabel = stringRepository.getStringResource("sortBy"),
                            filtersLabel = stringRepository.getStringResource("filterText"),
                            filterYourOffers = stringRepository.getStringResource("filterYourOffers"),
                            cleanButtonLabel = stringRepository.getStringResource("clean"),
                            applyButtonLabel = stringRepository.getStringResource("applyText"),
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    // Products come from a successful search, or an empty list on error; other statuses are
    // skipped. The event is marked loaded either way. The UI is updated only when every event up
    // to this one has loaded, so events show top-down. With events 0, 1 and 2, an early result for
    // 2 emits nothing. Results for 0 and then 1 each emit, and the second of those already carries
    // 2's products.
    private fun getProductOfferData(event: OfferEvent) {
        viewModelScope.launch {
            searchUseCase.search(createGanaSearchRequest(event)).collect { resource ->
                val products = when (resource.status) {
                    Resource.Status.SUCCESS -> resource.data?.searchData?.products.orEmpty()
                    Resource.Status.ERROR -> emptyList()
                    else -> return@collect
                }
                offerScreenDataModel = offerScreenDataModel.copy(
                    offerEventList = updateEventItemWithProducts(event, products),
                )
                // The index is looked up again after the update, from the same list that
                // checkIfPartialLoadHasComplete reads.
                val index = offerScreenDataModel.offerEventList.indexOfFirst { it.id == event.id }
                if (checkIfPartialLoadHasComplete(index)) {
                    emitScreenState(offerScreenDataModel)
                }
            }
        }
    }

    // Adds one unit per call (countVariation 1). Both callbacks hide the loader, and onComplete
    // runs only on success.
    private suspend fun addProduct(
        product: Product,
        listOfOptions: List<ProductCUVOpcion>?,
        count: Int,
        accSection: String,
        isIncrease: Boolean,
        onComplete: () -> Unit,
    ) {
        viewModelScope.launch {
            addToCartUseCase.addProductToCart(
                product = product,
                count = count,
                countVariation = 1,
                eventSection = accSection,
                isIncrease = isIncrease,
                listOfOptions = listOfOptions,
                onSuccess = {
                    updateLoadingState(false)
                    onComplete()
                },
                onError = { updateLoadingState(false) },
            )
        }
    }

    /**
     * True once every event up to [index] has finished loading its products.
     */
    private fun checkIfPartialLoadHasComplete(index: Int): Boolean {
        // A negative index, for example an event not found, returns true. For three events with
        // only position 1 still loading, index 2 gives false and index 0 gives true.
        if (index >= 0) {
            for (position in 0..index) {
                if (!offerScreenDataModel.offerEventList[position].isOfferLoaded) {
                    return false
                }
            }
        }
        return true
    }

    // The configuration comes from consultoraUtils with a fixed tail of 0, false and false. The
    // base request is then passed with the event to createGanaSearchPLPRequest, which returns the
    // request actually sent.
    fun createGanaSearchRequest(event: OfferEvent): SearchRequest {
        val configuration = SearchConfiguration(
            consultoraUtils.billingDay,
            consultoraUtils.programCode,
            null,
            consultoraUtils.consecutiveNew,
            consultoraUtils.campaign,
            consultoraUtils.associateConsultora,
            consultoraUtils.billingStartDate,
            consultoraUtils.billingEndDate,
            consultoraUtils.regionCode,
            consultoraUtils.zoneCode,
            consultoraUtils.zoneId,
            consultoraUtils.currencySymbol,
            consultoraUtils.isTestUser,
            0,
            false,
            false,
        )
        // Used only when consultoraUtils has no personalisation data.
        val personalisationData = consultoraUtils.personalisationData ?: "XYZ"
        return createGanaSearchPLPRequest(
            SearchRequest(
                "",
                personalisationData,
                2,
                "",
                170,
                configuration,
                null,
                null,
                emptyList(),
                null,
                false,
                "",
                false,
                0.0,
                emptyList(),
            ),
            event,
        )
    }

    /**
     * Search landing arguments for [event]: the first filter group and option of its Gana search,
     * or its lever when the search has no filters, with the event's banner and title.
     */
    private fun createPLPArguments(event: OfferEvent): SLPArgumentDataModel {
        // The same request the event's product search uses supplies the filter. palanca is filled
        // only when that request has no filter and is empty otherwise.
        val request = createGanaSearchRequest(event)
        val filter = request.filters?.firstOrNull()
        return SLPArgumentDataModel(
            filterId = filter?.options?.firstOrNull()?.filterId.orEmpty(),
            filterName = filter?.options?.firstOrNull()?.filterName.orEmpty(),
            groupName = filter?.groupName.orEmpty(),
            palanca = if (filter == null) request.lever else "",
            sLPBanner = SLPBanner(event.offerBanner, event.title),
            remainingTime = event.thematicCampaignConfiguration.remainingTime,
        )
    }

    private fun trackSelectContentEvent(eventId: String?, section: String, label: String) {
        // An empty section falls back to the one built from the event id.
        val accSection = section.ifEmpty { getSectionFromEvent(eventId) }
        analyticsWrapper.trackAnalyticsEvent(
            event = "select_content",
            section = "boton",
            accSection = accSection,
            label = label,
        )
    }

    // Logged once the event list has been emitted, right before the per-event searches start.
    private fun triggerEventsScreenViewEvent() {
        Logger.d { "GanaEventScreen" }
        analyticsWrapper.trackScreenView("GanaEventScreen")
    }

    // Returns a new list in which the event with the same id carries the products and
    // isOfferLoaded true. It does not store the list; the caller assigns it to the model.
    fun updateEventItemWithProducts(event: OfferEvent, products: List<Product>): List<OfferEvent> {
        val index = offerScreenDataModel.offerEventList.indexOfFirst { it.id == event.id }
        val updatedList = offerScreenDataModel.offerEventList.toMutableList()
        updatedList[index] = updatedList[index].copy(
            productList = products,
            isOfferLoaded = true,
        )
        return updatedList
    }

    /**
     * Marks the event at [index] as tracked and gives it an analytics index equal to the
     * number of events up to it that have products.
     */
    private fun updateEventTrackedState(index: Int): OfferEvent {
        // Counts events with products from index down to 0. For [A with products, B empty, C with
        // products], index 2 gives 2 and index 1 gives 1.
        val eventList = offerScreenDataModel.offerEventList.toMutableList()
        val event = eventList[index]
        var eventsWithProducts = 0
        for (position in index downTo 0) {
            if (!eventList[position].productList.isNullOrEmpty()) {
                eventsWithProducts++
            }
        }
        eventList[index] = event.copy(
            isOfferAnalyticTracked = true,
            offerAnalyticIndex = eventsWithProducts,
        )
        // The updated list is stored without emitting; it reaches the UI with the next emission.
        offerScreenDataModel = offerScreenDataModel.copy(offerEventList = eventList)
        return eventList[index]
    }

    // Builds the carousel section with the event's analytics index and appends " :: id :: title".
    // A null event gives index 0 and the text "null" for id and title, through string templates.
    private fun getSectionFromEvent(event: OfferEvent?): String =
        AnalyticsSectionStack.getAnalyticSectionWithSuffix(
            *arrayOf<AnalyticsSections>(
                AnalyticsSections.Component.GanaEventCarousel(event?.offerAnalyticIndex ?: 0),
            ),
            currentAnalyticsSection = "gana",
        ) + " :: ${event?.id} :: ${event?.title}"

    // Finds the event by id or by thematic campaign code, the same matching NavigateToPDPScreen
    // uses.
    fun getSectionFromEvent(eventId: String?): String =
        getSectionFromEvent(
            offerScreenDataModel.offerEventList.find {
                it.id == eventId || it.thematicCampaignConfiguration.code == eventId
            },
        )

    /**
     * Writes the two-character event code into positions 1 and 2 of the product's order origin.
     */
    private fun applyOrderOriginCode(product: Product, eventCodeOrigenPedido: String) {
        // Only a two-character code changes anything; any other length leaves the product as it
        // is. origenPedidoWeb must have at least three characters. For example, "1234567" with
        // "AB" becomes "1AB4567".
        if (eventCodeOrigenPedido.length == 2) {
            val builder = StringBuilder(product.origenPedidoWeb)
            builder.setCharAt(1, eventCodeOrigenPedido[0])
            builder.setCharAt(2, eventCodeOrigenPedido[1])
            product.origenPedidoWeb = builder.toString()
        }
    }

    // Uses the brand when a brand code is set, otherwise the category. Names are lowercased with
    // the current locale, and a null category name shows as "null".
    private fun getDefaultAnalyticsSection() = if (selectedBrand.value.code.isNotEmpty()) {
        "gana :: brand :: ${
            CommonUtils.getBrandNameForAnalytics(selectedBrand.value.name.toLowerCase(Locale.current))
        }"
    } else {
        "gana :: categorias :: ${selectedCategory.value.Nombre?.toLowerCase(Locale.current)}"
    }

    // Also forces status to Success, so hiding or showing the loader always emits a loaded state
    // with the whole model.
    fun updateLoadingState(isLoading: Boolean) {
        offerScreenDataModel = offerScreenDataModel.copy(
            status = DataStatus.Success,
            isLoaderVisible = isLoading,
        )
        emitScreenState(offerScreenDataModel)
    }

    fun emitScreenState(model: OfferScreenDataModel) {
        // Filtered products receive their analytics indexes just before each emission, so every
        // emitted list carries them.
        model.filteredProductList?.appendIndexForAnalytics()
        emitViewState { OfferViewState(OfferViewStates.LoadedData(showLoader = model.isLoaderVisible, data = model)) }
    }

    // A section is kept only when it mentions "gana" and the stack has a screen section; anything
    // else becomes the brand or category default.
    private fun resolveAnalyticsSection(baseSection: String) = when {
        baseSection.contains("gana") && AnalyticsSectionStack.getLastScreenSection() != null -> baseSection
        else -> getDefaultAnalyticsSection()
    }

    // Emits the initial loading state without touching offerScreenDataModel, so the next
    // emitScreenState restores the full model.
    fun emitLoading() {
        emitViewState { OfferViewState(OfferViewStates.InitialLoading(showLoader = true)) }
    }

    // The home screen view, used when no brand or category view applies and when the filtered list
    // is cleared.
    fun triggerScreenViewEvent() {
        analyticsWrapper.trackScreenView("GanaHomeScreen")
    }
}
