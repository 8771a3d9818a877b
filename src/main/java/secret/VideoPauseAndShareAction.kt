/*
 * Emits two intents in a fixed order, so the pause is requested before the share request.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates

/** Pauses playback and opens WhatsApp with the video URL. */
internal class VideoPauseAndShareAction(
    val onEvent: (VideoPlayerIntent) -> Unit,
    val data: VideoPlayerViewStates.LoadedData
) : () -> Unit {

    override fun invoke() {
        onEvent(VideoPlayerIntent.PlayPauseVideo(false))
        // The URL comes from the LoadedData captured at construction.
        onEvent(VideoPlayerIntent.OpenWhatsapp(data.data.videoUrl))
    }
}
