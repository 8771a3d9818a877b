/*
 * Reducer object that returns a copy of the given bonus state whose bonusViewState is LoadedData
 * wrapping the captured screen model. The positional false becomes LoadedData's first argument,
 * and all other state fields are kept.
 */
package secret

import com.oblavan.bonus.intents.BonusViewState
import com.oblavan.bonus.intents.BonusViewStates
import com.oblavan.bonus.models.BonusScreenDataModel

class LoadedBonusStateReducer(
    private val screenDataModel: BonusScreenDataModel
) : (BonusViewState) -> BonusViewState {
    override fun invoke(currentState: BonusViewState): BonusViewState {
        return currentState.copy(
            bonusViewState = BonusViewStates.LoadedData(
                false,
                data = screenDataModel
            )
        )
    }
}
