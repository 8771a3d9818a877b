/*
 * Hosts the catalog or magazine screen on top of CatalogViewModel. On first composition it sends a
 * fetch or analytics intent and then collects navEffect, turning each effect into navigation, a
 * snackbar, a share or a storage permission request. The current view state picks a loader,
 * content or an offline text, and UI callbacks go back to the view model through userAction. A
 * remembered magazine state is shared between the effect handler and the permission callback.
 */
package com.oblavan.category.navigation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.revistas.view.MagazineView
import com.oblavan.category.view.CatalogScreen
import com.oblavan.category.viewmodels.CatalogViewModel
import com.oblavan.common.model.videoplayer.VideoPlayerArgDataModel
import com.oblavan.common.model.webview.WebViewArgDataModel
import com.oblavan.core.utils.toNavString
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import secret.BackNavigationLambda
import secret.DownloadMagazineHandler

@Composable
fun CatalogScreenDestination(
    context: Context,
    catalogViewModel: CatalogViewModel,
    catalogViewState: CatalogViewStates,
    navEffect: Flow<CatalogNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    isMagazine: Boolean,
    snackBarHostState: SnackbarHostState,
    snackBarMessage: MutableState<String>
) {
    // Holds the magazine from the latest RequestLegacyWritePermission effect;
    // DownloadMagazineHandler gets this same state object so the permission result can tell which
    // magazine was asked for.
    val magazineURL = remember { mutableStateOf<CatalogMagazine?>(null) }
    // The launcher has to be created during composition, so it is built here and only launched
    // later from handleNavigation.
    val storagePermissionResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        DownloadMagazineHandler(context, magazineURL, catalogViewModel)
    )

    fun userAction(intent: CatalogIntent) {
        catalogViewModel.performAction(intent)
    }

    // Reacts to one-off navigation effects emitted by the view model
    fun handleNavigation(effect: CatalogNavEffect) {
        when (effect) {
            is CatalogNavEffect.OpenExternalLink -> {
                if (effect.url.isNotEmpty()) {
                    val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                    navController.navigate(
                        Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                    )
                }
            }
            is CatalogNavEffect.ShowSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine on the main dispatcher; the message is written to the shared state
                // first and then read back for display.
                CoroutineScope(Dispatchers.Main).launch {
                    snackBarMessage.value = effect.snackBarMessage
                    snackBarHostState.showSnackbar(snackBarMessage.value)
                }
            }
            is CatalogNavEffect.NavigateToWhatsapp -> {
                // Prefer WhatsApp Business, then WhatsApp, then the system share sheet
                if (CommonUtils.checkIfAppAvailable(context.packageManager, "com.whatsapp.w4b")) {
                    // These casts need context to be a ComponentActivity; any other Context throws
                    // ClassCastException here and in the share branches.
                    CommonUtils.sendMessageToWhatsappBusiness(effect.message, context as ComponentActivity)
                } else if (CommonUtils.checkIfAppAvailable(context.packageManager, "com.whatsapp")) {
                    CommonUtils.sendMessageToWhatsapp(effect.message, context as ComponentActivity)
                } else {
                    CommonUtils.shareText(context as ComponentActivity, effect.message)
                }
            }
            is CatalogNavEffect.NavigateToNativeShare -> {
                CommonUtils.shareText(context as ComponentActivity, effect.url)
            }
            is CatalogNavEffect.OpenPreviousScreen -> {
                // The analytics section stack is trimmed for the matching screen type before the
                // back stack is popped.
                if (isMagazine) {
                    AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.GanaMagazine())
                } else {
                    AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.Catalog())
                }
                navController.popBackStack()
            }
            is CatalogNavEffect.NavigateToGanaMasScreen -> {
                navController.navigate(Destinations.GanaDestination.route)
            }
            is CatalogNavEffect.NavigateToVideoPlayerScreen -> {
                val videoPlayerArgs = VideoPlayerArgDataModel(effect.videoUrl)
                navController.navigate(
                    Destinations.VideoPlayerDestination.withArguments(
                        Gson().toJson(videoPlayerArgs).toNavString()
                    )
                )
            }
            is CatalogNavEffect.NavigateToWebViewScreen -> {
                // The URL is encoded before the model becomes JSON, so the route carries it
                // encoded inside the JSON argument.
                val webViewArgs = WebViewArgDataModel(
                    URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString()),
                    effect.header
                )
                navController.navigate(
                    Destinations.NativeWebViewDestination.withArguments(
                        Gson().toJson(webViewArgs).toNavString()
                    )
                )
            }
            is CatalogNavEffect.RequestLegacyWritePermission -> {
                // The magazine is stored before launching because the result callback reads it
                // from magazineURL after the dialog closes.
                magazineURL.value = effect.data
                storagePermissionResultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            else -> {}
        }
    }

    // Keyed on Unit, this runs once while the destination stays composed, and catalogViewState
    // here is the value seen on that first run.
    LaunchedEffect(Unit) {
        // Only a screen not yet loaded fetches its data; a loaded one sends the screen event.
        userAction(
            if (catalogViewState is CatalogViewStates.UnInitialized) CatalogIntent.FetchCatalogScreenData(isMagazine)
            else CatalogIntent.CallAnalyticsScreenEvent(isMagazine)
        )
        // collect suspends for as long as the effect lives, so the intent above has to be sent
        // before it.
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }
    when (catalogViewState) {
        is CatalogViewStates.UnInitialized -> {
            // Called straight from the composable body, so it runs again on every recomposition
            // while the state stays UnInitialized.
            catalogViewModel.emitLoading()
        }
        is CatalogViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(catalogViewState.showLoader)
        }
        is CatalogViewStates.LoadedData -> {
            // The progress component is composed alongside the loaded content and takes showLoader
            // from the state.
            RoundedCircularProgressBarComponent(catalogViewState.showLoader)
            // isMagazine picks the magazine view or the catalog screen, and both report user
            // intents back through userAction.
            if (isMagazine) {
                MagazineView(catalogViewState.data) {
                    userAction(it)
                }
            } else {
                CatalogScreen(catalogViewState) {
                    userAction(it)
                }
            }
        }
        is CatalogViewStates.Offline -> Text(text = "Offline")
        else -> {}
    }
    // Back presses go to BackNavigationLambda, which gets the drawer state, the scope, the nav
    // controller and the value 1.
    BackHandler(onBack = BackNavigationLambda(drawerState, coroutineScope, navController, 1))
}
