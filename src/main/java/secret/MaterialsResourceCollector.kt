/*
 * Maps each emitted resource to a view-state change on the materials view model. On success it
 * emits a loaded-state reducer built from the resource and the five item lists. On error it emits
 * an initial-loading reducer, but only while the current state is still InitialLoading. Every
 * other status is ignored.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.flow.FlowCollector

class MaterialsResourceCollector(
    val viewModel: MaterialsViewModel,
    val primaryItems: List<*>,
    val secondaryItems: List<*>,
    val tertiaryItems: List<*>,
    val quaternaryItems: List<*>,
    val quinaryItems: List<*>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when(value.status) {
            // The resource goes second in the reducer's arguments, between primaryItems and
            // secondaryItems.
            Resource.Status.SUCCESS -> viewModel.emitViewState(
                MaterialsLoadedStateReducer(
                    primaryItems,
                    value,
                    secondaryItems,
                    tertiaryItems,
                    quaternaryItems,
                    quinaryItems
                )
            )
            Resource.Status.ERROR -> {
                // An error that arrives after the state has left InitialLoading leaves the current
                // state unchanged.
                if(viewModel.currentState.materialsViewState is MaterialsViewStates.InitialLoading) {
                    val state = viewModel.currentState.materialsViewState as MaterialsViewStates.InitialLoading
                    viewModel.emitViewState(
                        InitialLoadingReducer(state)
                    )
                }
            }
            else -> {}
        }
    }
}
