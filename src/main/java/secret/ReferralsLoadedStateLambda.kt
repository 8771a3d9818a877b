/*
 * Reducer that puts loaded referral data into the refer-and-win screen state and clears both the
 * loader and the refreshing flag.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

class ReferralsLoadedStateLambda(
    private val loadedData: ReferAndWinViewStates.LoadedData,
    private val resource: Resource<*>
) : (ReferAndWinViewState) -> ReferAndWinViewState {

    override fun invoke(oldState: ReferAndWinViewState): ReferAndWinViewState {

        // All other fields of the old state and of loadedData are kept. The cast throws if the
        // resource data is null or not Referrals.
        return oldState.copy(
            referAndWinViewState = loadedData.copy(
                showLoader = false,
                isRefreshing = false,
                referrals = resource.data as Referrals
            )
        )
    }

}
