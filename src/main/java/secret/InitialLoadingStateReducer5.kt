package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

object InitialLoadingStateReducer5 : (ReferAndWinViewState) -> ReferAndWinViewState {
    override fun invoke(referAndWinViewState: ReferAndWinViewState): ReferAndWinViewState {
        // Sets initial loading to true through the first copy argument; every other state field is
        // kept. A screen already loaded only shows its loader, so a request that starts after the
        // other one's answer does not wipe what that answer filled in.
        return referAndWinViewState.copy((referAndWinViewState.referAndWinViewState as? ReferAndWinViewStates.LoadedData)
            ?.copy(showLoader = true) ?: ReferAndWinViewStates.InitialLoading(true))
    }
}
