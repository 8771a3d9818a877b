package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinViewState
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates

// Used with emitViewState to switch the state to LoadedData with both flags off
object EmitLoadedDataLambda : (ReferAndWinViewState) -> ReferAndWinViewState {
    /**
     * Only the first property is replaced. Every other field of the current state is kept.
     */
    override fun invoke(it: ReferAndWinViewState): ReferAndWinViewState =
        it.copy(ReferAndWinViewStates.LoadedData(false, false))
}
