/*
 * Hosts the profile screen inside navigation. It asks the view model to show loading and fetch the
 * profile, turns each one-shot navigation effect into a route change, and picks what to draw from
 * the current view state. State flows from the view model into ProfileScreen, and user events go
 * back through setEvent. The effects that follow arrive on navEffect and drive the NavController.
 */
package com.oblavan.home.view.profile.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.home.view.extra.ProfileScreen
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.intents.ProfileNavEffect
import com.oblavan.home.view.profile.intents.ProfileViewStates
import kotlinx.coroutines.flow.Flow
import secret.ProfileScreenCoroutine
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun ProfileScreenDestination(
    navEffect: Flow<ProfileNavEffect>,
    profileViewState: ProfileViewStates,
    myProfileViewModel: MyProfileViewModel,
    navController: NavController
) {
    // Maps a navigation effect emitted by the view model to the matching route.
    fun handleNavigation(controller: NavController, effect: ProfileNavEffect) {
        when (effect) {
            is ProfileNavEffect.NavigateToConfermEmailScreen -> {
                // The profile model is serialized to a JSON string because route arguments are
                // strings, and the confirm screen receives it in that form.
                val profileJson: String = Gson().toJson(effect.profileArgumentDataModel)
                controller.navigate(Destinations.ConfermEmailDestination.withArguments(profileJson))
            }

            is ProfileNavEffect.NavigateToConfermPhoneScreen -> {
                val profileJson: String = Gson().toJson(effect.profileArgumentDataModel)
                controller.navigate(Destinations.ConfermPhoneDestination.withArguments(profileJson))
            }

            is ProfileNavEffect.NavigateEditEmail -> {
                // The edit route carries both the serialized profile and the value being updated.
                val profileJson: String = Gson().toJson(effect.profileArgumentDataModel)
                controller.navigate(
                    Destinations.EditEmailDestination.withArguments(profileJson, effect.updateValue)
                )
            }

            is ProfileNavEffect.OpenExternalLink -> {
                val encodedUrl: String =
                    URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                controller.navigate(
                    Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                )
            }

            is ProfileNavEffect.NavigateToLogin -> {
                // The profile screen is popped first, then any saved back stack state for the home
                // route is discarded, so login is pushed without a restorable home stack beneath
                // it.
                controller.popBackStack()
                controller.clearBackStack(Destinations.HomeDestination.route)
                controller.navigate(Destinations.LoginDestination.route)
            }

            else -> Unit
        }
    }

    val context = LocalContext.current
    val currentBackStackEntry = navController.currentBackStackEntry
    BackHandler {
        navController.popBackStack()
    }
    // Keyed on the back stack entry read during composition, so loading and the profile fetch are
    // requested again whenever that entry changes.
    LaunchedEffect(currentBackStackEntry) {
        // The loading state is emitted before the fetch runs, so the loader shows while the fetch
        // is in progress.
        myProfileViewModel.emitLoading()
        ProfileScreenCoroutine(myProfileViewModel).run()
    }
    // A Unit key starts collection once for the lifetime of this composition, and recomposition
    // does not restart it.
    LaunchedEffect(Unit) {
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }
    when (profileViewState) {
        is ProfileViewStates.LoadedData -> {
            // When the loaded data has no profile argument model, nothing is drawn.
            profileViewState.data.profileArgDataModel?.let {
                ProfileScreen(
                    profileArgumentDataModel = it,
                    userIntent = myProfileViewModel::setEvent,
                    dataModel = profileViewState.data,
                    viewModel = myProfileViewModel,
                    title = "My Profile "
                )
            }
        }

        is ProfileViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(true)
        }

        is ProfileViewStates.UnInitialized -> {
            // An uninitialized state asks the view model for loading straight from composition,
            // which normally moves the state on to InitialLoading.
            myProfileViewModel.emitLoading()
        }

        else -> {}
    }
}
