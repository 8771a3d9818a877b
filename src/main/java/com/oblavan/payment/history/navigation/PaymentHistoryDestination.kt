/*
 * Renders the payment history screen from the view model's state and sends user actions and the
 * system back press to the view model as intents. A one-time launched effect hands the navigation
 * effect flow, view model, controller, drawer and context to PaymentHistoryLaunchedEffect.
 * Separately, handleNavigation turns one PaymentHistoryNavEffect into a back-stack pop, a drawer
 * open, a Yiro launch, an in-app route or an external link.
 */
package com.oblavan.payment.history.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.history.intent.PaymentHistoryNavEffect
import com.oblavan.payment.history.intent.PaymentHistoryViewStates
import com.oblavan.payment.history.view.PaymentHistoryScreen
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import secret.PaymentHistoryLaunchedEffect

@Composable
internal fun PaymentHistoryDestination(
    viewModel: PaymentHistoryViewModel,
    navEffect: Flow<PaymentHistoryNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    yiroDestination: PaymentYiroDestination,
) {
    val context = LocalContext.current
    // Recomposes whenever viewState emits; the screen state sits one level down in
    // state.value.state.
    val state = viewModel.viewState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // Local wrapper so one function reference can be given to the screen and to the back handler.
    fun userAction(intent: PaymentHistoryIntent) {
        viewModel.performAction(intent)
    }

    // Keyed on Unit, so it starts once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        PaymentHistoryLaunchedEffect(navEffect, viewModel, navController, coroutineScope, yiroDestination, context, drawerState)
    }

    when (val viewStates = state.value.state) {
        is PaymentHistoryViewStates.LoadedData -> {
            // With null data no screen is drawn, but the progress component below is still
            // emitted.
            viewStates.data?.let {
                PaymentHistoryScreen(it, ::userAction)
            }
            RoundedCircularProgressBarComponent(viewStates.showLoader)
        }

        is PaymentHistoryViewStates.Offline -> {
            // The loader and refresh flags of Offline are not read here.
            Text(text = "Offline")
        }

        PaymentHistoryViewStates.Loading -> {
            RoundedCircularProgressBarComponent(
                true
            )
        }

        PaymentHistoryViewStates.UnInitialized -> {
            // no-op
        }
    }

    // Back presses are sent to the view model as NavigateBack instead of popping the back stack
    // here.
    BackHandler { userAction(PaymentHistoryIntent.NavigateBack) }
}

/**
 * Carries out one navigation effect of the payment history screen.
 */
internal fun handleNavigation(
    navController: NavController,
    coroutineScope: CoroutineScope,
    yiroDestination: PaymentYiroDestination,
    context: Context,
    drawerState: DrawerState?,
    effect: PaymentHistoryNavEffect
) {
    when (effect) {
        is PaymentHistoryNavEffect.OpenPreviousScreen -> {
            navController.popBackStack()
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.AccountsAndPayments())
        }

        PaymentHistoryNavEffect.OpenDrawer -> {
            // open() suspends, so it runs in the given scope; a null drawerState makes this do
            // nothing.
            coroutineScope.launch { drawerState?.open() }
        }

        is PaymentHistoryNavEffect.OpenYiro -> {
            yiroDestination.openYiro(context, effect.countryISO, effect.consultoraCode)
        }

        PaymentHistoryNavEffect.OpenPayOnline -> {
            navController.navigate(Destinations.PaymentMethodsDestination.route)
        }

        is PaymentHistoryNavEffect.OpenExternalPayOnline -> {
            // ACTION_VIEW lets the system pick an app for the link; startActivity throws
            // ActivityNotFoundException if none can handle it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.externalPaymentLink)))
        }
    }
}
