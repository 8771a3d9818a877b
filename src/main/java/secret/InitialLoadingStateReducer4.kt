package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerViewState
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates

/**
 * Video player state reducer that switches the state to initial loading.
 */
internal object InitialLoadingStateReducer4 :
    (VideoPlayerViewState) -> VideoPlayerViewState {
    /**
     * Replaces the status whatever it was before, while copy keeps every other field of the state
     * unchanged.
     */
    override fun invoke(
        state: VideoPlayerViewState
    ) = state.copy(
        videoPlayerViewState = VideoPlayerViewStates.InitialLoading(
            showLoader = true,
        ),
    )
}
