/*
 * Reducer that returns a copy of the given view state with its first copy parameter set to
 * InitialLoading(true), leaving the other fields unchanged.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewState
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import kotlin.jvm.internal.Lambda

object InitialLoadingReducer2 : Lambda<BonusesPDPViewState>(1), Function1<BonusesPDPViewState, BonusesPDPViewState> {
    override fun invoke(p1: BonusesPDPViewState): BonusesPDPViewState =
        p1.copy(BonusesPDPViewStates.InitialLoading(
            true
        ))
}
