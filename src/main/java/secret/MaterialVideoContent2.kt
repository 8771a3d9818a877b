/*
 * Wraps MaterialVideo for one player, passing the play, pause, fullscreen and end callbacks
 * through unchanged and turning captions off. It supplies the fullscreen content from a
 * PlayerViewSwitcher built with the same player and both player views.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.oblavan.materials.presentation.ui.components.MaterialVideo

@Composable
fun MaterialVideoContent2(
    player: ExoPlayer,
    autoPlay: Boolean,
    playerView: PlayerView,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onFullscreen: () -> Unit,
    onEnded: () -> Unit,
    controlsVisible: MutableState<Boolean>,
    fullscreenView: PlayerView,
    onFullscreenChange: (Boolean) -> Unit,
) {
    // Reading controlsVisible.value here makes this composable recompose whenever that state
    // changes, which passes the new flag on to MaterialVideo.
    MaterialVideo(
        player = player,

        autoPlay=  autoPlay,

        playerView = playerView,

        onPlayClick = onPlayClick,
        onPauseClick = onPauseClick,
        onFullscreen = onFullscreen,
        onEnded = onEnded,

        invokeControlsVisible = controlsVisible.value,

        showCaptions =  false,
        playerFullscreenContent = PlayerViewSwitcher(
            streamPlayer = player,
            playerView = playerView,
            fullscreenPlayerView = fullscreenView,
            onFullscreenChange = onFullscreenChange,
        )
    )
}
