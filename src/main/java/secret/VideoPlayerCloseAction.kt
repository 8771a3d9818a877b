/*
 * Closes the video player by sending a release intent first and then the close-screen intent.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerIntent

internal class VideoPlayerCloseAction(
    private val onEvent: (VideoPlayerIntent) -> Unit
) : () -> Unit {

        override fun invoke() {
            onEvent(VideoPlayerIntent.ReleaseVideo)
            onEvent(VideoPlayerIntent.CloseVideoPlayerScreen)
        }
    }
