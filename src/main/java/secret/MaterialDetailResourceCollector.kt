/*
 * Collects Resource results for the material detail screen and turns them into view-state updates
 * on MaterialDetailViewModel. Success emits a loaded state and then asks for more content posts.
 * An error only ends the initial loading state.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class MaterialDetailResourceCollector(private val viewModel: MaterialDetailViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                viewModel.emitViewState(MaterialDetailLoadedReducer(value))
                viewModel.fetchMoreContentPosts()
            }

            else -> if (value.status == Resource.Status.ERROR &&
                viewModel.currentState.materialsViewState is MaterialDetailViewStates.InitialLoading
            ) {
                // The cast repeats the earlier is-check on currentState, so it relies on the state
                // not changing between the two reads.
                val loading = viewModel.currentState.materialsViewState as MaterialDetailViewStates.InitialLoading
                viewModel.emitViewState(InitialLoadingEndReducer(loading))
            }
        }
    }
}
