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
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductOfferType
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs
import secret.CurrencyParamHelper

/**
 * Screen state is split. The view state goes through emitViewState, offer lists and the loader go
 * through StateFlows, and dialogs and counters use Compose state read directly by the UI.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val productDetailsScreenUseCase: ProductDetailsScreenUseCase,
    val addToCartUseCase: AddToCartUseCase,
    private val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val searchUseCase: SearchUseCase,
    val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils,
    private val analyticsWrapper: AnalyticsWrapper,
    val getOrdersListUseCase: GetOrdersListUseCase,
    val outOfStockReminderUseCase: OutOfStockReminderUseCase,
    private val relatedOfferUseCase: RelatedOfferUseCase,
    private val pendingOrdersAnalytics: PendingOrderAnalyticsContract,
    val suggestedReplacementUseCase: SuggestedReplacementUseCase,
    stringRepository: StringRepository,
    remoteConfig: IRemoteConfig
) :
    BaseViewModel<ProductDetailsIntent, ProductDetailsViewState, ProductDetailsNavEffect>() {

    /**
     * Starts empty. Replaced as a whole on each load, so collectors see a new list and never a
     * mutated one.
     */
    private val mutableSimilarOffers = MutableStateFlow<List<Product>>(mutableListOf())
    val similarOffers = mutableSimilarOffers.asStateFlow()

    private val mutableSuggestedOffers = MutableStateFlow<List<Product>>(mutableListOf())
    val suggestedOffers = mutableSuggestedOffers.asStateFlow()

    /**
     * Rebuilt from the loaded details on every successful load; holds defaults until then.
     */
    private val mutableProduct = MutableStateFlow(ProductRequest())
    val product = mutableProduct.asStateFlow()

    /**
     * Single source of the loaded product. Cart callbacks re-emit this same instance, so in-place
     * edits to it show up in the next emitted state.
     */
    val mutableProductDetails =
        MutableStateFlow(ProductDetailsDataModel())

    val mutableLoader = MutableStateFlow(Boolean.emptyValue())
    val loader = mutableLoader.asStateFlow()

    /**
     * Starts at 1, not 0.
     */
    val productCount = mutableIntStateOf(1)
    val showNotification = mutableStateOf(false)
    val searchPlaceholder = mutableStateOf("")
    val listOfOptions: MutableStateFlow<MutableList<ProductCUVOpcion>> = MutableStateFlow(
        mutableListOf()
    )

    /**
     * Chooses between suggested and similar offers for fetching, for analytics and for the
     * Suggested/Recommended component. Read at the time each call runs, so set it before
     * LoadProductDetails.
     */
    var fromSuggestedOffers = Boolean.emptyValue()

    val showRemindMeThisOfferDialog = mutableStateOf(false)
    val productToBeReminded = mutableStateOf<Product?>(null)

    val showRemindMeThisOfferSelector = mutableStateOf(false)
    val productsToBeReminded = mutableStateOf<List<Product>?>(null)
    val isFromCaminoBrilliante = mutableStateOf(false)

    init {
        // Resolved once at construction; the placeholder does not follow later string changes.
        searchPlaceholder.value = stringRepository.getStringResource("searchBarPlaceholder")

        // Visible only when the top bar config has an entry with id "notification" whose country
        // map holds true for this country. A missing bar, entry or country gives false. Reads the
        // config's current value once, so later config updates are not picked up.
        showNotification.value = remoteConfig.getRemoteConfigState().value.navigationData?.topBar
            ?.find { it?.id == "notification" }
            ?.visibilityByCountry?.get(consultoraUtils.getCountryIso()) ?: false

    }

    override fun createInitialState(): ProductDetailsViewState {
        return ProductDetailsViewState(
            ProductDetailsViewStates.UnInitialized
        )
    }

    override fun handleIntent(intent: ProductDetailsIntent) {
        when (intent) {
            is ProductDetailsIntent.UpdateRemindMeThisOffer -> {

                when {

                    // A confirmation without a product falls through to the else branch and just
                    // closes everything.
                    intent.isConfirmation && intent.product != null -> {
                        intent.product?.let {
                            // The dialog closes only after saveReminder returns. This path leaves
                            // the selector state and productsToBeReminded as they are.
                            viewModelScope.launch {
                                outOfStockReminderUseCase.saveReminder(it)
                                showRemindMeThisOfferDialog.value = false
                                productToBeReminded.value = null
                            }
                        }
                    }

                    else -> {
                        // Cancel path: clears both the single-offer dialog and the multi-offer
                        // selector so neither reappears with stale data.
                        showRemindMeThisOfferSelector.value = false
                        showRemindMeThisOfferDialog.value = false
                        productsToBeReminded.value = null
                        productToBeReminded.value = null
                    }
                }
            }

            is ProductDetailsIntent.ShowRemindMeThisOffer -> {
                // select_item is tracked for every reminder request, whatever the personalization
                // type.
                with(pendingOrdersAnalytics) {
                    intent.product.run {
                        trackPendingOrderSelectItem(
                            product = this,
                            listName = descripcion,
                            availableForPurchase = with(CommonExtensions) { stock.getValueOrFalse() }
                        )
                    }
                }
                // Only "SAP" items ask the use case for a product list; every other type goes
                // straight to the single-offer dialog.
                if (intent.product.tipoPersonalizacion == "SAP") {

                    // Set before the lookup so the dialog path already has its product when it
                    // opens.
                    productToBeReminded.value = intent.product
                    val product = intent.product
                    viewModelScope.launch {
                        val productsForReminder = outOfStockReminderUseCase.getProductsForReminder(product)
                        // A null or empty result falls back to the single-offer dialog; otherwise
                        // the selector is shown with the returned list.
                        if (productsForReminder.isNullOrEmpty()) {
                            showRemindMeThisOfferDialog.value = true
                        } else {
                            productsToBeReminded.value = productsForReminder
                            showRemindMeThisOfferSelector.value = true
                        }
                    }

                } else {
                    // Non-SAP items also send a view-list event, with the one product as the whole
                    // list.
                    with(pendingOrdersAnalytics) {
                        intent.run {
                            trackPendingOrderViewList(
                                productList = listOf(intent.product),
                                listName = intent.product.descripcion,
                                availableForPurchase = with(CommonExtensions) {
                                    intent.product.stock.getValueOrFalse()
                                }
                            )
                        }
                    }
                    showRemindMeThisOfferDialog.value = true
                    productToBeReminded.value = intent.product
                }
            }

            is ProductDetailsIntent.LoadProductDetails -> {
                // Each missing consultant value falls back to its type's emptyValue(), so the
                // request is always built. It asks for exactly one offer: the intent's CUV, offer
                // type and index.
                val productListRequest = ProductListRequest(
                    campaign = consultoraUtils.getCampaign()?.toInt()
                        ?: Int.emptyValue(),
                    currency = consultoraUtils.getCurrencySymbol() ?: String.emptyValue(),
                    dates = consultoraUtils.getBillingStartDate() ?: String.emptyValue(),
                    programNew = consultoraUtils.getProgramCode() ?: String.emptyValue(),
                    consecutiveNew = consultoraUtils.getConsecutiveNew()?.toInt()
                        ?: Int.emptyValue(),
                    amountLimit = consultoraUtils.getMaximumOrderAmount()?.toDouble()
                        ?: Double.emptyValue(),
                    consultoraNew =
                    consultoraUtils.getConsultoraNew()?.toInt() ?: Int.emptyValue(),
                    numberTierCampaigns = consultoraUtils.getNumberOfCampaigns()?.toInt()
                        ?: Int.emptyValue(),
                    username = consultoraUtils.getConsultantName() ?: String.emptyValue(),
                    regionNew = consultoraUtils.getRegionCode() ?: String.emptyValue(),
                    zoneNew = consultoraUtils.getZoneCode() ?: String.emptyValue(),
                    sectionNew = consultoraUtils.getSectionCode() ?: String.emptyValue(),
                    isLastOrder = consultoraUtils.isLastDayOfBilling() ?: Boolean.emptyValue(),
                    canOrderInCash = consultoraUtils.getCashPayment() ?: Boolean.emptyValue(),
                    campaignFinalDate = consultoraUtils.getBillingEndDate() ?: String.emptyValue(),
                    oportunidades = consultoraUtils.getLastOrderTotalAmount()?.toDouble()
                        ?: Double.emptyValue(),
                    productOfferType = listOf(
                        ProductOfferType(
                            offerType = intent.offerType,
                            cuv = intent.productCUV,
                            index = intent.index
                        )
                    )
                )

                viewModelScope.launch {
                    productDetailsScreenUseCase.invoke(productListRequest).collect { productData ->
                        when (productData.dataStatus) {
                            // Empty, offline and error all show the same Empty state.
                            DataStatus.Empty, DataStatus.Offline, DataStatus.Error -> emitEmpty()

                            DataStatus.Success -> {
                                // A success without data emits nothing, so the screen keeps
                                // whatever state it had.
                                productData.data?.let { productListResponseData ->
                                    mutableProductDetails.value = ProductDetailsDataModel(
                                        productListResponseData = productListResponseData,
                                        index = intent.index
                                    )
                                    // Order matters. The details model must be stored first,
                                    // because getProductRequest and the cart callbacks read
                                    // mutableProductDetails.
                                    mutableProduct.value = getProductRequest(mutableProductDetails.value)

                                    emitDiscountedProductDetails(
                                        mutableProductDetails.value
                                    )

                                    // Suspends until the suggested or similar offers flow
                                    // completes, so the event on the next line reports the fetched
                                    // list. Related offers are not awaited.
                                    updateSimilarOffers(productListResponseData, fromSuggestedOffers)

                                    sendSimilarOffersViewItemListEvent(intent.searchTerm)
                                }
                            }

                            DataStatus.Loading -> {
                                emitLoading()
                            }
                        }
                    }
                }
            }

            is ProductDetailsIntent.UpdateCart -> {
                // When isComingFrom is set, the fixed code replaces the origin carried by the
                // intent.
                val originDePedido = when {
                    intent.isComingFrom -> "7181902"
                    else -> intent.origenPedidoWeb
                }
                // The section name is resolved when the intent is handled, using the current
                // fromSuggestedOffers, not when the cart call finishes.
                viewModelScope.launch {
                    addToCartProduct(
                        intent.quantity,
                        getAnalyticsSection(
                            intent.isReplacement,
                            AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent())
                        ),
                        intent.options,
                        originDePedido,
                        intent.isReplacement,
                        intent.index,
                        intent.searchTerm,
                        intent.isFromSearch,
                        intent.cuvInitial,
                        intent.pageName,
                        intent.onSuccess
                    )
                }
            }

            is ProductDetailsIntent.AddRewardToCart -> {
                viewModelScope.launch {
                    addRewardToCartFromPDP(
                        intent.prize,
                        intent.quantity,
                        intent.sectionName,
                        intent.isReplacement,
                        intent.options,
                        intent.origenPedidoWeb,
                        intent.isFromSearch,
                        intent.index,
                        intent.onSuccess
                    )
                }
            }

            is ProductDetailsIntent.RemoveFromCart -> {
                viewModelScope.launch {
                    removeProductFromCart(
                        intent.prize,
                        intent.quantity,
                        intent.erpOrderId,
                        intent.onSuccess
                    )
                }
            }

            is ProductDetailsIntent.UpdateCartProductCarousel -> {
                viewModelScope.launch {
                    updateCartProductCarousel(
                        intent.product,
                        intent.quantity,
                        intent.isReplacement,
                        intent.options,
                        intent.originDePedido
                    )
                }
            }

            is ProductDetailsIntent.RemoveFromCartProductCarousel -> {
                viewModelScope.launch {
                    removeFromCartProductCarousel(
                        intent.product,
                        intent.originDePedido,
                        intent.quantity
                    )
                }
            }

            is ProductDetailsIntent.UpdateViewState -> {
                if (intent.fullScreen) {
                    val productDetailsDataModel = intent.productDetailsDataModel
                    emitViewState {
                        ProductDetailsViewState(
                            ProductDetailsViewStates.UpdateFullScreenProductDetails(productDetailsDataModel)
                        )
                    }
                } else {
                    emitDiscountedProductDetails(intent.productDetailsDataModel)
                }
            }

            // Both NavigateBack branches compare against the same object, so when picks the first
            // match.
            ProductDetailsIntent.NavigateBack -> {
                sendNavEffect {
                    ProductDetailsNavEffect.NavigateBack
                }
            }

            // Unreachable: NavigateBack is already matched above
            ProductDetailsIntent.NavigateBack -> {
                sendNavEffect { ProductDetailsNavEffect.NavigateToCartScreen }
            }

            is ProductDetailsIntent.NavigateToPreviousScreen -> sendNavEffect {
                ProductDetailsNavEffect.NavigateToPreviousScreen
            }

            is ProductDetailsIntent.NavigateToPedidoScreen -> {
                sendNavEffect { ProductDetailsNavEffect.NavigateToMyOrdersScreen }
            }

            is ProductDetailsIntent.NavigateToViewMoreDetailsScreen -> {
                // Missing HTML becomes an empty string with showViewMore false; showViewMore is
                // true only for non-empty HTML.
                sendNavEffect {
                    ProductDetailsNavEffect.NavigateToHTMLScreen(
                        htmlString = intent.productDetailsDataModel.productListResponseData.htmlContent
                            ?: "",
                        showViewMore = intent.productDetailsDataModel.productListResponseData.htmlContent?.isNotEmpty()
                            ?: false
                    )
                }
            }

            is ProductDetailsIntent.NavigateToGanaMasScreen -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent()),
                    "ver mas ofertas",
                    searchTerm = intent.searchTerm
                )
                sendNavEffect { ProductDetailsNavEffect.NavigateToGanaMasScreen }
            }

            is ProductDetailsIntent.NavigateToPDPScreen -> {
                val product = intent.product
                val searchTerm = intent.searchTerm
                val isSimilarOffer = intent.isSimilarOfferClicked

                // Resolved before the PDP section is pushed below, so this event reports the
                // current screen's section.
                val sectionName = AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent())
                val bundle = getProductAnalyticsParams(
                    listOf(product),
                    "select_item",
                    sectionName
                )
                // The currency parameter is added only when a bundle was built; otherwise an empty
                // Bundle is sent.
                if (bundle != null) {
                    CurrencyParamHelper.putCurrency(consultoraUtils, CommonUtils, bundle, "currency")
                }
                // A click on a similar offer is tracked as select_content; any other click is
                // tracked as select_item.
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
                // The push happens before the nav effect is sent.
                AnalyticsSectionStack.run {
                    add(AnalyticsSections.Screen.ProductDetailPage())
                }

                sendNavEffect {
                    ProductDetailsNavEffect.NavigateToPdpScreen(
                        product = intent.product,
                        fromSuggestedOffers = fromSuggestedOffers,
                        searchTerm = intent.searchTerm
                    )
                }
            }


            is ProductDetailsIntent.NavigateToSearchLandingScreen -> {
                analyticsWrapper.run {
                    trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        CommonUtils.getCurrentSectionId(),
                        "header :: buscador"
                    )
                }
                sendNavEffect { ProductDetailsNavEffect.NavigateToSearchLandingScreen }
            }

            is ProductDetailsIntent.SuggestiveReplacementLog -> {
                // While Suggested is anywhere on the section stack, the Empty component is used in
                // place of the current one.
                val originDePedidoWeb =
                    if (AnalyticsSectionStack.contains(AnalyticsSections.Component.Suggested)) {
                        AnalyticsSections.Component.Empty
                    } else getComponent()

                // A null product, or a null or empty generated origin, falls back to the fixed
                // default code.
                val defaultOrigenPedidoWeb = intent.product?.origenPedidoWeb?.generateOriginDePedidoApp(
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                        originDePedidoWeb
                    )
                )
                    .run {
                        if (isNullOrEmpty()) "7999999"
                        else this
                    }
                Logger.d { "$defaultOrigenPedidoWeb ******** $intent" }

                val cuvInitial = intent.cuvInitial.getValueOrEmpty()
                val cuvFinal = intent.product?.cuv.getValueOrEmpty()
                // An explicit code on the intent takes precedence. The default is still computed
                // and logged either way.
                val originPedidoWeb = intent.origenPedidoCode ?: defaultOrigenPedidoWeb
                val isAdd = intent.isAddOperation

                suggestedReplacementUseCase.insertSuggestedReplacementLog(
                    cuvInitial = cuvInitial,
                    cuvFinal = cuvFinal,
                    originePedidoWeb = originPedidoWeb,
                    isAdded = isAdd
                )
            }

        }
    }

    /**
     * Adds the loaded PDP product. Callers reach it only after the replacement check found no
     * replacement. The loader is shown here and cleared by onSuccess or onLoaderUpdate.
     */
    private suspend fun addProduct(
        quantity: Int,
        sectionName: String,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?,
        searchTerm: String?,
        onSuccess: () -> Unit,
        isReplacement: Boolean,
        isFromSearch: Boolean,
        index: Int,
        cuvInitial: String?,
        pageName: String?
    ) {
        mutableLoader.value = true
        // Written in place on the stored response, so the cart call and later reads of
        // mutableProductDetails carry this origin.
        mutableProductDetails.value.productListResponseData.origenPedidoWeb = origenPedidoWeb
        addToCartUseCase.addProductToCartFromPdp(
            mutableProductDetails.value.productListResponseData,
            sectionName = sectionName,
            options = options,
            quantity = quantity,
            previousQuantity = quantity,
            pageName = pageName,
            searchTerm = searchTerm,
            isFromPdp = true,
            isReplacement = isReplacement,
            isFromSearch = isFromSearch,
            index = index,
            cuvInitial = cuvInitial.getValueOrEmpty(),
            showLoader = true,
            onSuccess = {
                onSuccess()
                mutableLoader.value = false
            },
            onCartUpdated = { emitDiscountedProductDetails(mutableProductDetails.value) },
            onLoaderUpdate = { mutableLoader.value = false }
        )
    }

    /**
     * Shows the loader and hides it either after the caller's success callback or through the
     * second lambda.
     */
    private suspend fun addRewardToCartFromPDP(
        prize: FestivalPrize,
        quantity: Int,
        sectionName: String,
        isReplacement: Boolean,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?,
        isFromSearch: Boolean,
        index: Int,
        onSuccess: () -> Unit
    ) {
        mutableLoader.value = true
        addToCartUseCase.addRewardToCart(
            prize,
            quantity,
            sectionName,
            isReplacement,
            options,
            origenPedidoWeb,
            isFromSearch,
            index,
            {
                onSuccess()
                mutableLoader.value = false
            },
            { mutableLoader.value = false }
        )
    }

    /**
     * Checks for an alternative replacement first. Only onNoReplacement adds the product, in a new
     * coroutine; errors and loader updates just hide the loader.
     */
    private suspend fun addToCartProduct(
        quantity: Int,
        sectionName: String,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?,
        isReplacement: Boolean,
        index: Int,
        searchTerm: String?,
        isFromSearch: Boolean,
        cuvInitial: String?,
        pageName: String?,
        onSuccess: () -> Unit
    ) {
        mutableLoader.value = true
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(
                consultoraUtils.getCampaign().toString(),
                mutableProductDetails.value.productListResponseData.cuv.getValueOrEmpty()
            ),
            origenPedidoWeb,
            onNoReplacement = {
                viewModelScope.launch {
                    addProduct(
                        quantity,
                        sectionName,
                        options,
                        origenPedidoWeb,
                        searchTerm,
                        onSuccess,
                        isReplacement,
                        isFromSearch,
                        index,
                        cuvInitial,
                        pageName
                    )
                }
            },
            onError = { mutableLoader.value = false },
            onLoaderUpdate = { mutableLoader.value = false }
        )
    }

    private fun emitEmpty() {
        emitViewState { ProductDetailsViewState(ProductDetailsViewStates.Empty) }
    }

    // Marks the section as a replacement when it comes from the product detail page
    fun getAnalyticsSection(isReplacement: Boolean, sectionName: String): String {
        // Example: "x :: pdp" becomes "x :: reemplazo :: pdp". replace rewrites every occurrence
        // of " :: pdp", not only the suffix.
        return if (isReplacement && sectionName.endsWith(" :: pdp")) {
            sectionName.replace(" :: pdp", " :: reemplazo :: pdp")
        } else {
            sectionName
        }
    }

    /**
     * Copies the response field by field. isInCart, description and components are fixed to false,
     * "" and empty, whatever the response holds.
     */
    private fun getProductRequest(productDetailsDataModel: ProductDetailsDataModel): ProductRequest {
        return ProductRequest(
            imageURL = productDetailsDataModel.productListResponseData.imageURL,
            offerName = productDetailsDataModel.productListResponseData.offerName,
            brandId = productDetailsDataModel.productListResponseData.brandId,
            brandName = productDetailsDataModel.productListResponseData.brandName,
            categoryDescription = productDetailsDataModel.productListResponseData.categoryDescription,
            strategyTypeId = productDetailsDataModel.productListResponseData.strategyTypeId,
            saleLimit = productDetailsDataModel.productListResponseData.saleLimit,
            origenPedidoWeb = productDetailsDataModel.productListResponseData.origenPedidoWeb.toString(),
            festivalFlag = productDetailsDataModel.productListResponseData.festivalFlag,
            festivalType = productDetailsDataModel.productListResponseData.festivalType,
            favouriteFlag = productDetailsDataModel.productListResponseData.favouriteFlag,
            newFlag = productDetailsDataModel.productListResponseData.newFlag,
            isInCart = false,
            description = "",
            notifyMeFlag = productDetailsDataModel.productListResponseData.notifyMeFlag,
            isProgramKit = productDetailsDataModel.productListResponseData.isProgramKit,
            strategyID = productDetailsDataModel.productListResponseData.strategyID,
            strategyCode = productDetailsDataModel.productListResponseData.strategyCode,
            cuv = productDetailsDataModel.productListResponseData.cuv,
            personalisationType = productDetailsDataModel.productListResponseData.personalisationType,
            catalogPrice = productDetailsDataModel.productListResponseData.catalogPrice,
            valuedPrice = productDetailsDataModel.productListResponseData.valuedPrice,
            isPromotion = productDetailsDataModel.productListResponseData.productConfigurationType?.isPromotion,
            hasPromotion = productDetailsDataModel.productListResponseData.hasPromotion,
            stock = productDetailsDataModel.productListResponseData.stock,
            exhausted = productDetailsDataModel.productListResponseData.exhausted,
            stockAvailable = productDetailsDataModel.productListResponseData.stockAvailable,
            discount = productDetailsDataModel.productListResponseData.discount,
            discountType = productDetailsDataModel.productListResponseData.discountType,
            maximumDiscountPercentage = productDetailsDataModel.productListResponseData.maximumDiscountPercentage,
            points = productDetailsDataModel.productListResponseData.points,
            image = productDetailsDataModel.productListResponseData.imageURL,
            components = emptyList()
        )
    }

    /**
     * Removes a carousel product and re-emits the PDP details, with the new discount percentage,
     * once the cart changes. The loader is hidden only through onLoaderUpdate.
     */
    suspend fun removeFromCartProductCarousel(
        product: Product,
        origenPedidoWeb: String?,
        quantity: Int
    ) {
        mutableLoader.value = true
        removeFromCartUseCase.removeProductFromCart(
            product,
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent()),
            quantity,
            origenPedidoWeb,
            { emitDiscountedProductDetails(mutableProductDetails.value) },
            onLoaderUpdate = { mutableLoader.value = false }
        )
    }

    /**
     * Removing a reward first needs the current order id, which is fetched below.
     */
    private suspend fun removeProductFromCart(
        prize: FestivalPrize,
        quantity: Int,
        erpOrderId: String,
        onSuccess: () -> Unit
    ) {
        getPedidoIdRemoveFromCart(prize, quantity, onSuccess, erpOrderId)
    }

    /**
     * Sends the quantity change as the third argument. Example: a new quantity of 3 with 5 in the
     * cart gives 2. With no order detail the current amount counts as 0, so the change equals the
     * quantity.
     */
    suspend fun updateCartProduct(
        product: Product,
        quantity: Int,
        isReplacement: Boolean,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?
    ) {
        mutableLoader.value = true
        addToCartUseCase.addProductToCart(
            product,
            quantity,
            abs(quantity - with(CommonExtensions) { product.pedidoDetalle?.cantidad.getValueOrZero() }),
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(getComponent()),
            isReplacement,
            options = options,
            origenPedidoWeb = origenPedidoWeb,
            onCartUpdated = { emitDiscountedProductDetails(mutableProductDetails.value) },
            onError = { mutableLoader.value = false },
            onLoaderUpdate = { mutableLoader.value = false }
        )
    }

    /**
     * The replacement check uses the product's own origin, while the update below uses the origin
     * passed in.
     */
    suspend fun updateCartProductCarousel(
        product: Product,
        quantity: Int,
        isReplacement: Boolean,
        options: List<ProductCUVOpcion>,
        origenPedidoWeb: String?
    ) {
        mutableLoader.value = true
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(consultoraUtils.getCampaign().toString(), product.cuv),
            product.origenPedidoWeb,
            onNoReplacement = {
                viewModelScope.launch {
                    updateCartProduct(product, quantity, isReplacement, options, origenPedidoWeb)
                }
            },
            onError = { mutableLoader.value = false },
            onLoaderUpdate = { mutableLoader.value = false }
        )
    }

    /**
     * Suggested mode fetches only suggested offers. Otherwise similar offers are awaited, then
     * related offers are started without waiting and written into the suggested list. NONE and
     * ERROR clear the target list; LOADING leaves it unchanged.
     */
    suspend fun updateSimilarOffers(
        productListResponseData: ProductListResponseData,
        isSuggestedOffer: Boolean
    ) {
        val cuv = productListResponseData.cuv
        // Components without a product code map to "", which keeps the list the same size as
        // components.
        val componentCodes = productListResponseData.components.map { it?.codigoProducto ?: "" }
        val catalogPrice = productListResponseData.catalogPrice
        if (isSuggestedOffer) {
            // async followed by await makes the caller wait until the flow completes. A flow that
            // never completes holds back everything after this call.
            viewModelScope.async {
                relatedOfferUseCase.getSuggestedOffers(cuv).collect { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> mutableSuggestedOffers.value = resource.data.orEmpty()
                        Resource.Status.NONE, Resource.Status.ERROR -> mutableSuggestedOffers.value = emptyList()
                        Resource.Status.LOADING -> Unit
                    }
                }
            }.await()
            return
        }
        viewModelScope.async {
            searchUseCase.getSimilarOffers(cuv, catalogPrice, componentCodes).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> mutableSimilarOffers.value = resource.data.orEmpty()
                    Resource.Status.NONE, Resource.Status.ERROR -> mutableSimilarOffers.value = emptyList()
                    Resource.Status.LOADING -> Unit
                }
            }
        }.await()
        // Not awaited, so the suggested list can update after the view_item_list event has already
        // been sent.
        viewModelScope.launch {
            relatedOfferUseCase.getRelatedOffers(cuv).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> mutableSuggestedOffers.value = resource.data.orEmpty()
                    Resource.Status.NONE, Resource.Status.ERROR -> mutableSuggestedOffers.value = emptyList()
                    Resource.Status.LOADING -> Unit
                }
            }
        }
    }

    /**
     * Uses the Suggested component only while fromSuggestedOffers is true; every other case
     * reports Recommended.
     */
    private fun getComponent(): AnalyticsSections.Component {
        return when {
            fromSuggestedOffers -> AnalyticsSections.Component.Suggested
            else -> AnalyticsSections.Component.Recommended
        }
    }

    /**
     * Fetches the current order to get its pedidoId, then removes the reward with that id.
     * Statuses other than SUCCESS are ignored, so onSuccess never runs for them and no loader is
     * shown or hidden here.
     */
    private suspend fun getPedidoIdRemoveFromCart(
        prize: FestivalPrize,
        quantity: Int,
        onSuccess: () -> Unit,
        erpOrderId: String
    ) {
        val pedidoGetRequest =
            with(consultoraUtils) {
                with(multiBillingUtils) {
                    // Arguments are positional, so their order must match PedidoGetRequestQuery's
                    // constructor, including the fixed 0, true and 170.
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
                        multiBillingUtils.getFirstBillingDate(),
                        multiBillingUtils.getSecondBillingDate(),
                        multiBillingUtils.getBillingScheduleDate(),
                        multiBillingUtils.getHasOrderAdvanceDate(),
                        multiBillingUtils.getHasMultipleBillingDates(),
                        multiBillingUtils.isFirstDateBilled(),
                        multiBillingUtils.getBillingDateOption(),
                        multiBillingUtils.getPedidoNumber()
                    )
                }
            }

        viewModelScope.launch {
            getOrdersListUseCase(pedidoGetRequest).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success without data passes a null pedidoId through.
                        removeFromCartUseCase.removeRewardFromCart(
                            prize,
                            quantity,
                            resource.data?.pedidoId,
                            erpOrderId,
                            onSuccess
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Mutates discountPercentage on the given model before emitting it. When callers pass
     * mutableProductDetails.value, the stored model changes too.
     */
    fun emitDiscountedProductDetails(
        productDetailsDataModel: ProductDetailsDataModel
    ) {
        // Computed from the personalization type and the discount value, and recomputed on every
        // emit, so it follows later changes to discount.
        productDetailsDataModel.productListResponseData.discountPercentage = calculatePercentagesFromValue(
            productDetailsDataModel.productListResponseData.personalisationType,
            productDetailsDataModel.productListResponseData.discount
        )
        emitViewState {
            ProductDetailsViewState(ProductDetailsViewStates.UpdateProductDetails(productDetailsDataModel))
        }
    }

    fun emitLoading() {
        emitViewState {
            ProductDetailsViewState(ProductDetailsViewStates.Loading)
        }
    }

    fun getCountryIso(): String {
        // Returns "" when no country is stored.
        return consultoraUtils.getCountryIso().orEmpty()
    }

    private fun sendSimilarOffersViewItemListEvent(
        searchTerm: String? = null
    ) {
        analyticsWrapper.run {
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                getComponent()
            ).let { sectionName ->
                val bundle = getProductAnalyticsParams(
                    when {
                        // Reports the same list that updateSimilarOffers filled for the current
                        // mode, trimmed to its first six items.
                        fromSuggestedOffers -> mutableSuggestedOffers.value
                        else -> mutableSimilarOffers.value
                    }.take(6),
                    "view_item_list",
                    sectionName
                )
                // When no bundle is built, an empty Bundle is sent without the currency parameter.
                if (bundle != null) {
                    CurrencyParamHelper.putCurrency(consultoraUtils, CommonUtils, bundle, "currency")
                }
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


    fun triggerScreenViewEvent() {
        analyticsWrapper.trackScreenView(
            "ProductDetailScreen"
        )
    }
}
