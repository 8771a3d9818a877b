/*
 * Shares the first media resource of a post. It shows a loader, checks connectivity, downloads the
 * file to a cache, then opens sharing. The loader is cleared on each of its three exits. Every
 * state change rebuilds LoadedData from the state read at the start, falling back to postModel
 * when no loaded data exists.
 */
package secret

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates.LoadedData
import com.oblavan.materials.presentation.models.PostType
import com.oblavan.materials.presentation.utils.ShareUtils
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

class MaterialShareAction(
    private val postModel: PostModel?,
    private val viewModel: MaterialDetailViewModel,
    private val context: Context
) {
    suspend fun share() {
        val isStory = postModel?.type?.id == PostType.STORIES.id
        // Read once before any emit, so every later emit reuses this snapshot instead of the
        // loader state emitted below. A state that is not LoadedData gives null, and the fallbacks
        // then apply.
        val currentViewState = viewModel.currentState.materialsViewState as? LoadedData

        viewModel.emitViewState {
            copy(
            LoadedData(
                showLoader = true,
                isFullscreen = currentViewState?.isFullscreen ?: false,
                data = currentViewState?.data ?: postModel,
                moreContentPosts = currentViewState?.moreContentPosts.orEmpty()
            )
            )
        }

        // When offline, clears the loader and stops before any download, keeping fullscreen as it
        // was.
        if (!isNetworkAvailable(context)) {
            ConnectivityChannel.publish(true) // <-- Here we publish connectivity error
            viewModel.emitViewState {
                copy(
                LoadedData(
                    showLoader = false,
                    isFullscreen = currentViewState?.isFullscreen ?: false,
                    data = currentViewState?.data ?: postModel,
                    moreContentPosts = currentViewState?.moreContentPosts.orEmpty()
                )
                )
            }
            return
        }

        // Only the first resource is shared. A null or empty resources list gives an empty URL.
        val cacheUri = ShareUtils.downloadContentToCache(
            context = context,
            fileUrl = postModel?.resources?.firstOrNull()?.path ?: ""
        )

        // A non-null URI means the download worked. isStory, which is true only when the post type
        // id equals the stories id, is passed on to shareResource; a null post or type gives
        // false.
        cacheUri?.let {
            ShareUtils.shareResource(context, it, isStory)
            viewModel.emitViewState {
                copy(
                LoadedData(
                    showLoader = false,
                    isFullscreen = currentViewState?.isFullscreen ?: false,
                    data = currentViewState?.data ?: postModel,
                    moreContentPosts = currentViewState?.moreContentPosts.orEmpty()
                )
                )
            }
        } ?: run {
            // When the download fails, fullscreen is forced off in the state and closed before the
            // generic error snack bar is shown.
            viewModel.emitViewState {
                copy(
                LoadedData(
                    showLoader = false,
                    isFullscreen = false,
                    data = currentViewState?.data ?: postModel,
                    moreContentPosts = currentViewState?.moreContentPosts.orEmpty()
                )
                )
            }
            viewModel.closeFullScreen()
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    SnackBarType.ERROR_SNACK_BAR,
                    context.getString(com.oblavan.capabilities.R.string.genericErrorMessage)
                )
            )
        }
    }
}
