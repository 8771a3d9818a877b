/*
 * Composable navigation entry for the video player screen that hides the bottom bar and floating
 * action button and removes the app bar on every composition. It decodes the route's JSON argument
 * into a VideoPlayerArgDataModel, obtains the Hilt view model and collects its state, then passes
 * the view model, current view state, effect flow, nav controller and the decoded video URL to
 * VideoPlayerDestination. The screen renders unconditionally, so the argument must always be
 * present.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect
import com.oblavan.category.videoplayer.intents.VideoPlayerViewState
import com.oblavan.category.videoplayer.navigation.VideoPlayerDestination
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel
import com.oblavan.common.model.videoplayer.VideoPlayerArgDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Renders the VideoPlayer destination and wires up VideoPlayer view model.
 *
 * @param navController helps user to navigate between different screens inside application.
 */
class VideoPlayerScreenComposable(
    private val componentState: BaseComponentState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        hideFloatingActionButton(baseComponentState = componentState)
        hideBottomBar(baseComponentState = componentState)

        // NoAppBar removes the toolbar entirely, so the empty title is never shown.
        displayToolbar(
            baseComponentState = componentState,
            toolbarType = ToolbarType.NoAppBar,
            title = "",
        )

        val gson = Gson()
        // Gson returns null for an empty string, and the videoUrl access below would then throw.
        // Callers must always pass a JSON object under "video_player_args".
        val jsonString =
            navBackStackEntry.arguments?.getString("video_player_args")
                .getValueOrEmpty()
        val videoPlayer =
            gson.fromJson(jsonString, VideoPlayerArgDataModel::class.java)

        val viewModel: VideoPlayerViewModel = hiltViewModel()
        // collectAsState recomposes this screen on each new view state emitted by the view model.
        val viewState = viewModel.viewState.collectAsState()
        val navEffect: Flow<VideoPlayerNavEffect> = viewModel.effect

        // The cast throws ClassCastException if the view model ever exposes a state that is not a
        // VideoPlayerViewState.
        val videoPlayerViewState = (viewState.value as VideoPlayerViewState).videoPlayerViewState

        // Only the video URL from the decoded argument model reaches the destination, and the
        // other fields are not forwarded.
        VideoPlayerDestination(
            videoPlayerViewModel = viewModel,
            videoPlayerViewState,
            navEffect = navEffect,
            navController = navController,
            videoUrl = videoPlayer.videoUrl
        )
    }

}
