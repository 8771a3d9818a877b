/*
 * Builds the video player content from the use case's screen content, the intent's video URL and
 * the current network state, then emits it.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel
import com.oblavan.category.videoplayer.viewmodels.dataModel
import kotlinx.coroutines.delay

/**
 * Expects a FetchVideoPlayerScreenData intent; any other intent makes the cast throw a
 * ClassCastException.
 */
suspend fun VideoPlayerRefreshJob(
    intent: VideoPlayerIntent,
    viewModel: VideoPlayerViewModel
) {
    (intent as VideoPlayerIntent.FetchVideoPlayerScreenData).apply {
        if (isRefreshed) {
            delay(1000)
        }
        dataModel = viewModel.useCase.videoPlayerScreenContent.copy(
            videoUrl = videoUrl,
            isNetworkAvailable = viewModel.context.isNetworkAvailable()
        )
        viewModel.emitVideoPlayerContent(dataModel)
    }
}
