/*
 * Drives the product detail screen: handleIntent turns each ProductDetailsIntent into loading,
 * cart changes, reminder dialogs, analytics events or navigation effects. A successful load stores
 * the response in mutableProductDetails, rebuilds the ProductRequest in mutableProduct, emits a
 * LoadedData state with a recalculated discount percentage, and then fills the similar-offer and
 * suggested-offer lists. Cart actions read the stored details, raise mutableLoader while their use
 * case runs and lower it in the success or error callback, and most of them re-emit the details on
 * success. Adding the main product, or a carousel product, first passes an alternative-replacement
 * check, and removing a prize first fetches the order list to get the order id. Analytics sections
 * come from AnalyticsSectionStack, with a Suggested or Recommended suffix chosen by
 * fromSuggestedOffers.
 */
package com.oblavan.home.pdp.viewModels

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.remoteconfig.IRemoteConfig
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.Constants.APP_VERSION
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCase
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.model.ProductDetailsDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs
import secret.CurrencyParamHelper

/**
 * Hilt supplies every dependency; stringRepository and remoteConfig are plain constructor
 * parameters rather than properties, so only the init block can read them.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val productDetailsScreenUseCase: ProductDetailsScreenUseCase,
    val addToCartUseCase: AddToCartUseCase,
    val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    val removeFromCartUseCase: RemoveFromCartUseCase,
    val searchUseCase: SearchUseCase,
    val consultoraUtils: ConsultoraUtils,
    val multiBillingUtils: MultiBillingUtils,
    val analyticsWrapper: AnalyticsWrapper,
    val getOrdersListUseCase: GetOrdersListUseCase,
    val outOfStockReminderUseCase: OutOfStockReminderUseCase,
    val relatedOfferUseCase: RelatedOfferUseCase,
    val pendingOrdersAnalytics: PendingOrderAnalyticsContract,
    val suggestedReplacementUseCase: SuggestedReplacementUseCase,
    stringRepository: StringRepository,
    remoteConfig: IRemoteConfig
) :
    BaseViewModel<ProductDetailsIntent, ProductDetailsViewState, ProductDetailsNavEffect>() {

    /**
     * Similar offers for the loaded product, replaced as a whole by the search in
     * updateSimilarOffers; it starts empty and is set back to empty on a search error.
     */
    val mutableSimilarOffers = MutableStateFlow<List<Product>>(mutableListOf())
    val similarOffers = mutableSimilarOffers.asStateFlow()

    /**
     * Suggested offers for the loaded product, replaced as a whole by the related-offer lookup in
     * updateSimilarOffers; a non-success status empties it.
     */
    val mutableSuggestedOffers = MutableStateFlow<List<Product>>(mutableListOf())
    val suggestedOffers = mutableSuggestedOffers.asStateFlow()

    /**
     * ProductRequest view of the loaded product, rebuilt by getProductRequest on every successful
     * load; it holds a default ProductRequest until the first load.
     */
    val mutableProduct = MutableStateFlow(ProductRequest())
    val product = mutableProduct.asStateFlow()

    /**
     * Source of truth for the loaded product: cart actions read productListResponseData from it,
     * and emitDiscountedProductDetails and addProduct change that object in place.
     */
    val mutableProductDetails =
        MutableStateFlow(ProductDetailsDataModel())

    /**
     * Busy flag for cart actions: each add, update or remove sets it to true before calling its
     * use case and sets it back to false in that call's success, error or dismiss callback.
     */
    val mutableLoader = MutableStateFlow(Boolean.emptyValue())
    val loader = mutableLoader.asStateFlow()

    val productCount = mutableIntStateOf(1)
    val showNotification = mutableStateOf(false)
    val searchPlaceholder = mutableStateOf("")
    val listOfOptions: MutableStateFlow<MutableList<ProductCUVOpcion>> = MutableStateFlow(
        mutableListOf()
    )

    /**
     * Chooses between the suggested and the similar path: updateSimilarOffers, getComponent and
     * sendSimilarOffersViewItemListEvent all read it, so it has to be set before a load for that
     * load to follow the suggested path.
     */
    var fromSuggestedOffers = Boolean.emptyValue()

    /**
     * Reminder state for a single product: the dialog flag and productToBeReminded are set
     * together by ShowRemindMeThisOffer and cleared together by UpdateRemindMeThisOffer.
     */
    val showRemindMeThisOfferDialog = mutableStateOf(false)
    val productToBeReminded = mutableStateOf<Product?>(null)

    /**
     * Reminder state for a choice between related offers: the selector is shown only when the
     * related-offer lookup returns a non-empty list.
     */
    val showRemindMeThisOfferSelector = mutableStateOf(false)
    val productsToBeReminded = mutableStateOf<List<Product>?>(null)
    /**
     * Passed to the add-to-cart use case as isComingFromBrillante on every main-product add.
     */
    val isFromCaminoBrilliante = mutableStateOf(false)

    init {
        // The placeholder is read once, at construction; later changes in the repository do not
        // reach it.
        searchPlaceholder.value = stringRepository.getStringResource("searchBarPlaceholder")

        // The notification icon shows only when the remote top-bar config has an entry with id
        // "notification" whose per-country map marks the consultant's country ISO; a missing
        // config, entry, map or country all give false.
        showNotification.value = remoteConfig.remoteConfigState.value.navigationData?.topBar
            ?.find { it?.id == "notification" }
            ?.visibilityByCountry?.get(consultoraUtils.getCountryIso()) ?: false

    }

    /**
     * The screen starts UnInitialized until the first LoadProductDetails emits Loading, Error or
     * LoadedData.
     */
    override fun createInitialState(): ProductDetailsViewState {
        return ProductDetailsViewState(
            ProductDetailsViewStates.UnInitialized
        )
    }

    /**
     * Runs on the caller's thread and does not suspend: network and cart work is launched in
     * viewModelScope, so results arrive later through state flows, view states and callbacks, and
     * they are cancelled with the view model.
     */
    override fun handleIntent(intent: ProductDetailsIntent) {
        when (intent) {
            is ProductDetailsIntent.UpdateRemindMeThisOffer -> {

                when {

                    // Only a confirmation that carries a product sets a reminder; every other
                    // case, including a confirmation with a null product, falls to the reset
                    // branch below.
                    intent.isConfirmation && intent.product != null -> {
                        intent.product?.let {
                            viewModelScope.launch {
                                // collect() suspends until the reminder flow completes, so the
                                // dialog closes only after the whole request has run.
                                outOfStockReminderUseCase.setReminder(it).collect()
                                showRemindMeThisOfferDialog.value = false
                                productToBeReminded.value = null
                            }
                        }
                    }

                    else -> {
                        // A dismissal closes both the dialog and the selector and clears both
                        // reminder targets, whichever of the two was open.
                        showRemindMeThisOfferSelector.value = false
                        showRemindMeThisOfferDialog.value = false
                        productsToBeReminded.value = null
                        productToBeReminded.value = null
                    }
                }
            }

            is ProductDetailsIntent.ShowRemindMeThisOffer -> {
                // A select-item event is tracked for every ShowRemindMeThisOffer, before the
                // branch on personalisation type.
                with(pendingOrdersAnalytics) {
                    intent.product.run {
                        trackPendingOrderSelectItem(
                            items = this,
                            offerName = descripcion,
                            isProductInStock = with(CommonExtensions) { stock.getValueOrFalse() }
                        )
                    }
                }
                // For this personalisation type, related offers are looked up first to decide
                // between the single-product dialog and the multi-product selector; any other type
                // opens the dialog at once.
                if (intent.product.tipoPersonalizacion == "SAP") {

                    // Set before the lookup, so the single-product dialog already has its product
                    // if the lookup ends empty.
                    productToBeReminded.value = intent.product
                    val product = intent.product
                    viewModelScope.launch {
                        var productsForReminder: List<Product>? = null
                        relatedOfferUseCase.getRelatedOffers(product.codigoProducto.orEmpty(), product.cuv).collect {
                            // Each Success emission overwrites the list and other statuses are
                            // ignored, so the last successful emission wins; a success with null
                            // products leaves it null.
                            if (it.status == DataStatus.Success) productsForReminder = it.successResponseModel.products
                        }
                        // No related offers (null or empty) opens the single-product dialog; one
                        // or more opens the selector with that list.
                        if (productsForReminder.isNullOrEmpty()) {
                            showRemindMeThisOfferDialog.value = true
                        } else {
                            productsToBeReminded.value = productsForReminder
                            showRemindMeThisOfferSelector.value = true
                        }
                    }

                } else {
                    // This branch tracks a view-list event with a one-item list, on top of the
                    // select-item event tracked above.
                    with(pendingOrdersAnalytics) {
                        intent.run {
                            trackPendingOrderViewList(
                                items = listOf(intent.product),
                                offerName = intent.product.descripcion,
                                isProductInStock = with(CommonExtensions) {
                                    intent.product.stock.getValueOrFalse()
                                }
                            )
                        }
                    }
                    // No lookup here, so the dialog opens in the same call as the intent.
                    showRemindMeThisOfferDialog.value = true
                    productToBeReminded.value = intent.product
                }
            }

            is ProductDetailsIntent.LoadProductDetails -> {
                // Each consultant value that comes back null is replaced by its type's
                // emptyValue(), so the request is built even when the consultant data is
                // incomplete; the product list holds the single offer type, CUV and index from the
                // intent.
                val productListRequest = ProductListRequest(
                    campaignId = consultoraUtils.getCampaign()?.toInt()
                        ?: Int.emptyValue(),
                    currencySymbol = consultoraUtils.getCurrencySymbol() ?: String.emptyValue(),
                    billingStartDate = consultoraUtils.getBillingStartDate() ?: String.emptyValue(),
                    programCode = consultoraUtils.getProgramCode() ?: String.emptyValue(),
                    consecutiveNew = consultoraUtils.getConsecutiveNew()?.toInt()
                        ?: Int.emptyValue(),
                    maximumOrderAmount = consultoraUtils.getMaximumOrderAmount()?.toDouble()
                        ?: Double.emptyValue(),
                    consultoraNew =
                    consultoraUtils.getConsultoraNew()?.toInt() ?: Int.emptyValue(),
                    numberOfCampaigns = consultoraUtils.getNumberOfCampaigns()?.toInt()
                        ?: Int.emptyValue(),
                    consultantName = consultoraUtils.getConsultantName() ?: String.emptyValue(),
                    regionCode = consultoraUtils.getRegionCode() ?: String.emptyValue(),
                    zoneCode = consultoraUtils.getZoneCode() ?: String.emptyValue(),
                    sectionCode = consultoraUtils.getSectionCode() ?: String.emptyValue(),
                    isLastDayOfBilling = consultoraUtils.isLastDayOfBilling() ?: Boolean.emptyValue(),
                    cashPayment = consultoraUtils.getCashPayment() ?: Boolean.emptyValue(),
                    billingEndDate = consultoraUtils.getBillingEndDate() ?: String.emptyValue(),
                    lastOrderTotalAmount = consultoraUtils.getLastOrderTotalAmount()?.toDouble()
                        ?: Double.emptyValue(),
                    productList = listOf(
                        ProductOfferType(
                            offerType = intent.offerType,
                            cuv = intent.productCUV,
                            index = intent.index
                        )
                    )
                )

                viewModelScope.launch {
                    // Every emission of the flow is handled, so one load can move the screen from
                    // Loading to either Error or LoadedData.
                    productDetailsScreenUseCase.getProductList(productListRequest).collect { productData ->
                        when (productData?.dataStatus) {
                            // A null result and the Empty, Offline and Error statuses all end in
                            // the same Error view state.
                            null, DataStatus.Empty, DataStatus.Offline, DataStatus.Error -> emitEmpty()

                            DataStatus.Success -> {
                                // The intent's index is written onto the response object before it
                                // is stored, so later readers of mutableProductDetails see the
                                // position the product was opened from.
                                productData.productListResponseData.let { productListResponseData ->
                                    productListResponseData.index = intent.index
                                    mutableProductDetails.value = productData.copy(
                                        productListResponseData = productListResponseData
                                    )
                                    // Must follow the assignment above, because getProductRequest
                                    // reads the newly stored details.
                                    mutableProduct.value = getProductRequest(mutableProductDetails.value)

                                    // Recalculates the discount percentage on the stored object
                                    // and emits LoadedData.
                                    emitDiscountedProductDetails(
                                        mutableProductDetails.value
                                    )

                                    // Suspends until the offer fetch that the event below depends
                                    // on has finished, so the list it reports is already filled.
                                    updateSimilarOffers(productListResponseData, fromSuggestedOffers)

                                    // Reports at most six of the offers just loaded, from the
                                    // suggested or the similar list according to
                                    // fromSuggestedOffers.
                                    sendSimilarOffersViewItemListEvent()
                                }
                            }

                            // Loading shows the initial loader through the InitialLoading state.
                            DataStatus.Loading -> {
                                emitLoading()
                            }
                        }
                    }
                }
            }

            is ProductDetailsIntent.UpdateCart -> {
                // When isComingFrom is true, a fixed origin code replaces the one the intent
                // carries.
                val originDePedido = when {
                    intent.isComingFrom -> "7181902"
                    else -> intent.origenPedidoWeb
                }
                // addToCartProduct suspends, so it runs in a coroutine; its loader changes and the
                // intent's onSuccess arrive later.
                viewModelScope.launch {
                    addToCartProduct(
                        intent.quantity,
                        getAnalyticsSection(
                            intent.isCheckoutSuggestedReplacement,
                            intent.eventSection
                        ),
                        intent.listOfOptions,
                        originDePedido,
                        intent.searchTerm,
                        intent.currentBrilliantLevel,
                        intent.isSpecialOfferBrillante,
                        intent.activeLevelName,
                        intent.onSuccess
                    )
                }
            }

            is ProductDetailsIntent.AddRewardToCart -> {
                // Prize adds go straight to the reward use case, without the
                // alternative-replacement check used for products.
                viewModelScope.launch {
                    addRewardToCartFromPDP(
                        intent.product,
                        intent.count,
                        intent.eventSection,
                        intent.isIncrease,
                        intent.listOfOptions,
                        intent.searchTerm,
                        intent.hasSelectedAward,
                        intent.indexClicked,
                        intent.onSuccess
                    )
                }
            }

            is ProductDetailsIntent.RemoveFromCart -> {
                // Removal first looks up the current order, so onSuccess runs only after both that
                // lookup and the removal succeed.
                viewModelScope.launch {
                    removeProductFromCart(
                        intent.product,
                        intent.count,
                        intent.eventSection,
                        intent.onSuccess
                    )
                }
            }

            is ProductDetailsIntent.UpdateCartProductCarousel -> {
                // Carousel products are updated with their own data, not with the loaded product
                // in mutableProductDetails.
                viewModelScope.launch {
                    updateCartProductCarousel(
                        intent.product,
                        intent.quantity,
                        intent.isIncrease,
                        intent.listOfOptions,
                        intent.searchTerm
                    )
                }
            }

            is ProductDetailsIntent.RemoveFromCartProductCarousel -> {
                viewModelScope.launch {
                    removeFromCartProductCarousel(
                        intent.product,
                        intent.searchTerm,
                        intent.quantity.toIntOrNull() ?: Int.emptyValue()
                    )
                }
            }

            is ProductDetailsIntent.UpdateViewState -> {
                // Full-screen requests show the image state with the model as given; otherwise the
                // discount percentage is recalculated and the details are emitted as LoadedData.
                if (intent.fullScreen) {
                    val productDetailsDataModel = intent.productDetailsDataModel
                    emitViewState {
                        ProductDetailsViewState(
                            ProductDetailsViewStates.ImageData(data = productDetailsDataModel)
                        )
                    }
                } else {
                    emitDiscountedProductDetails(intent.productDetailsDataModel)
                }
            }

            ProductDetailsIntent.NavigateBack -> {
                // Back navigation closes the product detail screen.
                sendNavEffect {
                    ProductDetailsNavEffect.ClosePDPScreen
                }
            }

            // Unreachable: NavigateBack is already matched above
            ProductDetailsIntent.NavigateBack -> {
                sendNavEffect { ProductDetailsNavEffect.OpenPedidoScreen }
            }

            is ProductDetailsIntent.NavigateToPreviousScreen -> sendNavEffect {
                // Returns to the screen that opened this one.
                ProductDetailsNavEffect.OpenPreviousScreen
            }

            is ProductDetailsIntent.NavigateToPedidoScreen -> {
                // Opens the order screen.
                sendNavEffect { ProductDetailsNavEffect.OpenPedidoScreen }
            }

            is ProductDetailsIntent.NavigateToViewMoreDetailsScreen -> {
                // The chosen component is handed on as it is; the view-more screen shows its text.
                sendNavEffect {
                    ProductDetailsNavEffect.OpenViewMoreDetailsScreen(intent.component)
                }
            }

            is ProductDetailsIntent.NavigateToGanaMasScreen -> {
                // The "ver mas ofertas" button tap is tracked in the current section with the
                // Suggested or Recommended suffix before navigating.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent()),
                    "ver mas ofertas",
                    searchTerm = intent.searchTerm
                )
                // Navigation is sent after the event, within the same call.
                sendNavEffect { ProductDetailsNavEffect.OpenGanaMasScreen }
            }

            is ProductDetailsIntent.NavigateToPDPScreen -> {
                val product = intent.product
                val searchTerm = intent.searchTerm
                val isSimilarOffer = intent.isSimilarOfferClicked

                // The same suffixed section is used for the item parameters and for the event
                // itself.
                val sectionName = AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent())
                val bundle = getProductAnalyticsParams(
                    listOf(product),
                    "select_item",
                    sectionName
                )
                // The currency parameter is added only when item parameters were built; otherwise
                // an empty Bundle is sent.
                if (bundle != null) {
                    CurrencyParamHelper.putCurrency(consultoraUtils, CommonUtils, bundle, "currency")
                }
                // A click on a similar offer is tracked as select_content, and any other product
                // click as select_item.
                analyticsWrapper.trackAnalyticsEvent(
                    when {
                        isSimilarOffer -> "select_content"
                        else -> "select_item"
                    },
                    "",
                    sectionName,
                    "",
                    bundle ?: Bundle(),
                    searchTerm
                )
                // The new detail screen is pushed only after the event is tracked, so the event
                // carries the section of the screen being left.
                AnalyticsSectionStack.run {
                    add(AnalyticsSections.Screen.ProductDetailPage())
                }

                sendNavEffect {
                    // The stock-out flag comes from the product now shown; before any load it
                    // comes from a default ProductDetailsDataModel.
                    ProductDetailsNavEffect.OpenPDPScreen(
                        product = intent.product,
                        isSimilarOfferClicked = intent.isSimilarOfferClicked,
                        isCurrentProductStockOut = mutableProductDetails.value.productListResponseData.isOutOfStock,
                        isSuggestedReplacement = intent.isSuggestedReplacement
                    )
                }
            }


            is ProductDetailsIntent.NavigateToSearchLandingScreen -> {
                // The header search tap uses the current section without a component suffix.
                analyticsWrapper.run {
                    trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        "header :: buscador"
                    )
                }
                // Opens the search landing screen after tracking the tap.
                sendNavEffect { ProductDetailsNavEffect.OpenSearchLandingScreen }
            }

            is ProductDetailsIntent.SuggestiveReplacementLog -> {
                // If Suggested is anywhere on the analytics stack, the Empty component is used for
                // the suffix; otherwise getComponent() chooses Suggested or Recommended.
                val originDePedidoWeb =
                    if (AnalyticsSectionStack.contains(AnalyticsSections.Component.Suggested)) {
                        AnalyticsSections.Component.Empty
                    } else getComponent()

                // The origin is built from the product's own origin and the suffixed section; a
                // null product, a null product origin or an empty result all give the fixed
                // fallback code.
                val defaultOrigenPedidoWeb = intent.product?.origenPedidoWeb?.generateOriginDePedidoApp(
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                        originDePedidoWeb
                    )
                )
                    .run {
                        if (isNullOrEmpty()) "7999999"
                        else this
                    }
                // Debug log of the computed origin next to the whole intent.
                Logger.d { "$defaultOrigenPedidoWeb ******** $intent" }

                // Initial and final CUVs default through getValueOrEmpty when absent, so the log
                // call always gets non-null text.
                val cuvInitial = intent.cuvInitial.getValueOrEmpty()
                val cuvFinal = intent.product?.cuv.getValueOrEmpty()
                // An origin code passed in the intent takes precedence over the computed default.
                val originPedidoWeb = intent.origenPedidoCode ?: defaultOrigenPedidoWeb
                val isAdd = intent.isAddOperation

                // Called directly from handleIntent, which does not suspend, so this call cannot
                // be a suspend function and returns without a coroutine.
                suggestedReplacementUseCase.insertSuggestedReplacementLog(
                    cuvInicial = cuvInitial,
                    cuvSugerido = cuvFinal,
                    origenPedidoWeb = originPedidoWeb,
                    isAddOperation = isAdd
                )
            }

        }
    }

    /**
     * Sends the loaded product to the cart with the requested total quantity; onSuccess runs
     * before the loader is cleared and the details are re-emitted.
     */
    suspend fun addProduct(
        quantity: Int,
        sectionName: String,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?,
        searchTerm: String?,
        cbLevel: Int,
        isSpecialOfferProduct: Boolean,
        activeLevelName: String,
        onSuccess: () -> Unit
    ) {
        // Cleared only in the use case's success or error callback.
        mutableLoader.value = true
        // Written into the stored response object in place, so the use case receives this call's
        // origin along with the product.
        mutableProductDetails.value.productListResponseData.origenPedidoWeb = origenPedidoWeb
        // The change is measured against the quantity already in the cart (0 when none).
        val inCart = with(CommonExtensions) {
            mutableProductDetails.value.productListResponseData.pedidoDetalle?.cantidad.getValueOrZero()
        }
        // The use case gets the target total and the size of the change: quantity 3 against 5 in
        // the cart gives variation 2 and isIncrease false, and quantity 4 against none gives
        // variation 4 and isIncrease true.
        addToCartUseCase.addProductToCartFromPdp(
            mutableProductDetails.value.productListResponseData,
            eventSection = sectionName,
            listOfOptions = options,
            offerCount = quantity,
            offerCountVariation = abs(quantity - inCart),
            searchTerm = searchTerm,
            isIncrease = quantity > inCart,
            isComingFromBrillante = isFromCaminoBrilliante.value,
            isSpecialOfferProduct = isSpecialOfferProduct,
            cbLevel = cbLevel,
            currentActiveLevelName = activeLevelName,
            onSuccess = {
                onSuccess()
                mutableLoader.value = false
                emitDiscountedProductDetails(mutableProductDetails.value)
            },
            onError = { mutableLoader.value = false }
        )
    }

    /**
     * Adds or removes a festival prize, according to the caller's isIncrease flag; unlike product
     * adds, success does not re-emit the details.
     */
    suspend fun addRewardToCartFromPDP(
        prize: FestivalPrize,
        quantity: Int,
        sectionName: String,
        isIncrease: Boolean,
        options: List<ProductCUVOpcion>?,
        searchTerm: String?,
        hasSelectedAward: Boolean,
        index: Int,
        onSuccess: () -> Unit
    ) {
        // Cleared in either callback below.
        mutableLoader.value = true
        addToCartUseCase.addRewardToCart(
            prize,
            quantity,
            sectionName,
            isIncrease,
            options,
            searchTerm,
            hasSelectedAward,
            index,
            {
                // The caller's callback runs before the loader is lowered.
                onSuccess()
                mutableLoader.value = false
            },
            { mutableLoader.value = false }
        )
    }

    /**
     * Gates the main-product add behind the alternative-replacement check: the add runs only from
     * the check's success callback, and error or dismissal just lower the loader.
     */
    suspend fun addToCartProduct(
        quantity: Int,
        sectionName: String,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?,
        searchTerm: String?,
        cbLevel: Int,
        isSpecialOfferProduct: Boolean,
        activeLevelName: String,
        onSuccess: () -> Unit
    ) {
        // Raised here so the loader shows during the check; addProduct raises it again before its
        // own call.
        mutableLoader.value = true
        // The check uses the consultant's campaign as text and the loaded product's CUV, or its
        // empty value when absent.
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(
                consultoraUtils.getCampaign().toString(),
                mutableProductDetails.value.productListResponseData.cuv.getValueOrEmpty()
            ),
            origenPedidoWeb,
            onSuccess = {
                viewModelScope.launch {
                    // Launched in a new coroutine because the check's callback is not a suspending
                    // context.
                    addProduct(
                        quantity,
                        sectionName,
                        options,
                        origenPedidoWeb,
                        searchTerm,
                        cbLevel,
                        isSpecialOfferProduct,
                        activeLevelName,
                        onSuccess
                    )
                }
            },
            onError = { mutableLoader.value = false },
            onDismiss = { mutableLoader.value = false }
        )
    }

    /**
     * Every load failure shows the same Error() state, with no detail from the response.
     */
    fun emitEmpty() {
        emitViewState { ProductDetailsViewState(ProductDetailsViewStates.Error()) }
    }

    // Marks the section as a replacement when it comes from the product detail page
    fun getAnalyticsSection(isReplacement: Boolean, sectionName: String): String {
        // The condition needs the section to end with " :: pdp"; replace then changes every
        // occurrence of that text, not only the final one.
        return if (isReplacement && sectionName.endsWith(" :: pdp")) {
            sectionName.replace(" :: pdp", " :: reemplazo :: pdp")
        } else {
            sectionName
        }
    }

    /**
     * Copies the loaded response into the ProductRequest fields field by field; the image URL
     * fills both imagenURL and fotoProducto, and maximumDiscountPercentage is converted to Double.
     */
    fun getProductRequest(productDetailsDataModel: ProductDetailsDataModel): ProductRequest {
        return ProductRequest(
            imagenURL = productDetailsDataModel.productListResponseData.imageURL,
            descripcion = productDetailsDataModel.productListResponseData.offerName,
            marcaID = productDetailsDataModel.productListResponseData.brandId,
            descripcionMarca = productDetailsDataModel.productListResponseData.brandName,
            descripcionCategoria = productDetailsDataModel.productListResponseData.categoryDescription,
            tipoEstrategiaID = productDetailsDataModel.productListResponseData.strategyTypeId,
            limiteVenta = productDetailsDataModel.productListResponseData.saleLimit,
            origenPedidoWeb = productDetailsDataModel.productListResponseData.origenPedidoWeb.toString(),
            flagFestival = productDetailsDataModel.productListResponseData.festivalFlag,
            tipoFestival = productDetailsDataModel.productListResponseData.festivalType,
            flagFavorito = productDetailsDataModel.productListResponseData.favouriteFlag,
            flagNovedad = productDetailsDataModel.productListResponseData.newFlag,
            flagAvisame = productDetailsDataModel.productListResponseData.notifyMeFlag,
            esKitPrograma = productDetailsDataModel.productListResponseData.isProgramKit,
            estrategiaID = productDetailsDataModel.productListResponseData.strategyID,
            codigoEstrategia = productDetailsDataModel.productListResponseData.strategyCode,
            cuv = productDetailsDataModel.productListResponseData.cuv,
            tipoPersonalizacion = productDetailsDataModel.productListResponseData.personalisationType,
            precioCatalogo = productDetailsDataModel.productListResponseData.catalogPrice,
            precioValorizado = productDetailsDataModel.productListResponseData.valuedPrice,
            esPromocion = productDetailsDataModel.productListResponseData.productConfigurationType?.isPromotion,
            tienePromocion = productDetailsDataModel.productListResponseData.hasPromotion,
            stock = productDetailsDataModel.productListResponseData.stock,
            agotado = productDetailsDataModel.productListResponseData.exhausted,
            stockDisponible = productDetailsDataModel.productListResponseData.stockAvailable,
            descuento = productDetailsDataModel.productListResponseData.discount,
            tipoDescuento = productDetailsDataModel.productListResponseData.discountType,
            porcentajeDescuentoMaximo = productDetailsDataModel.productListResponseData.maximumDiscountPercentage.toDouble(),
            puntos = productDetailsDataModel.productListResponseData.points,
            fotoProducto = productDetailsDataModel.productListResponseData.imageURL
        )
    }

    /**
     * Removes a carousel product in the current suffixed section; success re-emits the loaded main
     * product, not the carousel item.
     */
    suspend fun removeFromCartProductCarousel(
        product: Product,
        searchTerm: String?,
        quantity: Int
    ) {
        mutableLoader.value = true
        removeFromCartUseCase.removeProductFromCart(
            product,
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent()),
            quantity,
            searchTerm,
            onSuccess = {
                mutableLoader.value = false
                emitDiscountedProductDetails(mutableProductDetails.value)
            },
            onError = { mutableLoader.value = false }
        )
    }

    /**
     * Delegates to the order lookup; it returns as soon as that lookup is launched, and it does
     * not set the loader.
     */
    suspend fun removeProductFromCart(
        prize: FestivalPrize,
        quantity: Int,
        eventSection: String,
        onSuccess: () -> Unit
    ) {
        getPedidoIdRemoveFromCart(prize, quantity, onSuccess, eventSection)
    }

    /**
     * Adds or removes a carousel product; the change is measured against that product's own cart
     * quantity, while isIncrease is taken from the caller.
     */
    suspend fun updateCartProduct(
        product: Product,
        quantity: Int,
        isIncrease: Boolean,
        options: List<ProductCUVOpcion>?,
        searchTerm: String?
    ) {
        mutableLoader.value = true
        // With quantity 2 and 5 already in the order the variation is 3; with no order line it
        // equals quantity.
        addToCartUseCase.addProductToCart(
            product,
            quantity,
            abs(quantity - with(CommonExtensions) { product.pedidoDetalle?.cantidad.getValueOrZero() }),
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent()),
            isIncrease,
            listOfOptions = options,
            searchTerm = searchTerm,
            onSuccess = {
                mutableLoader.value = false
                emitDiscountedProductDetails(mutableProductDetails.value)
            },
            onError = { mutableLoader.value = false }
        )
    }

    /**
     * Same gate as addToCartProduct, but for a carousel product, using its own CUV and origin for
     * the check.
     */
    suspend fun updateCartProductCarousel(
        product: Product,
        quantity: Int,
        isIncrease: Boolean,
        options: List<ProductCUVOpcion>?,
        searchTerm: String?
    ) {
        mutableLoader.value = true
        // Only the success callback goes on to the update; error and dismissal just lower the
        // loader.
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(consultoraUtils.getCampaign().toString(), product.cuv),
            product.origenPedidoWeb,
            onSuccess = {
                viewModelScope.launch {
                    // Launched in a new coroutine because the check's callback is not a suspending
                    // context.
                    updateCartProduct(product, quantity, isIncrease, options, searchTerm)
                }
            },
            onError = { mutableLoader.value = false },
            onDismiss = { mutableLoader.value = false }
        )
    }

    /**
     * Fills the offer lists for a loaded product. On the suggested path it waits for the
     * related-offer lookup and stops; otherwise it waits for the similar-offer search and then
     * starts the related-offer lookup without waiting for it.
     */
    suspend fun updateSimilarOffers(
        productListResponseData: ProductListResponseData,
        isSuggestedOffer: Boolean
    ) {
        // Missing CUV or product code fall back to getValueOrEmpty, so both requests are still
        // sent.
        val cuv = productListResponseData.cuv.getValueOrEmpty()
        val productCode = productListResponseData.productCode.getValueOrEmpty()
        if (isSuggestedOffer) {
            // await() waits until collect finishes, that is, until the related-offer flow
            // completes.
            viewModelScope.async {
                relatedOfferUseCase.getRelatedOffers(productCode, cuv).collect { related ->
                    mutableSuggestedOffers.value = when (related.status) {
                        DataStatus.Success -> related.successResponseModel.products.orEmpty()
                        else -> emptyList()
                    }
                }
            }.await()
            // The suggested path fills only the suggested list; the similar list keeps its
            // previous value.
            return
        }
        // Similar offers come from a search for this offer's CUV with the similar-offers origin.
        viewModelScope.async {
            searchUseCase.search(similarOffersRequest(cuv)).collect { resource ->
                when (resource.status) {
                    // On success each returned product gets a discount percentage calculated from
                    // its personalisation type and discount before the list is published; null
                    // data gives an empty list.
                    Resource.Status.SUCCESS -> mutableSimilarOffers.value =
                        resource.data?.searchData?.products.orEmpty().onEach { product ->
                            product.discountPercentage =
                                calculatePercentagesFromValue(product.tipoPersonalizacion, product.descuento)
                        }
                    // NONE and ERROR empty the list, while LOADING leaves the previous list in
                    // place.
                    Resource.Status.NONE, Resource.Status.ERROR -> mutableSimilarOffers.value = emptyList()
                    Resource.Status.LOADING -> Unit
                }
            }
        }.await()
        // Not awaited, so the caller goes on before the suggested list is filled; the view-list
        // event on this path reads only the similar list.
        viewModelScope.launch {
            relatedOfferUseCase.getRelatedOffers(productCode, cuv).collect { related ->
                mutableSuggestedOffers.value = when (related.status) {
                    DataStatus.Success -> related.successResponseModel.products.orEmpty()
                    else -> emptyList()
                }
            }
        }
    }

    /**
     * A first page of five similar offers for [cuv], with the consultant's configuration.
     */
    fun similarOffersRequest(cuv: String) = SearchRequest(
        searchText = cuv,
        dummyPersonalisation = consultoraUtils.personalisationData.orEmpty(),
        originExperience = SIMILAR_OFFERS_ORIGIN,
        appVersion = APP_VERSION,
        configuration = SearchConfiguration(
            billingDay = consultoraUtils.billingDay,
            programCode = consultoraUtils.programCode,
            consecutiveNew = consultoraUtils.consecutiveNew,
            campaign = consultoraUtils.campaign,
            associateConsultora = consultoraUtils.associateConsultora,
            billingStartDay = consultoraUtils.billingStartDate,
            billingEndDay = consultoraUtils.billingEndDate,
            regionCode = consultoraUtils.regionCode,
            zoneCode = consultoraUtils.zoneCode,
            zonaID = consultoraUtils.zoneId,
            symbol = consultoraUtils.currencySymbol,
            isTestUser = consultoraUtils.isTestUser,
        ),
        pagination = SearchPagination(0, 5),
        filters = emptyList(),
        lastOrderTotalAmount = consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
    )

    /**
     * Suffix used for analytics sections in several events: Suggested when fromSuggestedOffers is
     * true, Recommended otherwise.
     */
    fun getComponent(): AnalyticsSections.Component {
        return when {
            fromSuggestedOffers -> AnalyticsSections.Component.Suggested
            else -> AnalyticsSections.Component.Recommended
        }
    }

    /**
     * Looks up the current order to get its id, then removes the prize from it; onSuccess goes
     * only to the removal call.
     */
    suspend fun getPedidoIdRemoveFromCart(
        prize: FestivalPrize,
        quantity: Int,
        onSuccess: () -> Unit,
        eventSection: String
    ) {
        // The order query is built from consultant and multi-billing values, plus the fixed
        // literals passed in their positions.
        val pedidoGetRequest =
            with(consultoraUtils) {
                with(multiBillingUtils) {
                    PedidoGetRequestQuery(
                        consultoraUtils.getCampaign(),
                        consultoraUtils.getProgramCode(),
                        consultoraUtils.getConsecutiveNew(),
                        consultoraUtils.getMaximumOrderAmount(),
                        consultoraUtils.getConsultoraNew(),
                        consultoraUtils.getNumberOfCampaigns(),
                        0,
                        consultoraUtils.getConsultantName(),
                        consultoraUtils.getRegionCode(),
                        consultoraUtils.getZoneCode(),
                        consultoraUtils.getSectionCode(),
                        consultoraUtils.isLastDayOfBilling(),
                        consultoraUtils.getCashPayment(),
                        consultoraUtils.getBillingStartDate(),
                        consultoraUtils.getBillingEndDate(),
                        consultoraUtils.getInvoiceOrderFM(),
                        true,
                        consultoraUtils.getTimeEndPortal(),
                        170,
                        multiBillingUtils.firstBillingDate,
                        multiBillingUtils.secondBillingDate,
                        multiBillingUtils.billingScheduleDate,
                        multiBillingUtils.hasOrderAdvanceDate,
                        multiBillingUtils.hasMultipleBillingDates,
                        multiBillingUtils.isFirstDateBilled,
                        multiBillingUtils.billingDateOption,
                        multiBillingUtils.pedidoNumber
                    )
                }
            }

        // Launched in a coroutine of its own, so the suspend caller returns before the lookup
        // finishes.
        viewModelScope.launch {
            getOrdersListUseCase.getOrdersList(pedidoGetRequest).collect { resource ->
                when (resource.status) {
                    // Only SUCCESS emissions trigger the removal; loading and error emissions are
                    // ignored, so onSuccess is never called for them.
                    Resource.Status.SUCCESS -> {
                        // A success without data passes a null pedidoId through. The order line of
                        // the prize, when there is one, goes with it.
                        removeFromCartUseCase.removeProductFromPDP(
                            prize,
                            eventSection,
                            quantity,
                            resource.data?.data?.pedidoID,
                            onSuccess = { onSuccess() },
                            onError = {},
                            productDetails = resource.data?.data?.detalle?.firstOrNull { it?.cuv == prize.cuv }
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Sets the discount percentage on the model's response object in place, so when it is the
     * stored model the stored details change too, then emits it as LoadedData.
     */
    fun emitDiscountedProductDetails(
        productDetailsDataModel: ProductDetailsDataModel
    ) {
        // The percentage comes from calculatePercentagesFromValue with the personalisation type
        // and the raw discount, the same calculation used for similar offers.
        productDetailsDataModel.productListResponseData.discountPercentage = calculatePercentagesFromValue(
            productDetailsDataModel.productListResponseData.personalisationType,
            productDetailsDataModel.productListResponseData.discount
        )
        emitViewState {
            ProductDetailsViewState(ProductDetailsViewStates.LoadedData(data = productDetailsDataModel))
        }
    }

    /**
     * Initial loading state with the loader shown; the next Success or failure replaces it.
     */
    fun emitLoading() {
        emitViewState {
            ProductDetailsViewState(ProductDetailsViewStates.InitialLoading(showLoader = true))
        }
    }

    /**
     * A missing country ISO is returned as an empty string.
     */
    fun getCountryIso(): String {
        return consultoraUtils.getCountryIso().orEmpty()
    }

    /**
     * Tracks a view_item_list event in the current suffixed section for the offers shown below the
     * product; searchTerm defaults to null.
     */
    fun sendSimilarOffersViewItemListEvent(
        searchTerm: String? = null
    ) {
        analyticsWrapper.run {
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                getComponent()
            ).let { sectionName ->
                val bundle = getProductAnalyticsParams(
                    when {
                        // Suggested offers are reported when fromSuggestedOffers is true, similar
                        // offers otherwise; take(6) keeps the first six, or all of them when there
                        // are fewer.
                        fromSuggestedOffers -> mutableSuggestedOffers.value
                        else -> mutableSimilarOffers.value
                    }.take(6),
                    "view_item_list",
                    sectionName
                )
                // The currency parameter is added only to a built bundle; when no bundle is built,
                // an empty Bundle is sent.
                if (bundle != null) {
                    CurrencyParamHelper.putCurrency(consultoraUtils, CommonUtils, bundle, "currency")
                }
                // Event and section share the same name as the item parameters above, so the event
                // matches its items.
                trackAnalyticsEvent(
                    "view_item_list",
                    "",
                    sectionName,
                    "",
                    bundle ?: Bundle(),
                    searchTerm
                )
            }
        }
    }


    companion object {
        /** Search origin that asks for offers similar to the given CUV. */
        private const val SIMILAR_OFFERS_ORIGIN = 6
    }

    /**
     * Tracks a screen view under the fixed name "ProductDetailScreen".
     */
    fun triggerScreenViewEvent() {
        analyticsWrapper.trackScreenView(
            "ProductDetailScreen"
        )
    }
}
