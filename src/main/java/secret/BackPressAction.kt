package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerIntent

/**
 * Back press on the video player: like the close icon, it releases the video before closing the
 * screen.
 */
internal class BackPressAction(
    private val onEvent: (VideoPlayerIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(VideoPlayerIntent.ReleaseVideo)
        onEvent(VideoPlayerIntent.CloseVideoPlayerScreen)
    }
}
