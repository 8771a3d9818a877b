/*
 * A zero-argument callback that sends the video player's Reload intent to the given event handler.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerIntent

class ReloadVideoAction(private val onEvent: (VideoPlayerIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(VideoPlayerIntent.Reload)
    }
}
