/*
 * Hosts the recovery step that leads to either the phone or the email code-entry route. On first
 * composition it sends FetchVerificationScreenData with the email, phone, country and user id
 * values, then maps each VerificationNavEffect to a NavController call. The view state passed in
 * decides what is drawn: loaded data shows CodeViaEmailOrPhoneScreen beneath a loader, with user
 * actions routed back through performAction.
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
import com.oblavan.core.utils.toNavString
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationNavEffect
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates
import com.oblavan.onboarding.forgotpassword.view.CodeViaEmailOrPhoneScreen
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun VerificationScreenDestination(
    context: Context,
    verificationViewModel: VerificationViewModel,
    verificationViewState: VerificationViewStates,
    navEffect: Flow<VerificationNavEffect>,
    navController: NavController,
    email: String,
    emailObfuscated: String,
    phone: String,
    phoneObfuscated: String,
    country: String,
    userId: String
) {
    // Phone and email choices go to separate destinations. In each, only the contact value and its
    // masked form pass through toNavString, while country and user id are passed unchanged.
    // OpenExternalLink is matched but triggers no navigation here, and closing pops a single
    // back-stack entry.
    fun handleNavigation(controller: NavController, effect: VerificationNavEffect) {
        when (effect) {
            is VerificationNavEffect.CloseVerificationScreen -> {
                controller.popBackStack()
            }

            is VerificationNavEffect.OpenOtpScreen -> {
                controller.navigate(
                    Destinations.VerificationCodeDestination.withArguments(
                        effect.country,
                        effect.userId,
                        effect.phone.toNavString(),
                        effect.phoneObfuscated.toNavString()
                    )
                )
            }

            is VerificationNavEffect.OpenOtpEmailScreen -> {
                controller.navigate(
                    Destinations.EmailVerificationCodeDestination.withArguments(
                        effect.country,
                        effect.userId,
                        effect.email.toNavString(),
                        effect.emailObfuscated.toNavString()
                    )
                )
            }

            is VerificationNavEffect.OpenExternalLink -> {}
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) {
        // The fetch intent is sent first because the collect below suspends for as long as the
        // effect runs, so nothing placed after it would execute. The Unit key keeps both steps
        // from restarting on recomposition.
        verificationViewModel.performAction(
            VerificationIntent.FetchVerificationScreenData(
                email,
                emailObfuscated,
                phone,
                phoneObfuscated,
                country,
                userId
            )
        )
        // Route every navigation effect emitted by the view model
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    // Any state not listed falls to the empty else branch and draws nothing. Offline shows only a
    // plain text label.
    when (verificationViewState) {
        is VerificationViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(
                visible = verificationViewState.showLoader
            )
            CodeViaEmailOrPhoneScreen(
                verificationViewState,
                keyboardController,
                userIntent = verificationViewModel::performAction,
                viewModel = verificationViewModel
            )
        }

        is VerificationViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(
                visible = verificationViewState.showLoader
            )
        }

        is VerificationViewStates.Offline -> {
            Text(text = "Offline")
        }

        is VerificationViewStates.UnInitialized -> {
            // This call runs directly from composition, so it repeats on every recomposition while
            // the state remains UnInitialized.
            verificationViewModel.emitLoading()
        }

        else -> {}
    }
    // Because enabled is false, this callback does not intercept back presses, and the default
    // back dispatch handles them instead.
    BackHandler(
        false
    ) {
        navController.popBackStack()
    }
}
