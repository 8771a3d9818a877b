/*
 * Shows a full-height video player with a close icon, a share button below it and an offline
 * dialog, all drawn from one loaded state. Nothing is kept locally: the playback flags, the video
 * address and the network flag come from state.data. Every user or system event goes back out
 * through userIntent, wrapped in action objects built from it. ComposableLifecycle ties a
 * lifecycle observer to the composition so that lifecycle events reach the same callback.
 */
package com.oblavan.category.videoplayer.view

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.reusableComponents.videoplayer.VideoPlayer
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates
import secret.BackPressAction
import secret.LifecycleEventAction
import secret.ReloadVideoAction
import secret.VideoPauseAndShareAction
import secret.VideoPlayerCloseAction
import secret.VideoPlayerCloseSemantics
import secret.VideoWhatsappShareSemantics

/**
 * Playback is controlled only through new state values, so pausing or releasing the video means
 * emitting an intent and recomposing with updated flags.
 */
@Composable
fun VideoPlayerScreen(
    state: VideoPlayerViewStates.LoadedData,
    userIntent: (VideoPlayerIntent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1F) gives this box all the height left after the share button is measured,
        // keeping the button at the bottom; the black background fills any space the video leaves.
        Box(modifier = Modifier
            .background(text_black)
            .weight(
                1F
            )) {
            VideoPlayer(
                uri = Uri.parse(state.data.videoUrl),
                startVideo = state.data.isVideoPlaying,
                releaseVideo = state.data.releaseVideo,
            )
            val painter = painterResource(id = R.drawable.close)
            // Declared after VideoPlayer inside the Box, so it draws above the video and stays
            // anchored at the top end.
            Icon(
                painter,
                contentDescription = "Close",
                modifier = Modifier
                    .scale(0.75f)
                    .align(Alignment.TopEnd)
                    .padding(top = couple_internal_spacing, end = triple_internal_spacing_s)
                    .clickable(onClick = VideoPlayerCloseAction(userIntent))
                    .semantics(properties = VideoPlayerCloseSemantics),
                Color.White,
            )
        }
        // The share action receives the whole state along with userIntent, so it sees the same
        // data this frame was drawn from.
        AppButtonWithIcon(
            Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing)
                .semantics(properties = VideoWhatsappShareSemantics),
            "Compartir",
            R.drawable.ic_whatsapp,
            startColor = primary,
            customColor = white,
            onClickListener = VideoPauseAndShareAction(
                userIntent,
                state
            )
        )
    }
    // The condition alone decides visibility, which is why isVisible is always passed as true.
    if (state.data.isNetworkAvailable.not()) {
        NoInternetDialog(isVisible = true, onCtaAction = ReloadVideoAction(userIntent))
    }
    // Takes over the system back press while this screen is in the composition.
    BackHandler(onBack = BackPressAction(userIntent))
    ComposableLifecycle(onEvent = LifecycleEventAction(userIntent))
}


/**
 * Forwards the lifecycle events of [lifecycleOwner] to [onEvent] while this composable is in the composition.
 */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on lifecycleOwner: if the owner changes, onDispose removes the old observer before a
    // new one is registered on the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }
        // A newly added observer is also sent the events that bring it up to the owner's current
        // state, so onEvent can fire right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer stops events after the composable leaves and keeps the lifecycle
        // from holding onto onEvent.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
