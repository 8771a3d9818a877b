/*
 * Connects the agile form view model to Compose and navigation. It collects the view state and
 * renders a screen for each state, and routes user intents to the view model. It starts one
 * coroutine that kicks off the first load and then turns navigation effects into back-stack
 * operations or a storage permission request.
 */
package com.oblavan.payment.agileform.navigation

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.agileform.intent.AgileFormNavEffect
import com.oblavan.payment.agileform.intent.AgileFormViewState
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.agileform.view.AgileFormScreen
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import kotlinx.coroutines.flow.Flow

@Composable
internal fun AgileFormScreenDestination(
    viewModel: AgileFormViewModel,
    navEffect: Flow<AgileFormNavEffect>,
    navController: NavController
) {
    val context = LocalContext.current
    // The state is cast to AgileFormViewState wherever it is read, and its nested state picks what
    // to render.
    val viewState = viewModel.viewState.collectAsState()

    fun userAction(intent: AgileFormIntent) {
        viewModel.performAction(intent)
    }

    // Only a denial shows feedback; a granted permission triggers nothing further here.
    val storagePermissionResultLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                Toast.makeText(context, "Storage permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    fun handleNavigation(effect: AgileFormNavEffect) {
        when (effect) {
            AgileFormNavEffect.OpenPreviousScreen -> navController.popBackStack()

            is AgileFormNavEffect.FinishFlow -> {
                // Return to payment history if it is on the back stack, otherwise to home
                val route = try {
                    // The lookup is a presence check only: getBackStackEntry throws
                    // IllegalArgumentException when the route is absent, which selects home
                    // instead.
                    val destination: Destinations = Destinations.PaymentHistoryDestination
                    navController.getBackStackEntry(destination.route)
                    destination.route
                } catch (e: IllegalArgumentException) {
                    Destinations.HomeDestination.route
                }
                // The payment result goes into the home entry's saved state under
                // "payment_success_args", whichever route is popped to.
                navController.getBackStackEntry(Destinations.HomeDestination.route)
                    .savedStateHandle["payment_success_args"] = effect.paymentSuccessful
                // Passing false keeps the target entry and pops only the entries above it.
                navController.popBackStack(route, false)
            }

            AgileFormNavEffect.RequestPermission ->
                storagePermissionResultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")

            else -> Unit
        }
    }

    BackHandler {
        handleNavigation(AgileFormNavEffect.OpenPreviousScreen)
    }

    // Keyed on Unit, so this runs once while the destination stays in composition.
    LaunchedEffect(Unit) {
        // Fetching only from UnInitialized keeps a re-entry with already-loaded state from
        // tracking and loading a second time.
        if ((viewState.value as AgileFormViewState).state == AgileFormViewStates.UnInitialized) {
            userAction(AgileFormIntent.TrackScreenView)
            userAction(AgileFormIntent.FetchAgileFormData)
        }
        // The collect suspends for as long as the effect lives, so the initial actions must come
        // before it.
        navEffect.collect { effect -> handleNavigation(effect) }
    }

    when (val viewStates = (viewState.value as AgileFormViewState).state) {
        is AgileFormViewStates.Offline -> Text(text = "Offline")

        AgileFormViewStates.UnInitialized -> {}

        is AgileFormViewStates.LoadedData -> {
            // With null data only the loader can appear.
            if (viewStates.data != null) {
                AgileFormScreen(
                    data = viewStates.data,
                    userIntent = { intent -> userAction(intent) }
                )
            }
            // Drawn after the form so it overlays it, visible only while showLoader is true.
            RoundedCircularProgressBarComponent(
                viewStates.showLoader
            )
        }

        AgileFormViewStates.Loading -> RoundedCircularProgressBarComponent(
            true
        )
    }
}
