package com.oblavan.home.view.profile.navigation

import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.home.view.profile.intents.ConfirmEmailViewStates
import com.oblavan.home.view.profile.intents.ConfirmScreenNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.ConfirmEmailScreen
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.Flow

/**
 * This is an entry point for ConfirmEmailScreen.
 * This composable function is responsible for :
 * - Triggering [navController] based on [navEffect], which contains the directional data
 * based on [ConfirmScreenNavEffect]
 * - Rendering [ConfirmEmailScreen] based on [confirmEmailViewState], which keeps a track on [ConfirmEmailViewStates]
 * and passing the appropriate state to the child composable
 *
 * @param confirmEmailViewState - { @link ConfirmEmailViewStates } represents the current state of the ConfirmEmailScreen
 * @param navController - contains a reference to the navigator, which provides methods for
 * initiating navigation, enabling seamless transitions between different screens and
 * application flows.
 * @param navEffect - Triggers [navController] using switch-case based on received [ConfirmScreenNavEffect]
 */

@Composable
fun ConfirmEmailScreenDestination(
    navEffect: Flow<ConfirmScreenNavEffect>,
    confirmEmailViewState: ConfirmEmailViewStates,
    profileArgumentDataModel: ProfileArgumentDataModel,
    confirmEmailViewModel: ConfirmEmailViewModel,
    navController: NavController,
    emailUpdationMessage: String? = ""
) {
    // Maps each navigation effect to the matching navigation action
    fun handleNavigation(navController: NavController, effect: ConfirmScreenNavEffect) {
        // Effects not listed here fall through to the empty else branch and are ignored.
        when (effect) {
            is ConfirmScreenNavEffect.OpenPreviousScreen -> {
                navController.popBackStack()
            }
            is ConfirmScreenNavEffect.NavigateToURL -> {
                // An empty URL triggers no navigation at all.
                if (effect.url.isNotEmpty()) {
                    val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    navController.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                    )
                }
            }
            is ConfirmScreenNavEffect.NavigateEditEmail -> {
                // Route arguments are strings, so the profile model is passed as JSON.
                val profileJson = Gson().toJson(effect.profileArgumentDataModel)
                navController.navigate(
                    Destinations.EditEmailDestination.withArguments(profileJson, effect.updateValue)
                )
            }
            else -> {}
        }
    }

    // Keyed on Unit, collection starts once when this enters composition and is not restarted on
    // recomposition. It is cancelled when this leaves composition.
    LaunchedEffect(Unit) {
        confirmEmailViewModel.performAction(ConfirmEmailIntent.FetchConfirmEmailScreenData)
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }
    // Only LoadedData renders anything; any other state shows nothing.
    when (confirmEmailViewState) {
        is ConfirmEmailViewStates.LoadedData -> {
            confirmEmailViewState.let {
                RoundedCircularProgressBarComponent(confirmEmailViewState.showLoader)
                ConfirmEmailScreen(
                    profileArgumentDataModel,
                    confirmEmailViewModel::setEvent,
                    navController,
                    emailUpdationMessage.orEmpty()
                )
            }
        }

        else -> Unit
    }
}
