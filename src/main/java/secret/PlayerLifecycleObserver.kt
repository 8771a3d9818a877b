package secret

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Pauses the material player while its screen is paused and resumes it when the screen resumes.
 */
class PlayerLifecycleObserver(private val player: MutableState<ExoPlayer?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.value?.pause()
            Lifecycle.Event.ON_RESUME -> player.value?.play()
            else -> Unit
        }
    }
}
