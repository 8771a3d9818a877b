/*
 * Reduces a home view state to a copy whose first property holds the loaded data model with mock
 * data disabled; all other fields keep their values.
 */
package secret

import com.oblavan.home.intent.HomeViewState
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeDataModel

internal class LoadedDataStateLambda(private val homeDataModel: HomeDataModel): (HomeViewState) -> HomeViewState {
    override fun invoke(state: HomeViewState): HomeViewState = state.copy(
        HomeViewStates.LoadedData(data = homeDataModel, isMockDataEnabled = false)
    )
}
