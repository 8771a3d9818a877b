/*
 * Reducer that rebuilds the view state from a resource: its post list, filtered against the loaded
 * post, becomes moreContentPosts, and the first two copy arguments of the loaded data are set to
 * false.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

// Keeps the loaded posts except the one currently shown.
class RemovePostStateReducer(
    private val loadedData: MaterialDetailViewStates.LoadedData,
    private val resource: Resource<*>
) : Function1<MaterialDetailViewState, MaterialDetailViewState> {
    override fun invoke(state: MaterialDetailViewState): MaterialDetailViewState {
        val moreContentPosts: List<PostModel> =
            (resource.data as List<PostModel>?)?.filter { post ->
                post.postId != loadedData.data?.postId
            } ?: emptyList()
        return state.copy(
            loadedData.copy(
                false,
                false,
                moreContentPosts = moreContentPosts
            )
        )
    }
}
