/*
 * Handles the Camino Brillante screen in a Hilt view model that turns each CaminoBrillanteIntent
 * into a view state, a navigation effect, an analytics event or a coroutine on viewModelScope.
 * Screen data lives in the top-level caminoBrillanteDataModel. Each update replaces it with a copy
 * and then emits it through LoadDataStateReducer. Configuration results go through handleResult,
 * which fills the order-by and filter flows the UI collects. Cart additions go through
 * addProductToCart, which shows the loader and hands success and error handling to callbacks built
 * around this view model.
 */
package com.oblavan.caminobrillante.viewmodels

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteNavEffect
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.models.BrilliantConfigurationResult
import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel
import com.oblavan.caminobrillante.models.Medalla
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCase
import com.oblavan.caminobrillante.util.TabTypeEnum
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.Constants.CaminoBrilliante.LEVEL_MAINTAINED_POPUP
import com.oblavan.capabilities.util.Constants.CaminoBrilliante.LEVEL_UP_POPUP
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import secret.AddToCartCoroutine4
import secret.CaminoBrillanteLoadLambda
import secret.CartCallback
import secret.CurrencyBundleHelper
import secret.ErrorStateReducer
import secret.LoadAllProductsJob
import secret.CaminoConfigurationLoader
import secret.caminoBrillanteCarouselSuspendLambda
import secret.LoadDataStateReducer
import secret.LoadDemonstradoresProductsTask
import secret.LoadedDataStateReducer
import secret.LoadingState2
import secret.NavigateToClubBrillanteEffect
import secret.OpenPdpEffectProvider
import secret.OpenPdpNavLambda
import secret.OpenPreviousScreenProvider
import secret.RemoveFromCartAction6
import secret.RemoveFromCartJob
import secret.ViewAllProductsAction
import secret.ViewModelCallback
import javax.inject.Inject
import kotlin.math.abs

/**
 * The Camino Brillante screen data shared by the view model and its loaders and collectors; each
 * update replaces it with a copy before the new state is emitted.
 */
var caminoBrillanteDataModel = CaminoBrillanteDataModel()

/**
 * Keeps per-screen UI state in Compose states and StateFlows. The data shared with the loaders
 * stays in the top-level caminoBrillanteDataModel, which every copy-then-emit step in this class
 * reads and replaces.
 */
@HiltViewModel
class CaminoBrillanteViewModel @Inject constructor(
    val caminoBrillanteUseCase: CaminoBrillanteUseCase,
    val analyticsWrapper: AnalyticsWrapper,
    val consultoraUtils: ConsultoraUtils,
    remoteConfig: RemoteConfig,
    private val addToCartUseCase: AddToCartUseCase,
    val removeFromCartUseCase: RemoveFromCartUseCase,
    val appPreferencesStorageContract: AppPreferencesStorageContract,
    private val commonProductAnalyticsContract: CommonProductAnalyticsContract
) : BaseViewModel<CaminoBrillanteIntent, CaminoBrillanteViewState, CaminoBrillanteNavEffect>() {

    // Set to true when addProductToCart starts. showLoader points to the same state object, so a
    // write through either name is seen through both.
    private val _showLoader = mutableStateOf(false)
    val showLoader: MutableState<Boolean> = _showLoader

    var lastSearchQuery: String = ""
    val selectedOption = mutableStateOf(OrderByData())

    // Filled by handleResult from the first order-by group of a successful configuration.
    // orderByList is the read-only view of this same flow.
    val _orderByList = MutableStateFlow<List<OrderByData>>(arrayListOf())
    val orderByList: StateFlow<List<OrderByData>> = _orderByList.asStateFlow()

    // Filled by handleResult only after every non-null option has its filterName and filterId
    // copied from Descripcion and Codigo.
    val _listOfFilters = MutableStateFlow<List<SearchFilter>>(listOf())
    val listOfFilters: StateFlow<List<SearchFilter>> = _listOfFilters.asStateFlow()

    val _listOfSelectedProducts = MutableStateFlow<List<Product>>(listOf())
    val listOfSelectedProducts: StateFlow<List<Product>> = _listOfSelectedProducts.asStateFlow()

    // Starts on the special-offer tab and is switched only by the TabVisibility intent, which also
    // writes the matching boolean into caminoBrillanteDataModel.
    private val _tabSelected= MutableStateFlow<TabTypeEnum>(TabTypeEnum.TAB_SPECIAL_OFFER)
    val tabSelected: StateFlow<TabTypeEnum> = _tabSelected.asStateFlow()

    var searchFilterChildList = mutableStateListOf<SearchFilterChild>()

    var ganaMasFilter = listOf<SearchFilter>()

    /***
    Creates a new CaminoBrillanteViewState object
     */

    override fun createInitialState(): CaminoBrillanteViewState {
        // The screen stays UnInitialized until a loader or an intent emits a later state.
        return CaminoBrillanteViewState(CaminoBrillanteViewStates.UnInitialized)
    }

    /**
    * Handles various intentions in the Camino Brillante feature and performs corresponding actions.
    *
    * @param intent The intention that needs to be handled.
    */


    override fun handleIntent(intent: CaminoBrillanteIntent) {
        // Each branch does one kind of work. Some change state and emit at once, some launch a
        // coroutine whose block receives this view model, and some only send a navigation effect
        // or an analytics event.
        when (intent) {

            is CaminoBrillanteIntent.LoadCaminoBrillanteScreen -> {
                // The nickname is kept only when it is non-null and non-empty. An empty nickname
                // becomes null here, so the consultant name is used instead, or an empty string
                // when that is also null.
                val nickName: String? =
                    consultoraUtils.getNickName().takeIf { CommonExtensions.getValueOrFalse(it?.isNotEmpty()) }
                caminoBrillanteDataModel = caminoBrillanteDataModel.copy(
                    userName = nickName
                        ?: getValueOrEmpty(consultoraUtils.getConsultantName())
                )
                // The user name is copied into the shared model before the launch, so the loading
                // block already sees it.
                viewModelScope.launch(block = CaminoBrillanteLoadLambda(this))
            }

            is CaminoBrillanteIntent.LoadAllProductsData -> {
                viewModelScope.launch(block = LoadAllProductsJob(this))
            }

            is CaminoBrillanteIntent.TriggerScreenViewEvent -> {
                triggerScreenViewEvent()
            }

            is CaminoBrillanteIntent.NavigateToPreviousScreen -> {
                sendNavEffect(OpenPreviousScreenProvider)
            }

            is CaminoBrillanteIntent.SendCardAnalytics -> {
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = intent.eventName,
                    contentType = intent.contentType,
                    section = intent.section,
                    selectedContent = intent.eventData
                )
            }

            is CaminoBrillanteIntent.SendCorouselCardAnalytics -> {
                // The bundle is built with the item-list event name, while the event itself is
                // sent under intent.eventName. A null bundle means no product params were
                // produced.
                val items = getProductAnalyticsParams(
                    productList = intent.productList,
                    eventName = "view_item_list",
                    section = intent.section,
                )
                items?.apply {
                    // Currency is added under the "currency" key only when a bundle exists.
                    CurrencyBundleHelper.putCurrencyForCountry(consultoraUtils, CommonUtils, this, "currency")
                }
                // An empty Bundle stands in for missing params, so the event is still sent with no
                // product data.
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = intent.eventName,
                    contentType = "",
                    section = intent.section,
                    selectedContent = "",
                    params = items ?: Bundle()

                )
            }

            is CaminoBrillanteIntent.ProductCardAnalytics -> {
                commonProductAnalyticsContract.cardAnalytics(intent.product, intent.eventSection, "")
            }

            is CaminoBrillanteIntent.CloseCongratulationsPopUp -> {
                // The two checks are independent. A flag matching neither constant leaves the
                // model unchanged but still re-emits the current data.
                if (intent.flag == LEVEL_UP_POPUP) {
                    caminoBrillanteDataModel = caminoBrillanteDataModel.copy(
                        isLevelUp = false
                    )
                }
                if (intent.flag == LEVEL_MAINTAINED_POPUP) {
                    caminoBrillanteDataModel = caminoBrillanteDataModel.copy(
                        isLevelMaintained = false
                    )
                }
                emitViewState(LoadDataStateReducer(caminoBrillanteDataModel))
            }

            is CaminoBrillanteIntent.TabVisibility -> {
                // true selects TAB_SPECIAL_OFFER and false selects TAB_DEMOSTRADORES, so the flow
                // and the model's isSpecialOfferSelected always agree after this branch.
                when(intent.isSpecialOfferSelected) {
                    true-> {
                        _tabSelected.value = TabTypeEnum.TAB_SPECIAL_OFFER
                    }
                    false-> {
                        _tabSelected.value = TabTypeEnum.TAB_DEMOSTRADORES
                    }
                }
                caminoBrillanteDataModel = caminoBrillanteDataModel.copy(
                    isSpecialOfferSelected = intent.isSpecialOfferSelected
                )
                emitViewState(LoadDataStateReducer(caminoBrillanteDataModel))
            }

            is CaminoBrillanteIntent.SearchQueryFilterBy -> {
                val listOfFilters = intent.listOfFilters
                // Only the first option of the first filter is used. A null or empty list, a null
                // options list or a missing option gives "". For example, filters whose first
                // option has filterId 3 give "3".
                val filter = if (!listOfFilters.isNullOrEmpty())
                    listOfFilters[0].options?.getOrNull(0)?.filterId?.toString() ?: ""
                else
                    ""
                // A null orderByData gives an empty sort id. Otherwise orderByCode is sent as
                // text.
                val obtenedoSortById = intent.orderByData?.let { it.orderByCode.toString() } ?: ""
                val isSearching = intent.isSearchQuery
                // Loading is emitted before the launch, so the UI switches to loading before the
                // product request starts.
                emitLoading()
                viewModelScope.launch(
                    block = LoadDemonstradoresProductsTask(
                        this,
                        obtenedoSortById,
                        filter,
                        isSearching
                    )
                )
            }

            is CaminoBrillanteIntent.AddToCart -> {
                viewModelScope.launch(block = AddToCartCoroutine4(intent, this))
            }

            is CaminoBrillanteIntent.RemoveFromCart -> {
                // Product, section and count are taken from the intent here, while
                // RemoveFromCartAction6 receives the whole intent.
                viewModelScope.launch(block = RemoveFromCartJob(
                    this,
                    intent.product,
                    intent.eventSection,
                    intent.count,
                    RemoveFromCartAction6(intent))
                )
            }

            is CaminoBrillanteIntent.NavigateToPDPScreen -> {
                // The product detail section is pushed onto AnalyticsSectionStack before the
                // navigation effect is sent.
                AnalyticsSectionStack.add(AnalyticsSections.Screen.ProductDetailPage())
                sendNavEffect(OpenPdpEffectProvider(intent, this))
            }
            is CaminoBrillanteIntent.NavigateToPDPFromAllProductsScreen -> {
                AnalyticsSectionStack.add(AnalyticsSections.Screen.ProductDetailPage())
                // The single product is wrapped in a list so the shared params builder can be
                // reused. The event sent below is select_item, while the params are built with
                // view_item_list.
                val items = getProductAnalyticsParams(
                    productList = listOf(intent.product),
                    eventName = "view_item_list",
                    section = intent.eventSection,
                )
                items?.apply {
                    CurrencyBundleHelper.putCurrencyForCountry(consultoraUtils, CommonUtils, this, "currency")
                }
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_item",
                    contentType = "",
                    section = intent.eventSection,
                    selectedContent = "",
                    params = items ?: Bundle()
                )
                // Navigation follows the analytics call, so the select_item event is sent even
                // though the screen changes right after.
                sendNavEffect(OpenPdpNavLambda(intent))
            }
            is CaminoBrillanteIntent.NavigateToViewAllProductsScreen -> {
                sendNavEffect(ViewAllProductsAction(this))
            }
            is CaminoBrillanteIntent.NavigateToClubBrillante -> {
                sendNavEffect(NavigateToClubBrillanteEffect)
            }
        }
    }

    /**
     * Adds a Camino Brillante product to the cart, sending only the difference
     * between the requested quantity and the quantity already ordered.
     */
    suspend fun addProductToCart(
        product: Product,
        listOfOptions: List<ProductCUVOpcion>?,
        count: Int,
        eventSection: String,
        isIncrease: Boolean,
        cbLevel: Int,
        checkClickedFrom: String,
        isSpecialOfferProduct: Boolean,
        onSuccess: () -> Unit
    ) {
        // The loader is shown before the use case call starts.
        _showLoader.value = true
        // A null origin is replaced with an empty string on the product itself before it reaches
        // the use case.
        if (product.origenPedidoWeb == null) {
            product.origenPedidoWeb = ""
        }
        abs(CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad))
        // Only the change from the quantity already in the order is sent as countVariation.
        // Going from 5 to 3 sends 2, and with no pedidoDetalle the ordered amount counts as 0.
        addToCartUseCase.addBrillanteProductToCart(
            product = product,
            count = count,
            countVariation = abs(count - CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad)),
            eventSection = eventSection,
            isIncrease = isIncrease,
            listOfOptions = listOfOptions,
            cbLevel = cbLevel,
            isSpecialOfferProduct = isSpecialOfferProduct,
            onSuccess = CartCallback(onSuccess, this),
            onError = ViewModelCallback(this, 7)
        )
    }

    /**
     * Stores the order-by and filter options of a configuration result and emits the loaded
     * state; an error result emits the error state.
     */
    suspend fun handleResult(result: BrilliantConfigurationResult) {
        // Only Error and Success change the screen. Any other status is ignored.
        when (result.status) {
            DataStatus.Error -> emitViewState(ErrorStateReducer)
            DataStatus.Success -> {
                // When Success carries null data, the flows and the shared model keep their
                // values, but the loaded state is still emitted.
                val data = result.successResponseModel.data
                if (data != null) {
                    // Copies descripcion and codigo into filterName and filterId on every option.
                    for (filter in data.filterByData) {
                        // Null options are skipped. The copy changes the option objects in place,
                        // so the lists published below already carry the new fields.
                        filter.options?.filterNotNull()?.forEach { child ->
                            child.filterName = child.Descripcion
                            child.filterId = child.Codigo
                        }
                    }
                    // Uses the first order-by group; an empty list throws IndexOutOfBoundsException.
                    _orderByList.value = data.orderByData[0].data
                    // Filters are published after the field copy above, so collectors never see
                    // options without filterName or filterId.
                    _listOfFilters.value = data.filterByData
                    // The shared model keeps every order-by group, while orderByList holds only
                    // the first group's entries.
                    caminoBrillanteDataModel = caminoBrillanteDataModel.copy(orderByData = data.orderByData)
                }
                emitViewState(LoadedDataStateReducer)
            }
            else -> Unit
        }
    }

    // Emits the given model as loaded data without assigning it to caminoBrillanteDataModel.
    // Callers that want it stored must do the copy themselves.
    fun emitBrillianteContent(dataModel: CaminoBrillanteDataModel) {
        emitViewState(LoadDataStateReducer(dataModel))
    }

    private fun getAllCaminoBrillanteProducts() {
        viewModelScope.launch(block = LoadAllProductsJob(this))
    }

    // The carousel block runs in viewModelScope with the level and model passed in, so it is
    // cancelled when the view model is cleared.
    fun getCaminoBrillanteCorouselData(level: Int, dataModel: CaminoBrillanteDataModel) {
        viewModelScope.launch { caminoBrillanteCarouselSuspendLambda(this@CaminoBrillanteViewModel, level, dataModel) }
    }

    // Starts the configuration load. Its result is expected to arrive at handleResult, the only
    // shown code that fills the order-by and filter flows.
    fun getConfigurationsData() {
        viewModelScope.launch(block = CaminoConfigurationLoader(this))
    }

    /**
     * Returns how many campaigns remain, based on the position of the current
     * campaign ("C" followed by the last two digits) in the medal list.
     */
    fun getRemainingCampaignCount(totalCampaigns: Int, medallas: List<Medalla>): String {
        val consultoraNew = consultoraUtils.getConsultoraNew() ?: 0
        val campaign = consultoraUtils.getCampaign().toString()
        // Only a six-character campaign value builds a code, from "C" plus its last two
        // characters. "123456" gives "C56". Any other length gives "", which matches only a medal
        // whose Valor is empty.
        val campaignCode = if (campaign.length == 6) {
            "C" + campaign.substring(4)
        } else {
            ""
        }
        // indexOfFirst returns -1 when no medal matches, so the result is then totalCampaigns + 1.
        // For example, a total of 6 with the match at index 2 returns "4".
        val index = medallas.indexOfFirst { it.Valor == campaignCode }
        return (totalCampaigns - index).toString()
    }

    /**
     * This functions returns the country iso.
     */

    fun getCountryIso(): String {
        // A null country ISO comes back as an empty string, never null.
        return consultoraUtils.getCountryIso().orEmpty()
    }


    fun emitLoading() {
        emitViewState(LoadingState2)
    }

    fun extractNumberFromString(input: String): String? {
        // The pattern matches "C" followed by two digits anywhere in the input, and only the first
        // match counts. "ABC123" gives "12". Input without such a match gives null.
        val regex = "C(\\d{2})".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.groups?.get(1)?.value // Returns the captured group (e.g., "02")
    }


    /**
     This function tracks the screen view event for the Camino Brillante screen
     */

    fun triggerScreenViewEvent() {
        // Sent under the fixed screen name "LoyaltyProgramScreen", both from the
        // TriggerScreenViewEvent intent and from direct calls.
        analyticsWrapper.trackScreenView("LoyaltyProgramScreen")
    }
}
