/*
 * Hosts the order checkout destination in Compose and turns the order view model's navigation
 * effects into app navigation. On entering composition, OrderScreenDestination starts three
 * coroutines: the order initializer, which is handed navEffect, the NavController and the context;
 * offer loading with its prefetch; and a listener on the pending-order channel that sends intents
 * back to the view model. It then draws a loader, the checkout screen or an offline text according
 * to the OrderViewStates it receives, and it intercepts back presses. handleNavigation maps each
 * handled OrderNavEffect to one navigate or pop call on the NavController, first pushing, clearing
 * or removing analytics sections where the target needs that. For mobile banking it starts an
 * external activity instead.
 */
package com.oblavan.order.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.core.utils.encodeNavArgument
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import com.oblavan.order.digitalcatalog.navigation.PendingOrderChannel
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.view.CheckOutOrderScreen
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import secret.OrderScreenInitializer
import secret.orderDataPrefetch

/**
 * Renders whatever state the caller passes in and reacts to no state of its own, so each new
 * orderViewState from the caller recomposes the branch below while the three Unit-keyed effects
 * keep running.
 */
@Composable
fun OrderScreenDestination(
    orderViewModel: OrderViewModel,
    orderViewState: OrderViewStates,
    navEffect: Flow<OrderNavEffect>,
    navController: NavController,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // Read during composition because LocalContext cannot be read inside a LaunchedEffect block,
    // which is not a composable scope.
    val context = LocalContext.current

    // Keyed on Unit, so it runs on each entry into composition: the first entry loads the order,
    // a return from a screen that changed it (the quick view's Modificar, the bonuses) refetches
    // it; then its navigation effects are collected until this destination leaves composition.
    // The context captured here is the one from the first composition.
    LaunchedEffect(Unit) {
        // The initializer is invoked with this effect's CoroutineScope, so whatever it launches is
        // cancelled when the destination leaves composition.
        OrderScreenInitializer(orderViewModel, orderViewState, navEffect, navController, context)(this)
    }

    // Runs in its own coroutine, separate from the initializer's, so waiting on one effect never
    // holds up the other; within it, loadOffersIfNeeded is called before the prefetch.
    LaunchedEffect(Unit) {
        orderViewModel.loadOffersIfNeeded()
        orderDataPrefetch(orderViewModel)
    }

    LaunchedEffect(Unit) {
        // Her clients' orders waiting for approval are asked on entry, and again each time their
        // list reports its count back (PendingOrderDestination publishes it before returning here);
        // such a report (shouldUpdate) also fetches the order, which an approved order has changed,
        // and with it the final offer.
        PendingOrderChannel.observer().collect {
            // Sent for every emission, whether or not shouldUpdate is set, so the pending count is
            // refreshed even when the order itself is left alone.
            orderViewModel.performAction(OrderIntent.PendingOrdersListCallback)
            if (it.shouldUpdate) {
                // The shared flag is set before FetchOrder is sent, so it is already true when
                // performAction is called.
                CommonUtils.isUpsellingUpdated.value = true
                orderViewModel.performAction(OrderIntent.FetchOrder)
            }
        }
    }

    // Only these four states draw something; any other state emits nothing, and the screen stays
    // blank until the caller passes a handled one.
    when (orderViewState) {
        is OrderViewStates.InitialLoading -> {
            // While the initial load runs, only the loader is shown, and showLoader decides
            // whether it is visible.
            RoundedCircularProgressBarComponent(showLoader = orderViewState.showLoader)
        }
        is OrderViewStates.UnInitialized -> {
            // This state draws nothing itself. emitLoading is called from composition, so it runs
            // again on every recomposition for as long as this state is the one passed in.
            orderViewModel.emitLoading()
        }
        is OrderViewStates.LoadedData -> {
            // The loader is emitted alongside the loaded screen, so showLoader can show progress
            // during a later refetch without the checkout content being removed.
            RoundedCircularProgressBarComponent(showLoader = orderViewState.showLoader)
            CheckOutOrderScreen(
                state = orderViewState,
                viewModel = orderViewModel,
                userIntent = orderViewModel::sendIntent,
                drawerState = drawerState,
                coroutineScope = coroutineScope
            )
        }
        is OrderViewStates.Offline -> {
            // The offline state shows only a literal text, with no retry.
            Text("Offline")
        }
        else -> Unit
    }

    // Back closes the open drawer first, otherwise leaves the screen
    BackHandler {
        // The drawer is closed in the caller's coroutine scope because close() is a suspending
        // animation.
        if (drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        } else {
            // Pops without touching the analytics stack, unlike OpenPreviousScreen, which removes
            // the checkout section first.
            navController.popBackStack()
        }
    }
}

/**
 * Maps one OrderNavEffect to a route on navController; the context is used only to start the
 * external view for mobile banking, and effects with no branch do nothing.
 */
internal fun handleNavigation(
    navController: NavController,
    context: Context,
    navigation: OrderNavEffect
) {
    when (navigation) {
        is OrderNavEffect.OpenPDPScreen -> {
            // Only the strategy code, cuv and index of the product are passed on; the detail page
            // receives them as a JSON string made route-safe by toNavString.
            val productOfferType = ProductOfferType(
                offerType = navigation.product.codigoTipoEstrategia,
                cuv = navigation.product.cuv,
                index = navigation.product.index
            )
            val productJson = Gson().toJson(productOfferType).toNavString()
            // The with block brings SearchListDestination's toNavArgument into scope for the
            // arguments, but the route navigated to is the product detail page. When
            // origenPedidoWeb is empty, a fixed fallback value is sent in its place.
            with(Destinations.SearchListDestination) {
                navController.navigate(
                    Destinations.ProductDetailsPageDestination.withArguments(
                        productJson.toNavArgument(),
                        with(CommonExtensions) { navigation.isSimilarOfferClicked.getValueOrFalse() }
                            .toString().toNavArgument(),
                        (navigation.eventSection).toNavArgument(),
                        (navigation.product.origenPedidoWeb.ifEmpty { "7999999" }).toNavArgument(),
                        navigation.isSuggestedReplacement.toString().toNavArgument(
                            true,
                            "isSuggestedReplacement"
                        ),
                        navigation.isFromCheckout.toString().toNavArgument(
                            true,
                            "isFromCheckout"
                        ),
                        navigation.groupRules.toNavArgument(
                            true,
                            "groupRules"
                        ),
                        navigation.codeEvents.toNavArgument(
                            true,
                            "codeEvents"
                        ),
                    )
                )
            }
        }

        is OrderNavEffect.OpenQuickViewScreen -> {
            // The description and label are URL-encoded as UTF-8 (spaces as %20, which the route
            // decodes, not '+', which it keeps) before the item is serialized, so only these two
            // free-text fields reach the destination in encoded form. All other fields are copied
            // as they are.
            val orderListItem = OrderListItem(
                index = navigation.index.increaseIndexForAnalytics(),
                pedidoDetalleID = navigation.orderListItem.pedidoDetalleID,
                cuv = navigation.orderListItem.cuv,
                cuvTexto = navigation.orderListItem.cuvTexto,
                descripcionProd = navigation.orderListItem.descripcionProd.encodeNavArgument(),
                cantidad = navigation.orderListItem.cantidad,
                unitPrice = navigation.orderListItem.unitPrice,
                importeTotal = navigation.orderListItem.importeTotal,
                clienteID = navigation.orderListItem.clienteID,
                clienteLocalID = navigation.orderListItem.clienteLocalID,
                nombreCliente = navigation.orderListItem.nombreCliente,
                isEsKitNueva = navigation.orderListItem.isEsKitNueva,
                tipoEstrategiaID = navigation.orderListItem.tipoEstrategiaID,
                tipoOfertaSisID = navigation.orderListItem.tipoOfertaSisID,
                etiquetaProducto = navigation.orderListItem.etiquetaProducto.encodeNavArgument(),
                setId = navigation.orderListItem.setId,
                componentes = navigation.orderListItem.componentes,
                isFlagIncentivo = navigation.orderListItem.isFlagIncentivo,
                origenPedidoWeb = navigation.orderListItem.origenPedidoWeb.getValueOrEmpty(),
            )

            // The quick view gets the rebuilt item as route-safe JSON and the order id as a
            // separate argument.
            navController.navigate(
                Destinations.QuickViewDestination.withArguments(
                    Gson().toJson(orderListItem).toNavString(),
                    navigation.pedidoId
                )
            )
        }

        is OrderNavEffect.OpenPreviousScreen -> {
            // The checkout section is removed only if it is the last on the stack, so a stack
            // already changed by another screen is left as it is before the pop.
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Checkout())

            navController.popBackStack()
        }

        is OrderNavEffect.OpenCommonScreen -> {
            // This effect carries no data, and the route takes no arguments.
            navController.navigate(
                Destinations.ComingSoonDestination.route
            )
        }

        is OrderNavEffect.OpenGanaScreen -> {
            // The Gana section is pushed before navigating, so it is on the analytics stack when
            // the Gana screen opens.
            AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana())

            navController.navigate(Destinations.GanaDestination.route)
        }

        is OrderNavEffect.OpenBonusesScreen -> {
            // A gift changed there changes the order: the return takes the re-entry's refetch.
            CheckoutUtils.isCheckoutGanaSection = true
            // Club Brillante is always false from checkout; the flag above is set before navigate
            // so it is in place when the bonus screen starts.
            navController.navigate(
                Destinations.BonusDestination.withArguments(
                    Gson().toJson(
                        BonusArgsDataModel(
                            isClubBrillante = false
                        )
                    ).toNavString()
                )
            )
        }

        is OrderNavEffect.OpenUnBeatableSetsScreen -> {
            // Opens the sets screen by its bare route, with nothing taken from the effect.
            navController.navigate(
                Destinations.UnBeatableSetsProductsDestination.route
            )
        }

        is OrderNavEffect.NavigateToUpsellingLanding -> {
            // The stack is cleared before Upselling is pushed, so the landing's analytics start
            // from this one section and not from the checkout path.
            AnalyticsSectionStack.clearStackAndPushAnalyticsSection(
                AnalyticsSections.Screen.Upselling()
            )

            // Only palanca is set here; every other field of the landing argument keeps its
            // default.
            val upsellingData = SLPArgumentDataModel(
                palanca = "RECOMENDACION",
            )
            navController.navigate(
                Destinations.SearchLandingPageDestination.withArguments(
                    Gson().toJson(upsellingData).toNavString(),
                    PLPLandingEnum.UPSELLING_PLP
                )
            )
        }

        is OrderNavEffect.OpenPendingOrdersList -> {
            // Only the reserved-order flag is passed; the count that list reports comes back
            // through PendingOrderChannel, which the destination above listens to.
            navController.navigate(
                Destinations.PendingOrderDestination.withArguments(navigation.isOrderReserved)
            )
        }

        is OrderNavEffect.OpenPLPScreen -> {
            // Same landing destination as upselling, but with the event and the landing mode
            // from the effect.
            navController.navigate(
                Destinations.SearchLandingPageDestination.withArguments(
                    Gson().toJson(
                        navigation.offerEvent
                    ).toNavString(),
                    navigation.plpLandingEnum,
                )
            )
        }

        is OrderNavEffect.OpenMobileBanking -> {
            // The URL from the effect is opened with ACTION_VIEW. If no installed app can handle
            // it, startActivity throws ActivityNotFoundException, and nothing here catches it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url))
            context.startActivity(intent)
        }

        else -> Unit
    }
}
