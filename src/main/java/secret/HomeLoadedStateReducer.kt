/*
 * Reducer that returns a copy of the given state with its first constructor field replaced by
 * LoadedData built from fixed flags, a null value and defaultHomeDataModel.
 */
package secret

import com.oblavan.home.intent.HomeViewState
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.viewmodels.defaultHomeDataModel

object HomeLoadedStateReducer : (HomeViewState) -> HomeViewState {
    override fun invoke(existing: HomeViewState): HomeViewState {
        return existing.copy(
            HomeViewStates.LoadedData(
                false,
                false,
                null,
                defaultHomeDataModel
            )
        )
    }
}
