/*
 * Builds a composable lambda that shows VideoPlayer for a URI. autoPlay is passed as startVideo,
 * and showControls is passed through unchanged.
 */
package secret

import android.net.Uri

import androidx.compose.runtime.Composable

import com.oblavan.capabilities.presentation.reusableComponents.videoplayer.VideoPlayer

fun VideoPlayerComposable(
    videoUri: Uri,
    autoPlay: Boolean,
    showControls: Boolean
): @Composable () -> Unit = {
    VideoPlayer(
        uri = videoUri,
        startVideo = autoPlay,
        showControls = showControls
    )
}
