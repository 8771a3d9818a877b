/*
 * Reducer that swaps the current screen state for a full-screen image state holding the given
 * prizes, with the loader hidden, so the prizes are shown immediately.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewState
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.common.model.bonus.levels.Prizes

/** Switches the view state to the full-screen viewer with [prizes]. */
internal class BonusesFullScreenImage(private val prizes: Prizes) : (BonusesPDPViewState) -> BonusesPDPViewState {
    override fun invoke(state: BonusesPDPViewState): BonusesPDPViewState {
        return state.copy(
            BonusesPDPViewStates.FullScreenImage(
                showLoader = false,
                data = prizes,
            ),
        )
    }
}
