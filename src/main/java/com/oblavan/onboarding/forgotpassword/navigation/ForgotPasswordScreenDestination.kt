/*
 * Hosts the first forgot-password screen, which needs only the country to fetch its data. A single
 * effect coroutine sends that fetch intent, then turns navigation effects into NavController
 * calls. Closing pops the screen, while starting verification opens the code-choice destination
 * with the contact details the effect carries. Rendering follows the state passed in, and user
 * events are fed back through the view model's intent channel.
 */
package com.oblavan.onboarding.forgotpassword.navigation

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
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
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.view.ForgotPasswordScreen
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun ForgotPasswordScreenDestination(
    context: Context,
    forgotPasswordViewModel: ForgotPasswordViewModel,
    forgotPasswordViewState: ForgotPasswordViewStates,
    navEffect: Flow<ForgotPasswordNavEffect>,
    navController: NavController,
    country: String
) {
    // For OpenVerificationProcessScreen, each of the four contact values goes through toNavString
    // and falls back to the placeholder if empty; an effect with an empty phone puts "no_country"
    // in the third argument, while country and userId pass through unchanged.
    fun handleNavigation(effect: ForgotPasswordNavEffect) {
        // OpenExternalLink and any unlisted effect cause no navigation here.
        when (effect) {
            is ForgotPasswordNavEffect.CloseForgotPasswordScreen -> navController.popBackStack()
            is ForgotPasswordNavEffect.OpenExternalLink -> Unit
            is ForgotPasswordNavEffect.OpenVerificationProcessScreen -> {
                effect.phoneObfuscated.toNavString()
                // Empty navigation arguments are replaced by a placeholder value
                navController.navigate(
                    Destinations.ChooseVerificationCodeDestination.withArguments(
                        effect.email.toNavString().ifEmpty { "no_country" },
                        effect.emailObfuscated.toNavString().ifEmpty { "no_country" },
                        effect.phone.toNavString().ifEmpty { "no_country" },
                        effect.phoneObfuscated.toNavString().ifEmpty { "no_country" },
                        effect.country,
                        effect.userId
                    )
                )
            }

            else -> Unit
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so the fetch happens once per entry into composition; collect then suspends
    // until the screen leaves.
    LaunchedEffect(Unit) {
        forgotPasswordViewModel.intent.send(ForgotPasswordIntent.FetchForgotPasswordScreenData(country))
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    // In the UnInitialized branch nothing is drawn; emitLoading is called on the view model
    // instead.
    when (forgotPasswordViewState) {
        is ForgotPasswordViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(forgotPasswordViewState.showLoader)
            ForgotPasswordScreen(
                forgotPasswordViewState,
                keyboardController,
                { forgotPasswordViewModel.intent.trySend(it) },
                forgotPasswordViewModel
            )
        }

        is ForgotPasswordViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(forgotPasswordViewState.showLoader)
        }

        is ForgotPasswordViewStates.Offline -> Text(text = "Offline")
        is ForgotPasswordViewStates.UnInitialized -> forgotPasswordViewModel.emitLoading()

    }
    // System back navigates up one level.
    BackHandler { navController.navigateUp() }
}
