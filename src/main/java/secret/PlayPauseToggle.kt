package secret

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

// Action 0 pauses playback, any other action resumes it; the state records whether playback is paused.
class PlayPauseToggle(
    private val action: Int,
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val playingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // After pausing the state is true, and after resuming it is false, so it reads as paused.
        if (action == 0) {
            player.pause()
            playingState.value = true
        } else {
            player.play()
            playingState.value = false
        }
    }
}
