/*
 * Shows the video player for a given URL and turns the view model's one-off effects into
 * navigation or sharing. On first composition it asks the view model to fetch screen data, then
 * collects effects for as long as the composable stays on screen. The view state decides what is
 * drawn: loaded data shows a loader and the screen, initial loading shows only the loader, and
 * offline shows text. A reload effect emits loading before it fetches again.
 */
package com.oblavan.category.videoplayer.navigation

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates
import com.oblavan.category.videoplayer.view.VideoPlayerScreen
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.Flow

@Composable
fun VideoPlayerDestination(
    videoPlayerViewModel: VideoPlayerViewModel,
    videoPlayerViewState: VideoPlayerViewStates,
    navEffect: Flow<VideoPlayerNavEffect>,
    navController: NavController,
    videoUrl: String
) {
    // Read once per composition so the local handler can reach the package manager and the hosting
    // activity.
    val context = LocalContext.current

    // Reacts to a one-off navigation effect emitted by the view model
    fun handleNavigation(effect: VideoPlayerNavEffect) {
        when (effect) {
            is VideoPlayerNavEffect.OpenExternalLink -> {
                val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                navController.navigate(
                    Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                )
            }
            is VideoPlayerNavEffect.NavigateToWhatsapp -> {
                // Shares the text through a general share path when the WhatsApp package is not
                // found.
                if (CommonUtils.checkIfAppAvailable(context.packageManager, "com.whatsapp")) {
                    // The cast throws ClassCastException unless the composition is hosted in a
                    // ComponentActivity.
                    CommonUtils.sendMessageToWhatsapp(effect.message, context as ComponentActivity)
                } else {
                    CommonUtils.shareText(context as ComponentActivity, effect.message)
                }
            }
            is VideoPlayerNavEffect.CloseVideoPlayerScreen -> navController.popBackStack()
            is VideoPlayerNavEffect.Reload -> {
                // Loading is emitted before the fetch so the loader shows while the data is
                // requested again; the fetch passes true here, unlike the first fetch.
                videoPlayerViewModel.emitLoading()
                videoPlayerViewModel.performAction(
                    VideoPlayerIntent.FetchVideoPlayerScreenData(videoUrl, true)
                )
            }
            else -> {}
        }
    }

    // Keyed on Unit, so the first fetch and the collector start once per entry into composition,
    // not on each recomposition.
    LaunchedEffect(key1 = Unit) {
        videoPlayerViewModel.performAction(VideoPlayerIntent.FetchVideoPlayerScreenData(videoUrl))
        // collect suspends until the effect is cancelled, so every later effect is handled here.
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }
    when (videoPlayerViewState) {
        is VideoPlayerViewStates.LoadedData -> {
            // Loader is composed alongside loaded content, with showLoader deciding whether it is
            // shown.
            RoundedCircularProgressBarComponent(showLoader = videoPlayerViewState.showLoader)
            // Passing performAction lets the screen's user intents reach the same entry point the
            // fetch uses.
            VideoPlayerScreen(
                state = videoPlayerViewState,
                userIntent = videoPlayerViewModel::performAction
            )
        }
        is VideoPlayerViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(showLoader = videoPlayerViewState.showLoader)
        }
        is VideoPlayerViewStates.Offline -> Text(text = "Offline")
        is VideoPlayerViewStates.UnInitialized -> videoPlayerViewModel.emitLoading()
        else -> {}
    }
}
