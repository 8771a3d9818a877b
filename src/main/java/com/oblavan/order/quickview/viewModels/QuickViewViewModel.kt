/*
 * Runs the quick-view product sheet. handleIntent turns each QuickViewIntent into one of three
 * things: a launched coroutine, an emitted view state or a navigation effect. Shared state lives
 * in several fields. quickViewData holds the product and its cart line. productCount holds the
 * quantity the user picked. loadingState, updateError and updateErrorMessage report progress and
 * validation to the UI. Cart changes go through removeFromCart, updateCart and updateCartFromPdp,
 * each reading quickViewData, so it must be filled first. The imported helpers in handleIntent get
 * this ViewModel and reach its internal members through it.
 */
package com.oblavan.order.quickview.viewModels

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewNavEffect
import com.oblavan.order.quickview.intent.QuickViewViewState
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.model.QuickViewDataModel
import com.oblavan.order.quickview.usecase.QuickViewScreenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs
import secret.AnalyticsCurrencyUtils
import secret.CheckAlternativeReplacement
import secret.QuickViewErrorReducer
import secret.HideRemindMeOfferAction
import secret.ImageDataViewStateReducer
import secret.InitialLoadingReducer5
import secret.LoadedDataStateLambda2
import secret.OpenPedidoScreenProvider
import secret.OutOfStockReminderCollector
import secret.OpenPreviousScreenLambda3
import secret.QuickViewBooleanCallback
import secret.QuickViewCallback
import secret.QuickViewCartCallback
import secret.QuickViewDetailsLoader
import secret.QuickViewOptionsCallback
import secret.QuickViewUpdateCartLambda
import secret.relatedOffersLoader2
import secret.RemindMeOfferTracker
import secret.RemoveFromCartEffect
import secret.SimplifiedQuickViewReducer
import secret.UpdateCartCheckoutLambda
import secret.ViewMoreDetailsEffectFactory

/**
 * Injected by Hilt. Most dependencies are internal so that helpers outside the class can reach
 * them through the instance.
 */
@HiltViewModel
class QuickViewViewModel  @Inject constructor(
    internal val quickViewScreenUseCase: QuickViewScreenUseCase,
    internal val alternativeReplacementUseCase: AlternativeReplacementUseCase,
    internal val addToCartUseCase: AddToCartUseCase,
    internal val removeFromCartUseCase: RemoveFromCartUseCase,
    internal val consultoraUtils: ConsultoraUtils,
    private val quickViewAnalyticsWrapper: AnalyticsWrapper,
    internal val outOfStockReminderUseCase: OutOfStockReminderUseCase,
    internal val relatedOfferUseCase: RelatedOfferUseCase,
    internal val pendingOrderAnalytics: PendingOrderAnalyticsContract
): BaseViewModel<QuickViewIntent, QuickViewViewState, QuickViewNavEffect>() {

    /**
     * Set to true before each removal, replacement check or add-to-cart call. loader exposes it
     * read-only.
     */
    internal val loadingState = MutableStateFlow(Boolean.emptyValue())
    val loader: StateFlow<Boolean> = loadingState.asStateFlow()
    /**
     * Filled by updateCartFromPdp when the user submits without changing anything.
     */
    val updateErrorMessage = mutableStateOf("")
    /**
     * Set to true together with the message above. Cleared just before a real add-to-cart call.
     */
    val updateError = mutableStateOf(Boolean.emptyValue())
    /**
     * The quantity picked on the sheet, starting at 1. updateCartFromPdp compares it with the cart
     * quantity to get the direction and size of the change.
     */
    val productCount = mutableIntStateOf(1)
    val listOfOptions =  MutableStateFlow<MutableList<ProductCUVOpcion>>(arrayListOf())
    /**
     * Starts as a default model. The cart calls read the product data, the order id and the cart
     * line from it.
     */
    internal val quickViewData = MutableStateFlow(QuickViewDataModel())
    val showRemindMeThisOfferDialog = MutableStateFlow(false)
    val showRemindMeThisOfferSelector = MutableStateFlow(false)
    val productsToBeReminded = MutableStateFlow<List<Product>?>(null)

    /**
     * The screen stays UnInitialized until an intent emits another state.
     */
    override fun createInitialState(): QuickViewViewState = QuickViewViewState(QuickViewViewStates.UnInitialized)

    /**
     * All work runs in viewModelScope, so launched coroutines are cancelled when the ViewModel is
     * cleared.
     */
    override fun handleIntent(intent: QuickViewIntent) {
        when(intent) {
            is QuickViewIntent.LoadQuickViewDetails -> viewModelScope.launch { QuickViewDetailsLoader(this@QuickViewViewModel, intent) }
            is QuickViewIntent.UpdateCart -> {
                // The global checkout flag is set at once, before the coroutine starts, and the
                // same happens for RemoveFromCart and UpdateCartCheckout.
                CheckoutUtils.isCheckoutGanaSection = true
                viewModelScope.launch { QuickViewUpdateCartLambda(this@QuickViewViewModel, intent)(this) }
            }
            is QuickViewIntent.RemoveFromCart -> {
                CheckoutUtils.isCheckoutGanaSection = true
                viewModelScope.launch { RemoveFromCartEffect(this@QuickViewViewModel, intent) }
            }
            is QuickViewIntent.UpdateViewState -> {
                // fullScreen true opens the image viewer state. false rebuilds the whole quick
                // view, analytics event included.
                if(intent.fullScreen)
                    emitViewState(ImageDataViewStateReducer(intent.quickViewDataModel))
                else
                    showQuickViewScreen(intent.quickViewDataModel)
            }
            // Navigation is sent as a one-time effect, not as a view state.
            QuickViewIntent.NavigateToPreviousScreen -> sendNavEffect(OpenPreviousScreenLambda3)
            QuickViewIntent.NavigateToPedidoScreen -> sendNavEffect(OpenPedidoScreenProvider)
            is QuickViewIntent.NavigateToViewMoreDetailsScreen -> sendNavEffect(ViewMoreDetailsEffectFactory(intent))
            is QuickViewIntent.UpdateCartCheckout -> {
                CheckoutUtils.isCheckoutGanaSection = true
                // Count, offer, section and direction are forwarded as they are. The callback is
                // built from the intent, so a caller that needs its own callback uses
                // addProductFromCheckout.
                viewModelScope.launch { CheckAlternativeReplacement(count = intent.count, offer = intent.product, eventSection = intent.eventSection, increase = intent.isIncrease, callback = UpdateCartCheckoutLambda(intent)) }
            }

            is QuickViewIntent.ShowRemindMeThisOffer -> {
                // The select-item event is sent before branching. A missing offer name becomes ""
                // and missing stock becomes false.
                pendingOrderAnalytics.trackPendingOrderSelectItem(intent.product,intent.product.offerName ?: "", intent.product.stock.getValueOrFalse())
                // Products with personalisation type "SAP" load related offers. Every other
                // product goes to the reminder tracker.
                if (intent.product.personalisationType == "SAP") {
                    viewModelScope.launch { relatedOffersLoader2(this@QuickViewViewModel, intent.product) }
                } else viewModelScope.launch { RemindMeOfferTracker(this@QuickViewViewModel, intent) }
            }

            is QuickViewIntent.UpdateRemindMeThisOffer -> {
                // A confirmation builds a reminder product from the order line. Any other answer
                // hides the reminder UI.
                if(intent.isConfirmation) {
                    viewModelScope.launch {
                        OutOfStockReminderCollector(this@QuickViewViewModel, intent.product.let {
                            // Fields not set here keep their Product.emptyValue defaults. Null
                            // strings become "" and null prices 0.0, so an item with no offerName
                            // gets the description "". precioOriginal and precioValorizado both
                            // take valuedPrice.
                            Product.emptyValue.copy(
                                sap = it.sap ?: "",
                                cuv = it.cuv ?: "",
                                descripcion = it.offerName ?: "",
                                TipoOferta = it.offerType ?: "",
                                precioOriginal = it.valuedPrice ?: 0.toDouble(),
                                precioCatalogo = it.catalogPrice ?: 0.toDouble(),
                                precioValorizado = it.valuedPrice ?: 0.toDouble(),
                                descuento = it.discount,
                                stock = it.stock,
                                agotado = it.exhausted.getValueOrFalse(),
                                analytics = it.analyticsData ?: Analytics.emptyValue,
                                componentesAnalytics = it.analyticsComponents
                                    ?: emptyList(),
                                origenPedidoWeb = it.origenPedidoWeb ?: ""
                            )
                        }).invoke()
                    }
                }
                else {
                    viewModelScope.launch { HideRemindMeOfferAction(this@QuickViewViewModel)() }
                }
            }
            is QuickViewIntent.UpdateRemindMeThisOfferProduct -> {
                // A confirmation with no product falls to the hide branch, like a refusal does.
                if(intent.isConfirmation && intent.product != null) {
                    viewModelScope.launch {
                        // The product is read again with a safe call inside the coroutine, so a
                        // null at that point skips the reminder without an error.
                        intent.product?.let {
                            OutOfStockReminderCollector(this@QuickViewViewModel, it).invoke()
                        }
                    }
                }
                else viewModelScope.launch { HideRemindMeOfferAction(this@QuickViewViewModel)() }
            }
        }
    }

    /**
     * Takes the same path as the UpdateCartCheckout intent, but the caller supplies the callback
     * that runs afterwards.
     */
    internal fun addProductFromCheckout(
        product: OrderListItem,
        count: Int,
        eventSection: String,
        increase: Boolean,
        callback: () -> Unit
    ) {
        viewModelScope.launch { CheckAlternativeReplacement(count = count, offer = product, eventSection = eventSection, increase = increase, callback = callback) }
    }

    /**
     * Emits the error state that the error reducer builds.
     */
    internal fun emitEmpty() = emitViewState(QuickViewErrorReducer)

    /**
     * Removes the current cart line. The line's id, cuv and set id come from quickViewData and
     * fall back to Int.emptyValue() or "" when null. productCount is sent as the quantity and the
     * cart's current quantity defaults to zero. The success callback gets isFromReplacement.
     */
    internal suspend fun removeFromCart(isFromReplacement: Boolean) {
        loadingState.value = true
        removeFromCartUseCase.removeProductFromCartFromQuickView(
            quickViewData.value.productListResponseData,
            PedidoDetalle(
                quickViewData.value.pedidoId,
                quickViewData.value.orderListItem.pedidoDetalleID ?: Int.emptyValue(),
                quickViewData.value.orderListItem.cuv ?: "",
                quickViewData.value.orderListItem.setId ?: Int.emptyValue(),
                Int.emptyValue(),
                productCount.intValue,
                Int.emptyValue(),
                ""
            ),
            quickViewData.value.orderListItem.tipoOfertaSisID ?: Int.emptyValue(),
            quickViewData.value.orderListItem.isFlagIncentivo,
            AnalyticsSectionStack.getCurrentAnalyticsSection(),
            quickViewData.value.orderListItem.cantidad.getValueOrZero(),
            onSuccess = QuickViewBooleanCallback(this, isFromReplacement, 2),
            onError = QuickViewCallback(this, 1)
        )
    }

    /**
     * Emits the simplified quick view built from the given model.
     */
    internal fun renderSimplifiedQuickViewScreen(quickViewDataModel: QuickViewDataModel) =
        emitViewState(SimplifiedQuickViewReducer(quickViewDataModel))

    /**
     * Checks first whether the product has an alternative replacement, using the current campaign
     * and the product cuv. The options list goes to the success callback, while error and dismiss
     * each get their own callback.
     */
    internal suspend fun updateCart(list: List<ProductCUVOpcion>) {
        loadingState.value = true
        alternativeReplacementUseCase.checkAlternativeReplacement(
            AlternativeReplacementRequestParams(
                consultoraUtils.getCampaign().toString(),
                getValueOrEmpty(quickViewData.value.productListResponseData.cuv)
            ),
            quickViewData.value.productListResponseData.origenPedidoWeb,
            onSuccess = QuickViewOptionsCallback(22, this, list),
            onError = QuickViewCartCallback(this, 4),
            onDismiss = QuickViewCartCallback(this, 5)
        )
    }

    /**
     * Submits the sheet to the cart only when something changed. It first compares the picked
     * quantity with the cart quantity, and then the option selection with the cart components.
     */
    internal suspend fun updateCartFromPdp(list: List<ProductCUVOpcion>, isAltReplacement: Boolean) {
        // A missing cart quantity falls back to Int.emptyValue() before the comparison.
        val cartCount = quickViewData.value.orderListItem.cantidad ?: Int.emptyValue()
        // True when no component of the product offers options to choose from
        val hasNoOptions = quickViewData.value.productListResponseData.components.all { it?.opciones.isNullOrEmpty() }
        val isSameCount = cartCount == productCount.intValue
        // Same quantity and nothing to choose means nothing could have changed, so the user sees
        // the message and no call is made.
        if (isSameCount && hasNoOptions) {
            updateError.value = true
            updateErrorMessage.value = "Puedes modificar la orden o cerrar (arriba)"
            return
        }
        // Same quantity but the product has options, so the option selection decides whether to
        // submit.
        if (isSameCount) {
            val componentes = quickViewData.value.orderListItem.componentes
            // A null component list or a different count of selected options counts as a change
            // and goes on to submit.
            if (componentes != null && list.size == componentes.size) {
                // Every selected option has to match one cart component by cuv and quantity per repetition
                val remaining = quickViewData.value.orderListItem.componentes?.filterNotNull()?.toMutableList()
                var allMatched = true
                for (opcion in list) {
                    // Matches need the same cuv and a per-repetition quantity equal to the
                    // option's. A component with cantidad 6 and factorRepetecion 2 matches an
                    // option of quantity 3, and the integer division turns 5/2 into 2. A zero
                    // factor is skipped before it can divide.
                    val match = remaining?.firstOrNull {
                        it.cuv == opcion.cuv &&
                            it.factorRepetecion.getValueOrZero() != 0 &&
                            it.cantidad.getValueOrZero() / it.factorRepetecion.getValueOrZero() == opcion.cantidad
                    }
                    // The first option with no matching component proves the selection changed, so
                    // the search stops.
                    if (match == null) {
                        allMatched = false
                        break
                    }
                    remaining?.remove(match)
                }
                // Every option matched and no component is left, so the selection equals the cart.
                // The user sees the same message and no call is made.
                if (allMatched && remaining != null && remaining.isEmpty()) {
                    updateError.value = true
                    updateErrorMessage.value = "Puedes modificar la orden o cerrar (arriba)"
                    return
                }
            }
        }
        // Reached when the quantity or the selection differs.
        loadingState.value = true
        updateError.value = false
        // The change is sent as a size and a direction. With 2 in the cart and 5 picked, the delta
        // is 3 and isIncrease is true. With 5 in the cart and 2 picked, the delta is 3 and
        // isIncrease is false. A replacement flow uses the section with the AltReplacement suffix.
        addToCartUseCase.addProductToCartFromPdp(
            quickViewData.value.productListResponseData,
            quickViewData.value.orderListItem.setId ?: Int.emptyValue(),
            if (isAltReplacement)
                AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.AltReplacement)
            else
                AnalyticsSectionStack.getCurrentAnalyticsSection(),
            list,
            productCount.intValue,
            abs(cartCount - productCount.intValue),
            isIncrease = cartCount < productCount.intValue,
            onSuccess = QuickViewCartCallback(this, 6),
            onError = QuickViewCallback(this, 2),
            onBottomSheetCTA = QuickViewCartCallback(this, 7)
        )
    }

    /**
     * Changes the given model in place by setting index and origenPedidoWeb, then logs view_item
     * and emits the loaded state. Every return from the image viewer runs this again.
     */
    fun showQuickViewScreen(quickViewDataModel: QuickViewDataModel) {
        val origenPedidoWeb = getValueOrEmpty(quickViewDataModel.orderListItem.origenPedidoWeb)
        // The product's index is copied from the order line, and null becomes 0.
        quickViewDataModel.productListResponseData.index = quickViewDataModel.orderListItem.index.getValueOrZero()

        // Both listed origins are stored as "7212802" and push FestivalPrize. Any other origin is
        // copied as it is after trailing quick-view sections are cleared.
        when(origenPedidoWeb) {
            "7212001", "7212802" -> {
                quickViewDataModel.productListResponseData.origenPedidoWeb = "7212802"
                AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.FestivalPrize())
            }
            else -> {
                // MiniProductDetailPage is removed before FestivalPrize, so a stack ending in
                // FestivalPrize then MiniProductDetailPage loses both.
                AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.MiniProductDetailPage())
                AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.FestivalPrize())
                quickViewDataModel.productListResponseData.origenPedidoWeb = getValueOrEmpty(quickViewDataModel.orderListItem.origenPedidoWeb)
            }
        }
        // Added only if it is not already last, so opening the quick view again does not stack
        // duplicates.
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.MiniProductDetailPage())


        val currentSection: String = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()
        // Parameters are built for this one product and limited to the sections since the last
        // root section.
        val params = getProductAnalyticsParams(listOf(quickViewDataModel.productListResponseData), "view_item", currentSection)

        params.also {
            // Currency is added only when parameters were built.
            if (it != null) AnalyticsCurrencyUtils.putCurrencyForCountry(consultoraUtils, CommonUtils, it, "currency")
        }

        // The event is still sent when no parameters were built, with an empty Bundle.
        quickViewAnalyticsWrapper.trackAnalyticsEvent("view_item", "", currentSection, "", params ?: Bundle())

        // The state is emitted only after the origin is normalised and the event is tracked.
        emitViewState(LoadedDataStateLambda2(quickViewDataModel))
    }

    fun emitLoading() = emitViewState(InitialLoadingReducer5)

    /**
     * A null country ISO code becomes "".
     */
    fun getCountryIso(): String = consultoraUtils.getCountryIso() ?: ""

}
