/*
 * Routes each value a flow emits to one handler, chosen by the integer tag fixed at construction;
 * target and argument are cast to whatever types that handler expects, and a wrong type throws
 * ClassCastException at the cast. Tags 9, 11, 15 and 17 hand off to the named suspend methods, and
 * tag 11 collects a second flow before it returns. The handlers for tags 12, 13 and 14, and
 * onReminderSet when the tag is not 9, read and replace the shared top-level offerScreenDataModel.
 * Each of them assigns the new copy before calling into the view model, so calls made afterwards
 * see the updated model.
 */
package secret

import android.os.Bundle

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.navigation.NavController
import androidx.paging.GenerationalViewportHint
import androidx.paging.LOGGER
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer

import biz.eltara.library.belpay.mobile.library.model.PaymentResult

import com.google.gson.Gson
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.clients.profile.model.AddNoteResult
import com.oblavan.common.model.gana.GanaEventBannerResult
import com.oblavan.common.model.gana.GanaEventType
import com.oblavan.common.model.gana.GanaEventsDataResult
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.outofstock.SetReminderData
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.relatedoffer.RelatedOffersData
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.common.model.search.response.SearchData
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import com.oblavan.home.pdp.navigation.handleNavigation
import com.oblavan.home.search.intent.SearchLandingNavEffect
import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.view.handleNavigation
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.models.data.BrandDataResult
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.offerScreenDataModel
import com.oblavan.order.digitalcatalog.model.UpdatePendingOrderData
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgilePaymentApproveResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveResponseData
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.MenuCountDataResult

/**
 * Flow collector whose behaviour is selected by [tag]; [target] and [argument]
 * carry the objects the selected branch works on.
 */
class TaggedFlowCollector(
    val tag: Int,
    val target: Any?,
    val argument: Any?
) : FlowCollector<Any?> {

    /**
     * Acts only on a Success result: it looks for the first event whose code equals the target
     * string, and does nothing when no event matches or the status is anything else.
     */
    suspend fun onGanaEventsData(tiendaData: GanaEventsDataResult) {
        when (tiendaData.status) {
            DataStatus.Success -> {
                val code = target as String
                val matchedCodeFromFilter =
                    tiendaData.successResponseModel.data.firstOrNull {
                        it.code == code
                    }
                if (matchedCodeFromFilter != null) {
                    val viewModel = argument as HomeViewModel
                    val ganaEventBannerResultFlow: Flow<GanaEventBannerResult> =
                        viewModel.ganaBannerUseCase.getGanaEventBannerData(matchedCodeFromFilter.campaignThemeId)
                    // collect suspends until the banner flow completes, so this method, and the
                    // emit that called it, does not return until every banner result has been
                    // handled.
                    ganaEventBannerResultFlow.collect(HomeEventCollector(3, viewModel, code, matchedCodeFromFilter))
                }
            }

            else -> {}
        }
    }

    /**
     * Shared by tags 9 and 15. Tag 9 updates the search landing screen, and every other tag, in
     * practice 15, updates the offer screen. Nothing happens on either path unless the status is
     * Success.
     */
    suspend fun onReminderSet(data: SetReminderData) {
        when (tag) {
            9 -> {
                if (data.status == DataStatus.Success) {
                    val vm = target as SearchLandingViewModel
                    val pending = vm.pendingOrderAnalyticsContract
                    val productToNotify = argument as Product
                    pending.trackPendingOrderReminderSet(
                        productToNotify,
                        productToNotify.descripcion,
                        with(CommonExtensions) { productToNotify.stock.getValueOrFalse() }
                    )
                    // Which product gets flagged depends on the current screen state. The mini
                    // search result list is patched in place, while the full list uses
                    // reminderOrigin to choose how.
                    val stateValue =
                        (vm.viewState.value as SearchLandingViewState).searchLandingViewState
                    if (stateValue is SearchLandingViewStates.LoadedDataMiniSLP) {
                        val product = vm.productToBeRemindedMutable.value as Product?
                        if (product != null) {
                            // The matching product is found by cuv and its flag is set on the
                            // object held by the current search result. If no cuv matches, nothing
                            // is flagged, but the dialogs are still hidden and the snackbar is
                            // still shown.
                            val searchResultsData = vm.searchResultMutable.value as SearchData
                            val products = searchResultsData.products?.firstOrNull {
                                it.cuv == product.cuv
                            }
                            products?.flagAvisame = true
                        }
                    } else if (stateValue is SearchLandingViewStates.LoadedData) {
                        // Origin 0 flags the stock-out product directly. Origin 1 publishes the
                        // product's cuv through itemToUpdate so the list can refresh that item.
                        // Any other origin changes nothing.
                        when (vm.reminderOrigin) {
                            0 -> {
                                vm.stockOutProduct?.flagAvisame = true
                            }

                            1 -> {
                                val product = vm.productToBeRemindedMutable.value as Product?
                                if (product != null) {
                                    vm.itemToUpdate.value = product.cuv
                                }
                            }
                        }
                    }

                    // Runs for both screen states, including states that are neither mini nor full
                    // loaded data.
                    vm.hideRemindMeDialogs()
                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            SnackBarType.SUCCESS_SNACK_BAR,
                            "\u00a1Listo! Te avisaremos cuando la oferta vuelva a estar disponible"
                        )
                    )
                }
            }

            else -> {
                if (data.status == DataStatus.Success) {

                    val vm = target as OfferViewModel

                    val pendingAsContract = vm.pendingOrderAnalytics
                    val product = argument as Product
                    val prodDesc = product.descripcion
                    val showFoxy = with(CommonExtensions) { product.stock.getValueOrFalse() }

                    // Uses the section recorded when the reminder was requested, and falls back to
                    // the current analytics section when none was stored.
                    val sec = offerScreenDataModel.remindMeThisOfferSection
                        ?: AnalyticsSectionStack.getCurrentAnalyticsSection()

                    pendingAsContract.trackPendingOrderReminderSet(
                        product,
                        prodDesc,
                        showFoxy,
                        sec
                    )

                    // Clears every remind-me field in one copy so the selector closes and no stale
                    // product list or section carries over to the next reminder.
                    offerScreenDataModel = offerScreenDataModel.copy(
                        showRemindMeThisOfferSelector = false,
                        productsToBeReminded = null,
                        shouldRemindMeThisOffer = false,
                        remindMeThisOfferSection = null
                    )
                    // Emitted only after the shared model has been replaced, so the reducer works
                    // from the cleared remind-me state.
                    vm.emitViewState(LoadedOfferStateReducer)

                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            SnackBarType.SUCCESS_SNACK_BAR,
                            "\u00a1Listo! Te avisaremos cuando la oferta vuelva a estar disponible"
                        )
                    )
                }
            }
        }
    }

    /**
     * Tag 17. It returns quietly on a null result, a non-Success status or a missing product list.
     * Otherwise it tracks the list view, then publishes the products before raising the selector
     * flag, so the selector can read them once it opens.
     */
    suspend fun onRelatedOffers(result: RelatedOffersData?) {
        if (result == null || result.status != DataStatus.Success) return

        val products = result.successResponseModel.products ?: return
        val viewModel = target as QuickViewViewModel

        val product = argument as ProductListResponseData
        val pending = viewModel.pendingOrderAnalytics

        // A missing offer name is tracked as an empty string.
        val offerName = product.offerName.orEmpty()
        val showFoxy = with(CommonExtensions) { product.stock.getValueOrFalse() }

        pending.trackPendingOrderViewList(
            products,
            offerName,
            showFoxy
        )

        viewModel.productsToBeReminded.emit(products)
        viewModel.showRemindMeThisOfferSelector.emit(true)
    }

    /**
     * Every branch casts value, target and argument to its own types. Any tag not listed here, 19
     * or a negative number for example, falls through to the final QR payment branch.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            // Animates to the new offset when only the y position changed, otherwise snaps to it
            0 -> {
                val posOffset = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // Both offsets must be specified. Example: going from (10,20) to (10,40) animates,
                // while (10,20) to (30,20) snaps because y is unchanged.
                if (animatable.value.isSpecified && posOffset.isSpecified
                    && animatable.value.y != posOffset.y
                ) {
                    // The animation is launched in the supplied scope so this emit returns at
                    // once. The snap path suspends in place instead.
                    val scope = argument as CoroutineScope
                    scope.launch { animatable.animateTo(posOffset) }
                } else {
                    animatable.snapTo(posOffset)
                }
            }

            // Keeps the displayed month in step with the first visible item of the month list
            1 -> {
                val listState = target as LazyListState
                val stateData = argument as StateData
                // Items are laid out as twelve months per year, starting from the first year of
                // yearRange.
                val firstVisibleItemIndex = listState.firstVisibleItemIndex
                // Example: first visible index 14 gives yearOffset 1 and month 3, which is March
                // of yearRange.first + 1.
                val yearOffset = firstVisibleItemIndex / 12
                val month = (firstVisibleItemIndex % 12) + 1
                val displayedMonth = stateData.displayedMonth
                // Reassigns displayedMonth only when the month or year actually differs, so
                // scrolling within the same month triggers no writes.
                if (displayedMonth.month != month ||
                    displayedMonth.year != stateData.yearRange.first + yearOffset
                ) {
                    stateData.displayedMonth =
                        stateData.calendarModel.getMonth(stateData.yearRange.first + yearOffset, month)
                }
            }

            2 -> {
                val generationalHint = value as GenerationalViewportHint
                val pageFetcherSnapshot = target as PageFetcherSnapshot
                val loadType = argument as LoadType
                // The hint and the load type from argument go straight to the snapshot, and emit
                // suspends until doLoad returns.
                pageFetcherSnapshot.doLoad(loadType, generationalHint)
            }

            3 -> {
                val pageEvent = value as PageEvent<Any>
                // Logs each page event at level 2, but only when a logger is installed and reports
                // that level as loggable.
                val logger = LOGGER
                if (logger != null && logger.isLoggable(2)) {
                    logger.log(2, "Collected $pageEvent", null)
                }
                val differ = target as PagingDataDiffer<Any>
                val differContext = differ.mainContext
                val pagingData = argument as PagingData<Any>
                @Suppress("UNCHECKED_CAST")
                val block = androidx.paging.v0(pageEvent, differ, pagingData, null)
                    as suspend CoroutineScope.() -> Unit
                // The block built by v0 from the event, differ and paging data runs on the
                // differ's mainContext, and emit waits for it to finish.
                withContext(differContext, block)
            }

            // Toggles the state on each released press
            4 -> {
                // Press and Cancel interactions are ignored. The callback in argument runs after
                // the toggle, so it sees the new value.
                if (value is PressInteraction.Release) {
                    val toggleState = target as MutableState<Boolean>
                    toggleState.value = !toggleState.value
                    (argument as () -> Unit).invoke()
                }
            }

            5 -> {
                // Only Success has an effect. The success model goes to the callback first, and
                // the scope in argument is cancelled afterwards, which also cancels coroutines
                // launched in that scope.
                val noteRes = value as AddNoteResult
                when (noteRes.status) {
                    DataStatus.Success -> {
                        val onSaveSuccess = target as (Any?) -> Unit
                        onSaveSuccess.invoke(noteRes.successResponseModel)
                        (argument as CoroutineScope).cancel()
                    }

                    else -> {}
                }
            }

            // The ProductOfferType argument selects the product details overload of
            // handleNavigation.
            6 -> {
                val navInfo = value as ProductDetailsNavEffect
                val navController = target as NavController
                val targetPage = argument as ProductOfferType
                handleNavigation(navController, targetPage, navInfo)
            }

            // The PLPLandingEnum argument selects the search landing overload of handleNavigation.
            7 -> {
                val navInfo = value as SearchLandingNavEffect
                val navController = target as NavController
                val type = argument as PLPLandingEnum
                handleNavigation(navController, type, navInfo)
            }

            8 -> {
                val pagingData = value as PagingData<Any>
                val vm = target as SearchLandingViewModel
                // The paging data is stored before the screen view event fires. Focus is cleared
                // only when a FocusManager was passed, and a null argument skips that step.
                vm.searchPagingData.value = pagingData
                vm.triggerSearchResultsScreenViewEvent()
                (argument as FocusManager?)?.clearFocus()
            }

            // Passes on to onReminderSet, whose tag-9 branch handles the search landing screen.
            9 -> onReminderSet(value as SetReminderData)

            10 -> {
                // Success and Error both open a product list for the event. Only Success carries a
                // banner image, and each case uses its own effect factory.
                val result = value as GanaEventBannerResult
                when (result.status) {

                    DataStatus.Success -> {
                        val viewModel = target as HomeViewModel
                        val event = argument as OfferEvent
                        val searchRequest = viewModel.createGanaSearchRequest(event)
                        // The mobile image URL is URL-encoded when it is present and non-empty.
                        // Otherwise the banner gets an empty URL.
                        val url =
                            if (result.successResponseModel.data.banner?.mobileImageUrl.isNullOrEmpty().not())
                                URLEncoder.encode(result.successResponseModel.data.banner?.mobileImageUrl)
                            else
                                ""

                        // On Success, navigation happens only when the search request has filters.
                        // With no filters, nothing is sent.
                        if (!searchRequest.filters.isNullOrEmpty()) {
                            // Filter id, name and group name all come from the first filter and
                            // its first option.
                            val filterId = searchRequest.filters?.get(0)?.options?.get(0)?.filterId.getValueOrEmpty()
                            val filterName = searchRequest.filters?.get(0)?.options?.get(0)?.filterName.getValueOrEmpty()
                            val filterGroupName = searchRequest.filters?.get(0)?.groupName.getValueOrEmpty()

                            val data = SLPArgumentDataModel(
                                query = "",
                                filterId = filterId,
                                filterName = filterName,
                                filterGroupName = filterGroupName,
                                filterGroupOrigin = "RECOMENDACION",
                                bannerData = SLPBanner(url, event.title)
                            )

                            viewModel.sendNavEffect(OpenPlpEffectFactory(data, event))
                        }
                    }

                    // Builds the same filter-based arguments as Success but with an empty banner
                    // URL. With no filters it falls back to the request's lever.
                    DataStatus.Error -> {
                        val viewModel = target as HomeViewModel
                        val event = argument as OfferEvent
                        val searchRequest = viewModel.createGanaSearchRequest(event)

                        if (!searchRequest.filters.isNullOrEmpty()) {
                            val filterId = searchRequest.filters?.get(0)?.options?.get(0)?.filterId.getValueOrEmpty()
                            val filterName = searchRequest.filters?.get(0)?.options?.get(0)?.filterName.getValueOrEmpty()
                            val filterGroupName = searchRequest.filters?.get(0)?.groupName.getValueOrEmpty()

                            val data = SLPArgumentDataModel(
                                query = "",
                                filterId = filterId,
                                filterName = filterName,
                                filterGroupName = filterGroupName,
                                filterGroupOrigin = "RECOMENDACION",
                                bannerData = SLPBanner("", event.title)
                            )

                            viewModel.sendNavEffect(OpenPlpEffectFactory2(data, event))
                        } else {
                            // The lever becomes filterNode, so the product list is opened by node
                            // instead of by filter.
                            val lever = searchRequest.lever.getValueOrEmpty()

                            val data = SLPArgumentDataModel(
                                query = "",
                                filterGroupOrigin = "RECOMENDACION",
                                filterNode = lever,
                                bannerData = SLPBanner("", event.title)
                            )

                            viewModel.sendNavEffect(OpenPlpEffectFactory3(data, event))
                        }
                    }

                    else -> {
                    }
                }
            }

            // Passes on to onGanaEventsData, where target holds the event code and argument holds
            // the HomeViewModel.
            11 -> onGanaEventsData(value as GanaEventsDataResult)

            12 -> {
                val brandData = value as BrandDataResult
                when (brandData.status) {
                    DataStatus.Success -> {
                        // target holds the selected brand as JSON, which Gson parses into a
                        // GanaEventType. A null target leaves the model null, and brandSelected is
                        // then filled through getValueOrEmpty.
                        val brandSelectedModel =
                            (target as String?)?.getValueOrEmpty()
                                ?.let { Gson().fromJson(it, GanaEventType::class.java) }
                        val viewModel = argument as OfferViewModel
                        val countryIso = viewModel.consultoraUtils.getCountryIso().getValueOrEmpty()
                        // Brands whose code is on the country's exclusion list, looked up by the
                        // consultant's country ISO, are removed before ordering.
                        val excludedBrands = CountryUtils.getSpecificCountryDataWithISO(countryIso).excludedBrands
                        // appOrder is set on each item itself, and sortedBy keeps the original
                        // order among equal keys. Example: codes esika, x, lbel, 100 get 1, 4, 0,
                        // 3 and sort to lbel, esika, 100, x.
                        val finalBrandList = brandData.successResponseModel.brandData
                            .filter { brand -> !excludedBrands.contains(brand.code) }
                            .map { item: BrandDataItem ->
                                item.appOrder = when (item.code) {
                                    "100" -> 3
                                    "mar-lbel" -> 0
                                    "mar-esika" -> 1
                                    "mar-cyzone" -> 2
                                    else -> 4
                                }
                                item
                            }
                            .sortedBy { it.appOrder }
                            .toMutableList()
                        offerScreenDataModel =
                            offerScreenDataModel.copy(
                                screenDataStatus = DataStatus.Success,
                                brandList = finalBrandList,
                                brandSelected = brandSelectedModel?.brandSelected.getValueOrEmpty())
                        // Categories are requested only after the brand list and selection are
                        // stored in the shared model.
                        viewModel.getCategoriesData()
                    }

                    // On Error, loading is switched off and the current model is pushed straight
                    // to the screen.
                    DataStatus.Error -> {
                        offerScreenDataModel =
                            offerScreenDataModel.copy(screenDataStatus = DataStatus.Success, isLoading = false)
                        (argument as OfferViewModel).emitScreenState(offerScreenDataModel)
                    }

                    else -> {}
                }
            }

            13 -> {
                val menuCountList = value as MenuCountDataResult
                when (menuCountList.status) {

                    DataStatus.Success -> {
                        // An event is dropped only when the menu counts hold an entry with its
                        // campaignThemeId and a total of 0. Example: entries A→0 and B→5 keep
                        // events B and C and drop A. A null count list keeps every event.
                        offerScreenDataModel = offerScreenDataModel.copy(
                            screenDataStatus = DataStatus.Success,
                            ganaEventCodeList = (target as com.oblavan.offers.models.data.GanaEventsDataResult).successResponseModel.data.filter { event ->
                                menuCountList.successResponseModel.list?.firstOrNull { it.total == 0 && it.id == event.campaignThemeId } == null
                            }
                        )
                        (argument as OfferViewModel).apply {
                            // Configuration data is requested before the order-by data, and both
                            // run after the filtered list is stored.
                            getGanaEventsConfigData()
                            getOrderByData()
                        }
                    }

                    else -> {}
                }
            }

            // The bag count is stored first. The target callback runs only when the count is above
            // zero, with null counting as zero. The screen state is emitted in every case.
            14 -> {
                val bagCount = value as Int?

                offerScreenDataModel = offerScreenDataModel.copy(
                    bagCount = bagCount.getValueOrEmpty()
                )

                if (with(CommonExtensions) { bagCount.getValueOrZero() } > 0) {
                    (target as () -> Unit).invoke()
                }

                (argument as OfferViewModel).emitScreenState(offerScreenDataModel)
            }

            // Also passes on to onReminderSet, but because the tag is not 9 it takes the offer
            // screen branch.
            15 -> onReminderSet(value as SetReminderData)

            16 -> {
                val updatedStatus = (value as UpdatePendingOrderData).status
                if (updatedStatus == DataStatus.Success) {
                    // clearApprovedRejectedItems reports whether every product ended up rejected,
                    // and that choice picks both the snackbar type and its text.
                    val wereAllProductsRejected: Boolean = (target as PendingOrdersViewModel).clearApprovedRejectedItems()

                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            if (wereAllProductsRejected) SnackBarType.SUCCESS_SNACK_BAR else SnackBarType.TEXT_SNACK_BAR,
                            when {
                                // Otherwise the message counts the rejected products in argument.
                                // Example: a list of 3 produces "Has rechazado 3 producto(s)".
                                wereAllProductsRejected -> "\u00a1Ya no tienes pedidos por aprobar!"
                                else -> "Has rechazado " + (argument as List<*>).size + " producto(s)"
                            }
                        )
                    )
                }
            }

            // Passes on to onRelatedOffers, where a null value just returns.
            17 -> onRelatedOffers(value as RelatedOffersData?)

            18 -> {
                val saveResponse = value as AgilePaymentSaveResponseData
                // Only statuses other than Success and Error reach this branch, which stops
                // loading and shows an error. Success and Error both go on to be judged by the
                // response code.
                if (saveResponse.status != DataStatus.Success && saveResponse.status != DataStatus.Error) {
                    (target as AgileFormViewModel).apply {
                        emitLoading(false)
                        showErrorMessage()
                    }
                } else {
                    // The save counts as approved only when the response code equals "0000". Any
                    // other code, or missing data, counts as rejected.
                    val isSaveTransactionSuccess = saveResponse.data?.code == "0000"

                    // Analytics
                    val bundle = Bundle()
                    val viewModel = target as AgileFormViewModel
                    // The popup label combines the payment kind with the outcome, for example
                    // "pago total :: confirmado" for an approved full payment.
                    val popUpType = if (viewModel.data.isFullPayment) "pago total" else "pago parcial"
                    bundle.putString(
                        "pop_up_type",
                        popUpType + " :: " + if (isSaveTransactionSuccess) "confirmado" else "rechazado"
                    )

                    viewModel.analyticsWrapper.trackAnalyticsEvent(
                        "view_popup",
                        "",
                        AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        "",
                        bundle
                    )
                    val approveResponse = argument as AgilePaymentApproveResponseData
                    // Transaction id and masked account default to empty strings when the approve
                    // data is missing. All three formatted amounts are null unless the save was
                    // approved.
                    viewModel.data =
                        viewModel.data.copy(
                            shouldShowSaveTransactionMessage = true,
                            isSaveTransactionApproved = isSaveTransactionSuccess,
                            paymentTransactionId = approveResponse.data?.iDTransaccion ?: "",
                            maskedAccount = approveResponse.data?.account ?: "",
                            paymentTransactionDateTime = CommonUtils.formatDateToString(format = "yyyy-MM-dd' 'HH:mm:ss"),
                            formattedApprovedAmount = if (isSaveTransactionSuccess) getFormattedPrice(
                                viewModel.data.amountGross.toDoubleOrNull(),
                                currencyLabel = CurrencyLabel.SECONDARY
                            ) else null,
                            formattedCommissionAmount = if (isSaveTransactionSuccess) getFormattedPrice(
                                viewModel.data.amountFee.toDoubleOrNull(),
                                currencyLabel = CurrencyLabel.SECONDARY
                            ) else null,
                            formattedTotalAmount = (viewModel.consultoraUtils.getCurrencySymbol()
                                    + " " + viewModel.data.amountToPay).takeIf {
                                isSaveTransactionSuccess
                            }
                        )
                    // Loading is switched off before the updated form data is emitted, and
                    // viewModel.data is replaced before that emit so the emitted object and the
                    // stored one match.
                    viewModel.emitLoading(false)
                    viewModel.emitFormData(viewModel.data)
                }
            }

            // Result of registering a QR payment
            else -> {
                // Only an explicit false shows the error. Both true and null count as a registered
                // payment and navigate to the result.
                if (value as Boolean? == false) {
                    (target as QRConfirmationViewModel).showErrorMessage("Error al registrar el pago")
                } else {
                    val qrConfirmationVM = target as QRConfirmationViewModel
                    val paymentResult = argument as PaymentResult
                    // The navigation effect is built from the view model and the PaymentResult
                    // passed as argument.
                    qrConfirmationVM.sendNavEffect(QrPaymentResultProvider(qrConfirmationVM, paymentResult))
                }
            }
        }
    }
}
