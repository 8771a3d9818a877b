/*
 * Flow collector that maps each resource onto a materials view state. A successful resource
 * updates the captured loaded data; any other status updates the view model's current state, and
 * only while that state is still loaded data.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects resources and emits the matching materials view state. */
class LoadedStateCollector(
    private val loadedData: MaterialsViewStates.LoadedData,
    private val viewModel: MaterialsViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (value.status == Resource.Status.SUCCESS) {
            viewModel.emitViewState(LoadedDataSuccessUpdate(loadedData, value))
        } else if (viewModel.currentState.materialsViewState is MaterialsViewStates.LoadedData) {
            // The update is built from the state read now, not from the captured loadedData. If
            // the state is no longer loaded data, nothing is emitted.
            val viewState = viewModel.currentState.materialsViewState as MaterialsViewStates.LoadedData
            viewModel.emitViewState(LoadedDataNonSuccessUpdate(viewState))
        }
    }
}
