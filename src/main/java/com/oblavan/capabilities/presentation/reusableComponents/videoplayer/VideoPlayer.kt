/*
 * Builds one ExoPlayer per uri, drives it from the two flags through a launched effect, ties it to
 * the host lifecycle through a disposable effect and shows it in a PlayerView. The remembered
 * player is the state all three share.
 */
package com.oblavan.capabilities.presentation.reusableComponents.videoplayer

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.oblavan.core.interactions.exoPlayer.ExoPlayerLifecycleObserver

/**
 * Plays [uri] in a media3 PlayerView that fills its parent. [startVideo] plays or pauses,
 * [releaseVideo] frees the player for good (the screen is closing); the player also pauses and
 * resumes with the lifecycle and is released when the composable leaves.
 */
@Composable
fun VideoPlayer(
    uri: Uri,
    startVideo: Boolean,
    releaseVideo: Boolean = false,
    showControls: Boolean = true
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on uri, so a new uri builds a new player while recomposition with the same uri reuses
    // the old one.
    val exoPlayer = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
        }
    }

    // Reruns when the player or either flag changes; releaseVideo takes precedence over
    // startVideo.
    LaunchedEffect(exoPlayer, startVideo, releaseVideo) {
        if (releaseVideo) {
            exoPlayer.release()
        } else {
            exoPlayer.playWhenReady = startVideo
        }
    }

    // Keyed on the player, so a new uri or lifecycle owner runs onDispose, removing the observer
    // and releasing the old player before a new observer is added.
    DisposableEffect(exoPlayer, lifecycleOwner) {
        val observer = ExoPlayerLifecycleObserver(exoPlayer)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // factory runs only when the view is created, so update points the view at a new player after
    // the uri changes; showControls is read only at creation.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { viewContext ->
            PlayerView(viewContext).apply {
                player = exoPlayer
                useController = showControls
            }
        },
        update = { playerView ->
            playerView.player = exoPlayer
        }
    )
}
