/*
 * Shares the first resource of a materials post. It first emits a starting state, then stops with
 * a connectivity signal if the device is offline. Otherwise it downloads the file to cache and
 * opens the share flow, or shows an error snack bar if the download returns no URI.
 * ShareMaterialAction only adapts shareMaterial into a suspend block and ignores the scope it
 * receives. Each branch emits exactly one further view state, built from the state captured at the
 * start.
 */
package secret

import android.content.Context
import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.models.PostType
import com.oblavan.materials.presentation.utils.ShareUtils
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that shares [postModel] through [shareMaterial].
 */
class ShareMaterialAction(
    private val postModel: PostModel?,
    private val viewModel: MaterialsViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = shareMaterial(postModel, viewModel, context)
}

suspend fun shareMaterial(postModel: PostModel?, viewModel: MaterialsViewModel, context: Context) {
    // True only when the post's type id equals the STORIES id. The safe calls keep a null post or
    // null type from throwing.
    val isStoriesShare = postModel?.type?.id == PostType.STORIES.id
    // currentState is null whenever the view state is not LoadedData, and every reducer below
    // receives that same captured value as it is.
    val currentState = viewModel.currentState.materialsViewState as? MaterialsViewStates.LoadedData

    viewModel.emitViewState(MaterialsStateResolver(currentState, viewModel))

    // When offline, it publishes true on the connectivity channel and emits a recovery state
    // instead of trying the download.
    if (!context.isNetworkAvailable()) {
        ConnectivityChannel.publish(true)
        viewModel.emitViewState(LoadedDataStateReducer4(currentState, viewModel))
        return
    }

    // A missing post, resource list or path becomes an empty string rather than null. Whatever
    // downloadContentToCache returns for that string decides the branch below.
    val contentUri = ShareUtils.downloadContentToCache(context, postModel?.resources?.firstOrNull()?.path.orEmpty())

    if (contentUri != null) {
        ShareUtils.shareResource(context, contentUri, isStoriesShare)
        viewModel.emitViewState(MaterialsLoadedReducer(currentState, viewModel))
    } else {
        // A null URI means nothing can be shared, so the state is emitted first and then the
        // generic error snack bar is published.
        viewModel.emitViewState(MaterialsStateReducer3(currentState, viewModel))
        SnackBarManager.publishSnackBar(
            true, SnackBarData(
                SnackBarType.ERROR_SNACK_BAR,
                context.getString(R.string.genericErrorMessage)
            )
        )
    }
}
