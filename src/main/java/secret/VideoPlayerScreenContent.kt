/*
 * Composable wrapper that passes the loaded video player state and the intent callback unchanged
 * to VideoPlayerScreen, with no state or layout of its own.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates
import com.oblavan.category.videoplayer.view.VideoPlayerScreen

@Composable
fun VideoPlayerScreenContent(
    data: VideoPlayerViewStates.LoadedData,
    onIntent: (VideoPlayerIntent) -> Unit
){
    VideoPlayerScreen(data, onIntent)
}
