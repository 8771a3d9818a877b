/*
 * Draws the notification screen for the current view state and handles its navigation effects. On
 * first composition it requests the notification data, then collects navEffect. A back press asks
 * the view model to send OpenPreviousScreen, and each such collected effect pops the back stack
 * and drops the Notifications analytics section.
 */
package com.oblavan.notification.navigation

import com.oblavan.notification.intents.NotificationIntent
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.notification.intents.NotificationNavEffect
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.view.NotificationScreen
import com.oblavan.notification.viewmodels.NotificationViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun NotificationScreenDestination(
    notificationViewModel: NotificationViewModel,
    notificationViewState: NotificationViewStates,
    navEffect: Flow<NotificationNavEffect>,
    navController: NavController
) {
    // Leaves the notification screen and drops its analytics section
    fun handleNavigation(controller: NavController, effect: NotificationNavEffect) {
        if (effect is NotificationNavEffect.OpenPreviousScreen) {
            controller.popBackStack()
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Notifications())
        }
    }

    // Keyed on Unit, so recomposition and new view states do not restart it; the fetch goes first
    // because collect suspends while this effect lives.
    LaunchedEffect(Unit) {
        notificationViewModel.performAction(NotificationIntent.FetchNotificationScreenData)
        navEffect.collect {
            handleNavigation(navController, it)
        }
    }
    // States not listed here fall to else and draw nothing.
    when (notificationViewState) {
        is NotificationViewStates.LoadedData -> {
            // The loader is drawn alongside the screen, shown per isLoaderVisible from the loaded
            // data.
            RoundedCircularProgressBarComponent(notificationViewState.data.isLoaderVisible)
            NotificationScreen(notificationViewState, notificationViewModel)
        }

        is NotificationViewStates.Offline -> Text("Offline")
        is NotificationViewStates.UnInitialized -> {
            notificationViewModel.emitLoading()
        }

        is NotificationViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(notificationViewState.showLoader)
        }

        else -> {}
    }

    // Navigation happens only once the sent effect reaches the collector above.
    BackHandler {
        notificationViewModel.sendNavEffect { NotificationNavEffect.OpenPreviousScreen }
    }
}
