/*
 * Copies a detail view state and replaces its first constructor field with an initial loading
 * state flagged true.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

internal val InitialLoadingStateReducer6 : MaterialDetailViewState.() -> MaterialDetailViewState = {
copy(
            MaterialDetailViewStates.InitialLoading(true)
        )}
