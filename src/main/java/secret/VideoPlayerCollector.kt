/*
 * When run in a coroutine, it asks the view model to fetch the video screen data for the given id.
 * It then suspends collecting the supplied flow, handing each value to a VideoPlayerFlowCollector
 * built with the same navigation, context, view model and id.
 */
package secret

import android.content.Context
import androidx.navigation.NavController
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class VideoPlayerCollector(
    private val viewModel: VideoPlayerViewModel,
    private val videoId: String,
    private val flow: Flow<Any?>,
    private val navController: NavController,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.performAction(VideoPlayerIntent.FetchVideoPlayerScreenData(this.videoId))
        flow.collect(VideoPlayerFlowCollector(navController, context, viewModel, videoId))
    }
}
