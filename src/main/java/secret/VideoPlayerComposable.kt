package secret

import android.net.Uri

import androidx.compose.runtime.Composable

import com.oblavan.capabilities.presentation.reusableComponents.videoplayer.VideoPlayer

/**
 * Holds fixed player settings; showing a different Uri needs a new instance because the fields
 * never change.
 */
class VideoPlayerComposable(
    private val videoUri: Uri,
    private val autoPlay: Boolean,
    private val showControls: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VideoPlayer(
            uri = videoUri,
            startVideo = autoPlay,
            showControls = showControls
        )
    }
}
