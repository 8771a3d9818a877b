/*
 * Reduces any bonus state to initial loading with the loader shown; copy keeps all other fields.
 */
package secret

import com.oblavan.bonus.intents.BonusViewState
import com.oblavan.bonus.intents.BonusViewStates

object BonusInitialLoadingReducer: (BonusViewState) -> BonusViewState {
    override operator fun invoke(state: BonusViewState): BonusViewState {
        return state.copy(
            bonusViewState = BonusViewStates.InitialLoading(showLoader = true)
        )
    }
}
