package com.oblavan.capabilities.appupdate.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.intents.AppUpdateNavEffect
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.capabilities.appupdate.view.UpdateScreen
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.VersionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun AppUpdateScreenDestination(
    context: Context,
    appUpdateViewModel: AppUpdateViewModel,
    appUpdateViewState: AppUpdateViewStates,
    navEffect: Flow<AppUpdateNavEffect>,
    navController: NavController, navigateTo: String

) {
    val keyboardController = LocalSoftwareKeyboardController.current

    fun handleNavigation(effect: AppUpdateNavEffect) {
        when (effect) {
            is AppUpdateNavEffect.CloseFlexibleUpdateScreen -> {
                // The update screen is popped before navigating, so it is not left on the back
                // stack beneath login or home.
                navController.popBackStack()
                // Continue to the screen that was about to open before the update prompt
                if (navigateTo == "login_route") {
                    navController.navigate(Destinations.LoginDestination.route)
                } else {
                    navController.navigate(Destinations.HomeDestination.route)
                }
            }
            is AppUpdateNavEffect.CloseForceUpdateScreen -> {
                (context as Activity).finish()
            }
            is AppUpdateNavEffect.OpenGooglePlayScreen -> {
                redirectToPlayStore(context)
            }
            else -> {
            }
        }
    }

    // Keyed on Unit, so init() runs, the screen content is fetched and the effect flow is collected
    // only once while this destination stays in composition. A new view state recomposes the
    // screen without restarting any step.
    LaunchedEffect(Unit) {
        appUpdateViewModel.init()
        appUpdateViewModel.performAction(AppUpdateIntent.FetchAppUpdateScreenData(navigateTo))
        navEffect.onEach { effect ->
            handleNavigation(effect)
        }.collect()
    }
    when (appUpdateViewState) {

        is AppUpdateViewStates.InitialLoading -> {
            // The loader's visibility follows the state's showLoader flag.
            RoundedCircularProgressBarComponent(visible = appUpdateViewState.showLoader)
        }

        is AppUpdateViewStates.LoadedData -> {
            RoundedCircularProgressBarComponent(visible = appUpdateViewState.showLoader)
            UpdateScreen(
                appUpdateViewState,
                keyboardController,
                appUpdateViewModel::setEvent,
                appUpdateViewModel
            )
        }

        is AppUpdateViewStates.Offline -> {
            Text(text = "Offline")
        }

        is AppUpdateViewStates.UnInitialized -> {
            // This call runs during composition, so it repeats on every recomposition while the
            // state stays UnInitialized.
            appUpdateViewModel.emitLoading()
        }

        else -> {
        }
    }
    // Back behaves like the screen's close link. On the flexible update it leaves this screen and
    // goes on to login or home rather than returning to what was below; on the forced one it
    // closes the app.
    BackHandler(onBack = {
        if (VersionUtils.appUpgradeValue) {
            handleNavigation(AppUpdateNavEffect.CloseForceUpdateScreen)
            return@BackHandler
        }
        navController.popBackStack()
        if (navigateTo == "login_route") {
            navController.navigate(Destinations.LoginDestination.route)
        } else {
            navController.navigate(Destinations.HomeDestination.route)
        }
    })

}

/**
 * This tries the store app's market scheme first and falls back to the web listing when no
 * activity handles it. The fallback call is not wrapped, so its own failure propagates.
 */
fun redirectToPlayStore(context: Context) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.salesapp")
            )
        )
    } catch (ex: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.salesapp")
            )
        )
    }
}
