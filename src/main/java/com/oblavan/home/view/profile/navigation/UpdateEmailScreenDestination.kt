/*
 * Hosts the update-profile screen inside navigation. It asks the view model for the screen data
 * once, then turns each one-shot navigation effect into a route change or a back navigation. Only
 * loaded data is drawn, through UpdateProfile. The profile model and field type come from the
 * caller's arguments rather than from the view state.
 */
package com.oblavan.home.view.profile.navigation

import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailViewStates
import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.UpdateProfile
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun UpdateScreenDestination(
    navEffect: Flow<UpdateScreenNavEffect>,
    updateEmailViewState: UpdateEmailViewStates,
    profileArgumentDataModel: ProfileArgumentDataModel,
    updateEmailViewModel: UpdateScreenlViewModel,
    navController: NavController,
    updateFieldType: String
) {
    // Maps a navigation effect emitted by the view model to the matching route.
    fun handleNavigation(controller: NavController, effect: UpdateScreenNavEffect) {
        when (effect) {
            is UpdateScreenNavEffect.NavigateToConfirmEmailScreen -> {
                // The profile model travels as a JSON string because route arguments are strings.
                val profileJson: String = Gson().toJson(effect.profileArgumentDataModel)
                controller.navigate(Destinations.ConfermEmailDestination.withArguments(profileJson))
            }

            is UpdateScreenNavEffect.NavigateToConfirmPhoneScreen -> {
                val profileJson: String = Gson().toJson(effect.profileArgumentDataModel)
                controller.navigate(Destinations.ConfermPhoneDestination.withArguments(profileJson))
            }

            is UpdateScreenNavEffect.NavigateEditEmail -> {
                // The edit route carries the serialized profile together with the value being
                // updated.
                val profileJson: String = Gson().toJson(effect.profileArgumentDataModel)
                controller.navigate(
                    Destinations.EditEmailDestination.withArguments(profileJson, effect.updateValue)
                )
            }

            is UpdateScreenNavEffect.OpenPreviousScreen -> {
                // The analytics section stack is adjusted before the pop, while this screen is
                // still on top.
                AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Home())
                controller.popBackStack()
            }

            is UpdateScreenNavEffect.NavigateToURL -> {
                // An empty URL is ignored and navigation does not happen.
                if (effect.url.isNotEmpty()) {
                    val encodedUrl: String =
                        URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    controller.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl)
                    )
                }
            }

            else -> Unit
        }
    }

    LaunchedEffect(Unit) {
        // The fetch is requested before collecting because collect suspends for as long as the
        // effect runs, so any code placed after it would not be reached.
        updateEmailViewModel.performAction(UpdateEmailIntent.FetchUpdateScreenData)
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }
    when (updateEmailViewState) {
        is UpdateEmailViewStates.LoadedData -> {

            // The profile model passed to the screen is the route argument, not part of the loaded
            // state.
            UpdateProfile(
                profileArgumentDataModel = profileArgumentDataModel,
                updateFieldType = updateFieldType,
                userIntent = updateEmailViewModel::setEvent,
                updateEmailScreenDataModel = updateEmailViewState.data,
                navController = navController,
                viewModel = updateEmailViewModel,
                fullName = "Update Profile"
            )
        }

        else -> {}
    }
}
