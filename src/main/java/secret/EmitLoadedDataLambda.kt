package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

// Used with emitViewState to switch the state to LoadedData with both flags off
object EmitLoadedDataLambda : (ReferAndWinViewState) -> ReferAndWinViewState {
    /**
     * Data already loaded stays, so one request's loading or error does not wipe what the other
     * request filled in.
     */
    override fun invoke(it: ReferAndWinViewState): ReferAndWinViewState =
        it.copy((it.referAndWinViewState as? ReferAndWinViewStates.LoadedData)?.copy(showLoader = false, isRefreshing = false)
            ?: ReferAndWinViewStates.LoadedData(false, false))
}
