/*
 * Renders a post's media in Compose. Image-type posts load through Glide in MaterialImage, and
 * reel and video posts play through a shared ExoPlayer in MaterialVideo. MaterialMediaComposable
 * picks the branch by comparing the post type id with PostType ids. It always draws an inline copy
 * and adds a full-screen Dialog copy when isFullscreen is true. For video, two remembered
 * PlayerView instances exist, and PlayerView.switchTargetView moves the player between them on
 * entering or leaving full screen. Play state lives in a Compose flag that the tap handlers set
 * and a Player.Listener keeps in step with the player.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.models.PostType

/**
 * Loads url with Glide and uses the same placeholder drawable for both the loading and failure
 * states. In full screen it fills the screen with FillBounds scaling and shows close, share and
 * download controls. Inline it is 360dp tall with FillWidth scaling, and a dimmed full-screen
 * button is added only when isVideo is true. With isVideo false and isFullscreen false, nothing
 * but the image is drawn, so that caller gets no way into full screen.
 */
@kotlin.OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MaterialImage(
    url: String,
    isFullscreen: Boolean,
    onFullscreenClick: () -> Unit = {},
    onShareClick: () -> Unit,
    onCloseClick: () -> Unit = {},
    onDownloadClick: () -> Unit,
    isVideo: Boolean = false
) {
    Box(
        modifier = if (isFullscreen) {
            Modifier.fillMaxSize()
        } else {
            Modifier.height(360.dp)
        }
    ) {
        // The border is applied before the padding, so it is drawn at the outer edge and the image
        // is inset by internalSpacingMedium inside it.
        GlideImage(
            model = url,
            contentDescription = "Image",
            loading = placeholder(R.drawable.product_card_mock),
            failure = placeholder(R.drawable.product_card_mock),
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = strokeWidthSmall,
                    color = off_white,
                    shape = RoundedCornerShape(cornerRadiusSmall)
                )
                .padding(internalSpacingMedium),
            alignment = Alignment.Center,
            contentScale = if (isFullscreen) {
                // FillBounds stretches the image to both dimensions and can distort its aspect
                // ratio.
                ContentScale.FillBounds
            } else {
                ContentScale.FillWidth
            }
        )

        if (isFullscreen) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(verticalSpacingLarge)
                    .clickable { onCloseClick() },
                tint = Color.White
            )

            // A full-size inner Box gives the Column a whole-screen area to align into, placing
            // share above download at the bottom-right corner.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    verticalArrangement = Arrangement.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = "Share",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable(onClick = onShareClick)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_download),
                        contentDescription = "Download",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable(onClick = onDownloadClick)
                    )
                }
            }
        } else if (isVideo) {
            // The 25% black layer dims the image behind the full-screen button.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Black.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_fullscreen),
                    contentDescription = "Fullscreen",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .clickable(onClick = onFullscreenClick)
                )
            }
        }
    }
}

/**
 * Dispatches on the post type id. STORIES and IMAGES go to MaterialImage, and REEL and VIDEO go to
 * MaterialVideo. A null model or any other type id renders nothing. Full-screen state is owned by
 * the caller, and every change goes out through onChangeFullScreen.
 */
@OptIn(UnstableApi::class)
@Composable
fun MaterialMediaComposable(
    model: PostModel?,
    exoPlayer: ExoPlayer,
    isFullscreen: Boolean,
    onChangeFullScreen: (Boolean) -> Unit,
    onDownloadResource: () -> Unit,
    onShareResource: () -> Unit
) {
    // Because the safe-call comparison can only match when model is non-null, model is used
    // without null checks inside this branch.
    if (model?.type?.id == PostType.STORIES.id || model?.type?.id == PostType.IMAGES.id) {
        // The Dialog is drawn in addition to the inline image below, not instead of it. Dismissing
        // it by back press only reports false through onChangeFullScreen.
        if (isFullscreen) {
            Dialog(
                onDismissRequest = { onChangeFullScreen(false) },
                properties = DialogProperties(
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                // Only the first resource's path is shown; further resources are ignored.
                MaterialImage(
                    url = model.resources?.firstOrNull()?.path ?: "",
                    isFullscreen = isFullscreen,
                    onShareClick = onShareResource,
                    onCloseClick = { onChangeFullScreen(false) },
                    onDownloadClick = onDownloadResource
                )
            }
        }
        // isVideo is true for every type here except IMAGES, so a STORIES post gets the dimmed
        // overlay and full-screen button while an IMAGES post does not.
        MaterialImage(
            url = model.resources?.firstOrNull()?.path ?: "",
            isFullscreen = isFullscreen,
            onFullscreenClick = { onChangeFullScreen(true) },
            onShareClick = onShareResource,
            onDownloadClick = onDownloadResource,
            isVideo = model.type.id != PostType.IMAGES.id
        )
    } else if (model?.type?.id == PostType.REEL.id || model?.type?.id == PostType.VIDEO.id) {
        val context = LocalContext.current
        // Both views are remembered so the same instances survive recomposition. playerView is the
        // one shown in the Dialog, and secondPlayerView is the inline one.
        val playerView = remember { PlayerView(context) }
        val secondPlayerView = remember { PlayerView(context) }
        // This flag changes through playVideo and pauseVideo, and follows exoPlayer through a
        // listener.
        var isPlaying by remember { mutableStateOf(exoPlayer.isPlaying) }
        // Keyed on exoPlayer, the listener is removed when this leaves composition or a different
        // player is passed in. It picks up play and pause changes that bypass playVideo and
        // pauseVideo, such as the built-in controller or playback ending.
        DisposableEffect(exoPlayer) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(playing: Boolean) {
                    isPlaying = playing
                }
            }
            exoPlayer.addListener(listener)
            onDispose { exoPlayer.removeListener(listener) }
        }
        // Setting the flag right away lets the next tap pick pauseVideo without waiting for the
        // listener callback.
        val playVideo: () -> Unit = {
            exoPlayer.play()
            isPlaying = true
        }
        val pauseVideo: () -> Unit = {
            exoPlayer.pause()
            isPlaying = false
        }

        if (isFullscreen) {
            // The player is switched back from the Dialog's view to the inline view before full
            // screen is turned off, on both the back-press path and the close icon.
            Dialog(
                onDismissRequest = {
                    // Hand playback back to the inline player view
                    PlayerView.switchTargetView(exoPlayer, playerView, secondPlayerView)
                    onChangeFullScreen(false)
                },
                properties = DialogProperties(
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                // Tapping the video toggles between playVideo and pauseVideo depending on
                // isPlaying. isNotVideo is left at its default of false here, so the full-screen
                // view shows the player controller for both REEL and VIDEO.
                MaterialVideo(
                    isPlaying = isPlaying,
                    exoPlayer = exoPlayer,
                    isFullscreen = isFullscreen,
                    playerView = playerView,
                    onPlayerTap = playVideo,
                    onCloseClick = pauseVideo,
                    onShareClick = onShareResource,
                    onExitFullscreenClick = {
                        PlayerView.switchTargetView(exoPlayer, playerView, secondPlayerView)
                        onChangeFullScreen(false)
                    },
                    onDownloadClick = onDownloadResource
                )
            }
        }
        // For a REEL post, isNotVideo is true and the inline controller is hidden. Taps on the
        // view are then the only way to play or pause.
        MaterialVideo(
            isPlaying = isPlaying,
            exoPlayer = exoPlayer,
            isFullscreen = isFullscreen,
            isNotVideo = model.type.id != PostType.VIDEO.id,
            onBackClick = {
                // Move playback to the fullscreen player view
                PlayerView.switchTargetView(exoPlayer, secondPlayerView, playerView)
                onChangeFullScreen(true)
            },
            playerView = secondPlayerView,
            onPlayerTap = playVideo,
            onCloseClick = pauseVideo
        )
    }
}

/**
 * Shows exoPlayer inside the given playerView, 360dp tall inline or full size in full screen. A
 * tap on the video calls onCloseClick while isPlaying is true and onPlayerTap otherwise. Full
 * screen adds close, share and download controls; inline adds a single full-screen button wired to
 * onBackClick.
 */
@OptIn(UnstableApi::class)
@Composable
fun MaterialVideo(
    showControls: Boolean = false,
    isPlaying: Boolean = false,
    exoPlayer: ExoPlayer,
    isFullscreen: Boolean,
    isNotVideo: Boolean = false,
    onBackClick: () -> Unit = {},
    playerView: PlayerView,
    onPlayerTap: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onExitFullscreenClick: () -> Unit = {},
    onDownloadClick: () -> Unit = {},
) {
    Surface(
        modifier = if (isFullscreen) {
            Modifier.fillMaxSize()
        } else {
            Modifier.height(360.dp)
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The factory runs only when the AndroidView first creates its view. The player and
            // controller setting are applied then and are not re-applied when these parameters
            // change later.
            AndroidView(
                factory = {
                    playerView.apply {
                        player = exoPlayer
                        // For example, inline VIDEO has isNotVideo false, so the controller is on.
                        // Inline REEL has isNotVideo true and showControls false, so the
                        // controller is off.
                        useController = showControls || !isNotVideo
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = if (isPlaying) onCloseClick else onPlayerTap)
            )
            if (isFullscreen) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(verticalSpacingLarge)
                        .clickable(onClick = onExitFullscreenClick),
                    tint = Color.White
                )
                Column(modifier = Modifier.align(Alignment.BottomEnd)) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = "Share",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable(onClick = onShareClick)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_download),
                        contentDescription = "Download",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable(onClick = onDownloadClick)
                    )
                }
            } else {
                // Inline, the only control is this button. The caller's onBackClick moves playback
                // into the Dialog's view and requests full screen.
                Image(
                    painter = painterResource(id = R.drawable.ic_fullscreen),
                    contentDescription = "Fullscreen",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .clickable(onClick = onBackClick)
                )
            }
        }
    }
}
