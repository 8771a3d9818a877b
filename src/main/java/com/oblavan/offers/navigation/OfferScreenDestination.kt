/*
 * Renders the offer screen for its current view state and turns the view model's one-shot
 * navigation effects into NavController calls. On first entry a single launched effect sends the
 * view model either a data-fetch or an analytics intent. It then collects the navigation flow
 * while the composable stays in composition, passing each effect to the local handler. The view
 * state chooses what is drawn, and user actions from the loaded screen go back through
 * performAction.
 */
package com.oblavan.offers.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.navigation.NavArgument
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.core.utils.encodeNavArgument
import com.oblavan.core.utils.toNavString
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.intents.OfferNavEffect
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.view.OfferScreen
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import secret.OfferBackAction

@Composable
fun OfferScreenDestination(
    offerViewModel: OfferViewModel,
    offerViewState: OfferViewStates,
    navEffect: Flow<OfferNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    origin: String?,
) {
    // Each effect leads to at most one navigate call; CloseOfferScreen, OpenPreviousScreen and any
    // unlisted effect navigate nowhere.
    fun handleNavigation(controller: NavController, effect: OfferNavEffect) {
        when (effect) {
            is OfferNavEffect.CloseOfferScreen -> Unit

            is OfferNavEffect.OpenPDPScreen -> {
                // The product's strategy code, cuv and index are wrapped, serialized with Gson and
                // passed through toNavString, so the detail screen gets one JSON argument plus the
                // similar-offer flag, the fixed "pdp :: pdp" label and the product's
                // origenPedidoWeb.
                val productOfferType = ProductOfferType(
                    effect.product.codigoTipoEstrategia,
                    effect.product.cuv,
                    effect.product.index
                )
                controller.navigate(
                    Destinations.ProductDetailsPageDestination.withArguments(
                        Gson().toJson(productOfferType).toNavString(),
                        CommonExtensions.getValueOrFalse(effect.isSimilarOfferClicked).toString(),
                        "pdp :: pdp",
                        effect.product.origenPedidoWeb
                    )
                )
            }

            is OfferNavEffect.OpenPLPScreen -> {
                val offerEvent = effect.offerEvent
                // The banner name is URL-encoded before it is passed as a navigation argument
                val slpArguments = offerEvent.copy(
                    sLPBanner = SLPBanner(
                        effect.offerEvent.sLPBanner.bannerImage,
                        effect.offerEvent.sLPBanner.bannerName.encodeNavArgument()
                    )
                )
                // The copied event is serialized whole, with only its banner rebuilt; a null
                // isSelectContentEventAlreadyTriggered is sent as "false", so the landing page
                // always receives a value for that argument.
                val slpArgumentsJson = Gson().toJson(slpArguments).toNavString()
                with(Destinations.DiscountScaleDestination) {
                    controller.navigate(
                        Destinations.SearchLandingPageDestination.withArguments(
                            slpArgumentsJson.toNavArgument(),
                            effect.plpLandingEnum.toString().toNavArgument(),
                            NavArgument(
                                effect.isSelectContentEventAlreadyTriggered?.toString() ?: "false",
                                true,
                                "select_content_is_already_triggered_args"
                            )
                        )
                    )
                }
            }

            is OfferNavEffect.OpenPedidoScreen -> {
                controller.navigate(Destinations.PedidoDestination.route)
            }

            is OfferNavEffect.OpenPreviousScreen -> {
                // The Gana section is popped from the analytics stack only when it is on top, so
                // any other top section is left alone; no navigation happens here.
                val stack = AnalyticsSectionStack
                if (stack.getLastScreenSection() is AnalyticsSections.Screen.Gana) {
                    stack.removeScreenFromTop(AnalyticsSections.Screen.Gana())
                }
            }

            is OfferNavEffect.OpenNotificationScreen -> {
                controller.navigate(Destinations.NotificationDestination.route)
            }

            else -> Unit
        }
    }

    // Keyed on Unit, the block runs once each time this destination enters composition and is not
    // restarted by recomposition, so the state checked below is the one seen at that first
    // composition.
    LaunchedEffect(key1 = Unit) {
        // Data is fetched only while uninitialized (origin is the optional brand type); later
        // entries only send analytics.
        offerViewModel.performAction(
            if (offerViewState == OfferViewStates.UnInitialized) OfferIntent.FetchOfferScreenData(origin)
            else OfferIntent.OfferScreenAnalytics
        )
        // Collection starts only after the intent above has been sent, and it suspends until the
        // effect is cancelled when the destination leaves composition.
        navEffect.collect { handleNavigation(navController, it) }
    }

    when (offerViewState) {
        is OfferViewStates.LoadedData -> {
            // In the loaded state the loader is still drawn, driven by the state's showLoader
            // flag, so progress can be shown while content is on screen.
            RoundedCircularProgressBarComponent(offerViewState.showLoader)
            OfferScreen(
                state = offerViewState,
                userIntent = { offerViewModel.performAction(it) },
                viewModel = offerViewModel,
                drawerState = drawerState,
                coroutineScope = coroutineScope,
                navController = navController
            )
        }

        is OfferViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(
                showLoader = offerViewState.showLoader
            )
        }

        is OfferViewStates.Offline -> {
            Text(text = "Offline")
        }

        // Nothing is drawn for this state; the view model is only asked to emit loading.
        OfferViewStates.UnInitialized -> offerViewModel.emitLoading()

    }
    // With enabled set to false, this handler does not intercept back presses, so back behaviour
    // is left to the enclosing navigation.
    BackHandler(false, OfferBackAction(offerViewModel, drawerState, coroutineScope, navController))
}
