package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewState
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel

/**
 * Shows the prize detail's screen data, with the loader over it while [isLoading] is set.
 */
internal class ScreenDataViewState(
    private val data: BonusesPDPScreenDataModel,
    private val isLoading: Boolean
) : (BonusesPDPViewState) -> BonusesPDPViewState {
    override fun invoke(state: BonusesPDPViewState) = state.copy(
        BonusesPDPViewStates.LoadedData(showLoader = isLoading, data = data)
    )
}
