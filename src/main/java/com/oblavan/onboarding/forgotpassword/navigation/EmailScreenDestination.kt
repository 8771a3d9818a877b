package com.oblavan.onboarding.forgotpassword.navigation

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenNavEffect
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates
import com.oblavan.onboarding.forgotpassword.view.EmailVerificationScreen
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun EmailScreenDestination(
    context: Context,
    emailScreenViewModel: EmailScreenViewModel,
    emailScreenViewState: EmailScreenViewStates,
    navEffect: Flow<EmailScreenNavEffect>,
    navController: NavController,
    country: String,
    userId: String,
    email: String,
    emailObfuscated: String
) {
    fun handleNavigation(effect: EmailScreenNavEffect) {
        // Only OpenLoginScreen is acted on, by popping the single top entry; every other effect is
        // ignored.
        if (effect is EmailScreenNavEffect.OpenLoginScreen) {
            navController.popBackStack()
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) {
        emailScreenViewModel.intent.send(
            EmailScreenIntent.FetchEmailScreenData(
                country,
                userId,
                email,
                emailObfuscated
            )
        )
        // Runs after the send and suspends for the screen's lifetime, so effects are only handled
        // while this destination is composed.
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    when (emailScreenViewState) {
        is EmailScreenViewStates.LoadedData -> {
            // The loader is composed alongside the screen and driven by the state's showLoader
            // flag; UI events reach the view model through non-suspending trySend.
            RoundedCircularProgressBarComponent(emailScreenViewState.showLoader)
            EmailVerificationScreen(
                emailScreenViewState,
                keyboardController,
                { emailScreenViewModel.intent.trySend(it) },
                emailScreenViewModel
            )
        }

        is EmailScreenViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(emailScreenViewState.showLoader)
        }

        is EmailScreenViewStates.Offline -> Text(text = "Offline")
        is EmailScreenViewStates.UnInitialized -> emailScreenViewModel.emitLoading()
    }
    // System back goes up one level directly, without going through the view model.
    BackHandler { navController.navigateUp() }

}
