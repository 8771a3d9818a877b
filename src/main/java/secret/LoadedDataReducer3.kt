/*
 * State reducer that swaps the app view state for LoadedData holding the captured model, with
 * refreshing turned off, while copy keeps every other MainViewState field as it was.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainViewState
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.core.models.MainScreenDataModel

internal class LoadedDataReducer3(
    private val model: MainScreenDataModel
) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState {
        return state.copy(
            appViewState = MainViewStates.LoadedData(
                isRefreshing = false,
                data = model
            )
        )
    }
}
