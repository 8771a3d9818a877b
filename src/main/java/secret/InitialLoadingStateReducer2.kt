/*
 * Returns a copy of the given view state whose inner troubleshoot state is replaced by
 * InitialLoading with the loader shown, keeping every other field.
 */
package secret

import com.oblavan.home.troubleshoot.intent.TroubleshootViewState
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates

internal object InitialLoadingStateReducer2 : (TroubleshootViewState) -> TroubleshootViewState {
    override fun invoke(viewState: TroubleshootViewState): TroubleshootViewState =
        viewState.copy(
            troubleshootViewState = TroubleshootViewStates.InitialLoading(
                showLoader = true
            )
        )
}
