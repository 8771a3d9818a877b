/*
 * A state reducer that moves the video player screen into its loaded state while keeping every
 * other field of the current view state.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerViewState
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates
import com.oblavan.category.videoplayer.model.VideoPlayerDataModel

// Replaces the view state with a LoadedData state holding the given data.
internal class VideoPlayerLoadedStateReducer(private val data: VideoPlayerDataModel) :
    (VideoPlayerViewState) -> VideoPlayerViewState {
    /**
     * copy keeps the other fields, and the loader flag is forced off whatever the previous nested
     * state was.
     */
    override fun invoke(currentState: VideoPlayerViewState): VideoPlayerViewState =
        currentState.copy(
            videoPlayerViewState = VideoPlayerViewStates.LoadedData(
                showLoader = false,
                data = data
            )
        )
}
