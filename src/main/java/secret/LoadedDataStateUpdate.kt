/*
 * Reducer that marks the refer-and-win data as loaded. It hides the loader, stops refreshing and
 * stores the resource's competition info in a copy of the captured LoadedData.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

internal class LoadedDataStateUpdate(
    private val loadedData: ReferAndWinViewStates.LoadedData,
    private val resource: Resource<*>
) : (ReferAndWinViewState) -> ReferAndWinViewState {
    override fun invoke(state: ReferAndWinViewState): ReferAndWinViewState =
        state.copy(
            loadedData.copy(
                showLoader = false,
                isRefreshing = false,
                competitionInfo = resource.data as CompetitionInfo?
            )
        )
}
