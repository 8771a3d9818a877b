package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

/**
 * The first ten components are copied by position, so adding or reordering LoadedData fields
 * changes which values end up reset.
 */
internal fun MaterialsStateReducer3(state:MaterialsViewStates.LoadedData?,viewModel: MaterialsViewModel):MaterialsViewState.() -> MaterialsViewState = {
    // Loaded data with its 11th and 12th values set to false, else the current materials state
    copy(state?.let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), it.component10(), false, false) } ?: viewModel.currentState.materialsViewState)
}
