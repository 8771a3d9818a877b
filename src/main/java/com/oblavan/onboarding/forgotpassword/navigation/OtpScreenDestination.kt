/*
 * Hosts the one-time-code step of password recovery. On first composition it sends
 * FetchOtpScreenData to the view model, then turns each OtpNavEffect into a NavController call.
 * What is drawn depends only on the view state passed in: loaded data shows EnterCodeScreen under
 * a loader, and user input returns through performAction.
 */
package com.oblavan.onboarding.forgotpassword.navigation

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpNavEffect
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates
import com.oblavan.onboarding.forgotpassword.view.EnterCodeScreen
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun OtpScreenDestination(
    context: Context,
    otpViewModel: OtpViewModel,
    otpViewState: OtpViewStates,
    navEffect: Flow<OtpNavEffect>,
    navController: NavController,
    country: String,
    userId: String,
    phone: String,
    phoneObfuscated: String,
) {
    // Closing pops one back-stack entry. Opening the new-password step builds its route from the
    // effect's own country, user id and token, not this screen's parameters, and passes the fixed
    // route label as the third argument.
    fun handleNavigation(controller: NavController, effect: OtpNavEffect) {
        when (effect) {
            is OtpNavEffect.CloseOtpScreen -> {
                controller.popBackStack()
            }

            is OtpNavEffect.OpenNewPasswordScreen -> {
                controller.navigate(
                    Destinations.ChooseNewPasswordDestination.withArguments(
                        effect.country,
                        effect.userId,
                        "verification_code_route",
                        effect.token
                    )
                )
            }
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) {
        // The intent goes out before collecting because collect suspends while the flow runs, so
        // anything after it would not execute. The Unit key starts this block once per entry into
        // composition, not on recomposition.
        otpViewModel.performAction(OtpIntent.FetchOtpScreenData(country, userId, phone, phoneObfuscated))
        // Route every navigation effect emitted by the view model
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }
    when (otpViewState) {
        is OtpViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(
                visible = otpViewState.showLoader
            )
            EnterCodeScreen(
                state = otpViewState,
                controller = keyboardController,
                userIntent = otpViewModel::performAction,
                viewModel = otpViewModel
            )
        }

        is OtpViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(
                visible = otpViewState.showLoader
            )
        }

        is OtpViewStates.Offline -> {
            Text(text = "Offline")
        }

        is OtpViewStates.UnInitialized -> {
            // This runs directly during composition, so it repeats on every recomposition while
            // the state stays UnInitialized.
            otpViewModel.emitLoading()
        }

        else -> {}
    }
    // With enabled set to false, this handler does not intercept back presses, so the default back
    // dispatch applies.
    BackHandler(false) {
        navController.popBackStack()
    }
}
