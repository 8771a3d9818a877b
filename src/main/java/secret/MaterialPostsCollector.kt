package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the fetched posts, without the one on screen, into the detail's "more content" list. Only
 * a success while the detail is loaded changes the state.
 */
class MaterialPostsCollector(
    private val viewModel: MaterialDetailViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resource = value as? Resource<*> ?: return
        if (resource.status != Resource.Status.SUCCESS) return
        val loaded = viewModel.currentState.materialsViewState as? MaterialDetailViewStates.LoadedData ?: return
        val posts = (resource.data as? List<*>).orEmpty().filterIsInstance<PostModel>()
        viewModel.emitViewState {
            copy(loaded.copy(moreContentPosts = posts.filter { it.postId != loaded.data?.postId }))
        }
    }
}
