/*
 * Draws the payment methods screen from the view model's state and carries out its navigation
 * effects. The composable collects viewModel.viewState as Compose state and starts
 * PaymentMethodsCollectorTask once, passing it the effect flow, that state, the view model, the
 * nav controller and the context. It then picks what to draw from the current
 * PaymentMethodsViewStates value. handleNavigation turns each effect into one of three actions: a
 * back pop, starting an outside activity, or a navigate call with two JSON arguments.
 */
package com.oblavan.payment.method.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.core.utils.isAppInstalled
import com.oblavan.core.utils.toNavString
import com.oblavan.payment.method.intent.PaymentMethodsNavEffect
import com.oblavan.payment.method.intent.PaymentMethodsViewStates
import com.oblavan.payment.method.view.PaymentMethodsScreen
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel
import kotlinx.coroutines.flow.Flow
import secret.PaymentMethodsCollectorTask

@Composable
fun PaymentMethodsScreenDestination(
    viewModel: PaymentMethodsViewModel,
    navEffect: Flow<PaymentMethodsNavEffect>,
    navController: NavController
) {
    // collectAsState recomposes this destination whenever the view model emits a new value.
    val viewState = viewModel.viewState.collectAsState()
    val context = LocalContext.current

    // With the key Unit, the task starts once when the destination enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(key1 = Unit) {
        PaymentMethodsCollectorTask(navEffect, viewState, viewModel, navController, context)()
    }

    when (val currentViewState = viewState.value.state) {
        is PaymentMethodsViewStates.LoadedData -> {
            // User actions from the screen go straight to viewModel.performAction.
            currentViewState.data?.let {
                PaymentMethodsScreen(
                    paymentMethodData = it,
                    userIntent = viewModel::performAction
                )
            }
            // The loader is drawn alongside the content and is visible only while showLoader is
            // true.
            RoundedCircularProgressBarComponent(visible = currentViewState.showLoader)
        }
        is PaymentMethodsViewStates.Offline -> {
            /* Offline Screen */
            Text("Offline")
        }
        PaymentMethodsViewStates.Loading -> {
            // Loading shows the loader alone, with no content behind it.
            RoundedCircularProgressBarComponent(visible = true)
        }
        PaymentMethodsViewStates.UnInitialized -> {}
    }
}

/**
 * Carries out one navigation effect of the payment methods screen: back, a bank's app, web or
 * store page, or the payment type screen.
 */
fun handleNavigation(navController: NavController, context: Context, effect: PaymentMethodsNavEffect) {
    // Effects that match no branch below reach else and do nothing.
    when (effect) {
        is PaymentMethodsNavEffect.OpenPreviousScreen -> {
            navController.popBackStack()
        }
        is PaymentMethodsNavEffect.OpenMobileBanking -> {
            // isBlank counts an empty or whitespace-only package name as missing, so " " opens
            // urlWeb.
            if (effect.bank.packageApp.isBlank()) {
                // No app package configured: open the bank's web page
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.bank.urlWeb)))
            } else if (isAppInstalled(effect.bank.packageApp, context)) {
                // The new-task flag lets an activity start from a non-Activity Context; it is
                // added only when a launch intent is found.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(effect.bank.packageApp)
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(launchIntent)
            } else {
                // App not installed: open its store page
                ContextCompat.startActivity(
                    context,
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + effect.bank.packageApp)),
                    null
                )
            }
        }
        is PaymentMethodsNavEffect.OpenPaymentType -> {
            // The config and the method are each turned into Gson JSON and passed through
            // toNavString before going into the route, config first.
            navController.navigate(
                Destinations.PaymentTypeDestination.withArguments(
                    Gson().toJson(effect.paymentConfig).toNavString(),
                    Gson().toJson(effect.paymentMethod).toNavString()
                )
            )
        }
        else -> Unit
    }
}
