/*
 * Reducer that copies the previous materials state, replacing only its materials sub-state with a
 * fresh Offline value.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates

internal object MaterialsOfflineStateReducer : (MaterialsViewState) -> MaterialsViewState {
    override fun invoke(previous: MaterialsViewState): MaterialsViewState = previous.copy(
        materialsViewState = MaterialsViewStates.Offline()
    )
}
