/*
 * Connects the QR confirmation view model to Compose UI and navigation. On first composition it
 * asks the view model to fetch data, then collects navigation effects while the composable stays
 * composed. A pay effect turns the QR result into a route argument, and a back effect pops the
 * stack. The current view state decides what is drawn, and intents from the screen go back to the
 * view model.
 */
package com.oblavan.payment.qrconfirmation.navigation

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.core.utils.toNavString
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewStates
import com.oblavan.payment.qrconfirmation.view.QRConfirmationScreen
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun QRConfirmationScreenDestination(
    viewModel: QRConfirmationViewModel,
    navEffect: Flow<QRConfirmationNavEffect>,
    navController: NavController
) {

    fun handleNavigation(controller: NavController, effect: QRConfirmationNavEffect) {
        // The QR result is turned into JSON by Gson and passed through toNavString before it
        // becomes the route argument; any other effect type is ignored.
        if (effect is QRConfirmationNavEffect.GoToPay) {
            val destinations: Destinations = Destinations.QRResultDestination
            controller.navigate(
                destinations.withArguments(Gson().toJson(effect.qrResult).toNavString())
            )
        } else if (effect == QRConfirmationNavEffect.OpenPreviousScreen) {
            controller.popBackStack()
        }
    }

    fun userAction(model: QRConfirmationViewModel, intent: QRConfirmationIntent) {
        model.performAction(intent)
    }

    val viewStateFlow = viewModel.viewState.collectAsState()
    val context = LocalContext.current

    // The Unit key runs this block once per entry into composition; the fetch must come before
    // collect, which suspends until the effect is cancelled.
    LaunchedEffect(Unit) {
        viewModel.performAction(QRConfirmationIntent.FetchQRConfirmationData(context.applicationContext as Application))
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    val viewState = viewStateFlow.value

    when (val states = viewState.state) {
        is QRConfirmationViewStates.LoadedData -> {
            // The screen is drawn only when data is non-null, and the loader is drawn after it so
            // it sits on top when showLoader is set.
            states.data?.let {
                QRConfirmationScreen(it) { intent ->
                    userAction(viewModel, intent)
                }
            }
            RoundedCircularProgressBarComponent(states.showLoader)
        }
        is QRConfirmationViewStates.Offline -> {
            Text(text = "Offline")
        }
        QRConfirmationViewStates.Loading -> {
            RoundedCircularProgressBarComponent(true)
        }
        // Nothing is drawn before the first state arrives.
        QRConfirmationViewStates.UnInitialized -> {
            //Do Nothing
        }
    }

}
