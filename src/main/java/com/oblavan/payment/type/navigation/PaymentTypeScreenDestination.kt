/*
 * Connects the payment type view model to its screen and to navigation. On first composition it
 * asks the view model to fetch data, then collects navigation effects and turns each into a
 * back-stack pop or a navigate call with serialized arguments. What is drawn follows the view
 * state: a loader while loading, the screen with an overlaid loader once loaded, and plain text
 * when offline. Taps on the screen go back to the view model through performAction, which feeds
 * new states and effects into this loop.
 */
package com.oblavan.payment.type.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.core.utils.toNavString
import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.type.intent.PaymentTypeNavEffect
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.view.PaymentTypeScreen
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlinx.coroutines.flow.Flow
import secret.PaymentTypeSelectionCollector

@Composable
fun PaymentTypeScreenDestination(viewModel: PaymentTypeViewModel, navEffect:  Flow<PaymentTypeNavEffect>, navController: NavController)
{
    // collectAsState makes this composable recompose on every emission of the view model's state
    // flow.
    val viewState by viewModel.viewState.collectAsState()

    // Passed to PaymentTypeScreen as a function reference, so the screen reaches the view model
    // only through performAction.
    fun userAction(intent: PaymentTypeIntent) {
        viewModel.performAction(intent)
    }

    // Maps navigation effects to destinations, passing config and method as JSON arguments
    fun handleNavigation(effect: PaymentTypeNavEffect) {
        when (effect) {
            is PaymentTypeNavEffect.OpenPreviousScreen -> {
                // popBackStack returns false and leaves the stack as it is when there is no entry
                // to pop.
                navController.popBackStack()
            }

            is PaymentTypeNavEffect.OpenQRConfirmation -> {
                val gson = Gson()
                val destination: Destinations = Destinations.QRConfirmationDestination
                // config, method and the price (its symbol may hold a "/") go through toNavString. The four values
                // are positional and must follow the order the destination's route expects.
                navController.navigate(
                    destination.withArguments(
                        gson.toJson(effect.config).toNavString(),
                        gson.toJson(effect.method).toNavString(),
                        effect.customPrice.toNavString(),
                        effect.selectedPaymentTypeCode
                    )
                )
            }

            is PaymentTypeNavEffect.OpenAgilePay -> {
                val gson = Gson()
                val destination: Destinations = Destinations.AgileFormDestination
                // Five positional arguments here, against four for the QR route; price and
                // isFullPayment are passed without toNavString, so their order must match
                // AgileFormDestination's route.
                navController.navigate(
                    destination.withArguments(
                        gson.toJson(effect.config).toNavString(),
                        gson.toJson(effect.method).toNavString(),
                        effect.customPrice.toNavString(),
                        effect.price,
                        effect.isFullPayment
                    )
                )
            }

            else -> {
            }
        }
    }

    // Keyed on Unit, this runs once per entry into composition. The fetch is sent before collect,
    // which suspends for as long as the effect lives, so navigation effects are handled only while
    // this destination is composed.
    LaunchedEffect(Unit) {
        viewModel.performAction(PaymentTypeIntent.FetchPaymentTypeData)
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    val state = viewState.state

    when(state){

        // Nothing is drawn until the state moves on.
        PaymentTypeViewStates.UnInitialized -> {
        }

        PaymentTypeViewStates.Loading -> {
                RoundedCircularProgressBarComponent(true)
        }

        is PaymentTypeViewStates.LoadedData -> {

            val viewStateData = state as PaymentTypeViewStates.LoadedData

            // The type selected on load is applied as a tap on its chip would, which sets the
            // amount to pay.
            LaunchedEffect(Unit) {
                // Keyed on Unit inside this branch, it runs again only if the state leaves
                // LoadedData and later returns, not on each new LoadedData emission.
                PaymentTypeSelectionCollector(viewStateData, viewModel)()
            }

            // With null data only the loader below is drawn.
            viewStateData.data?.let {

                PaymentTypeScreen(
                    it,
                    it.selectedPaymentType,
                    ::userAction,
                )
            }
            // Declared after the screen so it is drawn over it, with showLoader passed straight
            // through.
            RoundedCircularProgressBarComponent(viewStateData.showLoader)
        }

        is PaymentTypeViewStates.Offline -> {
            Text("Offline")
        }

        else -> {
        }

    }
}
