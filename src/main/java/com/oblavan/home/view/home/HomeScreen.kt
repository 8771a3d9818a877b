/*
 * Renders the loaded home state as a full-screen Box: a swipe-to-refresh list of home content,
 * with a catalog bottom sheet, a home pop-up and a loader layered over it depending on flags in
 * state.data. User actions go back through userIntent, wrapped in small action objects built from
 * it. UI events from homeViewModel are collected once into the remembered title, message and
 * spacing holders. The remembered reminderState, payHereDialogState and job holders are handed
 * down to HomeLazyColumnContent so they keep their values across recompositions. The reminder and
 * pay-here dialogs are emitted after the Box.
 */
package com.oblavan.home.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.popups.view.HomePopUpBottomSheet
import com.oblavan.home.view.home.dialog.PayHereDialog
import com.oblavan.home.view.home.elements.DigitalCatalogBottomSheet
import com.oblavan.home.viewmodels.HomeViewModel

import kotlinx.coroutines.Job

import secret.CatalogEditClickMapper
import secret.HideBottomSheetAction4
import secret.HomeLazyColumnContent
import secret.LoadHomeScreenAction
import secret.ObserveUiEventsEffect
import secret.OpenWhatsappAction
import secret.RemindMeOfferAction
import secret.RemindMeOfferAction9
import secret.RemindMeOfferLambda7
import secret.CloseYiroDialogAction
import secret.RemindMeOfferClickLambda
import secret.TapGestureHandler

@Composable
fun HomeScreen(
    state: HomeViewStates.LoadedData,
    homeViewModel: HomeViewModel,
    userIntent: (HomeIntent) -> Unit
) {

    val data = state.data
    val homeContent = data.homeContent
    // State variables

    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val spacing = remember { mutableStateOf(zeroInternalSpacing) }
    // Starts as null and is passed only to HomeLazyColumnContent.
    val job = remember { mutableStateOf<Job?>(null) }
    val payHereDialogState = remember { mutableStateOf(false) }
    val reminderState = remember { mutableStateOf(false) }
    // True when at least one unbeatable product has FlagSeleccionado equal to 1, so an empty list
    // gives false; it is recomputed on every recomposition.
    val isYiroBannerAdded = data.unBeatableProduct.any { it.FlagSeleccionado == 1 }
    // Observing UI events
    LaunchedEffect(true) {
        // The constant key means the effect starts once when HomeScreen enters composition and is
        // not restarted by recomposition.
        ObserveUiEventsEffect(homeViewModel, title, message, spacing)()
    }

    // Main composable layout
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (AppWalkthroughUtil.showAppWalkthrough == null) Modifier.pointerInput(Unit) {
                    // The tap handler is installed only while showAppWalkthrough is null; because
                    // pointerInput is keyed on Unit, the block is not restarted when a new
                    // userIntent arrives.
                    TapGestureHandler(userIntent)(this)
                } else Modifier
            )
    ) {

        // The indicator spins for as long as state.showLoader is true.
        val pullRefreshState = rememberSwipeRefreshState(isRefreshing = state.showLoader)
        // Keyed on userIntent, so the same refresh callback is reused until a different userIntent
        // is passed in.
        val onRefreshTrigger = remember(userIntent) {
            LoadHomeScreenAction(userIntent)
        }
        SwipeRefresh(
            state = pullRefreshState,
            onRefresh = onRefreshTrigger,
            indicator = { swipeState, refreshTrigger ->
                SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = refreshTrigger)
            },
            content = {
                // HomeLazyColumnContent to display home screen content
                HomeLazyColumnContent(
                    state,
                    reminderState,
                    homeViewModel,
                    userIntent,
                    homeContent,
                    payHereDialogState,
                    isYiroBannerAdded,
                    job
                )
            },
        )
        // Bottom sheet for digital catalog
        if (data.showBottomSheet) {
            // Unlike the other sheet actions this one is not remembered, because it also captures
            // state and is rebuilt on each recomposition.
            val openWhatsAppAction = OpenWhatsappAction(state, userIntent)
            val editAction = remember(userIntent) {
                CatalogEditClickMapper(userIntent)
            }
            val hideAction = remember(userIntent) {
                HideBottomSheetAction4(userIntent)
            }
            DigitalCatalogBottomSheet(
                catalogMessageList = data.eCatalogMessageList,
                onSendClickAction = openWhatsAppAction,
                onEditClicked = editAction,
                onDismiss = hideAction
            )
        }

        // Home Pop Up
        if (!data.restrictPopUp && AppWalkthroughUtil.showAppWalkthrough == false &&
            data.isHomePopUpVisible && data.homePopUpData != null
        ) {
            // Requires showAppWalkthrough to be exactly false, so a null walkthrough flag hides
            // the pop-up while it enables the tap handler above.
            HomePopUpBottomSheet(
                data.homePopUpData,
                userIntent,
                unbeatableProducts = data.unBeatableProduct
            )
        }

        // Show loader
        RoundedCircularProgressBarComponent(data.isLoaderVisible)
    }

    if (data.showRemindMeThisOfferDialog) {
        // The flag alone is not enough: if productToBeReminded is null, no confirmation is drawn.
        data.productToBeReminded?.let {
            OutOfStockConfirmation(
                it,
                onDismiss = RemindMeOfferAction9(userIntent, it),
                RemindMeOfferAction(userIntent, it)
            )
        }
    }
    if (data.showRemindMeThisOfferSelector) {
        // As with the single-product dialog, a null productsToBeReminded suppresses the selector
        // even when the flag is set.
        data.productsToBeReminded?.let {
            OutOfStockProductSelector(
                products = it,
                remember(userIntent) { RemindMeOfferClickLambda(userIntent) },
                remember(userIntent) { RemindMeOfferLambda7(userIntent) }
            )
        }
    }
    // Visibility comes from data.showPayHereDialog, not from the local payHereDialogState passed
    // to the list content.
    if (data.showPayHereDialog) {
        val yiroBannerData = homeContent.yiroBanner
        PayHereDialog(
            yiroBannerData,
            remember(userIntent) { CloseYiroDialogAction(userIntent) }, userIntent
        )
    }
}
