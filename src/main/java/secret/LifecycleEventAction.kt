package secret

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent

/**
 * Lifecycle of the video player screen: the video pauses when the screen pauses and plays again
 * when it resumes; other events are ignored.
 */
internal class LifecycleEventAction(
    private val onEvent: (VideoPlayerIntent) -> Unit
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onEvent(VideoPlayerIntent.PlayPauseVideo(false))
            Lifecycle.Event.ON_RESUME -> onEvent(VideoPlayerIntent.PlayPauseVideo(true))
            else -> Unit
        }
    }
}
