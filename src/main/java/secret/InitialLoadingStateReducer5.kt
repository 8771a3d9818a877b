package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

object InitialLoadingStateReducer5 : (ReferAndWinViewState) -> ReferAndWinViewState {
    override fun invoke(referAndWinViewState: ReferAndWinViewState): ReferAndWinViewState {
        // Sets initial loading to true through the first copy argument; every other state field is
        // kept.
        return referAndWinViewState.copy(ReferAndWinViewStates.InitialLoading(true))
    }
}
