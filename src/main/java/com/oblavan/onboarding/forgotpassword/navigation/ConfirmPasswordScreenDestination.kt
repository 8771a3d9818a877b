/*
 * Hosts the confirm-password step of the forgot-password flow in Compose. On entry it sends one
 * fetch intent carrying country, userId, token and navigateFrom to the view model. It then handles
 * the navigation effect flow for as long as it stays composed. The view state passed in picks what
 * is drawn, and UI events go back through the same intent channel. Both where the user lands after
 * completion and where system back leads depend on navigateFrom.
 */
package com.oblavan.onboarding.forgotpassword.navigation

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.view.ConfirmPasswordScreen
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun ConfirmPasswordScreenDestination(
    context: Context,
    confirmPasswordViewModel: ConfirmPasswordViewModel,
    confirmPasswordViewState: ConfirmPasswordViewStates,
    navEffect: Flow<ConfirmPasswordNavEffect>,
    navController: NavController,
    country: String,
    userId: String,
    navigateFrom: String,
    token: String
) {
    // Coming from the terms and conditions screen leads to home, otherwise back to login
    fun handleNavigation(effect: ConfirmPasswordNavEffect) {
        // OpenLoginScreen and OpenHomeScreen take identical paths here; any other effect is
        // ignored.
        when (effect) {
            is ConfirmPasswordNavEffect.OpenLoginScreen -> {
                if (navigateFrom == "terms_and_conditions_route") {
                    navController.navigate(Destinations.HomeDestination.route) {
                        // popUpTo(0) with inclusive true clears the whole existing back stack, so
                        // home becomes the only entry and back cannot return into onboarding.
                        popUpTo(0) { inclusive = true }
                    }
                } else {
                    // Pops down to the login route but keeps it on top (inclusive false); if login
                    // is not on the stack, nothing is popped.
                    navController.popBackStack(Destinations.LoginDestination.route, false)
                }
            }

            is ConfirmPasswordNavEffect.OpenHomeScreen -> {
                if (navigateFrom == "terms_and_conditions_route") {
                    navController.navigate(Destinations.HomeDestination.route) {
                        popUpTo(0) { inclusive = true }
                    }
                } else {
                    navController.popBackStack(Destinations.LoginDestination.route, false)
                }
            }

            else -> Unit
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so the fetch is sent once per entry into composition rather than on each
    // recomposition, and the coroutine is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        confirmPasswordViewModel.intent.send(
            ConfirmPasswordIntent.FetchConfirmPasswordScreenData(
                country,
                userId,
                token,
                navigateFrom
            )
        )
        // collect does not return while the screen is shown, so the send has to come before it or
        // it would never run.
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }
    when (confirmPasswordViewState) {
        is ConfirmPasswordViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(confirmPasswordViewState.showLoader)
            // UI events use trySend, which does not suspend inside a callback; if the channel
            // cannot take the intent, it is dropped.
            ConfirmPasswordScreen(
                confirmPasswordViewState,
                keyboardController,
                { confirmPasswordViewModel.intent.trySend(it) },
                confirmPasswordViewModel
            )
        }

        is ConfirmPasswordViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(confirmPasswordViewState.showLoader)
        }

        is ConfirmPasswordViewStates.Offline -> Text(text = "Offline")
        is ConfirmPasswordViewStates.UnInitialized -> confirmPasswordViewModel.emitLoading()
    }
    // Back returns to the screen named by navigateFrom, used as a route, and keeps that screen on
    // top.
    BackHandler { navController.popBackStack(navigateFrom, false) }
}
