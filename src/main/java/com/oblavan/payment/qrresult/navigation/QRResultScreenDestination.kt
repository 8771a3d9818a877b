/*
 * Renders the QR result screen from the view model's state and carries out its navigation effects.
 * The composable collects viewState, chooses what to draw from its nested state, and forwards user
 * intents to performAction. It registers a permission launcher so that a granted permission sends
 * a Download intent. The nav effect flow, state, view model, NavController, context and launcher
 * all go to a block started in a LaunchedEffect. handleNavigation maps each effect to a back-stack
 * pop, a share chooser or a permission request.
 */
package com.oblavan.payment.qrresult.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.payment.qrresult.intent.QRResultIntent
import com.oblavan.payment.qrresult.intent.QRResultNavEffect
import com.oblavan.payment.qrresult.intent.QRResultViewState
import com.oblavan.payment.qrresult.intent.QRResultViewStates.LoadedData
import com.oblavan.payment.qrresult.intent.QRResultViewStates.Loading
import com.oblavan.payment.qrresult.intent.QRResultViewStates.Offline
import com.oblavan.payment.qrresult.intent.QRResultViewStates.UnInitialized
import com.oblavan.payment.qrresult.view.QRResultScreen
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel
import kotlinx.coroutines.flow.Flow
import secret.QrResultScreenEffect

@Composable
@SuppressLint("NewApi")
@Suppress("LongParameterList")
fun QRResultScreenDestination(
    viewModel: QRResultViewModel,
    navEffect: Flow<QRResultNavEffect>,
    navController: NavController
) {
    // collectAsState recomposes this function whenever viewState emits; uiState.value is read
    // below to pick the branch.
    val uiState: State<QRResultViewState> = viewModel.viewState.collectAsState()
    val context = LocalContext.current

    // A local function lets ::userAction be passed to QRResultScreen as its intent callback.
    fun userAction(intent: QRResultIntent) {
        viewModel.performAction(intent)
    }

    // The launcher must be registered during composition, before anything launches it; a denied
    // permission leads to no action.
    val requestPremissionLauncher =
        rememberLauncherForActivityResult(
            contract =
            ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (isGranted) {
                    userAction(QRResultIntent.Download(context))
                }
            }
        )

    // The Unit key starts the block once when the destination enters composition, not on each
    // recomposition, and cancels it when the destination leaves.
    LaunchedEffect(Unit, block = QrResultScreenEffect(navEffect, uiState, viewModel, navController, context, requestPremissionLauncher))
    when(val state = uiState.value.state) {
        is LoadedData -> {
            // A loaded state without data draws only the loader.
            state.data?.let {
                QRResultScreen(it, ::userAction)
            }
            // Loader visibility follows showLoader, independent of whether data exists.
            RoundedCircularProgressBarComponent(state.showLoader)
        }
        is Offline -> {
            Text("Offline")
        }
        Loading -> {
            RoundedCircularProgressBarComponent(true)
        }
        // Nothing is drawn before the first state is set.
        UnInitialized -> Unit
    }

}

/**
 * Carries out one navigation effect of the QR result screen.
 */
fun handleNavigation(
    navController: NavController,
    context: Context,
    requestPremissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    effect: QRResultNavEffect
) {
    when (effect) {
        QRResultNavEffect.OpenPreviousScreen -> {
            // Pops back to the payment history entry but keeps it on the stack; if that route is
            // absent, popBackStack returns false and nothing is popped.
            navController.popBackStack(Destinations.PaymentHistoryDestination.route, inclusive = false)
        }
        is QRResultNavEffect.ShareQR -> {
            val intent = Intent()
            intent.action = "android.intent.action.SEND"
            intent.type = "image/jpeg"
            // The effect's URI travels as the stream extra, and the image/jpeg type limits the
            // chooser to apps that accept JPEG images.
            intent.putExtra("android.intent.extra.STREAM", effect.uri)
            // Grants the receiving app read access to the shared image
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser makes the system show an app picker with this title even when a default
            // handler exists.
            context.startActivity(Intent.createChooser(intent, "Compartir QR"))
        }
        QRResultNavEffect.RequestLegacyWritePermission -> {
            // The result comes back to the launcher's onResult, which sends Download only if
            // permission is granted.
            requestPremissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        else -> Unit
    }
}
